package app.ui;

import com.badlogic.gdx.utils.Array;

public final class HpBarState extends RedDotRenderer {
    public MainMenu hpBar;

    public HpBarState(MainMenu hpBar) {
        this.hpBar = hpBar;
    }

    @Override
    public final boolean isActive() {
        // Each list must hold only the cast type, or a ClassCastException is thrown.
        Array.ArrayIterator frameIterator = GameState.stateLogin.values.iterator();
        while (frameIterator.hasNext()) {
            if (((FrameEntry) frameIterator.next()).flags == 1) {
                return true;
            }
        }

        Array.ArrayIterator elementIterator = GameState.stateLogin.flags.iterator();
        while (elementIterator.hasNext()) {
            if (((ElementDescriptor) elementIterator.next()).flags == 1) {
                return true;
            }
        }

        Array.ArrayIterator itemIterator = GameState.stateLogin.label.iterator();
        while (itemIterator.hasNext()) {
            if (((ItemDescriptor) itemIterator.next()).flags == 1) {
                return true;
            }
        }

        return false;
    }

}
