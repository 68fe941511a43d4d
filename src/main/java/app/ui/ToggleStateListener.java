package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 상태 전환 처리 ClickListener
 * 설정 값을 반전하고 변경된 값을 GameSender로 전달하는 클릭 이벤트 핸들러
 */
public final class ToggleStateListener extends ClickListener {
    /**
     * The click flips the static SettingsStore.hideEnvPending, so all instances share one flag.
     * The session is refreshed before the new value is sent.
     */
    public AutoUsePanel panel;

    /**
     * 생성자 - AutoUsePanel 참조 저장
     * @param panel 토글 버튼이 속한 AutoUsePanel
     */
    public ToggleStateListener(AutoUsePanel panel) {
        this.panel = panel;
    }

    /**
     * 클릭 이벤트 처리 - 상태 토글 후 전송
     * @param event 클릭 이벤트
     * @param x 클릭 X 좌표
     * @param y 클릭 Y 좌표
     */
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // 토글 상태 반전
        SettingsStore.hideEnvPending = !SettingsStore.hideEnvPending;

        // 현재 세션 갱신
        GameApp.instance.getServices().getSession().refresh();

        // 변경된 값 전송
        GameSender.getInstance().sendPing15(SettingsStore.hideEnvPending);
    }
}
