/*
 * Builds a two-column chat panel: a scrollable contact list on the left and, on the right, a
 * conversation pane above a send button and a text input. Typed text flows through submitInput
 * into onResult, which sends it either to a name written in the text or to the selected contact.
 * selectRow records the chosen contact and calls onScroll, which resizes the pooled contact rows
 * and speech bubbles to match the contacts array and the selected contact's items, refills them
 * and scrolls to the last message.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class ChatPanel3 extends LabelRenderer implements StringCallback {
    public ItemCategory selectedContact;
    public EnhancePanel selectedRow;
    /**
     * Raw array whose elements onScroll casts to ItemCategory; it may be null, in which case
     * onScroll replaces it with an empty array.
     */
    public Array contacts;
    public ChatChannel chatType;
    public Table conversationTable;
    public ScrollPane conversationScroll;
    public GemSlotButton sendButton;
    public CursorTextField2 inputField;
    public Table contactTable;
    public ScrollPane contactScroll;
    public ChatPanel3(Canvas canvas, Array contacts)
    {
        super(canvas);
        this.contacts = contacts;
        this.chatType = ChatChannel.PRIVATE;
        this.top().left();
        Table middle = new SkillButton(this, this.screen);
        // The middle column is fixed at 393 wide while the right column grows into the remaining
        // width.
        this.add(middle).width(393f).expandY().fill();
        Table right = new GroupPanel(this, this.screen);
        this.add(right).grow().padLeft(5f);
        this.conversationTable = new Table();
        this.conversationTable.top().left();
        this.conversationScroll = UiUtils.createScrollPane(this.conversationTable, false);
        // Spanning two columns lets the send button and input field on the next row sit side by
        // side beneath the conversation.
        right.add(this.conversationScroll).expand().fill().colspan(2).pad(15f).row();
        this.sendButton = new GemSlotButton(this, this.screen);
        right.add(this.sendButton).size(60f).fill().pad(5f);
        this.inputField = new CursorTextField2(this.screen, FontManager.sairaBoldPlain,
                "", SharedState.INSTANCE.messageFont, 26);
        this.inputField.setMessageText("/Tên người nhận: nội dung ");
        this.inputField.setSize(583f, 60f);
        this.inputField.setPosition(77f, 0f);
        this.inputField.setTextFieldListener(new EnterKeyListener4(this));
        right.add(inputField).height(60f).expandX().fill().pad(5f);
        this.contactTable = new Table();
        this.contactTable.top().left();
        this.contactScroll = UiUtils.createCircleScrollPane(this.contactTable, false);
        middle.add(this.contactScroll).expand().pad(5f).fill();
    }

    /**
     * The field is cleared and refocused before the emptiness check, so even a blank submission
     * resets it; only non-blank trimmed text reaches onResult.
     */
    public static void submitInput(ChatPanel3 panel)
    {
        String text = panel.inputField.getText().trim();
        panel.inputField.setText("");
        panel.getStage().setKeyboardFocus(panel.inputField);
        if (text.isEmpty()) {
            return;
        }
        panel.onResult(text);
    }

    @Override
    public final void onResult(String message)
    {
        // "/name:text" addresses the recipient given before the colon
        if (message.matches("^\\/[a-zA-Z0-9]+:.*$") ) {
            String msg2;
            String s3;
            // Splits at the first colon, so "/bob:hi:there" sends "hi:there" to "bob" after the
            // leading slash is dropped. The pattern allows only letters and digits in the name, so
            // "/bob smith:hi" falls through to the selected contact instead.
            s3 = message.substring(0, message.indexOf(":"));
            msg2 = message.substring(message.indexOf(":") + 1);
            GameSender.getInstance().sendLoginInfo(msg2, s3.substring(1, s3.length()));

            return;
        }
        // Without a name prefix and with no contact selected, the message is dropped.
        if (selectedContact != null) {
            GameSender.getInstance().sendMailOrName(message, selectedContact.code);
        }
    }

    /**
     * The previous row is unhighlighted only when a different row is chosen, so reselecting the
     * same row keeps it highlighted; the frame delta passed on is not used by onScroll.
     */
    public final void selectRow(EnhancePanel row)
    {
        if ((this.selectedRow != null) && (!this.selectedRow.equals(row))) {
            this.selectedRow.setHighlighted(false);
        }
        this.selectedRow = row;
        this.selectedRow.setHighlighted(true);
        this.selectedContact = this.selectedRow.getTarget();
        this.onScroll(Gdx.graphics.getDeltaTime());
    }

    @Override
    public final void onScroll(float delta) {
        PageConfig entry;
        // Null or empty contacts clears the selection; a null array is replaced so the size checks
        // below can run.
        if ((this.contacts == null) || (this.contacts.isEmpty())) {
            this.selectedContact = null;
            if (this.contacts == null) {
                this.contacts = new Array();
            }
        }
        // Growing appends only the missing rows (3 rows for 5 contacts adds 2), but shrinking
        // returns every row to the pool and rebuilds the whole list.
        if (this.contactTable.getChildren().size < this.contacts.size) {
            for (int i = 0, length = this.contacts.size - this.contactTable.getChildren().size; i < length; i++) {
                this.contactTable.add(((EnhancePanel) EnhancePanel.sharedPool.obtain()).setSlotData(this)).height(71.5f).expandX().fill().padBottom(5f).row();
            }
        } else if (this.contactTable.getChildren().size > this.contacts.size) {
            Array<Actor> actors = this.contactTable.getChildren();
            for (Actor a : actors) {
                if (a instanceof EnhancePanel) {
                    EnhancePanel.sharedPool.free((EnhancePanel) a);
                }
            }
            this.contactTable.clear();
            for (int i = 0, length = this.contacts.size; i < length; i++) {
                this.contactTable.add(((EnhancePanel) EnhancePanel.sharedPool.obtain()).setSlotData(this)).height(71.5f).expandX().fill().padBottom(5f).row();
            }
        }
        // Row i is retargeted to contact i on every call; getChild(i) relies on the table holding
        // only these rows.
        for (int i = 0; i < this.contacts.size; i++) {
            EnhancePanel contact = (EnhancePanel) this.contactTable.getChild(i);
            contact.setTarget((ItemCategory) this.contacts.get(i));
        }
        // With no selection, every bubble goes back to the pool and the conversation is emptied.
        if (this.selectedContact == null) {
            for (Actor a : this.conversationTable.getChildren()) {
                if (a instanceof SpeechBubble2) {
                    SpeechBubble2.patchRenderer.free((SpeechBubble2) a);
                }
            }
            this.conversationTable.clear();
            return;
        }
        // Same grow-or-rebuild scheme as the contact rows, sized to the selected contact's items.
        if (this.conversationTable.getChildren().size < this.selectedContact.getItems().size) {
            for (int i = 0, length = this.selectedContact.getItems().size - this.conversationTable.getChildren().size; i < length; i++) {
                SpeechBubble2 panel = (SpeechBubble2) SpeechBubble2.patchRenderer.obtain();
                this.conversationTable.add(panel).expandX().fill().padBottom(15f).row();
            }
        } else if (this.conversationTable.getChildren().size > this.selectedContact.getItems().size) {
            for (Actor a : this.conversationTable.getChildren()) {
                if (a instanceof SpeechBubble2) {
                    SpeechBubble2.patchRenderer.free((SpeechBubble2) a);
                }
            }
            this.conversationTable.clear();
            for (int i = 0, length =  this.selectedContact.getItems().size; i < length; i++) {
                SpeechBubble2 panel = (SpeechBubble2) SpeechBubble2.patchRenderer.obtain();
                this.conversationTable.add(panel).expandX().fill().padBottom(15f).row();
            }
        }
        for (int i = 0; i < this.selectedContact.getItems().size; i++) {
            SpeechBubble2 message = (SpeechBubble2) this.conversationTable.getChild(i);
            entry = (PageConfig) this.selectedContact.getItems().get(i);
            // Each displayed entry is marked enabled; a bubble is flagged as the player's own when
            // the player's zIndex equals the entry's index, and none are flagged while there is no
            // player.
            entry.enabled = true;
            message.configure((Saiyan.getPlayer() != null) && (
                            Saiyan.getPlayer().zIndex == entry.index),
                    entry.title, entry.imagePath);

            ((Cell) this.conversationTable.getCells().get(i)).height(message.measureHeight());
        }
        // Returns before the last-cell lookup, which would use index -1 on an empty table.
        if (this.conversationTable.getCells().isEmpty()) {
            return;
        }
        UiUtils.scrollCellIntoView(this.conversationScroll, (Cell) this.conversationTable.getCells().get(this.conversationTable.getCells().size - 1));
    }

}
