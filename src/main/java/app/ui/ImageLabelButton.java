/*
 * A button with a wrapped, top-aligned text label over a three-part skin, swapped for the
 * alternate skin while pressed. setCaption sets text and top padding, and runWithDelay sends
 * soundId through GameSender and queues an ActionRunner3 on the PopupPanel singleton.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class ImageLabelButton extends BaseButton {
    public ButtonSkin image = new ButtonSkin("mainimg/25", "mainimg/26", "mainimg/27", false);
    public ButtonSkin altImage = new ButtonSkin("mainimg/37", "mainimg/38", "mainimg/39", false);
    public TextraLabel label;
    public String text;
    public int soundId;


    public ImageLabelButton(Canvas screen) {
        super(screen);
        label = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 30, 1.5f));
        label.setWrap(true);
        label.setAlignment(Align.top);
        add(label).grow();
        addListener(new DismissClickListener(this));
    }

    public static void runWithDelay(ImageLabelButton button) {
        // -1 means there is nothing to send; the delayed action is queued either way.
        if (button.soundId != -1) {
            GameSender.getInstance().sendSetTeam(button.soundId);
        }
        // The runner fires on a later update of the panel, after a 0.01 second delay, not inside
        // this call.
        PopupPanel.getInstance().addAction(Actions.sequence(Actions.delay(0.01f), Actions.run(new ActionRunner3(button))));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Resetting first and then applying parentAlpha makes the skin fade along with its parent.
        screen.resetColor();
        screen.setColorRgba(1f, 1f, 1f, parentAlpha);


        if (this.isPressed()) {
            screen.drawSplitRegion(altImage, getX(), getY(), getWidth(), getHeight(), Tier.ORIGIN);
        } else {
            screen.drawSplitRegion(image, getX(), getY(), getWidth(), getHeight(), Tier.ORIGIN);
        }
        super.draw(batch, parentAlpha);
    }

    public final void setCaption(String caption) {
        text = caption;
        label.setText(caption);
        // multi-line captions fill the button without the top offset
        padTop(caption.contains("\n") ? 0 : 10);
    }


}
