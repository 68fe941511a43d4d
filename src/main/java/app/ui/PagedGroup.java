/*
 * Stacks three pages in a Group and shows one at a time. showPage makes only the page at its index
 * visible. When that page is a LabelRenderer, it refreshes the page with onScroll(0) and records
 * it as visiblePage. onScroll picks the page from GameState.passwordUnlocked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public final class PagedGroup extends LabelRenderer {
  public Group container;
  public int visiblePage;

  public PagedGroup(Canvas canvas2) {
    super(canvas2);
    container = new Group();
    add(container).grow();

    PasswordDialog passwordDialog = new PasswordDialog(this);
    container.addActor(passwordDialog);

    TextInputPanel textPanel = new TextInputPanel(this);
    container.addActor(textPanel);

    Level2PasswordPage level2PasswordPage = new Level2PasswordPage(this);
    container.addActor(level2PasswordPage);
    showPage(0);
  }

  @Override
  public final void onScroll(float amountY) {
    // Without the flag page 1 is shown; with it, page 1 switches to page 0 and other pages stay.
    int page = 1;
    if (GameState.passwordUnlocked) {
      page = visiblePage == 1 ? 0 : visiblePage;
    }
    showPage(page);
  }

  /** The renderer its pages draw with. */
  public final Canvas getContainer() {
    return screen;
  }

  public final void showPage(int index) {
    for (int i = 0; i < container.getChildren().size; i++) {
      Actor child = container.getChild(i);
      child.setVisible(i == index);
      if (child instanceof LabelRenderer) {
        if (i == index) {
          ((LabelRenderer) child).onScroll(0);
          // visiblePage changes only when the shown child is a LabelRenderer, so showing any other
          // child keeps the old value.
          visiblePage = index;
        }
      }
    }
  }
}
