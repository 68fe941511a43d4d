/*
 * Three-tab panel with a top bar of tab buttons above a content group that stacks three full-size
 * list pages. Only the list page starts visible, and its tab starts disabled. On attach, the
 * disabled tab decides which request goes through the shared sender. On each scroll call the
 * invite tab label shows the current friend-request count, and the call is forwarded to the
 * visible page.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class InvitePanel extends LabelRenderer {
    public MainMenuButton2 topBar;
    public Group contentGroup;
    public ItemListPanel6 listPage;
    public ItemListPanel4 invitePage;
    public ItemListPanel sentPage;
    public LabelButton5 listTab;
    public LabelButton5 inviteTab;
    public LabelButton5 sentTab;

    public InvitePanel(Canvas canvas) {
        super(canvas);
        topBar = new MainMenuButton2(this, this.screen);
        topBar.top().left();
        // In libGDX y grows upward, so the bar spans y 593 to 659, just above the content table,
        // which spans y 48 to 585.
        topBar.setPosition(0, 593);
        topBar.setSize(1062, 66);
        this.addActor(topBar);
        contentGroup = new Group();
        Table contentTable = new Table();
        contentTable.setSize(1062, 537);
        contentTable.setPosition(0, 48);
        // The group expands and fills the table cell, so pages using setFillParent take the whole
        // 1062 by 537 area.
        contentTable.add(contentGroup).expand().fill();
        this.addActor(contentTable);
        listPage = new ItemListPanel6(this.screen);
        listPage.setFillParent(true);
        contentGroup.addActor(listPage);
        listTab = new LabelButton5(this, "Danh sách", listPage, contentGroup, topBar);
        // Disabling the list tab marks it as the selected tab; onAttach reads this state.
        listTab.setDisabled(true);
        topBar.add(listTab).width(200).height(58).fill().pad(4);
        // Page 2: Invites
        invitePage = new ItemListPanel4(this.screen);
        invitePage.setFillParent(true);
        contentGroup.addActor(invitePage);
        // The invite page is hidden at first, and the sent page below likewise, so only one page
        // shows.
        invitePage.setVisible(false);
        inviteTab = new LabelButton5(this, "Lời mời", invitePage, contentGroup, topBar);
        topBar.add(inviteTab).width(200).height(58).fill().pad(4);
        // Page 3: Sent
        sentPage = new ItemListPanel(this.screen);
        sentPage.setFillParent(true);
        contentGroup.addActor(sentPage);
        sentPage.setVisible(false);
        sentTab = new LabelButton5(this, "Đã gửi", sentPage, contentGroup, topBar);
        topBar.add(sentTab).width(200).height(58).fill().pad(4);
    }

    @Override
    public final void onAttach() {
        // The first disabled tab in list, invite, sent order picks the request; if no tab is
        // disabled, nothing is sent.
        if (listTab.isDisabled()) {
            GameSender.getInstance().sendPing36();
        } else if (inviteTab.isDisabled()) {
            GameSender.getInstance().sendPing116();
        } else if (sentTab.isDisabled()) {
            GameSender.getInstance().sendPing5();
        }
    }

    @Override
    public final void onScroll(float scrollY) {
        // The count is rebuilt on every call; for example, three pending requests give "Lời mời
        // (3)".
        inviteTab.setText("Lời mời (" + GameState.friendRequests.size + ")");
        LabelRenderer activePage = null;
        if (listPage.isVisible()) {
            activePage = listPage;
        } else if (invitePage.isVisible()) {
            activePage = invitePage;
        } else if (sentPage.isVisible()) {
            activePage = sentPage;
        }
        // If no page is visible, activePage stays null and the scroll is not forwarded.
        if (activePage != null) {
            activePage.onScroll(scrollY);
        }
    }
}
