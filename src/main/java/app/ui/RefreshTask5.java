/*
 * Runnable that takes the owner's scene node and asks the GameScreen2 in its userData to remove
 * it, passing false.
 */
package app.ui;

public final class RefreshTask5 implements Runnable {

    public SoundEffectTask2 owner;

    public RefreshTask5(SoundEffectTask2 target) {
        owner = target;
    }

    @Override
    public final void run() {
        SceneNode scene = owner.game;
        ((GameScreen2) scene.userData).removeItem(scene, false);
    }
}
