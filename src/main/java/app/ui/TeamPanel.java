/*
 * Panel whose draw paints a fixed notice that the user is not in a team, after its children, and
 * which holds one create-team button wired to a ClickHandlerListener built around this panel.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class TeamPanel extends LabelRenderer {
    public ConfirmButton2 createTeamButton;
            
    public TeamPanel(Canvas canvas) {
        super(canvas);
        createTeamButton = new ConfirmButton2(
            screen,
            FontManager.sairaBoldShadow,
            26,
            "Tạo nhóm"
        );
        createTeamButton.setSize(190, 74);
        createTeamButton.setPosition(393, 317);
        createTeamButton.addListener(new ClickHandlerListener(this));
        addActor(createTeamButton);
    }

    @Override public final void draw(Batch batch, float parentAlpha) {
        // Drawing the base content first lets the notice text appear on top of it.
        super.draw(batch, parentAlpha);
        screen.drawTextColored(
            FontManager.sairaBold,
            "Bạn chưa ở trong tổ đội",
            487.5f,
            439,
            Tier.A_8,
            33,
            SharedState.INSTANCE.boldPlainFont);
    }

    /**
     * Scroll input is ignored because the panel has nothing to scroll.
     */
    @Override public final void onScroll(float value) {
        
    }
}
