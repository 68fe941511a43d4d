/*
 * A static box-bodied entity tied to one PageInfo, created from a page index, a position and a
 * size. onParentChanged unpacks those values, looks up the page and builds the stack of child
 * widgets. createBody then places a non-sleeping static box of that size at the stored position.
 * Each frame, act switches the shadow child on or off to follow the quest queue, and onInput draws
 * the ground shadow only for favorite pages.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;

public final class Obstacle extends Entity {
    public BouncingActor shadow;
    public PageInfo info;
    public float height;
    public Vector2 position;
    public float width;
    public UpgradeProgressWidget sensor;

    public Obstacle(int murderThreshold, int index, Vector2 bollardPosition, float width, float height) {
        // The four values are packed in the order onParentChanged reads them back: index,
        // position, width, height.
        super(murderThreshold, 7, new ObjectValues(index, bollardPosition, width, height));
    }

    @Override
    public final void drawShadow(Canvas device) {
        // The y offset is half the bounds height below the position, e.g. a position y of 5 with a
        // bounds height of 2 draws at 4.
        device.drawSpriteAligned(CachedTextureRegion.getByName("shadow"), getPosition2().x, getPosition2().y - (getBounds().height / 2f), 0f, Tier.A_5);
    }

    @Override
    public final void createBody(BodyFactory factory) {
        (body = BodyFactory.createBox(world, 0, 0, width, height, BodyDef.BodyType.StaticBody, this, GuildPermissions.ROLE_64, false)).setSleepingAllowed(false);
        // This needs position, width and height to be set by onParentChanged first, because the
        // box is built at the origin and only moved here.
        setTransform(position, 0f);
    }

    @Override
    public final void act(float delta) {
        super.act(delta);
        // The shadow is shown only while the queue points at this page.
        if (shadow.isVisible()) {
            QueueState queue = GameState.quest;
            // Either mismatch hides it; lastIndex is compared with the bounds height of the
            // GameScreen2 held in userData.
            if (queue.firstIndex != info.index || queue.lastIndex != ((GameScreen2) userData).getBounds().height) {
                shadow.setVisible(false);
            }
        } else {
            QueueState queue = GameState.quest;
            // Both values must match before it shows again, so visibility changes only when the
            // match state flips.
            if (queue.firstIndex == info.index && queue.lastIndex == ((GameScreen2) userData).getBounds().height) {
                shadow.setVisible(true);
            }
        }
    }

    @Override
    public final void onParentChanged(ObjectValues params) {
        // The casts expect Integer, Vector2, Float, Float in that order; any other type throws
        // ClassCastException.
        info = PageInfo.find((Integer) params.get(0));
        position = (Vector2) params.get(1);
        width = (Float) params.get(2);
        height = (Float) params.get(3);
        addChildren(new SpeechBubble3(this));
        StackedItem posStack = new StackedItem(this, new Vector2(0, 0.1f), 1, 1, 5.0F);
        // The shadow and actor start hidden, so act decides on the first frame whether the shadow
        // should show.
        posStack.addWithGap(shadow = (BouncingActor) new BouncingActor(this).setVisible(false), 10.0F);
        posStack.addWithGap(actor = (BlinkingActor2) new BlinkingActor2(this).setVisible(false), 15.0F);
        posStack.addWithGap(sensor = new UpgradeProgressWidget(this), 12.0F);
        sensor.setVisible(false);
        posStack.addWithGap(new ScoreLabel(this), 12.0F);
        addChildren(posStack);
        addChildren(new ShotSpawner(this));
    }

    @Override
    public final void dispose() {
        super.dispose();
        // After dispose, getInfo returns null, and getLabel, toString and onInput would throw on
        // the null page.
        info = null;
        position = null;
        sensor = null;
    }

    public final PageInfo getInfo() {
        return info;
    }

    public final String getLabel() {
        return info.title;
    }

    @Override
    public final void onInput(Canvas device) {
        if (info.favorite) {
            drawShadow(device);
        }
    }

    @Override
    public final String toString() {
        PageInfo info = this.info;
        // For example, index 3 with the title "Intro" gives "3. Intro".
        return info.index + ". " + info.title;
    }
}
