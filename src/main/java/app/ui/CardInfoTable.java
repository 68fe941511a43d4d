/*
 * Lays out a row of six white column-header labels in equal-width cells and paints a nine-patch
 * background behind them. The header text and font are fixed when the view is built.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class CardInfoTable extends GameView {

    public NinePatchCache mainImage = NinePatchCache.getUniform("mainimg/46", 12);
    public String[] headers;

    public CardInfoTable(Canvas canvas) {
        super(canvas);

        headers = new String[]{"Mã thẻ", "Seri", "Mệnh giá", "Loại thẻ", "Ngày gửi", "Trạng thái"};

        for (String header : headers) {
            // The leading colour markup makes each header white, drawn in the cached shadowed bold
            // font at size 26.
            TextraLabel headerLabel = new TextraLabel("[#FFFFFF]" + header, FontManager.getCachedFont(
                    FontManager.sairaBoldShadow, 26));
            headerLabel.setAlignment(Align.top);

            add(headerLabel).expand().fill().uniform();
        }
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The background is drawn before super.draw so that the header labels appear on top of it.
        owner.drawNinePatch(mainImage.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }
}
