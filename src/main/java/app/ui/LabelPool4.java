package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class LabelPool4 extends Pool {

    public GameContext3 owner;

    public LabelPool4(GameContext3 context) {
        owner = context;
    }

    /**
     * Pool calls this only when no freed button is available; new buttons start with empty text.
     */
    @Override
    public final Object newObject() {
        TextButton2 label =  new TextButton2(owner.itemStore,
                FontHolder2.sairaBoldShadow, 23, "");
        return label;
    }

}
