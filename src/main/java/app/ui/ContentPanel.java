/*
 * Chat-style message row: a channel icon, a bold title and wrapping content text laid out left to
 * right. The fluent setters return this, so callers can chain them.
 */
package app.ui;

import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class ContentPanel extends GameView {
    public TextraLabel titleLabel;
    public TextraLabel contentLabel;
    public MessageIcon toggleButton;

    public PageConfig style;
    public static StyleData defaultStyle = new StyleData();

    public ContentPanel(Canvas window){
        super(window);
        // One listener instance is shared by the icon and the title, so a click on either one
        // triggers the same handling.
        HighlightClickListener c = new HighlightClickListener(this);
        toggleButton = new MessageIcon(owner);
        toggleButton.addListener(c);
        add(toggleButton).expandY().size(45).padRight(8).top();

        // The initial text is only shown until setTitle replaces it.
        titleLabel = new TextraLabel("Robin",FontManager.createScaledFont(FontManager.sairaBold, 26, 2.0F));
        titleLabel.setAlignment(Align.topLeft);
        titleLabel.addListener(c);
        add(titleLabel).expandY().fill().padTop(-7).padRight(5);

        contentLabel = new TextraLabel("Content nek",FontManager.createScaledFont(FontManager.sairaBold, 26, 2.0F));
        // Wrapping, together with expand().fill(), lets long messages flow onto more lines within
        // the width left after the icon and title.
        contentLabel.setWrap(true);
        contentLabel.setAlignment(Align.topLeft);
        add(contentLabel).expand().fill().padTop(-7);
    }
    public ContentPanel setStyle(PageConfig checkBox){
        style = checkBox;
        return this;
    }
    public ContentPanel setTitle(String title){
        // A colon is appended, so "Robin" is shown as "Robin:".
        titleLabel.setText(title + ":");
        return this;
    }
    public ChatChannel target;
    public ContentPanel setTarget(ChatChannel target){
        this.target= target;
        // The target must not be null, because its icon is read at once.
        toggleButton.setIcon(target.icon);
        return this;
    }

    public ContentPanel setContent(String content){
        // The colour markup prefix tints the whole message, for example "hi" becomes
        // "[#794700]hi".
        contentLabel.setText("[#794700]" + content);
        return this;
    }
}
