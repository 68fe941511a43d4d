/*
 * Builds a skill dialog with three stacked panels: a scrollable row of category buttons, a
 * scrollable row of skill buttons, and a detail panel with a wrapped description, a level line and
 * two overlapping action buttons. onScroll rebuilds both rows from GameState.discipleRecord,
 * reusing pooled ToggleImageButton2 actors only when the child counts stop matching. It then
 * refreshes the detail panel through showItem or clearSelection. The selectedItem field is shared
 * between these methods, so every refresh re-shows the last selection.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

public final class SkillDialog extends LabelRenderer {

    public Table categoryList;
    public Table skillTable;
    public Table detailTable;
    public TextraLabel descriptionLabel;
    public TextraLabel levelLabel;
    
    /**
     * In this file only categoryGroup is added to the group.
     */
    public ButtonGroup buttonGroup = new ButtonGroup<>();
    public ToggleButton categoryGroup;
    
    public ConfirmButton  unlockButton;
    public ConfirmButton learnButton;
    /**
     * Supplies ToggleImageButton2 actors for both rows, and onScroll hands every such child back
     * here before it clears a table.
     */
    public ItemPool5 itemPool = new ItemPool5(this);

    public SkillDialog(Canvas renderer) {
        super(renderer);
        
        top();
        
        Table categoryHolder = new SmallMenuButton(this, screen);
        ScrollPane categoryScrollPane = UiUtils.newScrollPaneUnfaded(categoryList = new Table(), false);
        categoryList.left();
        categoryHolder.add(categoryScrollPane).expand().fill();
        // The category and skill rows are each 110 high, which fits buttons sized 100 with 5
        // padding.
        add(categoryHolder).height(110).expandX().fill().padBottom(5).row();

        Table skillHolder = new ImageActor3(this, screen);
        ScrollPane skillScrollPane = UiUtils.newScrollPaneUnfaded(skillTable = new Table(), false);
        skillTable.left();
        skillHolder.add(skillScrollPane).expand().fill();
        add(skillHolder).height(110).expandX().fill().padBottom(5).row();
        
        // categoryGroup is created once, and onScroll places it in skillTable only in debug mode.
        buttonGroup.add(categoryGroup = new ToggleButton(this, screen));
        categoryGroup.addListener(new ScreenClickListener3(this));
        
        Table detailHolder = new MainImageWidget(this, screen);
        ScrollPane detailScrollPane = UiUtils.newScrollPaneUnfaded(detailTable = new Table(), false);
        detailTable.top().left();
        detailHolder.add(detailScrollPane).expand().fill().pad(5).row();
        add(detailHolder).grow().row();
        (descriptionLabel = new TextraLabel("", FontManager.createFontWithLineHeight(FontManager.sairaBoldShadow, 24, Color.WHITE, 2.7f))).setAlignment(Align.topLeft);
        descriptionLabel.setWrap(true);
        detailTable.add(descriptionLabel).grow();
        
        // Sits under the detail scroll pane at height 50: the level label grows to the left and a
        // 160 by 50 group holds the buttons on the right.
        Table levelHolder = new Table().right().pad(5);
        detailHolder.add(levelHolder).height(50).growX();
        levelHolder.add(levelLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 24))).grow();
        levelLabel.setAlignment(Align.topLeft);
        
        // Both buttons fill this one Group and overlap, so visibility alone decides which of them
        // shows, and both start hidden.
        Group unlockGroup = new Group();
        levelHolder.add(unlockGroup).size(160,50).right();
        
        unlockGroup.addActor(unlockButton = new ConfirmButton(screen, FontManager.sairaBoldShadow, 24, "Mở kỹ năng"));
        unlockButton.setFillParent(true);
        unlockButton.setVisible(false);
        
        unlockGroup.addActor(learnButton = new ConfirmButton(screen, FontManager.sairaBoldShadow, 24, ""));
        learnButton.setFillParent(true);
        learnButton.setVisible(false);
        
        unlockButton.addListener(new ClickHandler8(this));
        
        learnButton.addListener(new SelectItemClickListener(this));
    }

    public static void selectItem(SkillDialog dialog, ToggleImageButton2 item) {
        dialog.showItem(item);
    }
    
    /**
     * Resets the detail panel: the description shows GameState.lastErrorMessage and the unlock
     * button shows only in debug mode.
     */
    public void clearSelection() {
        selectedItem = null;
        descriptionLabel.setText(GameState.lastErrorMessage);
        unlockButton.setVisible(GameState.isDebugMode);
        learnButton.setVisible(false);
        levelLabel.setVisible(false);
    }
    
    @Override
    public final void onScroll(float control) {
        final ObjectPacket battleState = GameState.discipleRecord;
        
        // With no record the tables keep their current children.
        if (battleState == null) return;
        
        ToggleImageButton2 toggleImageButton;
        Array.ArrayIterator<Actor> actorIt;
        Actor actor;
        
        // Rebuilds only on a count mismatch; with 3 entries and 2 children, both children are
        // freed and 3 buttons are obtained.
        if (battleState.entries.size != categoryList.getChildren().size) {
            actorIt = categoryList.getChildren().iterator();

            while (actorIt.hasNext()) {
                actor = actorIt.next();
                
                if (actor instanceof ToggleImageButton2) itemPool.free((ToggleImageButton2) actor);
            }

            categoryList.clear();
            
            for (int i=0;i < GameState.discipleRecord.entries.size;i++) {
                categoryList.add((ToggleImageButton2) itemPool.obtain()).size(100).pad(5);
            }
        }
        
        // Runs on every call and assumes child i is a ToggleImageButton2; category buttons get an
        // icon and a null state.
        for (int i=0;i < GameState.discipleRecord.entries.size;i++) {
            ButtonConfig itemConfig = (ButtonConfig) GameState.discipleRecord.entries.get(i);
            toggleImageButton = (ToggleImageButton2) categoryList.getChild(i);
            toggleImageButton.setIcon(itemConfig);
            toggleImageButton.setState(null);
        }
        
        // In debug mode the skill table holds one extra slot for the category toggle
        if (battleState.pairs.length+(GameState.isDebugMode?1:0) != skillTable.getChildren().size) {
            // Non-button children such as categoryGroup are dropped by clear without being freed
            // to the pool.
            actorIt = skillTable.getChildren().iterator();
            
            while (actorIt.hasNext()) {
                actor = actorIt.next();
                
                if (actor instanceof ToggleImageButton2) itemPool.free((ToggleImageButton2) actor);
            }
            
            skillTable.clear();
            
            // Adds one pooled button per pair.
            for (int[] pair : GameState.discipleRecord.pairs) {
                skillTable.add((ToggleImageButton2) itemPool.obtain()).size(100).pad(5);
            }
            
            if (GameState.isDebugMode) {
                skillTable.add(categoryGroup).size(100).pad(5);
            }
        }

        // Skill buttons get a null icon and a KeyBinding built from the pair, so {7, 2} becomes
        // KeyBinding(7, 2).
        for (int i=0;i < GameState.discipleRecord.pairs.length;i++) {
            int[] itemConfig = GameState.discipleRecord.pairs[i];
            toggleImageButton = (ToggleImageButton2) skillTable.getChild(i);
            toggleImageButton.setIcon(null);
            toggleImageButton.setState(new KeyBinding(itemConfig[0], (byte) itemConfig[1]));
        }
        
        // Re-shows the selection after the rows are refreshed.
        if (selectedItem == null) {
            clearSelection();
        }
        else {
            showItem(selectedItem);
        }
    }
    
    public final void showItem(final ToggleImageButton2 toggleImageButton) {
        if (toggleImageButton == null) return;
        
        selectedItem = toggleImageButton;
        
        // A button with an icon is a category button, so only its name is shown and all three
        // controls are hidden.
        if (toggleImageButton.icon != null) {
            descriptionLabel.setText(toggleImageButton.icon.buttonName);
            levelLabel.setVisible(false);
            learnButton.setVisible(false);
            unlockButton.setVisible(false);
            return;
        }
        
        final KeyBinding actionEffectState = toggleImageButton.state;
        
        // A skill without a registry hides the controls and leaves the previous description text
        // in place.
        if (actionEffectState == null || actionEffectState.registry == null) {
            levelLabel.setVisible(false);
            learnButton.setVisible(false);
            unlockButton.setVisible(false);
            return;
        }
        
        // The first line is the registry path; the second is the learned button's region name, or
        // a coloured prefix followed by the first entry's region name.
        descriptionLabel.setText(actionEffectState.registry.texturePath+"\n"+(actionEffectState.button != null ? actionEffectState.button.regionName : "[#85FF4D]Chưa học:\n[reset]"+actionEffectState.registry.entries.get(0).regionName));

        // The next level is the first registry entry when nothing is learned, otherwise
        // button.next; null means there is no further level, and then the level label and learn
        // button are hidden.
        final SpriteData2 btnState = actionEffectState.button == null ? actionEffectState.registry.entries.first() : actionEffectState.button.next;

        // Shows GameState.fadeTimer against btnState.zOrder, for example 3/5.
        if (btnState != null) levelLabel.setText("Sách kỹ năng: "+GameState.fadeTimer+"/"+btnState.zOrder);
        
        // The label switches between the learn text and the upgrade text depending on whether a
        // button is already learned.
        learnButton.setLabelText(actionEffectState.button == null ? "Học kỹ năng" : "Nâng cấp");

        unlockButton.setVisible(false);
        levelLabel.setVisible(btnState != null);
        learnButton.setVisible(btnState != null);
    }

    /**
     * Set by showItem, cleared by clearSelection, and read by onScroll to choose between them.
     */
    public ToggleImageButton2 selectedItem;

}
