/*
 * Dialog view with one wrapped, centered label asking the player to confirm erasing all data and
 * reloading from the start.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.github.tommyettinger.textra.TextraLabel;

public final class ConfirmDialog extends GameView
{
	public TextraLabel messageLabel;
	public NinePatchCache background = NinePatchCache.getUniform("mainimg/43", 12);

	public ConfirmDialog(Canvas drawer)
	{
		super(drawer);

		// top() with 20 padding keeps the label against the upper edge with a margin on every
		// side.
		this.top().pad(20.0F);

		messageLabel = new TextraLabel("[#562705]Xóa toàn bộ dữ liệu để tải lại từ đầu!\nBạn có muốn thực hiện không?", FontManager.createScaledFont(FontManager.sairaBold, 33, 2.0F));
		// centered
		messageLabel.setAlignment(1);
		messageLabel.setWrap(true);

		// expand().fill() gives the label the whole cell, so its wrapping follows the dialog's
		// width.
		this.add(messageLabel).expand().fill();
	}

	@Override
	public final void draw(Batch batch, float parentAlpha)
	{
		super.draw(batch, parentAlpha);
	}
}
