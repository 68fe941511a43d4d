/*
 * Draws a selectable row as a nine-patch background with a title over a progress line. The
 * constructor stacks two wrapping labels in the button's table. setItem fills them from a
 * NodeData. draw picks the background from the checked state on every frame, then lets the
 * superclass draw the rest.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.github.tommyettinger.textra.TextraLabel;

public final class ChapterProgressRow extends BaseButton {
    public NinePatchCache uncheckedIcon;
    public NinePatchCache checkedIcon;
    public TextraLabel titleLabel;
    public TextraLabel progressLabel;

    public NodeData data;

    public ChapterProgressRow(Canvas screen) {
        super(screen);

        uncheckedIcon = NinePatchCache.getUniform("mainimg/128", 12);
        checkedIcon   = NinePatchCache.getUniform("mainimg/129", 12);

        top().left().pad(10);

        titleLabel = new TextraLabel(
                "",
                FontManager.createScaledFont(
                        FontManager.sairaBoldShadow,
                        26,
                        2.0f
                )
        );

        progressLabel = new TextraLabel(
                "",
                FontManager.createScaledFont(
                        FontManager.sairaBoldShadow,
                        24,
                        2.0f
                )
        );

        titleLabel.setWrap(true);
        progressLabel.setWrap(true);

        // 10 is libGDX's Align.top | Align.left (2 | 8), so wrapped text starts at the top-left
        // corner of each label.
        titleLabel.setAlignment(10);
        progressLabel.setAlignment(10);

        add(titleLabel)
                .expand()
                .fill()
                .top()
                .left()
                .padTop(-15)
                .row();

        add(progressLabel)
                .expand()
                .fill()
                .bottom()
                .left()
                .padTop(0)
                .row();
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The icon is chosen on every draw, so checking or unchecking the row needs no extra
        // refresh call.
        NinePatchCache icon =
                isChecked() ? checkedIcon : uncheckedIcon;

        NinePatch ninePatch = icon.getPatch();
        screen.drawNinePatch(
                ninePatch,
                getX(),
                getY(),
                getWidth(),
                getHeight(),
                Tier.A_7
        );
        // Restores the screen's drawing colour after the background, before the superclass draws
        // the rest of the button.
        screen.resetColor();

        super.draw(batch, parentAlpha);
    }

    public final void setItem(NodeData data) {
        this.data = data;
        titleLabel.setText(data.caption);
        // Order below depth shows a yellow fraction: order 3 and depth 5 give "3/5". Order equal
        // to or above depth shows the green completion text instead. The bracketed hex codes are
        // TextraTypist colour markup.
        if (data.order < data.depth) {
            progressLabel.setText("[#fff600]" + data.order + "/" + data.depth);
        } else {
            progressLabel.setText("[#85ff4d]Đã hoàn thành");
        }
    }
}
