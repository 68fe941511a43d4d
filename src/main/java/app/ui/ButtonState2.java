package app.ui;

/**
 * 버튼 상태를 담는 데이터 클래스
 */
public final class ButtonState2 {

    /**
     * 일반 상태
     */
    public SkeletonNode normalStyle;

    /**
     * 호버 상태
     */
    public SkeletonNode hoverStyle;

    /**
     * 클릭 상태
     */
    public SkeletonNode pressedStyle;

    /**
     * 버튼 텍스트
     */
    public String caption = "";

    /**
     * 버튼 활성화 상태
     */
    public boolean enabled;
}
