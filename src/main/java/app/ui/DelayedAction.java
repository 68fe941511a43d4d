/*
 * Runnable that stores an actor and a target position so the owner's slideIn can be called with
 * them later.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

final public class DelayedAction implements Runnable {
    public MainMenuScreen owner;
    public Actor actor;
    public float posX;
    public float posY;

    public DelayedAction(MainMenuScreen owner, Actor actor, float posX, float posY) {
        this.owner = owner;
        this.actor = actor;
        this.posX = posX;
        this.posY = posY;
    }

    @Override
    public final void run() {
        // The public fields are read only here, so changing them before run changes the slide
        // target.
        owner.slideIn(this.actor, this.posX, this.posY);
    }
}
