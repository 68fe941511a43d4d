package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quasavik.stub.CardBilling;

/**
 * "Gửi thẻ": sends the card in the form to the card billing service and shows its answer on the
 * result page (TabHost page 4, whose rows show only the message while status is not 1).
 */
public final class FormSubmitListener extends ClickListener {
    public TopUpScreen screen;

    public FormSubmitListener(TopUpScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        String answer = CardBilling.submit(screen.selectedValue.code, screen.selectedCarrier.value,
                screen.cardCodeField.getText().trim(), screen.cardSerialField.getText().trim(),
                screen.captchaField.getText().trim());
        // The result page clears the shared state when it is selected, so the answer goes in after.
        screen.callback.select(4);
        RechargeInfo info = GameState.cameraController;
        info.status = 2;
        info.message = answer;
        // The open window is refreshed, so the page shows the answer.
        GameApp.instance.getServices().sendPing8().sendClientInfo();
    }
}
