/*
 * Collects RegionBounds records and, on flush, turns each into a Bullet routed through the
 * GameScreen2 held in the source's userData.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public final class MessageQueue {

     public MobActor source;
     public Array<RegionBounds> items;

    
    public MessageQueue(MobActor source) {
        items = new Array<RegionBounds>(5);
        this.source = source;
    }

    public final void flush() {
        if (items.isEmpty()) return;
        for (RegionBounds fighterState : items) {
            ((GameScreen2)source.userData).routeBullet(new Bullet(fighterState.slot, fighterState.index,
                    new Vector2(fighterState.offsetX, fighterState.offsetY), fighterState.spacing));
        }
        // Clearing afterwards keeps a second flush from routing the same bullets twice.
        items.clear();
    }
}
