/*
 * Builds a scrollable settings panel with five checkboxes and four threshold rows (HP, MP,
 * disciple HP, disciple MP), and fills those controls from static SettingsStore fields. The
 * constructor lays everything out in contentTable, wraps that in a scroll pane and gives each
 * checkbox, icon and slot its own listener built with this panel. onScroll copies the current
 * SettingsStore values onto the checkboxes and percent fields, replacing the unchecked state and
 * the "0" text set during construction. A few getters hand individual controls to outside code.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

/**
 * Controls are public fields, so listeners that receive this panel can reach any checkbox, row or
 * percent field directly.
 */
public final class AutoUsePanel extends LabelRenderer {
	/**
	 * Holds every checkbox and row in one column; it is not added to the panel itself, only
	 * through scrollPane.
	 */
	public Table contentTable;
	public LabeledCheckBox3 reviveCheckBox;
	public LabeledCheckBox3 pickupCheckBox;
	public LabeledCheckBox3 autoLoginCheckBox;
	public LabeledCheckBox3 skillCheckBox;
	public LabeledCheckBox3 discipleCheckBox;
	/**
	 * Each of the four rows pairs a label with an icon button, a read-only percent field and a
	 * pressable icon, in that left-to-right order.
	 */
	public GameView hpRow;
	public TextraLabel hpLabel;
	public StyledTextField hpPercent;
	public ImageButton hpIcon;
	public PressableIcon hpSlot;
	public ImageButton mpIcon;
	public PressableIcon mpSlot;
	public GameView mpRow;
	public TextraLabel mpLabel;
	public StyledTextField mpPercent;
	public GameView petHpRow;
	public TextraLabel petMpLabel;
	public TextraLabel petHpLabel;
	public ImageButton petHpIcon;
	public PressableIcon petHpSlot;
	public StyledTextField petHpPercent;
	public StyledTextField petMpPercent;
	public ImageButton petMpIcon;
	public PressableIcon petMpSlot;
	public GameView petMpRow;
	/**
	 * Wraps contentTable so rows below the visible height can be scrolled to.
	 */
	public ScrollPane scrollPane;

	/**
	 * Build order sets the vertical order on screen: each add(...).row() appends one line below
	 * the previous one, so moving a block here moves it in the panel.
	 */
	public AutoUsePanel(final Canvas drawer) {
		super(drawer);
		this.top();
		this.left();

		this.contentTable = new Table();
		this.contentTable.top();
		this.contentTable.left();

		// Repeats the top-left anchoring and adds 32 of padding on every side of the column.
		this.contentTable.top().left().pad(32.0f);

		this.reviveCheckBox = new LabeledCheckBox3(this.screen, "Tự động hồi sinh", 32.0f, 26.0f);
		// The cell is sized from the checkbox's own width and height, so the cell matches whatever
		// size the checkbox computed when it was constructed.
		contentTable.add(this.reviveCheckBox)
			.size(this.reviveCheckBox.getWidth(), this.reviveCheckBox.getHeight()).padBottom(32.0f).left().row();

		// Every listener gets the whole panel rather than a single control, so its handler can
		// read or change any field above.
		this.reviveCheckBox.addListener(new ToggleStateListener(this));

		this.pickupCheckBox = new LabeledCheckBox3(this.screen, "Tự nhặt vật phẩm", 32.0f, 26.0f);
		contentTable.add(this.pickupCheckBox)
			.size(this.pickupCheckBox.getWidth(), this.pickupCheckBox.getHeight()).padBottom(32.0f).left().row();

		this.pickupCheckBox.addListener(new ToggleClickListener13(this));

		this.autoLoginCheckBox = new LabeledCheckBox3(this.screen, "Tự động đăng nhập", 32.0f, 26.0f);
		contentTable.add(this.autoLoginCheckBox)
			.size(this.autoLoginCheckBox.getWidth(), this.autoLoginCheckBox.getHeight()).padBottom(32.0f).left().row();

		this.autoLoginCheckBox.addListener(new CheckToggleListener(this));

		this.skillCheckBox = new LabeledCheckBox3(this.screen, "Tự dùng đậu thần", 32.0f, 26.0f);
		contentTable.add(this.skillCheckBox)
			.size(this.skillCheckBox.getWidth(), this.skillCheckBox.getHeight()).padBottom(32.0f).left().row();

		this.skillCheckBox.addListener(new HpBarClickListener(this));

		this.discipleCheckBox = new LabeledCheckBox3(this.screen, "Tự dùng đậu thần đệ tử", 32.0f, 26.0f);
		contentTable.add(this.discipleCheckBox)
			.size(this.discipleCheckBox.getWidth(), this.discipleCheckBox.getHeight()).padBottom(32.0f).left().row();

		this.discipleCheckBox.addListener(new ToggleClickListener9(this));

		this.hpRow = new GameView(this.screen);
		// Each row is a fixed 960 by 60 cell; with the icon and slot at 50 plus 5 on each side and
		// the field at 120, the fixed parts take 60 + 120 + 60 = 240, leaving the rest for the
		// label.
		contentTable.add(this.hpRow).size(960.0f, 60.0f).padBottom(32.0f).left().row();

		this.hpLabel = new TextraLabel("[#602B05]Sử dụng đậu khi HP còn:",
			FontManager.createScaledFont(FontManager.sairaBold, 26, 2.0f));
		this.hpLabel.setWrap(false);
		this.hpLabel.setAlignment(Align.left | Align.center);
		// expandX on the label takes the spare width, which pushes the icon, field and slot to the
		// right end of the row.
		this.hpRow.add(this.hpLabel).expandX().left().fillY();

		this.hpPercent = new StyledTextField(this.screen, FontManager.sairaBoldPlain, "",
			SharedState.INSTANCE.sairaBoldPlain, 26);
		// The field is disabled below, so this nine-patch set as disabledBackground is the
		// background actually drawn; without it the style's disabled look would apply.
		this.hpPercent.getStyle().disabledBackground = new NinePatchDrawable(
			NinePatchCache.getUniform("mainimg/52", 17).getPatch());
		this.hpPercent.setAlignment(Align.center);
		// Disabled means the user cannot type a value here; the text only changes when code calls
		// setText, as onScroll does.
		this.hpPercent.setDisabled(true);
		// Placeholder shown until onScroll writes the stored percentage.
		this.hpPercent.setText("0");

		this.hpIcon = new ImageButton(this.screen);
		this.hpSlot = new PressableIcon(this.screen);

		// pad(top, left, bottom, right) gives 5 on the left and right only, keeping the 50x50 icon
		// vertically centred in the 60-high row.
		this.hpRow.add(this.hpIcon).size(50.0f, 50.0f).fill().pad(0.0f, 5.0f, 0.0f, 5.0f).center();
		this.hpRow.add(this.hpPercent).width(120.0f).height(60.0f).fill();
		this.hpRow.add(this.hpSlot).size(50.0f, 50.0f).fill().pad(0.0f, 5.0f, 0.0f, 5.0f).center();

		this.hpIcon.addListener(new PageStepListener(this));
		this.hpSlot.addListener(new ItemClickListener9(this));

		this.mpRow = new GameView(this.screen);
		contentTable.add(this.mpRow).size(960.0f, 60.0f).padBottom(32.0f).left().row();

		this.mpLabel = new TextraLabel("[#602B05]Sử dụng đậu khi MP còn:",
			FontManager.createScaledFont(FontManager.sairaBold, 26, 2.0f));
		this.mpLabel.setWrap(false);
		this.mpLabel.setAlignment(Align.left | Align.center);
		this.mpRow.add(this.mpLabel).expandX().left().fillY();

		this.mpPercent = new StyledTextField(this.screen, FontManager.sairaBoldPlain, "",
			SharedState.INSTANCE.sairaBoldPlain, 26);
		this.mpPercent.getStyle().disabledBackground = new NinePatchDrawable(
			NinePatchCache.getUniform("mainimg/52", 17).getPatch());
		this.mpPercent.setAlignment(Align.center);
		this.mpPercent.setDisabled(true);
		this.mpPercent.setText("0");

		this.mpIcon = new ImageButton(this.screen);
		this.mpSlot = new PressableIcon(this.screen);

		this.mpRow.add(this.mpIcon).size(50.0f, 50.0f).fill().pad(0.0f, 5.0f, 0.0f, 5.0f).center();
		this.mpRow.add(this.mpPercent).width(120.0f).height(60.0f).fill();
		this.mpRow.add(this.mpSlot).size(50.0f, 50.0f).fill().pad(0.0f, 5.0f, 0.0f, 5.0f).center();

		this.mpIcon.addListener(new ThrottledClickListener(this));
		this.mpSlot.addListener(new ProgressIncrementListener(this));

		this.petHpRow = new GameView(this.screen);
		contentTable.add(this.petHpRow).size(960.0f, 60.0f).padBottom(32.0f).left().row();

		this.petHpLabel = new TextraLabel("[#602B05]Sử dụng đậu khi HP đệ tử còn:",
			FontManager.createScaledFont(FontManager.sairaBold, 26, 2.0f));
		this.petHpLabel.setWrap(false);
		this.petHpLabel.setAlignment(Align.left | Align.center);
		this.petHpRow.add(this.petHpLabel).expandX().left().fillY();

		this.petHpPercent = new StyledTextField(this.screen, FontManager.sairaBoldPlain, "",
			SharedState.INSTANCE.sairaBoldPlain, 26);
		this.petHpPercent.getStyle().disabledBackground = new NinePatchDrawable(
			NinePatchCache.getUniform("mainimg/52", 17).getPatch());
		this.petHpPercent.setAlignment(Align.center);
		this.petHpPercent.setDisabled(true);
		this.petHpPercent.setText("0");

		this.petHpIcon = new ImageButton(this.screen);
		this.petHpSlot = new PressableIcon(this.screen);

		this.petHpRow.add(this.petHpIcon).size(50.0f, 50.0f).fill().pad(0.0f, 5.0f, 0.0f, 5.0f).center();
		this.petHpRow.add(this.petHpPercent).width(120.0f).height(60.0f).fill();
		this.petHpRow.add(this.petHpSlot).size(50.0f, 50.0f).fill().pad(0.0f, 5.0f, 0.0f, 5.0f).center();

		this.petHpIcon.addListener(new StepDownListener(this));
		this.petHpSlot.addListener(new ClickCounter(this));

		this.petMpRow = new GameView(this.screen);
		contentTable.add(this.petMpRow).size(960.0f, 60.0f).padBottom(32.0f).left().row();

		this.petMpLabel = new TextraLabel("[#602B05]Sử dụng đậu khi MP đệ tử còn:",
			FontManager.createScaledFont(FontManager.sairaBold, 26, 2.0f));
		this.petMpLabel.setWrap(false);
		this.petMpLabel.setAlignment(Align.left | Align.center);
		this.petMpRow.add(this.petMpLabel).expandX().left().fillY();

		this.petMpPercent = new StyledTextField(this.screen, FontManager.sairaBoldPlain, "",
			SharedState.INSTANCE.sairaBoldPlain, 26);
		this.petMpPercent.getStyle().disabledBackground = new NinePatchDrawable(
			NinePatchCache.getUniform("mainimg/52", 17).getPatch());
		this.petMpPercent.setAlignment(Align.center);
		this.petMpPercent.setDisabled(true);
		this.petMpPercent.setText("0");

		this.petMpIcon = new ImageButton(this.screen);
		this.petMpSlot = new PressableIcon(this.screen);

		this.petMpRow.add(this.petMpIcon).size(50.0f, 50.0f).fill().pad(0.0f, 5.0f, 0.0f, 5.0f).center();
		this.petMpRow.add(this.petMpPercent).width(120.0f).height(60.0f).fill();
		this.petMpRow.add(this.petMpSlot).size(50.0f, 50.0f).fill().pad(0.0f, 5.0f, 0.0f, 5.0f).center();

		this.petMpIcon.addListener(new ThrottledClickListener2(this));
		this.petMpSlot.addListener(new AmountClickListener(this));

		// The second argument's meaning is defined by UiUtils; the pane then fills all space the
		// panel gives it via expand().fill().
		this.scrollPane = UiUtils.createScrollPane(this.contentTable, false);
		// Keeps scroll bars drawn at all times instead of fading out when idle.
		this.scrollPane.setFadeScrollBars(false);
		this.add(this.scrollPane).expand().fill();
	}

	/**
	 * Return type is widened to Button, so callers see only the Button API of the checkbox.
	 */
	public final Button getSkillCheckBox() {
		return this.skillCheckBox;
	}

	public final PressableIcon getHpSlot() {
		return this.hpSlot;
	}

	public final Button getPickupCheckBox() {
		return this.pickupCheckBox;
	}

	/**
	 * Hands out mpIcon, the icon button at the left of the MP row.
	 */
	public final ImageButton getReviveCheckBox() {
		return this.mpIcon;
	}

	@Override
	public final void onScroll(final float d) {
		this.reviveCheckBox.setChecked(SettingsStore.hideEnvPending);
		this.pickupCheckBox.setChecked(SettingsStore.unusedFlagG);
		this.autoLoginCheckBox.setChecked(SettingsStore.autoLogin);
		this.skillCheckBox.setChecked(SettingsStore.unusedFlagB);
		this.discipleCheckBox.setChecked(SettingsStore.unusedFlagE);
		// The stored value is cast to int and suffixed with "%", so a stored 30 shows as "30%";
		// note the letter order is A for HP, D for MP, B for disciple HP and C for disciple MP.
		this.hpPercent.setText((int) SettingsStore.unusedByteA + "%");
		this.mpPercent.setText((int) SettingsStore.unusedByteD + "%");
		this.petHpPercent.setText((int) SettingsStore.unusedByteB + "%");
		this.petMpPercent.setText((int) SettingsStore.unusedByteC + "%");
	}

	public final PressableIcon getMpSlot() {
		return this.mpSlot;
	}

	/**
	 * Same checkbox that onScroll sets from SettingsStore.hideEnvPending, typed as a plain Button.
	 */
	public final Button getRevive() {
		return this.reviveCheckBox;
	}

	/**
	 * Exposes the icon button at the left of the HP row, the one carrying the PageStepListener.
	 */
	public final ImageButton getHpIcon() {
		return this.hpIcon;
	}
}
