/*
 * Builds an upgrade panel as a table with five parts: an earring slot and a gem slot side by side,
 * a title label under each, an upgrade button, and a message panel that fills the rest. draw
 * paints a nine-patch background and then the rest. onScroll copies the shared
 * GameState.earringUpgrade into the slots and texts. When that state's flags byte is non-zero, it
 * also attaches one pooled overlay animation and then clears the byte.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;
import com.github.tommyettinger.textra.TextraLabel;

public final class UpgradePanel extends LabelRenderer {
    public TextraLabel gemLabel;
    public TextraLabel earringLabel;

    public ImageTextPanel messageLabel;
    public NinePatchCache mainImage;
    public ConfirmButton2 upgradeButton;

    public ItemSlotButton2 gemButton;
    public ItemSlotButton2 earringButton;

    public UpgradePanel(Canvas parent) {
        super(parent);
        // Built once here and painted behind the panel in every draw call.
        this.mainImage = NinePatchCache.getUniform("mainimg/46", 20);
        this.top().padTop(40/1f);

        //region [earring]
        Table eqSection = new Table();
        this.add(eqSection).expandX().height(125/1f).fill().row();
        // The slot is 115 square inside a 125-tall row, and uniform() gives both slots equal
        // cells.
        eqSection.add(this.earringButton = new ItemSlotButton2(this.screen)).size(115/1f).expandX().fill().center().uniform();
        this.earringButton.addListener(new DialogClickListener(this));
        this.earringButton.setLabelText("[#FFFFFF]Bông tai");
        //endregion
        //region [gem]
        eqSection.add(this.gemButton = new ItemSlotButton2(this.screen).enableBadge(true)).size(115/1f).expandX().fill().center().uniform();
        this.gemButton.addListener(new ActionClickListener(this));
        this.gemButton.setLabelText("[#FFFFFF]Đá\nc\u1ef1c quang");
        //endregion
        //region [title]
        Table titleSection = new Table();
        this.add(titleSection).expandX().growX().row();
        // Both labels use uniform(), so they split the title row into equal-width cells.
        titleSection.add(this.earringLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 22))).height(24/1f).expandX().fill().uniform().center();
        this.earringLabel.setAlignment(Align.top);

        titleSection.add(this.gemLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 22))).height(24/1f).expandX().fill().uniform().center();
        this.gemLabel.setAlignment(Align.top);
        //endregion
        //region [button]
        this.add(this.upgradeButton = new ConfirmButton2(this.screen, FontManager.sairaBoldShadow, 28, "Nâng cấp")).size(190/1f, 74/1f).padTop(25/1f).row();
        this.upgradeButton.addListener(new ActionClickListener16(this));
        //endregion
        //region [message]
        this.add(this.messageLabel = new ImageTextPanel(this.screen)).grow().pad(10/1f);
        // Starts empty and gets its text from disabledPath on the first onScroll.
        this.messageLabel.setText("");
        //endregion
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Painted before super.draw, so whatever the superclass draws comes after the background.
        this.screen.drawNinePatch(this.mainImage.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);

        super.draw(batch, parentAlpha);
    }

    @Override
    public void onScroll(float v) {
        //region [state]
        ButtonState state = GameState.earringUpgrade;
        // Each call re-reads GameState.earringUpgrade, so the slots and texts always mirror the
        // current shared state.
        this.earringButton.setItem(state.actor);
        this.gemButton.setItem(state.gemActor);
        //endregion
        //region [flavor]
        this.earringLabel.setText(state.normalPath);
        // Each text comes from one of the state's path strings: normalPath for the earring title,
        // pressedPath for the gem title, disabledPath for the message.
        this.gemLabel.setText(state.pressedPath);
        this.messageLabel.setText(state.disabledPath);
        //endregion
        //region [buff]
        byte flags = state.flags;
        // A zero value means no overlay is pending.
        if (flags != 0) {
            ItemSlotButton2 target;
            Pool pool;
            // A value of 1 picks framePool. Any other non-zero value, such as 2 or -1, picks
            // fallbackPool. Both branches put the overlay on the earring slot.
            if (flags == 1) {
                target = this.earringButton;
                pool = FrameAnimation3.framePool;
            } else {
                target = this.earringButton;
                pool = FrameAnimation3.fallbackPool;
            }
            target.setOverlay((FrameAnimation3) pool.obtain());
            // Resetting to 0 means the next onScroll won't take a second overlay from the pool for
            // the same request.
            state.flags = 0;
        }
        //endregion
    }

}
