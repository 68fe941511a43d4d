/*
 * Builds a scratch-card top-up form from a table of rows: a title, code and serial text fields,
 * and a row of score-tier boxes and a row of carrier boxes, each row grouped in its own
 * ButtonGroup. It also adds a captcha field beside an image button, then submit and history
 * buttons sharing the last row. The selection fields start at the first constant of each enum, and
 * each listener is built with this screen.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class TopUpScreen extends LabelRenderer {


    public TabHost callback;
    public TextraLabel titleLabel;
    public StyledTextField cardCodeField;
    public StyledTextField cardSerialField;
    public StyledTextField captchaField;
    public ConfirmButton2 submitButton;
    public ConfirmButton2 historyButton;
    public PressableImage backButton;
    /**
     * Carrier.values() and ScoreTier.values() must be non-empty, or reading element 0 throws
     * ArrayIndexOutOfBoundsException while the screen is being built.
     */
    public Carrier selectedValue = Carrier.values()[0];
    public ScoreTier selectedCarrier = ScoreTier.values()[0];

    public TopUpScreen(final Canvas host, final TabHost callback) {
        super(host);

        this.callback = callback;

        // addActor puts the back button outside the table's cells, so its fixed position at (20,
        // 716) is not moved by row layout.
        this.backButton = new PressableImage(screen);
        this.backButton.setSize(49f, 49f);
        this.backButton.setPosition(20f, 716f);
        addActor(this.backButton);
        this.backButton.addListener(new TabClickListener3(this));

        // top() anchors the rows at the top of the table instead of centring them vertically.
        top().padTop(20f);
        this.titleLabel = new TextraLabel("[#602B05]Nạp thẻ cào", FontManager.getCachedFont(FontManager.sairaBold, 36));
        this.titleLabel.setAlignment(Align.top);
        // Every full-width row uses colspan(2) because the final row holds two buttons in separate
        // columns.
        add(this.titleLabel).height(50f).expandX().fill().padBottom(30f).colspan(2).row();
        this.cardCodeField = new StyledTextField(screen, FontManager.sairaBoldPlain, "", SharedState.INSTANCE.fieldStyle, 26);
        this.cardCodeField.setMessageText("Mã thẻ");
        this.cardCodeField.setAlignment(Align.center);
        add(this.cardCodeField).size(498f, 67f).padBottom(20f).colspan(2).row();
        this.cardSerialField = new StyledTextField(screen, FontManager.sairaBoldPlain, "", SharedState.INSTANCE.fieldStyle, 26);
        this.cardSerialField.setMessageText("Seri thẻ");
        this.cardSerialField.setAlignment(Align.center);
        add(this.cardSerialField).size(498f, 67f).padBottom(20f).colspan(2).row();
        final Table scoreTable = new Table();
        // ButtonGroup defaults to at most one checked button, so each row acts as a single choice.
        final ButtonGroup scoreButtons = new ButtonGroup();
        for (final ScoreTier tier : ScoreTier.values()) {
            final CheckBox checkBox = new CheckBox(screen, tier.label, 32f, 26f, tier);
            scoreButtons.add(checkBox);
            // Each cell takes the box's own width and height, so the box is not stretched or
            // shrunk by the table.
            scoreTable.add(checkBox).size(checkBox.getWidth(), checkBox.getHeight()).pad(15f);
            checkBox.addListener(new RedDotClickListener(this, checkBox));
        }
        add(scoreTable).expandX().height(67f).fill().padBottom(20f).colspan(2).row();
        final Table carrierTable = new Table();
        final ButtonGroup carrierButtons = new ButtonGroup();
        for (final Carrier carrier : Carrier.values()) {
            final LabeledCheckBox2 carrierBox = new LabeledCheckBox2(screen, carrier.displayName, 32f, 26f, carrier);
            carrierButtons.add(carrierBox);
            carrierTable.add(carrierBox).size(carrierBox.getWidth(), carrierBox.getHeight()).pad(15f);
            carrierBox.addListener(new ButtonClickListener9(this, carrierBox));
        }
        add(carrierTable).expandX().height(67f).fill().padBottom(20f).colspan(2).row();
        final Table captchaTable = new Table();
        // The captcha table is placed before it is filled; cells added to it afterwards still
        // show, since the same object was added.
        add(captchaTable).size(498f, 67f).padBottom(20f).colspan(2).row();
        this.captchaField = new StyledTextField(screen, FontManager.sairaBoldPlain, "", SharedState.INSTANCE.fieldStyle, 26);
        this.captchaField.setMessageText("Mã captcha");
        this.captchaField.setAlignment(Align.center);
        // uniform() on both captcha cells gives the field and the image equal sizes within the
        // 498-wide row.
        captchaTable.add(this.captchaField).expandX().height(67f).fill().uniform();
        final Actor image = new NinePatchButton(screen);
        image.addListener(new NavigationClickListener(this));
        captchaTable.add(image).expandX().height(67f).fill().padLeft(13f).uniform();
        this.submitButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Gửi thẻ");
        this.submitButton.addListener(new FormSubmitListener(this));
        // Submit is right-aligned and history is left-aligned, each with 5 px of padding, which
        // leaves a 10 px gap between them at the centre.
        add(this.submitButton).size(190f, 74f).right().padRight(5f);
        this.historyButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Lịch sử gửi thẻ");
        this.historyButton.addListener(new SetValueClickListener(this));
        add(this.historyButton).size(200f, 74f).left().padLeft(5f);
    }

    /**
     * This override takes no action, so attaching the screen runs no extra setup.
     */
    @Override
    public final void onAttach() {
    }
}
