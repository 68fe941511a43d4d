package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

/**
 * The "Kỹ năng" tab of the character window: one slot per skill of the local player (its
 * SlotManager's bindings), the chosen skill's text, its skill-book count (PriceLabel), the learn or
 * upgrade button and "Gán phím tắt", which opens ShortcutPanel for the chosen skill.
 */
public final class SkillPanel extends LabelRenderer {
    public Canvas owner;
    public EntryPool2 slotPool;
    public Table slotTable;
    public PatchButton selectedSlot;
    public TextraLabel descriptionLabel;
    public ConfirmButton learnButton;
    public SubtabButton shortcutButton;
    public PriceLabel bookLabel;
    public NinePatchCache background = NinePatchCache.getUniform("mainimg/46", 12);

    public SkillPanel(Canvas owner) {
        super(owner);
        this.owner = owner;
        this.slotPool = new EntryPool2(this);
        top().left();

        slotTable = new Table();
        slotTable.top().left();
        add(UiUtils.createScrollPane(slotTable, false)).height(140f).expandX().fill().pad(10f).row();

        descriptionLabel = new TextraLabel("", FontManager.createFontWithLineHeight(FontManager.sairaBoldShadow, 24, Color.WHITE, 2.7f));
        descriptionLabel.setAlignment(Align.topLeft);
        descriptionLabel.setWrap(true);
        add(UiUtils.createScrollPane(descriptionLabel, true)).grow().pad(10f).row();

        Table buttons = new Table();
        add(buttons).height(70f).expandX().fill().pad(10f);
        bookLabel = new PriceLabel(this, owner);
        buttons.add(bookLabel).size(49f).expandX().left();
        shortcutButton = new SubtabButton(this, owner);
        shortcutButton.addListener(new ButtonClickListener14(this));
        buttons.add(shortcutButton).size(180f, 54f).padRight(10f);
        learnButton = new ConfirmButton(owner, FontManager.sairaBoldShadow, 24, "Học kỹ năng");
        learnButton.addListener(new RegionClickListener(this));
        buttons.add(learnButton).size(180f, 54f);
        reload(null);
    }

    /** The learn button's click: asks the server to learn, or raise, the chosen skill ([68/1]). */
    public static void refreshLearnButton(SkillPanel panel) {
        PatchButton slot = panel.selectedSlot;
        if (slot != null && slot.owner != null && slot.owner.registry != null) {
            GameSender.getInstance().sendPing105(slot.owner.registry.id);
        }
    }

    /** Chooses a slot (null clears the choice) and shows its skill. */
    public final void reload(PatchButton slot) {
        if (selectedSlot != null) {
            selectedSlot.setPressed(false);
        }
        selectedSlot = slot;
        KeyBinding binding = slot == null ? null : slot.owner;
        if (binding == null || binding.registry == null) {
            descriptionLabel.setText(GameState.lastErrorMessage);
            learnButton.setVisible(false);
            shortcutButton.setVisible(false);
            bookLabel.setVisible(false);
            return;
        }
        slot.setPressed(true);
        // The next level to reach: the first one while the skill is not learned, else the one
        // after the current level; none left hides the learn button.
        SpriteData2 next = binding.button == null ? binding.registry.entries.first() : binding.button.next;
        descriptionLabel.setText(binding.registry.texturePath + "\n" + (binding.button != null
                ? binding.button.regionName : "[#85FF4D]Chưa học:\n[reset]" + binding.registry.entries.first().regionName));
        learnButton.setLabelText(binding.button == null ? "Học kỹ năng" : "Nâng cấp");
        learnButton.setVisible(next != null);
        learnButton.setDisabled(next != null && GameState.fadeTimer < next.zOrder);
        shortcutButton.setVisible(binding.button != null);
        bookLabel.setVisible(binding.button != null);
    }

    public final PatchButton getSlot(int i) {
        return i >= 0 && i < slotTable.getChildren().size ? (PatchButton) slotTable.getChild(i) : null;
    }

    public final Actor getUpgradeSkillButton() {
        return learnButton;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        screen.drawNinePatch(background.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }

    /** Rebuilds the slots from the player's skills, keeping the chosen one when it is still there. */
    @Override
    public final void onScroll(float amount) {
        Saiyan player = Saiyan.getInstance();
        if (player == null || player.typeCode == null) {
            return;
        }
        Array bindings = player.typeCode.getBindings();
        KeyBinding chosenBinding = selectedSlot == null ? null : selectedSlot.owner;
        if (slotTable.getChildren().size != bindings.size) {
            for (Actor actor : slotTable.getChildren()) {
                if (actor instanceof PatchButton) {
                    slotPool.free((PatchButton) actor);
                }
            }
            slotTable.clear();
            for (int i = 0; i < bindings.size; i++) {
                slotTable.add((PatchButton) slotPool.obtain()).size(100f).pad(5f);
            }
        }
        PatchButton chosen = null;
        for (int i = 0; i < bindings.size; i++) {
            PatchButton slot = (PatchButton) slotTable.getChild(i);
            KeyBinding binding = (KeyBinding) bindings.get(i);
            slot.setOwner(binding);
            slot.setPressed(false);
            if (chosenBinding != null && binding != null && (binding == chosenBinding
                    || (binding.registry != null && binding.registry == chosenBinding.registry))) {
                chosen = slot;
            }
        }
        reload(chosen);
    }
}
