/*
 * Routes touches on a DragHandle to its drag method, using the dragging flag to follow one gesture
 * at a time. Only the release call passes dockOnRelease.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public final class DragHandleListener extends InputListener {
   public DragHandle dragHandle;

   public DragHandleListener(DragHandle dragHandle) {
      this.dragHandle = dragHandle;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // A touch that arrives while a drag is already running is refused. Returning true otherwise
      // makes scene2d send the later drag and up events to this listener.
      if (this.dragHandle.dragging)
         return false;
      this.dragHandle.dragging = true;
      this.dragHandle.drag(x, y, false);
      return true;
   }

   @Override
   public final void touchDragged(InputEvent event, float x, float y, int pointer) {
      this.dragHandle.drag(x, y, false);
   }

   @Override
   public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      this.dragHandle.dragging = false;
      this.dragHandle.drag(x, y, dragHandle.dockOnRelease);
   }
}
