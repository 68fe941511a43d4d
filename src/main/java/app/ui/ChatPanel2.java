/*
 * Abstract chat panel with a scrolling message list above an input row holding an attach button, a
 * text field and a send button. Submitted text is trimmed and handed to the subclass through
 * onResult. onScroll keeps one pooled ContentPanel row per entry of the shared messages array and
 * refills every row from it. The constructor builds the layout before messages is set, so row
 * syncing does nothing until the array is in place.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public abstract class ChatPanel2 extends LabelRenderer implements StringCallback {
   public Table messageTable;
   public ScrollPane scrollPane;

   public CursorTextField2 inputField;

   public SubmitButton sendButton;

   public LevelIconButton attachButton;

   public ChatChannel skin;

   public Array<PageConfig> messages;

   /**
    * Clears the field and gives it back keyboard focus even when the input is blank, so the user
    * can type again at once. Only non-blank trimmed text reaches onResult.
    */
   public static void submitInput(ChatPanel2 chatPanel2) {
      String string = chatPanel2.inputField.getText().trim();
      chatPanel2.inputField.setText("");
      chatPanel2.getStage().setKeyboardFocus(chatPanel2.inputField);
      if (string.equals("")) return;
      chatPanel2.onResult(string);
   }

   public final CursorTextField2 getInputField() {
      return this.inputField;
   }

   @Override
   public final void onScroll(float amoutX) {
      // messages is still null while the constructor runs buildLayout, so nothing is synced until
      // it is assigned.
      if (this.messages != null)
         {
         // Keep one pooled row per message: add the missing rows, or rebuild when there are too many.
         if (this.messageTable.getChildren().size < this.messages.size) {
            int i = this.messages.size - this.messageTable.getChildren().size;

            for (int j = 0; j < i; j++) {
               this.messageTable.add(((ContentPanel) ContentPanel.defaultStyle.obtain()).setTarget(this.skin)).expandX().fill()
                  .padBottom(18.75f)
                  .row();
            }
         } else
         if (this.messageTable.getChildren().size > this.messages.size) {
            // Every row goes back to the ContentPanel.defaultStyle pool before the table is
            // cleared, so none of the removed rows is lost to the pool. For example, 5 rows and 3
            // messages frees all 5 rows and then obtains 3.
            Array.ArrayIterator<Actor> iterator = this.messageTable.getChildren().iterator();

            while (iterator.hasNext()) {
               Actor actor = iterator.next();
               if (actor instanceof ContentPanel) {
                  ContentPanel.defaultStyle.free((ContentPanel)actor);
               }
            }

            this.messageTable.clear();

            for (int k = 0; k < this.messages.size; k++) {
               this.messageTable.add(((ContentPanel) ContentPanel.defaultStyle.obtain()).setTarget(this.skin)).expandX().fill()
                  .padBottom(18.75f)
                  .row();
            }
         }

         // getChild(l) relies on the table holding only the rows added above, in message order.
         // Each row is refilled from the message at its index, with the title prefixed by the
         // channel's colorTag, and each message is flagged enabled.
         for (int l = 0; l < this.messages.size; l++) {
            ContentPanel contentPanel = (ContentPanel)this.messageTable.getChild(l);
            contentPanel.setStyle(this.messages.get(l));
            contentPanel.setTitle(this.skin.colorTag + this.messages.get(l).title);
            contentPanel.setContent(this.messages.get(l).imagePath);
            this.messages.get(l).enabled = true;
         }

         // Scrolls the last cell into view so the newest message shows; the check skips this when
         // there are no messages.
         if (!this.messageTable.getCells().isEmpty()) {
            UiUtils.scrollCellIntoView(this.scrollPane, (Cell) this.messageTable.getCells().get(this.messageTable.getCells().size - 1));
         }
      }

   }

   public void buildLayout() {
      this.messageTable = new Table();
      this.messageTable.top().left();
      this.messageTable.padRight(10.0F);
      this.scrollPane = UiUtils.createScrollPane(this.messageTable, true);
      this.add(this.scrollPane).expand().fill().row();
      // The input row is used as a plain Group, so its children are placed by absolute coordinates
      // rather than by cells. The text field starts at 83.5, just right of the 61-wide attach
      // button, and ends at 894.5, which leaves a gap before the send button at 931.
      Group table = new Table();
      this.add(table).expandX().height(68.0F).fill();
      this.attachButton = new LevelIconButton(this, this.screen);
      this.attachButton.setSize(61.0F, 61.0F);
      table.addActor(this.attachButton);
      this.inputField = new CursorTextField2(this.screen, FontManager.sairaBoldPlain, "", SharedState.INSTANCE.textColor, 26);
      this.inputField.setSize(811.0F, 60.0F);
      this.inputField.setPosition(83.5F, 0.0F);
      this.inputField.setTextFieldListener(new SubmitOnEnterListener(this));
      table.addActor(this.inputField);
      this.sendButton = new SubmitButton(this, this.screen);
      this.sendButton.setSize(126.0F, 49.0F);
      this.sendButton.setPosition(931.0F, 5.0F);
      this.sendButton.addListener(new ScreenSwitchListener(this));
      table.addActor(this.sendButton);
   }

   public ChatPanel2(Canvas canvas, Array<PageConfig> array, ChatChannel chatChannel) {
      super(canvas);
      this.skin = chatChannel;
      this.buildLayout();
      this.messages = array;
   }
}
