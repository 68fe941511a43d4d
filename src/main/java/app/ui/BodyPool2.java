package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class BodyPool2 extends Pool {
  public     GameContext3 context;

  public BodyPool2(final GameContext3 context) {
    this.context = context;
  }

  @Override
  public final Object newObject() {
    return new ConfirmButton(context.itemStore, FontHolder2.sairaBoldShadow, 23, "");
  }
}
