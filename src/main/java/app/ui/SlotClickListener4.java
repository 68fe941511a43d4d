/*
 * Click listener for an avatar frame that builds a context menu of social actions from the current
 * party state. It then shows that menu at the click point.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SlotClickListener4 extends ClickListener {
   public AvatarFrameWidget panel;

   public SlotClickListener4(AvatarFrameWidget panel) {
      this.panel = panel;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      InviteRegistry screen = GameState.myParty;
      PressableButton2[] options;
      // The guild invite is offered only when the player's party exists at level 0. Otherwise only
      // friend and mail are offered.
      if (screen != null && screen.level == 0) {
         // The guild-invite and add-friend entries are given the frame item's zIndex as their
         // value, while send-mail is passed as it is.
         options = new PressableButton2[]{
            GuildMenuWindow2.inviteToGuild.setValue(this.panel.frameItem.zIndex),
            GuildMenuWindow2.addFriend.setValue(this.panel.frameItem.zIndex),
            GuildMenuWindow2.sendMail
         };
      } else {
         options = new PressableButton2[]{GuildMenuWindow2.addFriend.setValue(this.panel.frameItem.zIndex), GuildMenuWindow2.sendMail};
      }

      // The menu is anchored to the frame panel at the click's local x and y.
      GuildMenuWindow2.getInstance().showMenu(this.panel, x, y, options);
   }
}
