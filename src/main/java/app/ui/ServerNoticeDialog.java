/*
 * Table dialog showing a fixed notice that the server is closed or the connection was lost. The
 * text sits in one wrapping, centred label that fills the area below a 20-pixel pad.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class ServerNoticeDialog extends GameView {
    public TextraLabel noticeLabel;
    public NinePatchCache mainImage;
    public ServerNoticeDialog(Canvas game) {
        super(game);
        this.mainImage = NinePatchCache.getUniform("mainimg/43", 12);
        this.top();
        this.pad(20.0f);
        // The leading tag colours the whole notice, and the newline puts the heading above the
        // message.
        this.noticeLabel = new TextraLabel("[#562705]" + "THÔNG BÁO!!!" + '\n' + "Máy chủ đóng hoặc mất kết nối", FontManager.createScaledFont(FontManager.sairaBold, 33,
                2.0f));
        this.noticeLabel.setAlignment(Align.center);
        this.noticeLabel.setWrap(true);
        // expand().fill() gives the label the full cell, so wrapping follows the dialog width
        // minus padding.
        this.add(this.noticeLabel).expand().fill();
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }
}
