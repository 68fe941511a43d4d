package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector3;

/**
 * A character's title, drawn in yellow at the top of its overhead stack (the name itself is the
 * StatusLabel below it). Nothing shows while the title is empty.
 */
public final class NameLabel extends SceneNode {
    public final Vector3 position = new Vector3();

    public NameLabel(Saiyan owner) {
        super(owner);
    }

    public String getTitle() {
        SaveData3 data = ((Saiyan) userData).timer;
        return data == null || data.playerName == null ? "" : data.playerName;
    }

    @Override
    public void onInput(Canvas canvas) {
        if (getTitle().isEmpty())
            return;
        position.set(getPosition2(), 0f);
        canvas.toClipSpace(position);
        canvas.applyClipCamera();
        canvas.drawTextColored(FontManager.sairaBoldShadow, getTitle(), position.x, position.y, Tier.A_5, 26f, Color.YELLOW);
        canvas.applyViewCamera();
    }
}
