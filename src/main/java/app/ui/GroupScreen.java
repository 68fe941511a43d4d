/*
 * Party screen with a tab bar at the top, a body group that holds the member list and pending list
 * panels, and a row of controls along the bottom. Each tab button gets its panel, the body group
 * and the top bar. onAttach sends a ping request only while the member list is showing. On every
 * onScroll call, the controls are refreshed from GameState.myParty. The call is then forwarded to
 * whichever list panel is visible.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class GroupScreen extends LabelRenderer {
    public IconPanel topBar;
    public Group memberGroup;
    public ItemListPanel5 overlay;
    public LabeledButton membersButton;
    public ItemListPanel7 pendingPanel;
    public LabeledButton pendingButton;
    public LabeledCheckBox3 autoJoinCheckBox;
    public TextButton2 leaveButton;
    public TextButton2 disbandButton;
    public ConfirmButton messageButton;

    public GroupScreen(Canvas canvas) {
        super(canvas);

        // top-bar container
        IconPanel topbar = this.topBar = new IconPanel(this, this.screen);
        topbar.top().left();
        // The top bar spans y 593 to 659, above the body shell, which spans 48 to 585.
        topbar.setPosition(0.0f, 593.0f);
        topbar.setSize(1062.0f, 66.0f);
        this.addActor(topbar);

        // body container
        Group body = this.memberGroup = new Group();
        // The shell's single cell expands and fills with the body group, so panels set to fill
        // their parent take up the body's whole 1062x537 area.
        Table shell = new Table();
        shell.setSize(1062.0f, 537.0f);
        shell.setPosition(0.0f, 48.0f);
        shell.add(this.memberGroup).expand().fill();
        this.addActor(shell);

        // member list panel
        ItemListPanel5 memberList = this.overlay = new ItemListPanel5(this.screen);
        memberList.setFillParent(true);
        body.addActor(memberList);

        // member tab button
        LabeledButton memberTab = this.membersButton = new LabeledButton(this.screen, "Thành viên", memberList, body, topbar);
        // The member tab starts disabled because its list is the first one shown.
        memberTab.setDisabled(true);
        topbar.add(memberTab)
              .width(200.0f)
              .height(58.0f)
              .fill()
              .pad(4.0f);

        // pending list panel
        ItemListPanel7 pendingList = this.pendingPanel = new ItemListPanel7(this.screen);
        pendingList.setFillParent(true);
        body.addActor(pendingList);
        // Both lists fill the same body, so the pending list starts hidden and leaves the member
        // list as the initial view that onAttach and onScroll check.
        pendingList.setVisible(false);

        // pending tab button
        LabeledButton pendingTab = this.pendingButton = new LabeledButton(this.screen, "Chờ duyệt", pendingList, body, topbar);
        topbar.add(pendingTab)
              .width(200.0f)
              .height(58.0f)
              .fill()
              .pad(4.0f);

        // auto-join checkbox
        LabeledCheckBox3 autoJoin = this.autoJoinCheckBox = new LabeledCheckBox3(this.screen, "Tự động cho người chơi khác tham gia nhóm", 40.0f, 26.0f);
        // The checkbox sits at the screen's origin, and its ToggleListener receives this screen.
        autoJoin.setPosition(0.0f, 0.0f);
        autoJoin.addListener(new ToggleListener(this));
        this.addActor(autoJoin);

        // leave button
        TextButton2 leave = this.leaveButton = new TextButton2(this.screen, FontManager.sairaBoldShadow, 23, "Rời nhóm");
        leave.setSize(126.0f, 49.0f);
        leave.setPosition(797.0f, -9.0f);
        leave.addListener(new ActionClickListener5(this));
        this.addActor(leave);

        // disband button
        TextButton2 disband = this.disbandButton = new TextButton2(this.screen, FontManager.sairaBoldShadow, 23, "Giải tán");
        disband.setSize(126.0f, 49.0f);
        // Disband takes the same spot as leave at x 797, so onScroll shows only one of the two,
        // depending on the party level.
        disband.setPosition(797.0f, -9.0f);
        disband.addListener(new ResetClickListener2(this));
        this.addActor(disband);

        // message button
        ConfirmButton message = this.messageButton = new ConfirmButton(this.screen, FontManager.sairaBoldShadow, 23, "Tin nhắn");
        message.setSize(126.0f, 49.0f);
        // At 935, this button sits 12 units to the right of the 126-wide leave/disband slot (797 +
        // 126 = 923). No listener is attached to it here.
        message.setPosition(935.0f, -9.0f);
        this.addActor(message);
    }

    @Override
    public final void onAttach() {
        // When the pending list is the one showing, nothing is sent; only a line is printed.
        if (this.overlay.isVisible()) {
            GameSender.getInstance().sendPing135();
        } else {
            System.out.println("request data phê duyệt");
        }
    }

    @Override
    public final void onScroll(float delta) {
        // With no party, the control visibility is left as it was, but the call still reaches the
        // list panels below.
        InviteRegistry party = GameState.myParty;
        if (party != null) {
            // Level 0 gets the owner controls. The pending count comes from partyRequests, so size
            // 3 gives "Chờ duyệt (3)".
            if (party.level == 0) {
                this.autoJoinCheckBox.setVisible(true);
                this.autoJoinCheckBox.setChecked(party.active);
                this.disbandButton.setVisible(true);
                this.leaveButton.setVisible(false);
                this.pendingButton.setVisible(true);
                this.pendingButton.setText(new StringBuilder()
                        .append("Chờ duyệt (")
                        .append(GameState.partyRequests.size)
                        .append(")")
                        .toString());
            } else {
                this.autoJoinCheckBox.setVisible(false);
                this.disbandButton.setVisible(false);
                this.leaveButton.setVisible(true);
                this.pendingButton.setVisible(false);
            }
        }

        // The member list is checked first, so at most one panel receives the scroll delta.
        if (this.overlay.isVisible()) {
            this.overlay.onScroll(delta);
        } else if (this.pendingPanel.isVisible()) {
            this.pendingPanel.onScroll(delta);
        }
    }
}
