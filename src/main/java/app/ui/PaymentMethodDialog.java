/*
 * Builds a payment-choice layout: a heading on top, then a row of three equally sized image
 * buttons, each wired to its own listener type that receives this dialog.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class PaymentMethodDialog extends LabelRenderer{
    public TabHost style;
    public TextraLabel titleLabel;
    public LabelButton4 qrOption,momoOption,cardOption;

    public PaymentMethodDialog(Canvas canvas, TabHost style) {
        super(canvas);
        this.style = style;

        // Content is anchored to the top with 100 units of space above the heading.
        top().padTop(100f);

        titleLabel = new TextraLabel("Chọn phương thức", FontManager.getCachedFont(FontManager.sairaBoldShadow, 40));
        titleLabel.setAlignment(Align.top);
        // Calling row() after the heading places the options table on a second row.
        add(titleLabel).height(50f).expandX().fill().padBottom(50f).row();

        Table options = new Table();
        // A fixed height of 200 fits each 180-high button plus 10 padding above and below.
        add(options).height(200).expandX().fill();
        options.add(qrOption = new LabelButton4(screen, "ui/ingame/panel/qr", "Banking")).size(281, 180).pad(10f);
        options.add(momoOption = new LabelButton4(screen, "ui/ingame/panel/momo", "Momo")).size(281, 180).pad(10f);
        options.add(cardOption = new LabelButton4(screen, "ui/ingame/panel/card", "Thẻ cào")).size(281, 180).pad(10f);

        // Each button gets a different listener class, and each is handed this dialog.
        qrOption.addListener(new SpeedClickListener(this));
        momoOption.addListener(new ModeSwitchListener(this));
        cardOption.addListener(new StateClickListener(this));
    }
}
