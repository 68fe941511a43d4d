package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.github.tommyettinger.textra.TextraLabel;

public final class MessageDialog extends GameView {

  // --- UI Components ---
  /**
   * Background image
   */
  public NinePatchCache background;
  /**
   * Label to display text with colors
   */
  public TextraLabel label;


  /**
   * Creates the dialog with a centered, wrapping message label.
   */
  public MessageDialog(Canvas canvas) {
    super(canvas);

    // Load widgets
    background = NinePatchCache.getUniform("mainimg/43", 12 );

    // Add content
    this.top().pad(20f);
    label = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBold, 33, 2));
    label.setAlignment(com.badlogic.gdx.utils.Align.center);
    // Wrapping uses the cell width, which the cell's fill() supplies.
    label.setWrap(true);

    Cell<TextraLabel> textLabel = this.add(label);

    textLabel.expand().fill();
  }

  @Override
  public final void draw(Batch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);
  }

  public final void setMessageText(String message) {
    // The colour tag is prepended to every message, so text is shown in that colour unless the
    // message carries its own tags.
    label.setText("[#562705]" + message);
  }
}
