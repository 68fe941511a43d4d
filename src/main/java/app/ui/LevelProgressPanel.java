/*
 * Draws a player summary panel for a Saiyan record and builds that player's action menu. Each
 * frame, draw reads the record's timer stats and turns two ratios into bar fill fractions and a
 * third into a ring angle. It then renders the frame, ring, icons, both bars with number labels
 * and a volume value, and finally the child button. buildLayout collects menu icon textures in a
 * fixed order, adds the invite entries only when party or guild checks pass, and hands them to the
 * shared GuildMenuWindow2 instance.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Array;

public final class LevelProgressPanel extends BaseButton {
   public static final Color FRAME_COLOR = new Color(0.2901961F, 0.20784314F, 0.14901961F, 1.0F);
   public CachedTextureRegion frameImage = CachedTextureRegion.getByName("mainimg/103");
   public CachedTextureRegion fillImage = CachedTextureRegion.getByName("mainimg/102");
   public CachedTextureRegion trackImage = CachedTextureRegion.getByName("mainimg/101");
   public CachedTextureRegion iconImage = CachedTextureRegion.getByName("mainimg/99");
   public ThemedButton button;
   public float scaleX;
   public float scaleY;
   /**
    * The unlockMask and experience values the angle was last computed from, so draw recomputes the
    * angle only when either one changes.
    */
   public long lastLevelId;
   public long levelId;
   public float angle;
   public CooldownTimerBuilder progressBar;
   public Saiyan level;

   public LevelProgressPanel(Canvas drawer) {
      super(drawer);
      // The ring is built from the frame texture, so it matches the frame drawn at the same spot.
      this.progressBar = new CooldownTimerBuilder(CachedTextureRegion.getByName("mainimg/103").load());
      this.progressBar.setAnimated(true);
      this.progressBar.setFilled(true, true);
      this.progressBar.setTint(new Color(1.0F, 0.9019608F, 0.2509804F, 1.0F));
      // This child is drawn by super.draw at the end of draw.
      this.button = new ThemedButton(this.screen, this);
      this.button.setSize(219.0F, 30.0F);
      this.button.setPosition(180.0F, 23.0F);
      this.addActor(this.button);
      this.addListener(new OffsetClickListener(this));
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      Gdx.graphics.getDeltaTime();
      Saiyan current = this.level;
      if (current != null) {
         SaveData3 timer = current.timer;
         if (timer != null) {
            // The float cast forces fractional division, so seed 30 of sessionId 120 gives 0.25, a
            // quarter-width bar.
            this.scaleX = (float)timer.seed / timer.sessionId;
            this.scaleY = (float)timer.maxScore / timer.healthPoints;
            long unlockMask = timer.unlockMask;
            long experience = timer.experience;
            // With unlockMask 3 and experience 4 the angle becomes 270 degrees, while 5 of 4 gives
            // 450, which is reset to 0.
            if (this.lastLevelId != unlockMask || this.levelId != experience) {
               this.lastLevelId = unlockMask;
               this.levelId = experience;
               // Progress ring angle in degrees; wraps to zero past a full turn
               this.angle = (float)unlockMask / experience * 360.0F;
               if (this.angle > 360.0F) {
                  this.angle = 0.0F;
               }
            }
         }
      }

      // The ratios above are computed before this guard, but nothing is drawn without a record and
      // its timer.
      if (this.level != null && this.level.timer != null) {
         if (this.isPressed()) {
            this.screen.setColor2(SharedState.INSTANCE.sharedStyle);
         }

         Canvas drawer = this.screen;
         drawer.setColor2(FRAME_COLOR);
         drawer.drawSpriteAt(this.frameImage, this.getX() + 73.0F, this.getY() + 77.0F, 0.0F, Tier.A_5);
         drawer = this.screen;
         drawer.resetColor();
         // The ring sits at the frame's origin and size, swept by the cached angle.
         drawer.drawCell(this.progressBar, this.getX() + 73.0F, this.getY() + 77.0F, this.frameImage.getWidth(), this.frameImage.getHeight(), Tier.A_5, this.angle);
         drawer.drawSpriteAt(CachedTextureRegion.getById(this.level.timer.iconId), this.getX() + 74.5F, this.getY() + 77.0F, 0.0F, Tier.A_5);
         drawer.drawSprite(this.iconImage, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0F, Tier.A_7);
         // The bar's width is the image width times scaleX, with a fixed height of 26. The label
         // below is centred on the full image width at five sevenths of its height.
         drawer.drawRegionUv(this.fillImage, this.getX() + 161.0F, this.getY() + 106.0F, 0.0F, 0.0F, this.fillImage.getWidth() * this.scaleX, 26.0F, Tier.A_7);
         BitmapFont font = FontManager.sairaBoldShadow;
         SaveData3 stats = this.level.timer;
         float textX = this.getX() + 161.0F + this.fillImage.getWidth() / 2;
         float textY = this.getY() + 106.0F + this.fillImage.getHeight() * 5 / 7;
         drawer.drawTextColored(font, stats.seed + " / " + stats.sessionId, textX, textY, Tier.A_5, 20.0F, Color.WHITE);
         // The second bar follows the same rules, using scaleY and sitting 34 units below the
         // first.
         drawer.drawRegionUv(this.trackImage, this.getX() + 161.0F, this.getY() + 72.0F, 0.0F, 0.0F, this.trackImage.getWidth() * this.scaleY, 26.0F, Tier.A_7);
         font = FontManager.sairaBoldShadow;
         SaveData3 trackStats = this.level.timer;
         textX = this.getX() + 161.0F + this.trackImage.getWidth() / 2;
         textY = this.getY() + 72.0F + this.trackImage.getHeight() * 5 / 7;
         drawer.drawTextColored(font, trackStats.maxScore + " / " + trackStats.healthPoints, textX, textY, Tier.A_5, 20.0F, Color.WHITE);
         drawer.drawTextColored(FontManager.sairaBoldShadow, "" + this.level.timer.soundVolume, this.getX() + 144.0F, this.getY() + 25.0F, Tier.A_5, 21.0F, Color.WHITE);
         drawer.resetColor();
         // Drawn last, so the child button appears above the panel artwork.
         super.draw(batch, parentAlpha);
      }

   }

   public static void buildLayout(LevelProgressPanel panel, float x, float y) {
      // The order of the adds is the menu order: add friend first, then the optional invites, then
      // trade, challenge, private chat and view info, giving five to seven icons.
      Array icons = new Array();
      icons.add(GuildMenuWindow2.addFriend.iconTexture(panel.level.zIndex));
      InviteRegistry registry = GameState.myParty;
      // Invite to the party is offered only when the player's own entry in its party has type 0
      // (its leader).
      if (registry != null && registry.findById(Saiyan.current().zIndex).type == 0) {
         icons.add(GuildMenuWindow2.inviteToGuild.iconTexture(panel.level.zIndex));
      }

      SaveData stages = GameState.myGuild;
      if (stages != null) {
         int currentLevelId = Saiyan.current().zIndex;
         Array.ArrayIterator iterator = stages.inventory.iterator();

         // Find the record for the current stage, or null if there is none
         while(true) {
            SaveData2 record;
            if (iterator.hasNext()) {
               record = (SaveData2)iterator.next();
               // The first record whose guildProsperity equals the current player's zIndex ends
               // the search; if none matches, record is null and no guild invite is added.
               if (record.guildProsperity != currentLevelId) {
                  continue;
               }
            } else {
               record = null;
            }

            // Invite member needs the player's own record to be the leader's (type 0) and the target
            // outside the guild (its rank -1).
            if (record != null && record.type == 0 && panel.level.guildRole() == -1) {
               icons.add(GuildMenuWindow2.inviteMember.iconTexture(panel.level.zIndex));
            }
            break;
         }
      }

      icons.add(GuildMenuWindow2.trade.iconTexture(panel.level.zIndex));
      icons.add(GuildMenuWindow2.challenge.iconTexture(panel.level.zIndex));
      icons.add(GuildMenuWindow2.privateChat.iconTexture(panel.level.zIndex));
      icons.add(GuildMenuWindow2.viewInfo.iconTexture(panel.level.zIndex));
      GuildMenuWindow2.getInstance().showActorMenu(panel, x, y, icons);
   }

   /**
    * A null record hides the panel, and draw also skips all rendering without one.
    */
   public final void setLevelInfo(Saiyan level) {
      this.level = level;
      this.setVisible(level != null);
   }
}
