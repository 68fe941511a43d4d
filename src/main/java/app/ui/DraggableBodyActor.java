/*
 * Shows a label panel above a static Box2D box and lets the player interact with it while standing
 * within a short horizontal distance. The constructor creates the body and sizes the panel once
 * via layoutBounds. Each frame, act refreshes inRange and, while input is enabled, tests the touch
 * against bounds2. A tap either moves the player, ray-casts for ground below the actor, or calls
 * resetDrag, which throttles itself and sends the action for this slot. onInput draws the panel
 * and label and also writes touchPoint, which act reuses for touch coordinates.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.BodyDef;

public final class DraggableBodyActor extends Entity {

    private static final float PANEL_PADDING_RATIO = 1.25f;
    private static final float MIN_PANEL_WIDTH = 1.92f;
    private static final float DEFAULT_PANEL_HEIGHT = 0.6f;
    private static final float TEXT_SIZE = 30f;
    private static final float BELOW_DISTANCE_FACTOR = 2f;
    private static final int TAP_RAYCAST_DELAY_MS = 1000;
    private static final float TOUCHABLE_PLAYER_DISTANCE = 2f;

    public String label;
    public boolean selectable;
    public BitmapFont font;
    public NinePatch background;
    public Rectangle bounds2;
    public GlyphLayout textLayout = new GlyphLayout();
    public float anchorX;
    public float anchorY;
    public float panelWidth;
    public float sizeUnit;
    public boolean inRange;
    public boolean dragging;
    public Vector3 touchPoint = new Vector3();
    public Canvas owner;
    public long lastRayCastTime;
    public int slot;

    public DraggableBodyActor(int entity, String label, int slot, boolean selectable, float x, float y, float width, float height) {
        super(entity, 16);
        this.slot = slot;
        // The cast relies on userData already holding a GameScreen2 once the superclass
        // constructor returns; it throws otherwise.
        this.owner = ((GameScreen2) userData).getStencilDrawer();
        this.label = label;
        this.selectable = selectable;
        this.body = BodyFactory.getInstance().createBox(world, x, y, width, height,
                BodyDef.BodyType.StaticBody, this, GuildPermissions.ROLE_8, true);
        this.font = FontManager.sairaBoldShadow;
        this.background = NinePatchCache.getUniform("mainimg/95", 12).getScaledPatch();
        textLayout.setText(font, label);
        // Must follow textLayout.setText because the panel width comes from the measured text;
        // bounds2 stays null until this runs, and act and containsPoint dereference it.
        layoutBounds();
    }

    @Override
    public void createBody(BodyFactory bodyFact) {

    }

    @Override
    public void act(float dt) {
        // Only horizontal distance counts: player x 5.0 and actor x 6.5 differ by 1.5, which is
        // under 2, so the actor is in range at any height.
        inRange = Saiyan.getPlayer() != null && Math.abs(Saiyan.getPlayer().getPosition2().x - getPosition2().x) < TOUCHABLE_PLAYER_DISTANCE;
        if (!inRange) return;
        if (GameScreen.inputEnabled) {
            // Cleared every frame so dragging is true only while a touch is held inside the panel
            // this frame.
            dragging = false;
            if (Gdx.input.isTouched()) {
                touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
                owner.unprojectClip(touchPoint);
                if (bounds2.contains(touchPoint.x, touchPoint.y)) {
                    dragging = true;
                }
            }
            if (Gdx.input.justTouched()) {
                // In libGDX justTouched implies isTouched, so touchPoint here holds this frame's
                // unprojected touch rather than the clip-space value onInput left.
                if (!bounds2.contains(touchPoint.x, touchPoint.y)) return;
                if (Saiyan.getPlayer() == null) return;
                if (!selectable) {
                    Saiyan.getPlayer().getPhysicsBody().setPosition(getPosition2(), false);
                } else {
                    if (getBounds().contains(Saiyan.getPlayer().getPosition2())) {
                        resetDrag();
                    } else {
                        // Cast downwards to find the ground below this actor and place the player there
                        final Vector2 point = new Vector2(getPosition2().x, 0);
                        ((GameScreen2) userData).getWorld().rayCast(new GroundRayCallback2(this, point),
                                getPosition2().x, getPosition2().y,
                                getPosition2().x, getPosition2().y - getBounds().height * BELOW_DISTANCE_FACTOR);
                        // Box2D invokes the callback only on a hit, so with no ground the player
                        // lands at the actor's x and height 0. The ray spans twice the body
                        // height, e.g. 1.0 units for a 0.5-unit body.
                        Saiyan.getPlayer().getPhysicsBody().setPosition(point, false);
                    }
                }
            }

            // Enter is the keyboard route for selectable actors, acting only when the player
            // already stands inside the body bounds.
            if (selectable && DirectionInput.getInstance().hasEnterPressed(Input.Keys.ENTER)) {
                if (Saiyan.getPlayer() == null) return;
                if (getBounds().contains(Saiyan.getPlayer().getPosition2())) {
                    resetDrag();
                }
            }
        }
    }

    @Override
    public void onSelected(Object param) {
        if (param.equals(Saiyan.getPlayer())) {
            // Only non-selectable actors trigger the action on selection, and only while the
            // player's status is 0.
            if (Saiyan.getPlayer().status == 0 && !selectable) {
                resetDrag();
            }
        }
    }

    @Override
    public boolean isTouchable() {
        return true;
    }

    public boolean containsPoint(Vector3 point) {
        return bounds2.contains(point.x, point.y);
    }

    @Override
    public void onDeselected(Object param) {

    }

    public void layoutBounds() {
        // Example: text 96 px wide at 100 pixels per unit gives 96 × 1.25 / 100 = 1.2, which is
        // raised to the 1.92 minimum.
        panelWidth = textLayout.width * PANEL_PADDING_RATIO / GameApp.pixelsPerUnit;
        if (panelWidth < MIN_PANEL_WIDTH) panelWidth = MIN_PANEL_WIDTH;
        sizeUnit = DEFAULT_PANEL_HEIGHT;
        anchorX = getPosition2().x;
        // The panel is centred one body height above the body position.
        anchorY = getPosition2().y + getBounds().height;
        float unitScreenWidth = ((GameScreen2) (userData)).getBounds().width / GameApp.pixelsPerUnit;
        float unitScreenHeight = ((GameScreen2) (userData)).getBounds().height / GameApp.pixelsPerUnit;
        // Keeps the panel inside the horizontal screen extent in world units. The top-edge check
        // runs regardless of the horizontal clamps.
        if (anchorX - panelWidth / 2f < 0) {
            anchorX = panelWidth / 2f;
        } else if (anchorX + panelWidth / 2f > unitScreenWidth) {
            anchorX = unitScreenWidth - panelWidth / 2f;
        }
        if (anchorY + sizeUnit / 2f > unitScreenHeight) {
            // Example: screen height 10 and anchorY 9.8 give 9.8 + 0.3 > 10, so anchorY becomes 10
            // − 0.45 = 9.55 and the panel spans 9.25 to 9.85.
            anchorY = unitScreenHeight - (sizeUnit / 4f) * 3;
        }
        bounds2 = new Rectangle(anchorX - panelWidth / 2f, anchorY - sizeUnit / 2f, panelWidth, sizeUnit);
    }

    public void resetDrag() {
        // A call within TAP_RAYCAST_DELAY_MS of the last accepted one is dropped, so repeated taps
        // or Enter presses cannot send a burst of actions.
        if (!GameUtils.hasElapsed(lastRayCastTime, TAP_RAYCAST_DELAY_MS)) return;
        lastRayCastTime = System.currentTimeMillis();
        Saiyan.getPlayer().getPhysicsBody().setPosition(-1f, -1f, false);
        GameSender.getInstance().sendCharAction(slot, zIndex);
    }

    @Override
    public void onInput(final Canvas stencilDrawer) {
        if (!inRange) return;
        if (dragging) {
            stencilDrawer.setColor2(Color.GRAY);
        }
        // The panel is drawn in world units at the anchor. The label is then drawn under the clip
        // camera at the same anchor converted to clip space. Color and camera are restored
        // afterwards so later draws are unaffected.
        stencilDrawer.drawNinePatch(background, anchorX, anchorY, panelWidth, sizeUnit, Tier.CENTER);
        stencilDrawer.applyClipCamera();
        touchPoint.set(anchorX, anchorY, 0);
        stencilDrawer.toClipSpace(touchPoint);
        stencilDrawer.drawTextColored(font, label, touchPoint.x, touchPoint.y, Tier.CENTER, TEXT_SIZE, dragging ? Color.RED : Color.WHITE);
        stencilDrawer.resetColor();
        stencilDrawer.applyViewCamera();
    }
}
