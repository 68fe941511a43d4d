package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.github.tommyettinger.textra.TextraLabel;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Upgrade panel with three item slots, three text labels and a confirm button; onScroll reads
 * GameState.equipmentUpgrade and rebuilds every slot and text from it.
 */
public final class PanelController extends LabelRenderer {
   public ItemSlotButton2 equipmentButton;
   public ItemSlotButton2 insuranceButton;
   public UpgradeButton2 confirmButton;
   public ItemSlotButton2 materialsButton;
   /**
    * Formats percentage values with at most two decimals and no trailing zeros, so 90.0 prints as
    * "90" and 33.333 as "33.33".
    */
   public DecimalFormat format;
   public NinePatchCache panelSkin;
   public TextraLabel costLabel;
   public TextraLabel hintLabel;
   public CachedTextureRegion iconTexture;
   public TextraLabel successRateLabel;

   /**
    * Children are placed at fixed coordinates and sizes, with each slot getting its own listener
    * built around this panel. The confirm button starts disabled and is enabled only by onScroll.
    */
   public PanelController(Canvas parent) {
      super(parent);
      this.panelSkin = NinePatchCache.getUniform("mainimg/46", 20);
      this.iconTexture = CachedTextureRegion.getByName("mainimg/13");
      this.format = new DecimalFormat("#.##");
      this.materialsButton = new ItemSlotButton2(this.screen);
      this.materialsButton.enableBadge(true);
      this.materialsButton.setLabelText("[#FFFFFF]Nguyên liệu");
      this.materialsButton.setSize(115.0F, 115.0F);
      this.materialsButton.setPosition(40.0F, 369.0F);
      this.addActor(this.materialsButton);
      this.materialsButton.addListener(new TextInputClickListener(this));
      this.equipmentButton = new ItemSlotButton2(this.screen);
      this.equipmentButton.setLabelText("[#FFFFFF]Trang bị");
      this.equipmentButton.setSize(115.0F, 115.0F);
      this.equipmentButton.setPosition(273.0F, 369.0F);
      this.addActor(this.equipmentButton);
      this.equipmentButton.addListener(new ActionClickListener19(this));
      this.insuranceButton = new ItemSlotButton2(this.screen);
      this.insuranceButton.setLabelText("[#FFFFFF]Bảo hiểm");
      this.insuranceButton.setSize(115.0F, 115.0F);
      this.insuranceButton.setPosition(507.0F, 369.0F);
      this.addActor(this.insuranceButton);
      this.insuranceButton.addListener(new AvatarClickListener(this));
      this.costLabel = new TextraLabel("Chi phí nâng cấp:", FontManager.getCachedFont(FontManager.sairaBoldShadow, 24));
      this.costLabel.setAlignment(10);
      this.costLabel.setSize(400.0F, 24.0F);
      this.costLabel.setPosition(31.0F, 275.0F);
      this.addActor(this.costLabel);
      this.successRateLabel = new TextraLabel("Tỉ lệ thành công:", FontManager.getCachedFont(FontManager.sairaBoldShadow, 24));
      this.successRateLabel.setAlignment(10);
      this.successRateLabel.setSize(400.0F, 24.0F);
      this.successRateLabel.setPosition(31.0F, 230.0F);
      this.addActor(this.successRateLabel);
      // This placeholder text is only shown until the first onScroll, which clears the label and
      // then writes the real hint.
      this.hintLabel = new TextraLabel("Cần xxx đá cực quang xanh để đạt tỉ lệ thành công tối đa 90%", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2.0F));
      this.hintLabel.setAlignment(10);
      this.hintLabel.setSize(400.0F, 24.0F);
      this.hintLabel.setPosition(31.0F, 184.0F);
      this.addActor(this.hintLabel);
      this.confirmButton = new UpgradeButton2(this.screen);
      this.confirmButton.setSize(190.0F, 74.0F);
      this.confirmButton.setPosition(236.0F, 40.0F);
      this.addActor(this.confirmButton);
      this.confirmButton.addListener(new ClickActionListener(this));
      this.confirmButton.setDisabled(true);
   }

   @Override
   public final void draw(Batch Action, float opacity) {
      // The nine-patch background and the icon are drawn before super.draw, so the child slots and
      // labels render on top of them.
      NinePatch patch = this.panelSkin.getPatch();
      this.screen.drawNinePatch(patch, this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
      // The icon appears only while the equipment slot holds an item that is not inactive, which
      // is the same test onScroll uses before it shows a cost.
      if (this.equipmentButton.getItem() != null && !this.equipmentButton.getItem().isInactive()) {
         this.screen.drawSprite(this.iconTexture, this.getX() + 230.5F, this.getY() + 262.0F, this.iconTexture.getWidth() * 0.7F, this.iconTexture.getHeight() * 0.7F, 0.0F, Tier.A_7);
      }

      super.draw(Action, opacity);
   }

   @Override
   public final void onScroll(float delta) {
      // Every text is reset and the confirm button disabled before any field is read, so nothing
      // from an earlier state carries over when the target or material is gone.
      RegionState dataManager = GameState.equipmentUpgrade;
      this.materialsButton.setItem(dataManager.source);
      this.equipmentButton.setItem(dataManager.target);
      this.insuranceButton.setItem(dataManager.fallback);
      this.costLabel.setText("[#FFFFFF]Chi phí nâng cấp:");
      this.successRateLabel.setText("[#FFFFFF]Tỉ lệ thành công:");
      this.hintLabel.setText("");
      this.confirmButton.setDisabled(true);
      if (dataManager.target != null && !dataManager.target.isInactive()) {
         // Locale.GERMANY with "%,d" groups digits with dots, so a rowIndex of 1500000 prints as
         // "1.500.000 vàng".
         this.costLabel.setText("[#FFFFFF]Chi phí nâng cấp:        [#FFF600]" + String.format(Locale.GERMANY, "%,d", dataManager.rowIndex) + " vàng");
         // category 27 is upgraded with a different material
         if (dataManager.target.skeleton.type == 27) {
            // frame gives the material count and angle gives the maximum rate; only the material
            // wording differs between these two branches.
            this.hintLabel.setText("[#FFFFFF]Cần [#FFF600]" + String.format(Locale.GERMANY, "%,d", dataManager.frame) + "[#FFFFFF] mảnh luyện tập để đạt\ntỉ lệ thành công tối đa " + this.format.format(dataManager.angle) + "%");
         } else {
            this.hintLabel.setText("[#FFFFFF]Cần [#FFF600]" + String.format(Locale.GERMANY, "%,d", dataManager.frame) + "[#FFFFFF] đá cực quang xanh để đạt\ntỉ lệ thành công tối đa " + this.format.format(dataManager.angle) + "%");
         }

         // The confirm button is enabled only when both the target and the source slot hold items
         // that are not inactive; the fallback slot is never checked.
         if (dataManager.source != null && !dataManager.source.isInactive()) {
            this.successRateLabel.setText("[#FFFFFF]Tỉ lệ thành công: " + this.format.format(dataManager.alpha) + "%");
            this.confirmButton.setDisabled(false);
         }
      }

      // a pending overlay request is handled once, then reset
      if (dataManager.activeIndex == 0) {
         dataManager.activeIndex = -1;
         // A new overlay is obtained from the pool for each request, and the reset to -1 stops
         // later calls from obtaining another one.
         this.equipmentButton.setOverlay(FrameAnimation3.fallbackPool.obtain());
      }

      if (dataManager.activeIndex == 1) {
         dataManager.activeIndex = -1;
         this.equipmentButton.setOverlay(FrameAnimation3.framePool.obtain());
      }

   }

   /**
    * Gives outside code access to the confirm button, whose disabled state onScroll overwrites on
    * every call.
    */
   public final UpgradeButton2 getConfirmButton() {
      return this.confirmButton;
   }
}
