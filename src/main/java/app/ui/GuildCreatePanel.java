/*
 * Builds a guild-creation form as one top-aligned table. Its rows stack a title, a name text
 * field, a red requirement notice and a confirm button, and the confirm button's listener is given
 * this panel itself.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class GuildCreatePanel extends LabelRenderer {
    public TextraLabel guildNameLabel;
    public StyledTextField guildNameField;
    public TextraLabel requirementLabel;
    public ConfirmButton2 confirmButton;

    public GuildCreatePanel(Canvas canvas) {
        super(canvas);
        // The root table aligns its rows to the top with 20 padding above, and grow() makes it
        // fill the panel.
        var root = new Table().top().padTop(20f);
        add(root).grow().uniform();
        // The leading bracket tags are Textra colour markup, so the colour applies inline to the
        // text that follows.
        guildNameLabel = new TextraLabel("[#602B05]Tạo bang hội", FontManager.getCachedFont(FontManager.sairaBold, 36));
        guildNameLabel.setAlignment(Align.top);
        root.add(guildNameLabel).height(50f).expandX().fill().padBottom(30f).row();
        guildNameField = new StyledTextField(screen, FontManager.sairaBoldPlain, "", SharedState.INSTANCE.darkBrown, 26);
        guildNameField.setMessageText("Tên bang hội");
        guildNameField.setAlignment(Align.center);
        // The field has a fixed 440 by 67 size, and the bottom padding separates it from the
        // notice below.
        root.add(guildNameField).size(440f, 67f).padBottom(10f).row();

        requirementLabel = new TextraLabel("[red]Yêu cầu: cần 1 cờ lệnh bang", FontManager.getCachedFont(FontManager.sairaBold, 24));
        requirementLabel.setAlignment(Align.top);
        root.add(requirementLabel).height(40f).expandX().fill().padBottom(10f).row();

        // The nested table lets its 74-high row fill the width while the button keeps its own 190
        // by 74 size, centred in the cell.
        var buttonContainer = new Table();
        root.add(buttonContainer).height(74f).expandX().fill().row();
        confirmButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Xác nhận");
        confirmButton.addListener(new CopyLinkListener(this));
        buttonContainer.add(confirmButton).size(190f, 74f);
    }

}
