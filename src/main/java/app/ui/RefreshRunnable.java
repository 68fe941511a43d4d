/*
 * Runnable that makes the GameScreen2 held in the entity's userData remove that entity, passing
 * true.
 */
package app.ui;

public final class RefreshRunnable implements Runnable {
   public PhysicsEntity owner;

   public RefreshRunnable(PhysicsEntity physicsEntity) {
      this.owner = physicsEntity;
   }

   @Override
   public final void run() {
      ((GameScreen2)this.owner.userData).removeItem(this.owner, true);
   }
}
