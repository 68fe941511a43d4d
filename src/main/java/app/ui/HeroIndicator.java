/*
 * Draws a nine-patch panel over the widget's bounds, then the menu screen's emblem (if any), and
 * finally the base view on top. The emblem is drawn at 10% alpha, centred on the widget, and at
 * five times its size.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;

public final class HeroIndicator extends GameView {
    public MenuScreen owner1;
    public NinePatchCache texture;

    public HeroIndicator(MenuScreen menu1, Canvas section) {
        super(section);
        this.owner1 =menu1;
        texture = NinePatchCache.getUniform("mainimg/119", 15);
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        // Clears any colour left by earlier drawing, so the panel is not tinted.
        this.owner.resetColor();
        // 绘制tile
        NinePatch np = this.texture.getPatch();
        {
            owner.drawNinePatch(np, this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        }
        if (this.owner1.emblemRegion != null) {
            // 以半透明、放大5倍的方式居中绘制菜单图层
            owner.setColorRgba(1f, 1f, 1f, 0.1f);
            float offsetX = this.getWidth() / 2f;
            float offsetY = this.getHeight() / 2f;
            // The position passed is the widget's centre. For example, with x 0 and width 200 it
            // is 100, and a 20-wide emblem is drawn 100 wide.
            owner.drawSprite(owner1.emblemRegion, this.getX() + offsetX, this.getY() + offsetY, owner1.emblemRegion.getWidth() * 5F, owner1.emblemRegion.getHeight() * 5F, 0f, Tier.A_5);
            // Without this reset, everything super.draw paints would also be at 0.1 alpha.
            owner.resetColor();
        }

        // Called last so the base view's own drawing sits above the panel and the emblem.
        super.draw(batch, alpha);
    }
}
