/*
 * Builds a settings panel with five skill-slot toggles and a no-attack toggle in a two-column
 * table, followed by a fixed-height scrollable list of checkboxes. onScroll syncs the toggles from
 * SettingsStore and returns the old list entries to itemPool. It then rebuilds the list from the
 * distinct configs of the current players, with an "all" entry first. Finally it checks the entry
 * whose icon is the ActionHandler's current action, or else checks "all" and clears that action.
 * skillTable and itemPool are created during construction, so onScroll depends on them existing
 * first.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;
import com.github.tommyettinger.textra.TextraLabel;

public final class AutoSkillPanel extends LabelRenderer {
   /**
    * The five slot toggles sit two per row because row() follows slots 2 and 4 and the no-attack
    * toggle. Each cell takes its label's own width and height and shares a uniform size.
    */
   public ItemLabel slot1Button;
   public ItemLabel slot2Button;
   public ItemLabel slot3Button;
   public ItemLabel slot4Button;
   public ItemLabel slot5Button;
   public ItemLabel noAttackButton;
   public Table skillTable;
   /**
    * Supplies the LabeledCheckBox3 entries of skillTable. onScroll hands old entries back with
    * free before clearing the table, then obtains entries again for the new list.
    */
   public WidgetPool itemPool = new WidgetPool(this);

   public AutoSkillPanel(Canvas canvas) {
      super(canvas);
      this.top().left().pad(32.0F);
      this.add(this.slot1Button = new ItemLabel(this.screen, "Tự động dùng kĩ năng ô 1", 32.0F, 26.0F)).size(this.slot1Button.getWidth(), this.slot1Button.getHeight()).expandX().uniform().padBottom(32.0F).left();
      this.slot1Button.addListener(new ToggleVisibilityListener(this));
      this.add(this.slot2Button = new ItemLabel(this.screen, "Tự động dùng kĩ năng ô 2", 32.0F, 26.0F)).size(this.slot2Button.getWidth(), this.slot2Button.getHeight()).expandX().uniform().padBottom(32.0F).left().row();
      this.slot2Button.addListener(new SettingsClickListener(this));
      this.add(this.slot3Button = new ItemLabel(this.screen, "Tự động dùng kĩ năng ô 3", 32.0F, 26.0F)).size(this.slot3Button.getWidth(), this.slot3Button.getHeight()).expandX().uniform().padBottom(32.0F).left();
      this.slot3Button.addListener(new ToggleClickListener12(this));
      this.add(this.slot4Button = new ItemLabel(this.screen, "Tự động dùng kĩ năng ô 4", 32.0F, 26.0F)).size(this.slot4Button.getWidth(), this.slot4Button.getHeight()).expandX().uniform().padBottom(32.0F).left().row();
      this.slot4Button.addListener(new ClickHandler9(this));
      this.add(this.slot5Button = new ItemLabel(this.screen, "Tự động dùng kĩ năng ô 5", 32.0F, 26.0F)).size(this.slot5Button.getWidth(), this.slot5Button.getHeight()).expandX().uniform().padBottom(32.0F).left();
      this.slot5Button.addListener(new ToggleClickHandler(this));
      this.noAttackButton = new ItemLabel(this.screen, "Không đánh người", 32.0F, 26.0F);
      // Only the no-attack toggle gets its initial state here, from SettingsStore.unusedFlagD; the
      // slot toggles are set in onScroll.
      this.noAttackButton.setChecked(SettingsStore.unusedFlagD);
      this.add(this.noAttackButton).size(this.noAttackButton.getWidth(), this.noAttackButton.getHeight()).expandX().uniform().padBottom(32.0F).left().row();
      this.noAttackButton.addListener(new ToggleClickListener8(this));
      // The lower block spans both columns at a fixed height of 200. Inside addTarget, the header
      // label stacks above the scroll pane, and the pane grows to fill the remaining space.
      Table addTarget = new ImageActor2(this, this.screen);
      this.skillTable = new Table();
      ScrollPane skillPane = UiUtils.createCircleScrollPane(this.skillTable, false);
      this.skillTable.top().left();
      TextraLabel label = new TextraLabel("[#602B05FF]Loại quái tàn sát:", FontManager.getCachedFont(FontManager.sairaBold, 30));
      // In libGDX Align, 10 is top (2) combined with left (8).
      label.setAlignment(10);
      addTarget.add(label).expandX().height(32.0F).fill().padBottom(30.0F).row();
      addTarget.add(skillPane).grow();
      this.add(addTarget).expandX().height(200.0F).colspan(2).fill();
   }

   @Override
   public final void onScroll(float amountX) {
      // Each run resyncs every toggle from SettingsStore, with flagArray indices 0 to 4 mapping to
      // slots 1 to 5.
      this.slot1Button.setChecked(SettingsStore.flagArray[0]);
      this.slot2Button.setChecked(SettingsStore.flagArray[1]);
      this.slot3Button.setChecked(SettingsStore.flagArray[2]);
      this.slot4Button.setChecked(SettingsStore.flagArray[3]);
      this.slot5Button.setChecked(SettingsStore.flagArray[4]);
      this.noAttackButton.setChecked(SettingsStore.unusedFlagD);

      // Entries are returned to the pool before clear() drops them from the table. Only
      // LabeledCheckBox3 children are freed.
      Array.ArrayIterator<Actor> childIterator = this.skillTable.getChildren().iterator();
      while (childIterator.hasNext()) {
         Actor actor = childIterator.next();
         if (actor instanceof LabeledCheckBox3) {
            this.itemPool.free((LabeledCheckBox3)actor);
         }
      }

      this.skillTable.clear();
      // The ObjectSet keeps one copy of equal configs, so players sharing a config give a single
      // entry. Its iteration order follows hashing, not player order.
      ObjectSet<ServerEntry2> iconsSet = new ObjectSet();
      Array.ArrayIterator playerIterator = GameApp.instance.getServices().getPlayers().iterator();

      while(playerIterator.hasNext()) {
         MobActor playerData = (MobActor)playerIterator.next();
         iconsSet.add(playerData.getConfig());
      }

      Array<ServerEntry2> icons = new Array();
      ObjectSet.ObjectSetIterator setIterator = iconsSet.iterator();

      while(setIterator.hasNext()) {
         ServerEntry2 serverEntry2 = (ServerEntry2)setIterator.next();
         icons.add(serverEntry2);
      }

      LabeledCheckBox3 cb = (LabeledCheckBox3)this.itemPool.obtain();
      cb.setLabel("Tất cả");
      // The "all" entry has a null icon and becomes the first child of the freshly cleared
      // skillTable.
      cb.setIcon(null);
      this.skillTable.add(cb).size(cb.getWidth(), cb.getHeight()).expandX().uniform().padBottom(32.0F).left();

      // The first row holds the "all" entry plus up to two icons.
      int index;
      for(index = 0; index < 2 && index < icons.size; index++) {
         ServerEntry2 icon = icons.get(index);
         LabeledCheckBox3 checkBox = (LabeledCheckBox3)this.itemPool.obtain();
         checkBox.setLabel(icon.name);
         checkBox.setIcon(icon);
         this.skillTable.add(checkBox).size(checkBox.getWidth(), checkBox.getHeight()).expandX().uniform().padBottom(32.0F).left();
      }

      // index carries over from the first loop, so the second loop starts after the icons already
      // placed. With five configs, row one holds "all" plus configs 0 and 1, and row two holds 2,
      // 3 and 4; a sixth config would start row three.
      this.skillTable.row();
      int colCount = 0;

      while(index < icons.size) {
         ServerEntry2 icon = icons.get(index);
         LabeledCheckBox3 checkBox = (LabeledCheckBox3)this.itemPool.obtain();
         checkBox.setLabel(icon.name);
         checkBox.setIcon(icon);
         this.skillTable.add(checkBox).size(checkBox.getWidth(), checkBox.getHeight()).expandX().uniform().padBottom(32.0F).left();
         if (++colCount == 3) {
            this.skillTable.row();
            colCount = 0;
         }

         ++index;
      }

      // Check the entry matching the current action target; otherwise fall back to "all".
      Array.ArrayIterator<Actor> checkIterator = this.skillTable.getChildren().iterator();
      // Matching uses reference equality against the current action. Since "all" comes first with
      // a null icon, a null action checks "all" and returns without calling setAction.
      while (checkIterator.hasNext()) {
         Actor actor = checkIterator.next();
         if (actor instanceof LabeledCheckBox3) {
            LabeledCheckBox3 checkBox = (LabeledCheckBox3)actor;
            if (checkBox.icon == ((ActionHandler)Saiyan.getInstance().findChild(ActionHandler.class)).getAction()) {
               checkBox.setChecked(true);
               return;
            }
         }
      }

      // Reached only when no entry's icon equals the action, for example when its config is gone
      // from the player list. Checking "all" and clearing the action keeps the two in agreement.
      cb.setChecked(true);
      ((ActionHandler)Saiyan.getInstance().findChild(ActionHandler.class)).setAction(null);
   }

   /**
    * These getters expose each toggle as its Button type.
    */
   public final Button getNoAttackButton() {
      return this.noAttackButton;
   }

   public final Button getSlot2Button() {
      return this.slot2Button;
   }

   public final Button getSlot1Button() {
      return this.slot1Button;
   }

   public final Button getSlot3Button() {
      return this.slot3Button;
   }

   public final Button getSlot4Button() {
      return this.slot4Button;
   }

   public final Button getSlot5Button() {
      return this.slot5Button;
   }
}
