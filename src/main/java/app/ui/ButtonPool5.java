package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ButtonPool5 extends Pool<CardPackageButton> {

  public final ItemListPanel10 skin;

  public ButtonPool5(ItemListPanel10 skin) {
    this.skin = skin;
  }

  @Override
  public CardPackageButton newObject() {
    //create our desired object
    CardPackageButton actor = new CardPackageButton(((LabelRenderer) skin).screen);

    // hook it to the pool's return listener
    actor.addListener(new PoolReturnListener(this, actor));
    return actor;
  }
}
