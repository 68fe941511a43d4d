package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Holds game state in static fields only. Being abstract, the class is not instantiated, so every
 * reader and writer shares the same values.
 */
public abstract class GameState {

    public static boolean isGameOver = false;
    public static boolean isPaused = false;
    public static boolean isLoaded = false;
    /** The maps' animated decorations; MapLoader spawns those of the map it loads. */
    public static Array<EntryData> mapDecorations = new Array<>();
    public static boolean isDebugMode = false;
    public static boolean reviveHeldBack = false;
    /**
     * -1 is the starting value and lies outside any valid array index.
     */
    public static int selectedIndex = -1;
    public static int maxCombo = 0;
    public static int lastFrameId = 0;
    public static int retryCount = 0;
    public static int fadeTimer = 0;
    public static int unreadMail = 0;
    public static int spawnCounter = 0;
    public static int counter = 0;

    public static long timedEventEnd;
    public static long gems;
    public static long gold;

    public static byte difficultyLevel = 0;
    public static byte resolveMode;

    public static String resetTime = null;

    public static SaveData myGuild = null;
    public static SkeletonNode inspectedItem;
    /** The bag item chosen ("Chọn") for the market sale form, a copy holding the quantity to sell. */
    public static SkeletonNode saleItem;
    /** What the skill panel says while no skill is chosen. */
    public static String lastErrorMessage = "";
    /** The disciple's current order, as StatusPanel's buttons number them (0 follow ... 4 fuse). */
    public static int discipleMode;
    /** The daily quests the quest window's second tab lists. */
    public static SlotList dailyQuests = new SlotList();
    public static ItemSlotData shop = null;
    public static ObjectPacket inspectedPlayer = null;
    public static ObjectPacket discipleRecord = null;
    public static InviteRegistry myParty = null;
    /** The captcha image the server sent last; null until one arrives or after a disconnect. */
    public static CachedTextureRegion captchaImage;
    /** Chat channels the server fills (MessageHandler.readChatMessage): nearby, guild. */
    public static BoundedArray globalChat = new BoundedArray(30);
    public static BoundedArray<PageConfig> clanChat = new BoundedArray<>(30);
    /** The party channel's messages. */
    public static BoundedArray<PageConfig> teamChat = new BoundedArray<>(30);
    /** Private chats, one ItemCategory per contact. */
    public static Array<ItemCategory> privateChats = new Array<>();
    /** Friend requests received (ItemData2), friends (ButtonSpec), nearby parties (InviteRegistry). */
    public static Array<ItemData2> friendRequests = new Array<>();
    public static Array<ButtonSpec> friends = new Array<>();
    public static Array<InviteRegistry> nearbyParties = new Array<>();
    /** Guilds found by a search (SaveData each). */
    public static Array<SaveData> foundGuilds = new Array<>();
    /** Market listings (TradeRecord). */
    public static Array<TradeRecord> marketListings = new Array<>();
    /** The gold a mail costs to send. */
    public static long fee;
    /** Whether the level-2 password has been entered this session. */
    public static boolean passwordUnlocked;

    public static Array<SkeletonNode> equipped = new Array<>();
    public static Array<SkeletonNode> bag = new Array<>();
    public static Array<SkeletonNode> storage = new Array<>();
    public static Array discipleEquipped = new Array<>();
    public static Array aliveEntities = new Array<>();
    public static Array partyRequests = new Array<>();

    public static BoundedArray<PageConfig> recentChat = new BoundedArray<>(50);
    public static BoundedArray worldChat = new BoundedArray(30);
    public static BoundedArray eventBuffer = new BoundedArray(30);
    public static Array queuedCommands = new Array<>();
    public static BoundedArray textBuffer = new BoundedArray(30);
    public static BoundedArray labelBuffer = new BoundedArray(30);
    public static BoundedArray systemChat = new BoundedArray(30);

    public static TileBoard trade = new TileBoard();
    public static Array visibleActors = new Array<>();
    public static Array blockedCells = new Array<>();
    public static Array inspectedEquipped = new Array<>();
    public static ObjectMap namedValues = new ObjectMap<>();
    public static Array spaceshipDestinations = new Array<>();
    public static Array obstacleList = new Array<>();
    public static RechargeInfo cameraController = new RechargeInfo();
    public static Array hudElements = new Array<>();
    /** The timed buffs the HUD's ItemListPanel8 shows (OptionInfo). */
    public static Array timedBuffs = new Array<>();
    public static Array tileRows = new Array<>();
    public static Array leaderboards = new Array<>();
    public static PageState auroraStoneMerge = new PageState();
    public static RegionState equipmentUpgrade = new RegionState();
    public static SlotHolder audioManager = new SlotHolder();
    public static SlotTable crystalInlay = new SlotTable();
    public static ServerState dragonBallMerge = new ServerState();
    public static FollowerFrames crystalMerge = new FollowerFrames();
    public static ElementList soulInlay = new ElementList();
    public static BoundDraft boundDraft = new BoundDraft();
    public static RenderState namekMerge = new RenderState();
    /** What the gem merge screen shows: its three slots, costs and texts. */
    public static LayerSettings blackStarMerge = new LayerSettings();
    /** What the transmute screen shows. */
    public static TransmuteState transmuteState = new TransmuteState();
    public static LevelState dragonBallInlay = new LevelState();
    public static ScrollAnimator luckyWheel = new ScrollAnimator();
    public static ConfigData2 gemInlay = new ConfigData2();
    public static ButtonState earringUpgrade = new ButtonState();
    public static ButtonState2 gemRemoval = new ButtonState2();

    /**
     * All three slots start as InputValue.EMPTY rather than null, so each entry is non-null until
     * something replaces it. reset() leaves them unchanged.
     */
    public static SkeletonNode[] quickUseSlots = new SkeletonNode[]{SkeletonNode.EMPTY, SkeletonNode.EMPTY, SkeletonNode.EMPTY};
    public static Array errorLog = new Array<>();
    public static Array eventQueue = new Array<>();
    public static Array eventLog = new Array<>();
    public static Array sentFriendRequests = new Array<>();
    public static Array layerStack = new Array<>();
    public static Array undoStack = new Array<>();
    public static SaveSlot mapLoader = new SaveSlot();
    public static Array mySales = new Array<>();
    public static Vector2 cursorPosition = new Vector2();
    /**
     * Five is only the starting capacity; a libGDX Array grows past it.
     */
    public static Array timedEventLines = new Array<>(5);
    public static Array<TreeNode> receivedMail = new Array<>(5);
    public static Array<TreeNode> sentMail = new Array<>(5);
    public static Array<SkeletonNode> mailAttachments = new Array<>(5);
    public static ItemLists rewardLists = new ItemLists();
    public static QueueState quest = new QueueState();
    public static SlotList effectList = new SlotList();
    public static Array activeTimers = new Array<>();
    public static DialogState dialogState = new DialogState();
    public static Array pendingRequests = new Array<>();
    public static Array touchListener = new Array<>();

    // Clears per-session state and releases the resources of all tracked entities.
    public static void reset() {
        // Only the fields named in this method change. Counters such as maxCombo and retryCount,
        // the pools, and the other collections keep their values across a reset.
        GameState.isGameOver = false;
        GameState.myParty = null;
        GameState.undoStack.clear();
        GameState.isPaused = false;
        GameState.isLoaded = false;
        GameState.queuedCommands.clear();
        GameState.activeTimers.clear();
        GameState.myGuild = null;
        GameState.touchListener.clear();
        GameState.inspectedPlayer = null;

        // Each list releases its entities' resources before it is cleared, because clearing first
        // would drop the references without releasing anything. If a releaseResources call throws,
        // the current list and the lists after it are not cleared.
        for (SkeletonNode entity : GameState.equipped) {
            entity.releaseResources();
        }

        GameState.equipped.clear();

        for (SkeletonNode entity : GameState.bag) {
            entity.releaseResources();
        }

        GameState.bag.clear();

        for (SkeletonNode entity : GameState.storage) {
            entity.releaseResources();
        }

        GameState.storage.clear();
    }
}
