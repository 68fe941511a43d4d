/*
 * Draws a selectable entry that shows an item's title above a progress line, with a background
 * that depends on whether the button is checked. setItem fills both labels from a PageInfo2, and
 * draw paints the background before the labels.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class StatusPanel2
        extends BaseButton {
    public NinePatchCache uncheckedIcon = NinePatchCache.getUniform("mainimg/128",
            12);
    public NinePatchCache checkedIcon = NinePatchCache.getUniform("mainimg/129",
            12);
    public PageInfo2 item;
    public TextraLabel progressLabel;
    public TextraLabel titleLabel;

    public StatusPanel2(Canvas canvas) {
        super(canvas);
        top().left().pad(10.0F);
        titleLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow,
                26, 2.0F));
        titleLabel.setWrap(true);
        titleLabel.setAlignment(Align.topLeft);
        add(titleLabel).expand()
                .fill()
                .top()
                .left()
                .padTop(-15.0F)
                .row();

        progressLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow,
                24, 2.0F));
        progressLabel.setWrap(true);
        progressLabel.setAlignment(Align.topLeft);
        add(progressLabel).expand()
                .fill()
                .bottom()
                .left()
                .padTop(0.0F)
                .row();
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The nine-patch covers the whole button and is drawn before super.draw, so the labels
        // render on top of it. resetColor then stops any tint from reaching the labels.
        screen.drawNinePatch(isChecked() ? this.checkedIcon.getPatch() : this.uncheckedIcon.getPatch(), this.getX(), this.getY(),
                this.getWidth(), this.getHeight(), Tier.A_7);
        screen.resetColor();
        super.draw(batch, parentAlpha);
    }

    /**
     * item2 must not be null, because its name is read at once.
     */
    public final void setItem(PageInfo2 item2) {
        item = item2;
        titleLabel.setText(item.name);
        // 0: completed, 1: in progress (index/count), 2: no progress text
        switch (item.level) {
            case 0:
                progressLabel.setText("[#85ff4d]Đã hoàn thành");
                break;
            case 1:
                // For example, index 3 and count 5 give the yellow text "3/5".
                progressLabel.setText("[#fff600]" + item.index + "/" + item.count);
                break;
            case 2:
                // A level other than 0, 1 or 2 matches no case, so the previous progress text
                // stays as it was.
                progressLabel.setText("");
        }

    }
}
