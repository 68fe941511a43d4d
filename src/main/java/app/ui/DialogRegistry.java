package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The game screen's windows, one per PopupDialog index. A window is built on the game screen the
 * first time it is asked for (its constructor registers it there, hidden) and reused after, so its
 * tabs keep their state. A HUD button or a server message opens one by its index: 2 character
 * (MainMenuWindow), 3 storage chest (ChestActor), 4 market (ShopMenu), 5 guild (GuildMenuWindow), 8 map (MapButton), 12 another
 * player's information (CharacterInfoPanel), 13 leaderboard (LeaderboardPanel), 14 top-up
 * (GemTopUpDialog), 15 settings (SettingsButton), 16 NPC shop (ShopWindow), 17 friends and party
 * (MenuButton), 18 spaceship (SpaceshipPanel), 19 quests (QuestWindow), 27 trade (TradeWindow), 28 rewards and events
 * (EventWindow), 29 zones (RegionWindow); 7 mail (MailWindow) and 10 chat (ChatDialog); and the
 * services an NPC opens (MessageHandler.readWindowToOpen): 6 lucky wheel, 21 to 25, 30, 32 to 38 the
 * upgrade, merge, inlay and transmute windows.
 */
public final class DialogRegistry {

    /** The window with this index on the current game screen, built if it is not there yet. */
    public static PopupDialog get(int index) {
        GameScreen2 screen = GameApp.instance.getServices();
        for (Table dialog : screen.dialogs) {
            if (dialog instanceof PopupDialog && ((PopupDialog) dialog).index == index) {
                return (PopupDialog) dialog;
            }
        }
        // A PopupDialog's constructor ends shown (parked below the screen): the new window starts
        // hidden, so the first click slides it in.
        PopupDialog built = create(screen, index);
        if (built != null) {
            built.setVisible(false);
        }
        return built;
    }

    private static PopupDialog create(GameScreen2 screen, int index) {
        switch (index) {
            case 2:
                return new MainMenuWindow(screen);
            case 3:
                return new ChestActor(screen);
            case 4:
                return new ShopMenu(screen);
            case 5:
                return new GuildMenuWindow(screen);
            case 8:
                return new MapButton(screen);
            case 12:
                return new CharacterInfoPanel(screen);
            case 13:
                return new LeaderboardPanel(screen);
            case 14:
                return new GemTopUpDialog(screen);
            case 15:
                return new SettingsButton(screen);
            case 16:
                return new ShopWindow(screen);
            case 17:
                return new MenuButton(screen);
            case 18:
                return new SpaceshipPanel(screen);
            case 19:
                return new QuestWindow(screen);
            case 27:
                return new TradeWindow(screen);
            case 28:
                return new EventWindow(screen);
            case 29:
                return new RegionWindow(screen);
            case 6:
                return new SpinWheelButton(screen);
            case 7:
                return new MailWindow(screen);
            case 10:
                return new ChatDialog(screen);
            case 21:
                return new CrystalMergeWindow(screen);
            case 22:
                return new MergeButton(screen);
            case 23:
                return new HatTab(screen);
            case 24:
                // The soul window's panel with the bag to choose from (DetailPanel shows it without one).
                return new OutfitTab(screen);
            case 25:
                return new UpgradeEquipmentButton(screen);
            case 30:
                return new ExploreButton(screen);
            case 32:
                return new ConvertDialog(screen);
            case 34:
                return new ActionButton(screen);
            case 33:
                return new StarPanel(screen);
            case 35:
                return new GemInlayButton(screen);
            case 36:
                return new RemoveGemDialog(screen);
            case 37:
                return new UpgradeButton(screen);
            case 38:
                return new GemMergeButton(screen);
            default:
                return null;
        }
    }

    /** Slides the window in unless it is already shown; a shown window is refreshed instead. */
    public static PopupDialog show(int index) {
        PopupDialog dialog = get(index);
        if (dialog != null) {
            if (dialog.isVisible()) {
                dialog.updateContent(0f);
            } else {
                dialog.hide();
            }
        }
        return dialog;
    }

    /** A HUD button's click: opens the window, or closes it when it is open. */
    public static void toggle(int index) {
        PopupDialog dialog = get(index);
        if (dialog != null) {
            dialog.hide();
        }
    }
}
