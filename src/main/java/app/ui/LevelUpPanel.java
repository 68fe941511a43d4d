/*
 * A scene2d panel that prompts about one item's level: the constructor adds two buttons at fixed
 * positions, setTarget stores the item, and draw paints a nine-patch background followed by the
 * item's framed icon, name and level, then the child buttons. Only the background is drawn until a
 * target is set, so setTarget has to be called before the panel shows any content.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;

public final class LevelUpPanel extends BaseButton {
   /**
    * The item whose icon, label and level are shown; while it is null only the background is
    * drawn.
    */
   public ItemData2   target;
   public NinePatchCache mainImage = NinePatchCache.getUniform("mainimg/53", 7);
   public CachedTextureRegion     avatarFrame = CachedTextureRegion.getByName("ui/ingame/frame_avatar");
   public BitmapFont titleFont;
   public BitmapFont levelFont;

   public LevelUpPanel(Canvas screen){
      super(screen);
      // Both text fonts and both buttons use the same shadowed bold font.
      final BitmapFont arial = FontManager.sairaBoldShadow;
      this.titleFont = arial;
      this.levelFont = arial;
      final TextButton2 btnLater = new TextButton2(this.screen, arial, 23, "T\u1eeb ch\u1ed1i");
      btnLater.setSize(126.0F, 49.0F);
      // The two buttons sit side by side along the bottom, 150 units apart on x (760 and 910).
      // Each is 126 wide, which leaves a 24-unit gap between them.
      btnLater.setPosition(760.0F, 23.0F);
      btnLater.addListener(new ConfirmClickListener7(this));
      this.addActor(btnLater);
      final ImageTabButton btnConfirm = new ImageTabButton(this.screen, FontManager.sairaBoldShadow, 23, "\u0110\u1ed3ng \u00fd");
      btnConfirm.setSize(126.0F, 49.0F);
      btnConfirm.setPosition(910.0F, 23.0F);
      btnConfirm.addListener(new NullGuardClickListener(this));
      this.addActor(btnConfirm);
   }

   @Override
   public final void draw(final Batch batch, final float alpha) {
	   final Canvas screen = this.screen;
      final NinePatch ninePatch = this.mainImage.getPatch();
      final float n = this.getX();
      final float n2 = this.getY();
      final float width = this.getWidth();
      final float height = this.getHeight();
      // Tier 7 is reused below for the level text, so that text renders in the same tier as the
      // background.
      final Tier tier = Tier.TIER_7;
      screen.drawNinePatch(ninePatch, n, n2, width, height, tier);
      // Returning here also skips super.draw, so the two buttons stay hidden while no target is
      // set.
      if (this.target == null) {
         return;
      }
      // The 74x74 frame and the 68x68 icon are drawn from the same offset (64, 50) relative to the
      // panel, so the icon is 6 units smaller than the frame in each dimension.
      this.screen.drawSprite(this.avatarFrame, this.getX() + 64.0f, this.getY() + 50.0f, 74.0f, 74.0f, 0.0f, Tier.TIER_5);
      final Canvas screen2 = this.screen;
      final float x = this.getX();
      final float n3 = 64.0f;
      final float n4 = this.getY();
      final float n5 = 50.0f;
      final float n6 = 68.0f;
      final float n7 = 68.0f;
      final float n8 = 0.0f;
      final Tier tier2 = Tier.TIER_5;
      // The icon's region name is found by looking up the item's count field in ItemCodec and
      // taking the label of the entry it returns.
      screen2.drawSprite(CachedTextureRegion.getByName(ItemCodec.findByKey(this.target.count).label), x + n3, n4 + n5, n6, n7, n8, tier2);
      // The name line sits at y+62 and the level line at y+24. Both share the x offset 120 and
      // size 26.
      this.screen.drawTextColored(this.titleFont, this.target.label, this.getX() + 120.0f, this.getY() + 62.0f, Tier.TIER_7, 26.0f, Color.WHITE);
      final Canvas screen3 = this.screen;
      final BitmapFont levelFont = this.levelFont;
      final float n9 = this.getX() + 120.0f;
      final float n10 = this.getY() + 24.0f;
      final float n11 = 26.0f;
      final ThemeColors instance = SharedState.INSTANCE;
      screen3.drawTextColored(levelFont, "C\u1ea5p \u0111\u1ed9: " + this.target.level, n9, n10, tier, n11, instance.textColor);
      // The children are drawn last, after the panel's own content.
      super.draw(batch, alpha);
   }

   public final void setTarget(final ItemData2 target){
      this.target=target;
   }
}
