package app.ui;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

/**
 * Listener xử lý sự kiện va chạm giữa các đối tượng trong Box2D.
 * Khi bắt đầu va chạm, nếu một trong hai fixture có SelectionListener thì gọi hàm onSelected.
 * Khi kết thúc va chạm, nếu một trong hai fixture có SelectionListener thì gọi hàm onDeselected.
 */
public final class PhysicsContactListener implements ContactListener {
    /**
     * Both fixtures are checked, so if both carry a SelectionListener, each is told about the
     * other. Fixtures without user data are neither notified nor passed along.
     */
    @Override
    public final void beginContact(Contact contact) {
        // Friction is zeroed on every contact, even when no listener is involved.
        contact.setFriction(0); // Đặt ma sát về 0

        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        if (fixtureA.getUserData() != null && fixtureA.getUserData() instanceof SelectionListener && fixtureB.getUserData() != null) {
            SelectionListener listener = (SelectionListener) fixtureA.getUserData();
            Object other = fixtureB.getUserData();
            contact.getWorldManifold().getPoints();
            listener.onSelected(other);
        }
        if (fixtureB.getUserData() != null && fixtureB.getUserData() instanceof SelectionListener && fixtureA.getUserData() != null) {
            SelectionListener listener = (SelectionListener) fixtureB.getUserData();
            Object other = fixtureA.getUserData();
            contact.getWorldManifold().getPoints();
            listener.onSelected(other);
        }
    }

    /**
     * This mirrors beginContact, so each listener is deselected from the same partner it was
     * selected with.
     */
    @Override
    public final void endContact(Contact contact) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        if (fixtureA.getUserData() != null && fixtureA.getUserData() instanceof SelectionListener && fixtureB.getUserData() != null) {
            ((SelectionListener) fixtureA.getUserData()).onDeselected(fixtureB.getUserData());
        }
        if (fixtureB.getUserData() != null && fixtureB.getUserData() instanceof SelectionListener && fixtureA.getUserData() != null) {
            ((SelectionListener) fixtureB.getUserData()).onDeselected(fixtureA.getUserData());
        }
    }

    @Override
    public final void preSolve(Contact contact, Manifold oldManifold) {
        // Không xử lý gì ở đây.
    }

    @Override
    public final void postSolve(Contact contact, ContactImpulse impulse) {
        // Không xử lý gì sau khi giải quyết va chạm.
    }
}
