/*
 * Draws a group card with a background patch that swaps while pressed. Once setProfile has
 * supplied a profile, it also draws a framed avatar, the group label, the first member's level and
 * the member count. setProfile must run before any of that appears, because draw skips it while
 * profile is null and frameImage is only set there. Clicks go to an ItemClickListener3 bound to
 * this button.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class MemberAvatarButton extends BaseButton {
   public CachedTextureRegion frameImage;
   public NinePatchCache avatarImage;
   public NinePatchCache avatarImageAlt;
   public InviteRegistry profile;
   public CachedTextureRegion members;
   public BitmapFont nameFont;
   public BitmapFont levelFont;
   public BitmapFont memberFont;

   public MemberAvatarButton(Canvas drawer) {
      super(drawer);
      this.avatarImage = NinePatchCache.getUniform("mainimg/53", 7);
      this.avatarImageAlt = NinePatchCache.getUniform("mainimg/55", 7);
      this.members = CachedTextureRegion.getByName("ui/ingame/frame_avatar");
      // All three fonts start as the same font. The label and count lines use
      // FontManager.sairaBoldShadow directly, so only memberFont changes the drawn text if
      // reassigned.
      this.nameFont = FontManager.sairaBoldShadow;
      this.levelFont = this.nameFont;
      this.memberFont = this.nameFont;
      this.addListener(new ItemClickListener3(this));
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      // While pressed, the alternate patch replaces the normal one.
      if (this.isPressed()) {
         this.screen.drawNinePatch(this.avatarImageAlt.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
      } else {
         this.screen.drawNinePatch(this.avatarImage.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
      }

      if (this.profile != null) {
         // The 74-pixel frame texture and the 68-pixel avatar share one position, with the frame
         // drawn first.
         this.screen.drawSprite(this.members, this.getX() + 64.0F, this.getY() + 50.0F, 74.0F, 74.0F, 0.0F, Tier.A_5);
         this.screen.drawSprite(this.frameImage, this.getX() + 64.0F, this.getY() + 50.0F, 68.0F, 68.0F, 0.0F, Tier.A_5);
         this.screen
            .drawTextColored(
               FontManager.sairaBoldShadow, this.profile.label, this.getX() + 120.0F, this.getY() + 62.0F, Tier.A_7, 26.0F, Color.WHITE
            );
         // Only the first entry of profile.items supplies the level, so items must not be empty.
         this.screen
            .drawTextColored(
               this.memberFont,
               "Cấp độ: " + ((RecordData)this.profile.items.get(0)).level,
               this.getX() + 120.0F,
               this.getY() + 24.0F,
               Tier.A_7,
               26.0F,
               SharedState.INSTANCE.textColor
            );
         // For five entries this renders "(5 thành viên)", placed 24 and 18 pixels in from the
         // right and top edges.
         this.screen
            .drawTextColored(
               FontManager.sairaBoldShadow,
               "(" + this.profile.items.size + " thành viên)",
               this.getX() + this.getWidth() - 24.0F,
               this.getY() + this.getHeight() - 18.0F,
               Tier.A_3,
               26.0F,
               Color.WHITE
            );
      }
   }

   /**
    * The avatar texture is resolved once per profile, so draw needs no lookup. profile must be
    * non-null with at least one item.
    */
   public final void setProfile(InviteRegistry profile) {
      this.profile = profile;
      // the first member's avatar entry names the texture to show
      this.frameImage = CachedTextureRegion.getByName(ItemCodec.findByKey(((RecordData)profile.items.get(0)).count).label);
   }
}
