package app.ui;

/**
 * 사용자 인터페이스 컴포넌트 기본 클래스
 */
public abstract class BaseComponent {
}
