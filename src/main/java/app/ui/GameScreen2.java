package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;

/**
 * The gameplay screen that ScreenManager builds and GameApp.getServices() returns. It owns the
 * Box2D world, the nodes living in it (characters, mobs, bullets, effects), the world camera that
 * follows the player, and the dialogs opened over the game. Nodes reach it through their userData.
 */
public class GameScreen2 extends GameScreen {
    /** Gravity of the world, in world units per second squared. */
    public static final float GRAVITY = -20f;

    public World world;
    /** Every node in the world, updated and drawn each frame. */
    public SnapshotArray<SceneNode> items;
    /** Entities the player's screen sensor currently touches. */
    public Array<Entity> visibleEntities;
    /** Entities that were picked as the target since the screen was built. */
    public Array<Entity> effectList;
    public Array<Table> dialogs;
    /** The dialog shown last, while it is visible. */
    public Table currentDialog;
    public MapBounds bounds;
    public final Rectangle viewBounds = new Rectangle();
    /** While true the camera follows the player; dragging the view clears it. */
    public boolean followingTarget;
    /** Set by MessageScreen.resize; the next frame refits the camera. */
    public boolean resizeNeeded;
    public boolean connectionLost;
    /** Walks the player to an NPC and asks for its dialog; null when not heading to one. */
    public TargetFollower follower;
    /** When the player last touched the world. */
    public long lastInput;
    public float shakeTime, shakeStrength;
    public final Array<SceneNode> drawOrder = new Array<>();
    /** The mobs and the characters in the world, kept apart from the other nodes as they come and go. */
    public Array<MobActor> mobs;
    public Array<Saiyan> players;
    /** The in-game HUD over the world (joystick, quick slots, menu buttons). */
    public GameHud hud;
    /** The tutorial steps: the pointer that shows the player what to touch next. */
    public EffectChain tutorial;

    /** Size of the loaded map in pixels: width, height, worldWidth (= width) and groundY (its top). */
    public static final class MapBounds extends Rectangle {
        public float groundY, worldWidth;
    }

    @Override
    public void onCreate() {
        Box2D.init();
        world = new World(new Vector2(0f, GRAVITY), true);
        world.setContactListener(new PhysicsContactListener());
        items = new SnapshotArray<>(SceneNode.class);
        visibleEntities = new Array<>();
        effectList = new Array<>();
        dialogs = new Array<>();
        mobs = new Array<>();
        players = new Array<>();
        bounds = new MapBounds();
        bounds.set(0f, 0f, WIDTH, HEIGHT);
        bounds.worldWidth = bounds.groundY = 0f;
        followingTarget = true;
        skin = textRenderer;
        hud = new GameHud(this);
        stage.addActor(hud);
        tutorial = new EffectChain(this);
    }

    @Override
    public final World getWorld() {
        return world;
    }

    public final Canvas getStencilDrawer() {
        return textRenderer;
    }

    public final Canvas getCanvas() {
        return textRenderer;
    }

    public final Canvas getInstance() {
        return textRenderer;
    }

    public final Canvas getInstanceCheck() {
        return textRenderer;
    }

    @Override
    public final GameScreen2 getSecondary() {
        return this;
    }

    public final Array<Entity> getEffectList() {
        return effectList;
    }

    public final MapBounds getBounds() {
        return bounds;
    }

    public final MapBounds getViewport() {
        return bounds;
    }

    /** The part of the world the camera shows, in world units. */
    public final Rectangle getViewBounds() {
        float w = camera.viewportWidth * camera.zoom, h = camera.viewportHeight * camera.zoom;
        return viewBounds.set(camera.position.x - w / 2f, camera.position.y - h / 2f, w, h);
    }

    public final Rectangle getWorldBounds() {
        return getViewBounds();
    }

    @Override
    public final boolean isOnScreen(Entity entity) {
        return visibleEntities.contains(entity, true) || getViewBounds().overlaps(entity.getBounds());
    }

    public final boolean isOnScreenZoomed(ClampedImageLayer layer) {
        return getViewBounds().overlaps(layer.computeBounds());
    }

    public final void setConnectionLost(boolean lost) {
        connectionLost = lost;
    }

    /** Shakes the camera for the given seconds, by up to strength world units. */
    public final void setTransition(float seconds, float strength) {
        shakeTime = seconds;
        shakeStrength = strength;
    }

    public final void routeItem(SceneNode node) {
        if (node == null || items.contains(node, true))
            return;
        items.add(node);
        if (node instanceof MobActor)
            mobs.add((MobActor) node);
        else if (node instanceof Saiyan)
            players.add((Saiyan) node);
    }

    public final void addEffect(SceneNode effect) {
        routeItem(effect);
    }

    /** The map loader among the nodes, or null before the first map update. */
    public final MapLoader getMap() {
        for (SceneNode node : items)
            if (node instanceof MapLoader)
                return (MapLoader) node;
        return null;
    }

    /** The name of the map that is loaded, which the HUD shows beside the zone; null before one is. */
    public final String getMapName() {
        MapLoader map = getMap();
        return map == null || map.tiledMap == null ? null : map.tiledMap.name;
    }

    /** The id of the map that is requested or loaded, or -1 before one is. */
    public final int getMapId() {
        MapLoader map = getMap();
        return map == null ? -1 : map.requestedLevel;
    }

    /** A map's ambient layer (weather such as "rain"): the map keeps its name as its weather. */
    public final void addEntry(int index, String name, Tier kind, float scale, float duration) {
        MapLoader map = getMap();
        if (map != null)
            map.currentWeather = name;
    }

    /** Restarts the idle clock, which a tap in the world also restarts. */
    public final void resetTimer() {
        lastInput = System.currentTimeMillis();
    }

    public final void routeBullet(Bullet bullet) {
        routeItem(bullet);
    }

    /** The mobs on the map. */
    public final Array<MobActor> getPending() {
        return mobs;
    }

    public final Array<MobActor> getPlayers() {
        return mobs;
    }

    /** The characters on the map, the local player among them. */
    public final Array<Saiyan> getCharacters() {
        return players;
    }

    /** The entity in the world with the given id, or null. */
    public final Entity findTile(int id) {
        for (SceneNode node : items)
            if (node instanceof Entity && node.zIndex == id && !node.isDisposed())
                return (Entity) node;
        return null;
    }

    public final DirectionInput getInput() {
        return DirectionInput.getInstance();
    }

    /** The local player's targeting, or null before the player enters. */
    public final ActionHandler getTargeting() {
        Saiyan player = Saiyan.getInstance();
        return player == null ? null : player.targetSelector;
    }

    /** The basic attack key: hits the target, or walks to it when it is out of reach. */
    public final void activate() {
        ActionHandler targeting = getTargeting();
        if (targeting == null || targeting.target == null)
            return;
        if (Saiyan.getInstance().distanceTo(targeting.target) > ActionHandler.ATTACK_RANGE)
            Saiyan.getInstance().getPhysicsBody().setPosition(targeting.target.getPosition2(), false);
        else
            targeting.attack();
    }

    /** Pressing a selected skill again drops it: the player goes back to no skill in hand. */
    public final void cancelSkill() {
        Saiyan player = Saiyan.getInstance();
        if (player != null && player.slotManager != null)
            player.slotManager.selected = null;
    }

    /** The change-target key: the next entity on screen after the current target becomes the target. */
    public final void selectNext() {
        ActionHandler targeting = getTargeting();
        if (targeting == null)
            return;
        Array<Entity> candidates = new Array<>();
        for (SceneNode node : items)
            if ((node instanceof MobActor || (node instanceof Saiyan && node != Saiyan.getInstance()) || node instanceof Obstacle)
                    && !node.isDisposed() && isOnScreen((Entity) node))
                candidates.add((Entity) node);
        if (candidates.isEmpty())
            return;
        int next = (candidates.indexOf(targeting.target, true) + 1) % candidates.size;
        select(candidates.get(next));
    }

    /** Makes the entity the player's target, marks it and shows its panel on the HUD (a character's opens its menu). */
    public final void select(Entity entity) {
        ActionHandler targeting = getTargeting();
        if (targeting != null)
            targeting.select(entity);
        hud.applyEffect(entity);
        if (entity != null)
            entity.spawnEffect();
    }

    /**
     * A tap on the world, in world units: tapping a mob, a character or an NPC makes it the target;
     * tapping the target again attacks it, or talks to the NPC once the player has walked to it.
     */
    public final void handleTouch(Vector3 point) {
        resetTimer();
        ActionHandler targeting = getTargeting();
        if (targeting == null)
            return;
        for (SceneNode node : items) {
            if (!(node instanceof MobActor || node instanceof Obstacle || (node instanceof Saiyan && node != Saiyan.getInstance())))
                continue;
            Entity entity = (Entity) node;
            if (entity.isDisposed() || !entity.getBounds().contains(point.x, point.y))
                continue;
            if (entity != targeting.target)
                select(entity);
            else if (entity instanceof Obstacle)
                talkTo((Obstacle) entity);
            else
                activate();
            return;
        }
    }

    /** Walks the player to the NPC; TargetFollower opens its dialog once the player is close. */
    public final void talkTo(Obstacle npc) {
        follower = new TargetFollower(npc);
    }

    public final void removeItem(SceneNode node) {
        removeItem(node, true);
    }

    /** Takes the node out of the world; dispose also frees it (pooled nodes are freed by their pool). */
    public final void removeItem(SceneNode node, boolean dispose) {
        items.removeValue(node, true);
        mobs.removeValue(node instanceof MobActor ? (MobActor) node : null, true);
        players.removeValue(node instanceof Saiyan ? (Saiyan) node : null, true);
        if (node instanceof Entity) {
            visibleEntities.removeValue((Entity) node, true);
            if (selected == node)
                selected = null;
        }
        if (dispose && !node.isDisposed())
            node.dispose();
    }

    public final void removeNode(SceneNode node, boolean dispose) {
        removeItem(node, dispose);
    }

    public final void removeEntity(Entity entity, boolean dispose) {
        removeItem(entity, dispose);
    }

    /** Called when the player's screen sensor starts touching an entity. */
    public final void addEntity(Entity entity) {
        if (!visibleEntities.contains(entity, true))
            visibleEntities.add(entity);
    }

    public final void removeEntity(Entity entity) {
        visibleEntities.removeValue(entity, true);
    }

    @Override
    public final void registerDialog(Table dialog) {
        dialogs.add(dialog);
        dialog.setVisible(false);
        stage.addActor(dialog);
    }

    /** The dialog that slides in last is the one shown; the others are hidden. */
    @Override
    public final void onDialogShown(Table dialog) {
        for (Table other : dialogs)
            if (other != dialog && other.isVisible())
                other.setVisible(false);
        currentDialog = dialog;
    }

    /** The dialog shown last, or null when none is open. */
    public final Table getOpenDialog() {
        return currentDialog != null && currentDialog.isVisible() ? currentDialog : null;
    }

    @Override
    public void show() {
        active = inputEnabled = InputHandler.enabled = true;
        InputMultiplexer input = new InputMultiplexer();
        input.addProcessor(stage);
        input.addProcessor(DirectionInput.getInstance());
        input.addProcessor(CameraPanInput.getInstance(this));
        Gdx.input.setInputProcessor(input);
    }

    @Override
    public void hide() {
        active = inputEnabled = InputHandler.enabled = false;
        DirectionInput.getInstance().reset();
    }

    /** Steps the physics and every node, then moves the camera. */
    @Override
    public void updateWorld(float delta) {
        // Until its map has loaded there is no ground, so the world stands still.
        MapLoader map = getMap();
        if (map != null && map.ready)
            world.step(delta, 6, 2);
        // The HUD passes the joystick to the input before the player moves.
        hud.update(delta);
        // The open window keeps what it shows current (its shown panel's onZoom).
        if (getOpenDialog() instanceof PopupDialog)
            ((PopupDialog) getOpenDialog()).updateParent(delta);
        SceneNode[] nodes = items.begin();
        for (int i = 0, n = items.size; i < n; i++) {
            try {
                nodes[i].update(delta);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        items.end();
        for (int i = effectList.size - 1; i >= 0; i--)
            if (effectList.get(i).isDisposed())
                effectList.removeIndex(i);
        if (follower != null && Saiyan.getInstance() != null && follower.isActive())
            follower = null;
        updateCamera(delta);
        tutorial.update(delta);
    }

    public void updateCamera(float delta) {
        if (resizeNeeded) {
            resizeNeeded = false;
            camera.update();
        }
        MapLoader map = getMap();
        if (map != null && map.ready && bounds.worldWidth != map.mapPixelWidth) {
            bounds.set(0f, 0f, map.mapPixelWidth, map.mapPixelHeight);
            bounds.worldWidth = map.mapPixelWidth;
            bounds.groundY = map.mapPixelHeight;
        }
        Saiyan player = Saiyan.getFollowingTarget();
        if (followingTarget && player != null && player.getBody() != null)
            camera.position.set(player.getPosition2(), 0f);
        if (shakeTime > 0f) {
            shakeTime -= delta;
            camera.translate(MathUtils.random(-shakeStrength, shakeStrength), MathUtils.random(-shakeStrength, shakeStrength));
        }
        if (bounds.worldWidth > 0f)
            CameraBounds.clampOrthographicCamera(camera, bounds.width, bounds.height, GameApp.pixelsPerUnit);
        camera.update();
    }

    /** Draws the world under the stage: every node in world space, then their screen overlays. */
    @Override
    public void updateLabels(float delta) {
        drawOrder.clear();
        drawOrder.addAll(items);
        drawOrder.sort(GameScreen2::compareLayers);
        textRenderer.resetColor();
        textRenderer.beginViewClip();
        MapLoader map = getMap();
        boolean mapShown = map != null && map.ready;
        // Layer masks 1 to 8 run from the far background to the front; the nodes stand on the tiles (5).
        for (int mask = 1; mask <= 8; mask++) {
            if (mapShown) {
                map.renderLayers(mask);
                map.dispatchLayerEvent(textRenderer, mask);
            }
            if (mask == 5)
                for (SceneNode node : drawOrder)
                    node.dispatchInput(textRenderer);
        }
        textRenderer.applyClipCamera();
        for (SceneNode node : drawOrder)
            node.drawTree(textRenderer);
        textRenderer.endBatch();
    }

    /** Lower layers draw first. */
    public static int compareLayers(SceneNode a, SceneNode b) {
        return Integer.compare(a instanceof Entity ? ((Entity) a).layer : 0, b instanceof Entity ? ((Entity) b).layer : 0);
    }

    @Override
    public void afterRender() {
        // The tutorial pointer is drawn over the windows: world-anchored first, then screen-anchored.
        textRenderer.beginViewClip();
        tutorial.draw(textRenderer);
        textRenderer.applyClipCamera();
        tutorial.onInput(textRenderer);
        textRenderer.endBatch();
    }

    @Override
    public void dispose() {
        world.dispose();
    }

    /** The HUD menu's way to the game's windows. */
    public final PanelOpener sendPing8() {
        return new PanelOpener(this);
    }

    /** The HUD, as the tutorial steps and panels reach it. */
    public final GameHud getMouseJoint() {
        return hud;
    }

    public final GameHud getHud() {
        return hud;
    }

    /** The window shown last, when it is one of the game's PopupDialogs, else null. */
    public final PopupDialog getStage2() {
        Table open = getOpenDialog();
        return open instanceof PopupDialog ? (PopupDialog) open : null;
    }

    public final PopupDialog getDialog() {
        return getStage2();
    }

    public final PopupDialog getOpenWindow() {
        return getStage2();
    }

    /** The NPC standing in the world with this template id, or null. */
    public final Obstacle createObstacle(int id) {
        for (SceneNode node : items)
            if (node instanceof Obstacle && !node.isDisposed() && ((Obstacle) node).info != null
                    && ((Obstacle) node).info.index == id)
                return (Obstacle) node;
        return null;
    }

    public final Obstacle create(int id) {
        return createObstacle(id);
    }

    public final GameScreen2 getScreen() {
        return this;
    }

    public final GameScreen2 getSession() {
        return this;
    }

    /** Rebuilds the open window after a setting it shows has changed. */
    public final void refresh() {
        sendPing8().sendClientInfo();
    }

    public final void sendClientInfo() {
        refresh();
    }

    public final PanelOpener getClientInfo() {
        return sendPing8();
    }

    /** Slides the open window away. */
    public final void close() {
        PopupDialog open = getStage2();
        if (open != null)
            open.hide();
    }

    /** The living mob of this kind (its config id), or null. */
    public final MobActor findBodyByType(int configId) {
        for (MobActor mob : mobs)
            if (!mob.isDisposed() && !mob.isExpired() && mob.config != null && mob.config.id == configId)
                return mob;
        return null;
    }
}
