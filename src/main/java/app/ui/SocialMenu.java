/*
 * Builds a tabbed social menu panel. The constructor registers six panels, some through
 * addItemToGroup and the rest through addItem with a checker bound to this menu. It keeps the
 * ChatPanel3 instance in a field so other code can reach it, and getInputField asks whichever
 * sub-group is currently checked for its text field.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public final class SocialMenu extends MenuPanel
{
    public ChatPanel3 chatPanel;
    
    public final ChatPanel3 getChatPanel() {
        return this.chatPanel;
    }
    
    /**
     * Callers must handle null, returned whenever the checked panel is neither a ChatPanel2 nor a
     * ChatPanel3.
     */
    public final TextField getInputField() {
        final LabelRenderer label = this.getCheckedSubGroup();
        if (label instanceof ChatPanel2) {
            return ((ChatPanel2)label).getInputField();
        }
        if (label instanceof ChatPanel3) {
            return ((ChatPanel3)label).inputField;
        }
        return null;
    }
    
    public SocialMenu(final Canvas r) {
        super(r);
        this.addItemToGroup("Th\u1ebf gi\u1edbi", new WorldScreen(screen));
        this.addItemToGroup("L\u00e2n c\u1eadn", new DebugLabel(screen));
        // The chat panel is stored before it is added, so getChatPanel returns the very instance
        // shown in the tab.
        this.chatPanel = new ChatPanel3(screen, GameState.privateChats);
        this.addItem("Chat ri\u00eang", this.chatPanel, new ChangeChecker(this));
        this.addItem("T\u1ed5 \u0111\u1ed9i", new TeamActor(screen), new ItemListChecker(this));
        this.addItem("Bang h\u1ed9i", new ClanPanel(screen), new ItemCheckerPanel(this));
        this.addItemToGroup("H\u1ec7 th\u1ed1ng", new ControlPanel(screen));
    }
}
