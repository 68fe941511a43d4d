/*
 * Lays out a table with a large name label above five labelled bars, and animates each bar's fill
 * toward a value taken from the current item. setItem stores the item, shows its registry name and
 * resets the timer. Each onZoom call then advances the timer and eases every fill with a swing-out
 * curve. draw paints a nine-patch background beneath the table's contents.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

/** Bảng menu
 */
public final class BattleMenuTable extends LabelRenderer {

    public TextraLabel label;
    public StatusBarActor[] buttons;

    public ItemData3 item;

    public NinePatchCache background = NinePatchCache.getUniform("mainimg/95", 12);


    /**
     * elapsed adds up the values passed to onZoom; each bar reaches its target fill once elapsed
     * reaches duration.
     */
    public float elapsed, duration = 0.5f;

    public BattleMenuTable(Canvas screen) {
        super(screen);

        top().left();
        pad(20);

        label = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 60));
        label.setAlignment(Align.top);
        add(label).height(150).expandX().fill().padTop(-10).padBottom(10).row();

        buttons = new StatusBarActor[5];

        add(buttons[0] = new StatusBarActor(screen, "Tấn công")).height(40).expandX().fill().padBottom(25).row();
        add(buttons[1] = new StatusBarActor(screen, "Phòng thủ")).height(40).expandX().fill().padBottom(25).row();
        add(buttons[2] = new StatusBarActor(screen, "Chí mạng")).height(40).expandX().fill().padBottom(25).row();
        add(buttons[3] = new StatusBarActor(screen, "Né tránh")).height(40).expandX().fill().padBottom(25).row();
        add(buttons[4] = new StatusBarActor(screen, "Chính xác")).height(40).expandX().fill().padBottom(25).row();
    }

    @Override
    public void onZoom(float value) {
        elapsed += value;

        // For example, elapsed 0.25 with duration 0.5 gives alpha 0.5, and the clamp holds alpha
        // at 1 after elapsed passes duration.
        float alpha = MathUtils.clamp(elapsed / duration, 0, 1);

        for (int i = 0; i < buttons.length; i++) {
            // item.bounds needs at least five entries, one per bar, and setItem must run before
            // onZoom because item starts out null.
            buttons[i].setFillRatio(Interpolation.swingOut.apply(0, item.bounds[i], alpha));
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The background is drawn before super.draw so that the label and bars appear on top of
        // it.
        screen.drawNinePatch(background.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);

        super.draw(batch, parentAlpha);
    }

    public void setItem (ItemData3 item) {
        this.item = item;
        label.setText(item.registry.name);

        elapsed = 0;
    }
}
