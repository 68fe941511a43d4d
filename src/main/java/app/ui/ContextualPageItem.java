/*
 * Menu action that ignores the visited node and confirms the picker dialog on its pool's screen.
 */
package app.ui;

public final class ContextualPageItem extends TargetHandler {
   public ChoicePool host;

   public ContextualPageItem(ChoicePool host, int id, String label) {
      super(id, label);
      this.host = host;
   }

   @Override
   public void visit(SkeletonNode node) {
      PickerDialog.handleConfirm(this.host.screen);
   }
}
