/*
 * Builds and drives an in-game heads-up display as a scene2d Table whose child widgets are placed
 * at absolute coordinates derived from the owning screen's width and height. The constructor
 * creates each widget field from the screen's skin and adds it as an actor, so it must finish
 * before refresh, update or applyEffect, which dereference those fields. update is the per-frame
 * path: it feeds the joystick knob into the DirectionInput singleton, closes the menu panel on one
 * input code, advances timed panels and syncs button visibility from GameState. refresh pushes
 * GameState data into lists and quick-use buttons, and applyEffect picks which detail panel
 * receives a selected entity.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class GameHud extends Table {

    /**
     * Screen supplying the skin and the screen dimensions used for layout; the shown code reads it
     * only in the constructor.
     */
    public GameScreen context;
    public AreaButton2 scoreLabel;
    public FloatingTextLabel titleLabel;
    public IconButton4 timerLabel;
    public ConfirmButton exitButton;
    public StatusIcon menuButton;
    public ToggleButton2 toggleButton;
    public NoticePanel tipCard;
    /**
     * Three buttons near the right edge; on refresh, button i is bound to
     * GameState.quickUseSlots[i].
     */
    public CooldownButton3[] levelButtons;
    public ImageButton2 closeButton;
    public ImageSlot joystick;
    public ProgressBarActor dialogPanel;
    public SlidingPanel sideBar;
    public ItemListPanel8 infoCard;
    public ActionButton3 hintButton;
    public RewardCell pauseButton;
    public MissionDialog actionBar;
    public ChatPanel4 menuPanel;
    /**
     * Five buttons in a centred bottom row, each built with SettingsStore.stateList[i], so that
     * list needs at least five entries.
     */
    public CooldownButton[] slotButtons;
    public PressButton2 settingsButton;
    public IconButton8 restartButton;
    public MainMenu scoreBar;
    public UnitStatusBar bannerPanel;
    public LevelProgressPanel resultDialog;

    public MainMenu getScoreBar() {
        return this.scoreBar;
    }

    /**
     * GameState.quickUseSlots must hold at least as many entries as levelButtons, which is three,
     * because button i shows entry i.
     */
    public void refresh() {
        // The constructor sets actionBar, infoCard and menuPanel, so the null checks only matter
        // if a caller clears these public fields.
        MissionDialog mq = this.actionBar;
        if (mq != null) mq.updateActiveList();
        // Messages are rebuilt only while the panel is shown, which saves work when it is hidden.
        if (this.menuPanel.isVisible()) this.menuPanel.refreshMessages();
        ItemListPanel8 fq = this.infoCard;
        if (fq != null) fq.refresh();
        for (int i = 0; i < this.levelButtons.length; i++) {
            this.levelButtons[i].setItem(GameState.quickUseSlots[i]);
        }
    }

    public void closeMenu() {
        // Flips visibility, so a second call reopens the panel.
        this.menuPanel.setVisible(!this.menuPanel.isVisible());
    }

    public CooldownButton3[] getLevelButtons() {
        return this.levelButtons;
    }

    /**
     * Routes by the entity's layer: the mapping case 1 shows it as a MobActor in bannerPanel and
     * clears resultDialog, case 2 shows it as a Saiyan in resultDialog and clears bannerPanel, and
     * anything else clears both, so at most one panel holds an entity.
     */
    public void applyEffect(Entity obj) {
        if (obj != null) {
            int kind = obj.layer;
            // Layer 11 skips the table lookup and falls through to clearing both panels; other
            // layers index ordinalMap at kind - 1, so they must be at least 1 and within the
            // table's length or the lookup throws.
            if (kind != 11) {
                switch (TabOrdinalMap.ordinalMap[kind - 1]) {
                    case 1:
                        // The cast requires that every layer mapped to case 1 belongs to a
                        // MobActor, or it throws ClassCastException.
                        MobActor ca = (MobActor) obj;
                        this.bannerPanel.setUnit(ca);
                        this.resultDialog.setLevelInfo(null);
                        return;
                    case 2:
                        this.resultDialog.setLevelInfo((Saiyan) obj);
                        this.bannerPanel.setUnit(null);
                        return;
                    default:
                        this.resultDialog.setLevelInfo(null);
                        this.bannerPanel.setUnit(null);
                        return;
                }
            }
        }
        // Reached only for a null entity or layer 11.
        this.bannerPanel.setUnit(null);
        this.resultDialog.setLevelInfo(null);
    }

    public void update(float delta) {
        // The joystick is hidden whenever the settings flag is true, but its knob is still read
        // below.
        this.joystick.setVisible(!SettingsStore.unusedFlagA);
        if (this.joystick != null) {
            // Knob percentages are copied into the shared stick vector every frame, so input
            // reflects the current knob position.
            DirectionInput.getInstance().stick.set(new Vector2(this.joystick.getKnobPercentX(), this.joystick.getKnobPercentY()));
        }
        // Only closes the panel; while it is hidden, input code 111 is ignored here.
        if (this.menuPanel.isVisible() && DirectionInput.getInstance().justPressed(111)) {
            this.menuPanel.setVisible(false);
        }
        if (this.actionBar != null) {
            this.actionBar.accumulateTime(delta);
        }
        if (this.sideBar != null) {
            this.sideBar.tick(delta);
        }
        // The exit button is visible exactly while GameState.isGameOver holds.
        this.exitButton.setVisible(GameState.isGameOver);
        // Without player stats, the hint button keeps whatever visibility it had last.
        if (Saiyan.getPlayerStats() != null) {
            this.hintButton.setVisible(GameState.difficultyLevel > 0);
        }
    }

    public MissionDialog getActionBar() {
        return this.actionBar;
    }

    public Button getCloseButton() {
        return this.closeButton;
    }

    public GameHud(GameScreen screen) {
        this.joystick = new ImageSlot(5.0f);
        this.context = screen;
        this.joystick.setPosition(60.0f, 60.0f);
        this.joystick.setSize(300.0f, 300.0f);
        addActor((Actor) this.joystick);
        this.pauseButton = new RewardCell(this.context.skin);
        this.pauseButton.setSize(66.0f, 59.0f);
        // Position scales with screen size; for example, at width 1280 the x is 1280 × 0.2140625 =
        // 274.
        this.pauseButton.setPosition(((float) this.context.screenWidth) * 0.2140625f, ((float) this.context.screenHeight) * 0.05462963f);
        addActor((Actor) this.pauseButton);
        this.pauseButton.addListener(new CloseMenuListener(this));
        this.menuPanel = new ChatPanel4(this.context.skin);
        this.menuPanel.setSize(737.0f, 300.0f);
        // Centred horizontally; at width 1280 the x is (1280 - 737) / 2 = 271.5.
        this.menuPanel.setPosition((((float) this.context.screenWidth) - 737.0f) / 2.0f, ((float) this.context.screenHeight) * 0.14814815f);
        addActor((Actor) this.menuPanel);
        this.menuPanel.setVisible(false);
        this.slotButtons = new CooldownButton[5];
        CooldownButton[] qeArr = this.slotButtons;
        int spacing = 12;
        // The row is 5 × 118 + 4 × 12 = 638 wide; at width 1280 integer division gives startingX
        // (1280 - 638) / 2 = 321, and button i sits at 321 + 130i, so the last ends at 959,
        // leaving 321 on each side.
        int startingX = (this.context.screenWidth - ((qeArr.length * 118) + ((qeArr.length - 1) * spacing))) / 2;
        int i = 0;
        while (true) {
            CooldownButton[] qeArr2 = this.slotButtons;
            if (i >= qeArr2.length) {
                break;
            }
            qeArr2[i] = new CooldownButton(this.context.skin, SettingsStore.stateList[i]);
            this.slotButtons[i].setSize(118.0f, 118.0f);
            this.slotButtons[i].setPosition((float) (startingX + (i * (118 + spacing))), 30.0f);
            addActor((Actor) this.slotButtons[i]);
            i++;
        }
        this.settingsButton = new PressButton2(this.context.skin);
        this.settingsButton.setPosition((float) (this.context.screenWidth - 245), 35.0f);
        addActor((Actor) this.settingsButton);
        // Three buttons at fixed offsets from the right edge, stepping up and rightward.
        this.levelButtons = new CooldownButton3[3];
        this.levelButtons[0] = new CooldownButton3(this.context.skin);
        this.levelButtons[0].setPosition((float) (this.context.screenWidth - 382), 95.0f);
        addActor((Actor) this.levelButtons[0]);
        this.levelButtons[1] = new CooldownButton3(this.context.skin);
        this.levelButtons[1].setPosition((float) (this.context.screenWidth - 340), 218.0f);
        addActor((Actor) this.levelButtons[1]);
        this.levelButtons[2] = new CooldownButton3(this.context.skin);
        this.levelButtons[2].setPosition((float) (this.context.screenWidth - 217), 260.0f);
        addActor((Actor) this.levelButtons[2]);
        this.restartButton = new IconButton8(this.context.skin);
        this.restartButton.setPosition((float) (this.context.screenWidth - 318), 15.0f);
        addActor((Actor) this.restartButton);
        this.closeButton = new ImageButton2(this.context.skin);
        this.closeButton.setPosition((float) (this.context.screenWidth - 93), 235.0f);
        addActor((Actor) this.closeButton);
        this.hintButton = new ActionButton3(this.context.skin);
        this.hintButton.setPosition((float) (this.context.screenWidth - 86), 333.0f);
        addActor((Actor) this.hintButton);
        this.scoreBar = new MainMenu(this.context.skin);
        // scoreBar gets no setSize here, so its right alignment with a 12-pixel margin relies on
        // the width it has after construction.
        this.scoreBar.setPosition((((float) this.context.screenWidth) - 12.0f) - this.scoreBar.getWidth(), (float) (this.context.screenHeight - 255));
        addActor((Actor) this.scoreBar);
        this.titleLabel = new FloatingTextLabel(this.context.skin);
        this.titleLabel.setSize(416.0f, 50.0f);
        // setSize must precede setPosition because the x is computed from getWidth.
        this.titleLabel.setPosition((((float) this.context.screenWidth) - 12.0f) - this.titleLabel.getWidth(), (float) (this.context.screenHeight - 314));
        addActor((Actor) this.titleLabel);
        this.timerLabel = new IconButton4(this.context.skin);
        this.timerLabel.setSize(302.0f, 49.0f);
        // Its right edge is 210 from the screen edge, while scoreLabel spans from 197 to 12 from
        // that edge, leaving a 13-pixel gap between them.
        this.timerLabel.setPosition((((float) this.context.screenWidth) - 210.0f) - this.timerLabel.getWidth(), (float) (this.context.screenHeight - 53));
        addActor((Actor) this.timerLabel);
        this.scoreLabel = new AreaButton2(this.context.skin);
        this.scoreLabel.setSize(185.0f, 49.0f);
        this.scoreLabel.setPosition((((float) this.context.screenWidth) - 12.0f) - this.scoreLabel.getWidth(), (float) (this.context.screenHeight - 53));
        addActor((Actor) this.scoreLabel);
        this.dialogPanel = new ProgressBarActor(this.context.skin);
        this.dialogPanel.setSize(431.0f, 151.0f);
        // Pinned to the top-left corner with a 4-pixel margin.
        this.dialogPanel.setPosition(4.0f, (float) ((this.context.screenHeight - 4) - this.dialogPanel.getHeight()));
        addActor((Actor) this.dialogPanel);
        this.bannerPanel = new UnitStatusBar(this.context.skin);
        this.bannerPanel.setVisible(false);
        this.bannerPanel.setSize(796.0f, 74.0f);
        this.bannerPanel.setPosition((((float) this.context.screenWidth) / 2.0f) - (this.bannerPanel.getWidth() / 2.0f), (float) (this.context.screenHeight - 144));
        addActor((Actor) this.bannerPanel);
        this.resultDialog = new LevelProgressPanel(this.context.skin);
        // bannerPanel and resultDialog both start hidden.
        this.resultDialog.setVisible(false);
        this.resultDialog.setSize(431.0f, 151.0f);
        this.resultDialog.setPosition(749.0f, (float) ((this.context.screenHeight - 4) - this.resultDialog.getHeight()));
        addActor((Actor) this.resultDialog);
        this.actionBar = new MissionDialog(this.context.skin);
        addActor((Actor) this.actionBar);
        // Built with actionBar, so actionBar must be created first.
        this.toggleButton = new ToggleButton2(this.context.skin, this.actionBar);
        this.toggleButton.setPosition(20.0f, (float) (this.context.screenHeight - 380));
        addActor((Actor) this.toggleButton);
        this.sideBar = new SlidingPanel(this.context.skin);
        this.sideBar.setSize(60.0f, 180.0f);
        // Alignment 12 is Align.bottom | Align.left, so the bottom-left corner sits on the
        // screen's top edge and the panel starts just above the visible area; update calls tick on
        // it each frame.
        this.sideBar.setPosition(450.0f, (float) this.context.screenHeight, 12);
        addActor((Actor) this.sideBar);
        this.menuButton = new StatusIcon(this.context.skin);
        this.menuButton.setSize(60.0f, 60.0f);
        // Alignment 10 is Align.top | Align.left, placing the top edge 5 pixels below the screen
        // top.
        this.menuButton.setPosition(450.0f, (float) (this.context.screenHeight - 5), 10);
        addActor((Actor) this.menuButton);
        this.menuButton.addListener(new ToggleClickListener14(this));
        this.infoCard = new ItemListPanel8(this.context.skin);
        this.infoCard.setSize(420.0f, 140.0f);
        this.infoCard.setPosition(10.0f, (float) (this.context.screenHeight - 170), 10);
        addActor((Actor) this.infoCard);
        this.tipCard = new NoticePanel(this.context.skin);
        this.tipCard.setSize(420.0f, 140.0f);
        // tipCard shares infoCard's bounds and starts hidden, so at start only infoCard shows in
        // that spot.
        this.tipCard.setPosition(10.0f, (float) (this.context.screenHeight - 170), 10);
        this.tipCard.setVisible(false);
        addActor((Actor) this.tipCard);
        this.exitButton = new ConfirmButton(this.context.skin, FontManager.sairaBoldShadow, 23, "Thoát");
        this.exitButton.setSize(100.0f, 49.0f);
        // Alignment 18 is Align.top | Align.right, so the button's right edge sits 10 pixels from
        // the screen edge.
        this.exitButton.setPosition((float) (this.context.screenWidth - 10), (float) (this.context.screenHeight - 320), 18);
        this.exitButton.addListener(new GuildOpenListener(this));
        addActor((Actor) this.exitButton);
    }
}
