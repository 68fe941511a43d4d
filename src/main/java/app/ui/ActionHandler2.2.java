package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ActionHandler2

        implements ValueListener {

    public ItemGroup screen;

    public ActionHandler2(ItemGroup stdDialog) {
        this.screen = stdDialog;
    }

    @Override
    public final void onResult(String choice, Object inputTag) {
        InputValue input = (InputValue) inputTag;
        int maxCount = 0;
        try {
            maxCount = Integer.parseInt(choice);
        } catch (Exception exception) {
        }
        if (maxCount > 0 && maxCount <= input.kind) {
            Array.ArrayIterator iterator = GameState.commandHistory.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    InputValue newTab = new InputValue(input);
                    newTab.kind = maxCount;
                    GameState.commandHistory.add(newTab);
                    break;
                }
                InputValue infoTab = (InputValue) iterator.next();
                if (infoTab.index == input.index) {
                    infoTab.kind = maxCount;
                    break;
                }
            }
            Logs.sink.getWriter().getBuffer().flush();
        }
    }

}
