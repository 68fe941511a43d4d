package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 아바타 선택 ClickListener
 *
 * 기능:
 * - 버튼 클릭 시 ProfileDialog의 아바타 id를 GameSender로 전송
 */
public final class SelectListener extends ClickListener {
    /**
     * The avatar id is read from owner.avatar at click time, so the dialog's current avatar is
     * sent. owner and its avatar must be non-null.
     */
    public ProfileDialog owner;

    /**
     * SelectListener 생성자
     *
     * @param owner 선택 이벤트를 처리할 ProfileDialog 인스턴스
     */
    public SelectListener(ProfileDialog owner) {
        this.owner = owner;
    }

    /**
     * 아바타 버튼 클릭 처리
     *
     * @param event 입력 이벤트
     * @param x 마우스 X 좌표
     * @param y 마우스 Y 좌표
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // 선택된 아바타 정보 전송
        GameSender.getInstance().sendPing133(owner.avatar.index);
    }
}
