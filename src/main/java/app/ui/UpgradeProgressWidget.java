/*
 * Timed progress label for a scene node. Each act call rebuilds progressText: a countdown while
 * upgrading, otherwise how many fixed-length steps have passed since construction, capped at
 * totalSteps. onParentChanged sets the font and onInput projects the node's position and draws the
 * text, so act must run before the first draw to fill progressText.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector3;

public final class UpgradeProgressWidget extends SceneNode {
    public BitmapFont font;
    public String caption;
    public Vector3 position10;
    public long startTimeMillis;
    public int stepMillis;
    public int totalSteps;
    public long accumulatedMillis;
    public long remainingMillis;
    public boolean upgrading;
    public int completedSteps;
    public String progressText;

    public UpgradeProgressWidget(Obstacle owner) {
        super(owner);
        this.position10 = new Vector3();
        // Defaults give 15 steps of 100000 ms, so the count reaches 15/15 after 1,500,000 ms.
        this.totalSteps = 15;
        this.stepMillis = 100000;
        this.startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final void act(float delta) {
        this.position10.set(this.getPosition2(), 0.0f);
        long currentTime = System.currentTimeMillis();

        if (this.upgrading) {
            this.progressText = "Đang nâng cấp (" + TimeUtils2.formatDuration(currentTime, this.remainingMillis + this.accumulatedMillis) + ")";
            return;
        }

        // Clamping to at least 1 keeps the division and modulo below from dividing by zero.
        long stepDuration = Math.max(1L, this.stepMillis);
        long elapsedSteps = (currentTime - this.startTimeMillis) / stepDuration;
        this.completedSteps = (int) elapsedSteps;

        // Example: 1,550,000 ms elapsed gives 15 steps, so the text is capped at "15/15".
        if (this.completedSteps >= this.totalSteps) {
            this.completedSteps = this.totalSteps;
            this.progressText = this.totalSteps + "/" + this.totalSteps;
            return;
        }

        // Example: 250,000 ms elapsed gives 2 steps and remainder 50,000, so the next step is
        // 50,000 ms away and the text reads "2/15 (...)".
        long remainder = (currentTime - this.startTimeMillis) % stepDuration;
        long nextStepTime = currentTime + (stepDuration - remainder);
        this.progressText = this.completedSteps + "/" + this.totalSteps + " (" + TimeUtils2.formatDuration(currentTime, nextStepTime) + ")";
    }

    @Override
    public final void onParentChanged(ObjectValues obtainment) {
        this.font = FontManager.sairaBoldShadow;
    }

    @Override
    public final void onInput(Canvas stencilDrawer) {
        // The position is converted in place, then drawn under the clip camera before the view
        // camera is restored.
        stencilDrawer.toClipSpace(this.position10);
        stencilDrawer.applyClipCamera();
        stencilDrawer.drawTextColored(this.font, this.progressText, this.position10.x, this.position10.y, Tier.A_5, 26.0f, SharedState.INSTANCE.textColor);
        stencilDrawer.applyViewCamera();
    }
}
