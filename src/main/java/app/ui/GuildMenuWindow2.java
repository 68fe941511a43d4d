/*
 * Shows one shared pop-up menu of action buttons beside an anchor control, on the stage of
 * whichever screen is current when it opens. Callers get the lazily built instance and pass
 * buttons to showMenu or showActorMenu, which rebuild the rows, size the window and make it
 * visible. Making it visible moves the window off its old stage and onto the current MessageScreen
 * stage. It also points the shared canvas at that stage's batch and places the window relative to
 * the anchor. The static buttons are built on that same canvas, so they draw through the batch it
 * last received.
 */
package app.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;

/**
 * Singleton window; the static initializer calls getInstance, so the instance exists once the
 * class has loaded.
 */
public final class GuildMenuWindow2 extends Window {
    public static final PressableButton2 inviteToGuild;
    public static GuildMenuWindow2 instance;
    public static final PressableButton2 addFriend;
    public static final PressableButton2 sendMail;
    public static final PressableButton2 requestJoin;
    public static final PressableButton2 trade;
    public static final PressableButton2 challenge;
    public static final PressableButton2 privateChat;
    public static final PressableButton2 viewInfo;
    public static final PressableButton2 removeFriend;
    public static final PressableButton2 kickFromGuild;
    public static final PressableButton2 applyJoin;
    public static final PressableButton2 guildProsperity;
    public static final PressableButton2 demoteDeputy;
    public static final PressableButton2 transferLeadership;
    public static final PressableButton2 rename;
    public static final PressableButton2 inviteMember;
    /**
     * The anchor and offset are kept here because positioning only happens later, inside
     * setVisible(true).
     */
    public Actor anchorActor;
    public Stage stage;
    public NinePatchCache iconTexture;
    public Vector2 anchorPosition;
    /**
     * Canvas shared by the background draw and every static button.
     */
    public Canvas guildMenu;

    public GuildMenuWindow2() {
        super("", new Window.WindowStyle(FontManager.sairaBoldShadow, Color.WHITE, null));
        this.iconTexture = NinePatchCache.getUniform("mainimg/43", 20);
        this.anchorPosition = new Vector2();
        this.pad(12.0f);
        // Removes the window's first child, the title table, so the menu shows no title bar.
        this.removeActorAt(0, true);
        this.guildMenu = new Canvas();
        this.setPosition(InputHandler.screenWidth / 2 - this.getWidth() / 2.0f, InputHandler.screenHeight / 3 - this.getHeight() / 2.0f);
        this.setMovable(false);
        // Runs the overridden setVisible with false; stage is still null here, so only the
        // superclass call takes effect.
        this.setVisible(false);
    }

    public static GuildMenuWindow2 getInstance() {
        if (GuildMenuWindow2.instance == null) {
            GuildMenuWindow2.instance = new GuildMenuWindow2();
        }
        return GuildMenuWindow2.instance;
    }

    public final void showMenu(final BaseButton anchor, final float n, final float n2, final PressableButton2... array) {
        // An empty list returns early, leaving the previous rows and visibility untouched.
        if (array.length == 0) {
            return;
        }
        this.anchorActor = anchor;
        this.anchorPosition.set(n + 5.0f, n2);
        // Clearing first makes the child count equal the number of buttons passed, which the
        // height below relies on.
        this.clear();
        for (final PressableButton2 pressableButton2 : array) {
            this.add(pressableButton2).expandX().height(67.5f).fill().row();
        }
        // Width is fixed at 400; for 3 buttons the height is 3 * 67.5 + 25 = 227.5.
        this.setSize(400.0f, this.getChildren().size * 67.5f + 25.0f);
        this.setVisible(true);
    }

    @Override
    public final void draw(final Batch batch, final float n) {
        // The background is drawn before the children so the button rows paint over it.
        this.guildMenu.drawNinePatch(this.iconTexture.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.MENU_BACKGROUND);
        super.draw(batch, n);
    }

    /**
     * Same steps as showMenu, but takes a libGDX Array instead of varargs.
     */
    public final void showActorMenu(final BaseButton anchor, final float n, final float n2, final Array<PressableButton2> array) {
        if (array.size == 0) {
            return;
        }
        this.anchorActor = anchor;
        this.anchorPosition.set(n + 5.0f, n2);
        this.clear();
        for (final PressableButton2 pressableButton2 : array) {
            this.add(pressableButton2).expandX().height(67.5f).fill().row();
        }
        this.setSize(400.0f, this.getChildren().size * 67.5f + 25.0f);
        this.setVisible(true);
    }

    @Override
    public final void setVisible(final boolean visible) {
        if (visible) {
            // Detach from the previous stage and re-attach to the current screen's stage
            this.setParent(null);
            // Re-enters this method with false, which clears keyboard focus on the old stage and
            // hides the window before it moves.
            this.setVisible(false);
            final Stage stage = this.stage;
            if (stage != null) {
                // Removes by identity, so only this window is taken off the old stage.
                stage.getActors().removeValue(this, true);
            }
            final Screen screen = GameApp.instance.getScreen();
            // On any other screen the window stays detached and the old stage reference is kept,
            // yet it is still marked visible below.
            if (screen instanceof MessageScreen) {
                this.stage = ((MessageScreen) screen).getStage();
                // The canvas must draw with the new stage's batch, or the background and buttons
                // would render through the previous one.
                this.guildMenu.setBatch(this.stage.getBatch());
                this.stage.addActor(this);
                UiUtils.positionRelativeTo(this, this.anchorActor, this.anchorPosition);
            }
        } else {
            final Stage stage2 = this.stage;
            if (stage2 != null) {
                stage2.setKeyboardFocus(null);
            }
        }
        super.setVisible(visible);
    }

    static {
        // Each button is bound to the singleton's canvas, so reading any of these fields forces
        // the window to be built.
        inviteToGuild = new PressableButton2(getInstance().guildMenu, "Mời vào nhóm", new IntValueAcceptor());
        addFriend = new PressableButton2(getInstance().guildMenu, "Kết bạn", new IntegerConsumer());
        sendMail = new PressableButton2(getInstance().guildMenu, "Gửi thư", new NoOpCallback());
        requestJoin = new PressableButton2(getInstance().guildMenu, "Xin vào nhóm", new IntValueReceiver());
        trade = new PressableButton2(getInstance().guildMenu, "Giao dịch", new IntegerInputHandler());
        challenge = new PressableButton2(getInstance().guildMenu, "Thách đấu", new IntValueConsumer());
        privateChat = new PressableButton2(getInstance().guildMenu, "Chat riêng", new NumberInputHandler());
        viewInfo = new PressableButton2(getInstance().guildMenu, "Xem thông tin", new ListValueSetter());
        removeFriend = new PressableButton2(getInstance().guildMenu, "Hủy kết bạn", new IntValueHandler());
        kickFromGuild = new PressableButton2(getInstance().guildMenu, "Đuổi khỏi nhóm", new IntValueSetter());
        applyJoin = new PressableButton2(getInstance().guildMenu, "Xin gia nhập", new FrameIndexSetter());
        new PressableButton2(getInstance().guildMenu, "Xin gia nhập", new NumberInputHandler2());
        guildProsperity = new PressableButton2(getInstance().guildMenu, "Phong phó bang", new IdSelectionListener());
        demoteDeputy = new PressableButton2(getInstance().guildMenu, "Cắt chức phó bang", new PageSelector());
        transferLeadership = new PressableButton2(getInstance().guildMenu, "Nhường chức bang chủ", new ParsedIntConsumer());
        rename = new PressableButton2(getInstance().guildMenu, "Đuổi", new IntegerValueListener());
        inviteMember = new PressableButton2(getInstance().guildMenu, "Mời vào bang", new SelectHandler());
    }
}
