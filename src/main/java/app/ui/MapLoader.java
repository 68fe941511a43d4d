/*
 * Turns a requested level into render layers and static Box2D bodies, draws those layers, and
 * tears them down again. A caller sets requestedLevel (and requestedVariant) and calls
 * startLoadingIfReady, which shows the loading screen and queues run on the application thread
 * through Gdx.app.postRunnable. run builds parallax image layers, tile layers, animated sprite
 * groups and collision bodies, then switches to the game screen. Each frame act draws the parallax
 * layers and advances the sprites, while renderLayers and dispatchLayerEvent draw one layer kind
 * per call, picked by a mask. onParentChanged must run before any of this, because it creates
 * every collection, and unloadLevel empties them so another level can load.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TiledMapTileSet;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

public final class MapLoader extends SceneNode implements Runnable {
    /**
     * Set only at the end of a full run and cleared by unloadLevel; while true, no further load
     * starts.
     */
    public boolean ready;
    public boolean loading;
    /**
     * -1 means no level is requested; run and startLoadingIfReady do nothing in that state, and
     * unloadLevel restores it.
     */
    public int requestedLevel = -1;
    public int requestedVariant = -1;
    public int mapWidth, mapHeight;
    public int tileWidth, tileHeight;
    public int mapPixelWidth, mapPixelHeight;
    public String currentWeather;
    public long rainSoundId;

    public TileSetEntry tiledMap;
    public FlippedTileRenderer renderer;

    public Array<DraggableBodyActor> tileRequests;
    public Array<Body> bodies;
    public Array<Fixture> sensors;
    public Array<TiledMapTileLayer> tileLayers;
    public Array<ClampedImageLayer> lightCells;
    public Array<ClampedImageLayer> backgroundImages;
    public Array<ClampedImageLayer> imageLayers;
    /**
     * Four sprite groups, filled from tiledMap.chunkArrays by matching index and drawn one group
     * per mask case in dispatchLayerEvent.
     */
    public Array<AnimatedSprite6>[] layerGroups;
    public Array<ParallaxLayer> visibleCells;

    public MapLoader(GameScreen2 stage) {
        super(stage);
    }

    @Override
    public final void onParentChanged(ObjectValues values) {
        // Every collection is created here and nowhere else, so act, run and unloadLevel throw a
        // NullPointerException if they are called before this.
        bodies = new Array<>();
        sensors = new Array<>();
        tileRequests = new Array<>();
        tileLayers = new Array<>();
        lightCells = new Array<>();
        backgroundImages = new Array<>();
        imageLayers = new Array<>();
        layerGroups = new Array[4];
        for (int i = 0; i < layerGroups.length; i++)
            layerGroups[i] = new Array<>();
        visibleCells = new Array<>();
        renderer = new FlippedTileRenderer(1f / GameApp.pixelsPerUnit,
                ((GameScreen2) userData).getStencilDrawer().getBatch());
    }

    @Override
    public final void act(float deltaTime) {
        // Parallax layers are drawn in the order they were added in run: the tileIds group first,
        // then tileData, then properties.
        for (ParallaxLayer pl : visibleCells)
            pl.drawLayer(((GameScreen2) userData).getCamera());
        // The renderer takes the current camera here, so later renderLayers calls in the same
        // frame draw against this view.
        renderer.setView(((GameScreen2) userData).getCamera());
        for (Array<AnimatedSprite6> array : layerGroups) {
            for (AnimatedSprite6 spr : array)
                spr.advance();
        }
    }

    public void unloadLevel() {
        for (Array<AnimatedSprite6> array : layerGroups)
            array.clear();
        for (DraggableBodyActor tr : tileRequests)
            ((GameScreen2) userData).removeItem(tr, true);
        tileRequests.clear();
        tiledMap = null;
        requestedLevel = -1;
        currentWeather = null;
        requestedVariant = -1;
        // Every body created in run is destroyed in the world before the list is cleared, so no
        // body outlives the level.
        for (int i = bodies.size - 1; i >= 0; i--)
            ((GameScreen2) userData).getWorld().destroyBody(bodies.get(i));
        bodies.clear();
        tileLayers.clear();
        lightCells.clear();
        backgroundImages.clear();
        imageLayers.clear();
        // Parallax layers dispose their items before the list is emptied, and the image layers
        // they hold were cleared from the three image lists just above.
        for (ParallaxLayer pl : visibleCells)
            pl.disposeItems();
        visibleCells.clear();
        ready = false;
    }

    public void renderLayers(int layerMask) {
        ((GameScreen2) userData).getStencilDrawer().resetColor();
        // The mask is used as a 1-based index into the lookup table, so a mask of 0 reads index -1
        // and throws.
        switch (ShapeTypeIndexMap.entryIndexMap[layerMask - 1]) {
            case 1 -> {
                if (!SettingsStore.hideEnv)
                    for (ClampedImageLayer cell : lightCells) {
                        if (((GameScreen2) userData).isOnScreenZoomed(cell))
                            renderer.renderImageLayer(cell);
                    }
            }
            case 2 -> {
                for (ClampedImageLayer cell : backgroundImages) {
                    if (((GameScreen2) userData).isOnScreenZoomed(cell))
                        renderer.renderImageLayer(cell);
                }
            }
            case 3 -> {
                for (TiledMapTileLayer tileLayer : tileLayers)
                    renderer.renderTileLayer(tileLayer);
            }
            case 4 -> {
                if (!SettingsStore.hideEnv)
                    for (ClampedImageLayer cell : imageLayers) {
                        if (((GameScreen2) userData).isOnScreenZoomed(cell))
                            renderer.renderImageLayer(cell);
                    }
            }
        }
    }

    public void startLoadingIfReady() {
        // Posting only while not ready and not loading keeps a second run from being queued during
        // the current load.
        if (requestedLevel != -1 && !ready && !loading) {
            ScreenManager.getInstance().showScreen(Screen2.LOADING);
            Gdx.app.postRunnable(this);
        }
    }

    @Override
    public void run() {
        // Checked again because run executes later on the application thread, and a load may have
        // finished or been cleared in the meantime.
        if (ready || loading || requestedLevel == -1)
            return;
        loading = true;
        tiledMap = TileSetEntry.findById(requestedLevel);
        TiledMapTileSet tileset = tiledMap.getTileSet();
        Array<int[][]> tileGrids = tiledMap.loadChunks();
        if (tileset == null || tileGrids == null) {
            // loading is reset so the reposted run gets past the guard at the top.
            loading = false;
            // Tried again next frame, while the missing parts are on their way.
            Gdx.app.postRunnable(this);
            return;
        }
        tileWidth = tiledMap.tileWidth;
        tileHeight = tiledMap.tileHeight;
        mapWidth = tiledMap.spacing;
        mapHeight = tiledMap.rowCount;
        // Pixel size is tile size times tile count, for example 32-pixel tiles across 100 columns
        // give 3200 pixels.
        mapPixelWidth = tileWidth * mapWidth;
        mapPixelHeight = tileHeight * mapHeight;
        Array<ParallaxLayer> firstTiles = new Array<>();
        // All three loops share one pattern: each Shaker becomes a ParallaxLayer at its offset,
        // and each of its SpriteSpec items goes both into that layer and into a flat list that
        // renderLayers uses.
        for (Shaker shaker : tiledMap.tileIds) {
            ParallaxLayer cell = new ParallaxLayer(shaker.offsetX, shaker.offsetY);
            firstTiles.add(cell);
            for (SpriteSpec item : shaker.items) {
                ClampedImageLayer imageLayer = new ClampedImageLayer(item);
                lightCells.add(imageLayer);
                cell.addItem(imageLayer);
            }
        }
        Array<ParallaxLayer> secondTiles = new Array<>();
        for (Shaker shaker : tiledMap.tileData) {
            ParallaxLayer cell = new ParallaxLayer(shaker.offsetX, shaker.offsetY);
            secondTiles.add(cell);
            for (SpriteSpec item : shaker.items) {
                ClampedImageLayer imageLayer = new ClampedImageLayer(item);
                backgroundImages.add(imageLayer);
                cell.addItem(imageLayer);
            }
        }
        Array<ParallaxLayer> thirdTiles = new Array<>();
        for (Shaker shaker : tiledMap.properties) {
            ParallaxLayer cell = new ParallaxLayer(shaker.offsetX, shaker.offsetY);
            thirdTiles.add(cell);
            for (SpriteSpec item : shaker.items) {
                ClampedImageLayer imageLayer = new ClampedImageLayer(item);
                imageLayers.add(imageLayer);
                cell.addItem(imageLayer);
            }
        }
        visibleCells.addAll(firstTiles);
        visibleCells.addAll(secondTiles);
        visibleCells.addAll(thirdTiles);
        for (int[][] grid : tileGrids) {
            TiledMapTileLayer layer = new TiledMapTileLayer(mapWidth, mapHeight, tileWidth, tileHeight);
            // Each grid is read as grid[row][column], so it must have mapHeight rows of at least
            // mapWidth entries, or the loop throws.
            for (int ty = 0; ty < layer.getHeight(); ty++) {
                for (int tx = 0; tx < layer.getWidth(); tx++) {
                    TiledMapTileLayer.Cell cell = new TiledMapTileLayer.Cell();
                    // Every position gets a Cell, even when tileset.getTile finds no tile for the
                    // id and the cell's tile is left null.
                    cell.setTile(tileset.getTile(grid[ty][tx]));
                    layer.setCell(tx, ty, cell);
                }
            }
            tileLayers.add(layer);
        }
        // Sprite group i comes from chunkArrays[i], so more than four chunk arrays would index
        // past layerGroups.
        for (int i = 0; i < tiledMap.chunkArrays.length; i++) {
            for (int j = 0; j < tiledMap.chunkArrays[i].size; j++)
                layerGroups[i].add(new AnimatedSprite6(tiledMap.chunkArrays[i].get(j)));
        }
        for (Bound obj : tiledMap.indexData) {
            // The bound's type ordinal is mapped through a table. Case 1 builds a box, case 2 an
            // ellipse loop, case 3 a polygon; other values create no body.
            switch (ShapeTypeIndexMap.shapeIndexMap[obj.typeBound.ordinal()]) {
                case 1 -> {
                    bodies.add(BodyFactory.getInstance().createBox(((GameScreen2) userData).getWorld(), obj.x, obj.y, obj.w, obj.h,
                            BodyDef.BodyType.StaticBody, obj.isOneWay ? CollisionType.ONE_WAY : CollisionType.BLOCK, GuildPermissions.ROLE_1, false));
                    // one-way platforms get an extra sensor body just below them
                    if (obj.isOneWay)
                        bodies.add(BodyFactory.getInstance().createBox(((GameScreen2) userData).getWorld(),
                                obj.x, obj.y - 7f, 0.02f * obj.w + obj.w, obj.h, BodyDef.BodyType.StaticBody,
                                ShortcutDispatcher.getInstance(), GuildPermissions.ROLE_1, true));
                }
                case 2 -> {
                    BodyFactory.getInstance();
                    World world = ((GameScreen2) userData).getWorld();
                    CollisionFilter filter = GuildPermissions.ROLE_1;
                    BodyDef def = new BodyDef();
                    // Positions in the map are in pixels and are divided by pixelsPerUnit to get
                    // world units. The loop points below are offsets from this centre.
                    def.position.set(obj.x / GameApp.pixelsPerUnit, obj.y / GameApp.pixelsPerUnit);
                    def.type = BodyDef.BodyType.StaticBody;
                    def.bullet = true;
                    Body body = world.createBody(def);
                    ChainShape shape = new ChainShape();
                    // ellipse approximated by a closed loop of 32 points
                    Vector2[] points = new Vector2[32];
                    for (int k = 0; k < 32; k++) {
                        // (k << 1) * pi / 32 is k * pi / 16, so the 32 points step round the full
                        // circle: k 8 gives pi/2, the point (0, h/2) before scaling, and k 16
                        // gives pi, the point (-w/2, 0).
                        float angle = (k << 1) * 3.1415927f / 32f;
                        points[k] = new Vector2(obj.w / 2f * MathUtils.cos(angle) / GameApp.pixelsPerUnit,
                                obj.h / 2f * MathUtils.sin(angle) / GameApp.pixelsPerUnit);
                    }
                    shape.createLoop(points);
                    FixtureDef fixtureDef = new FixtureDef();
                    fixtureDef.shape = shape;
                    Fixture fixture = body.createFixture(fixtureDef);
                    fixture.setSensor(false);
                    if (filter != null)
                        fixture.setFilterData(filter);
                    fixture.setUserData(obj.isOneWay ? CollisionType.ONE_WAY : CollisionType.BLOCK);
                    // The fixture keeps its own copy of the shape, so the native shape can be
                    // freed once createFixture has returned.
                    shape.dispose();
                    bodies.add(body);
                }
                case 3 -> {
                    BodyFactory.getInstance();
                    World world = ((GameScreen2) userData).getWorld();
                    // Case 3 requires the bound to be a PolygonShape2; any other Bound class here
                    // throws a ClassCastException.
                    float[] vertices = ((PolygonShape2) obj).vertices;
                    CollisionFilter filter = GuildPermissions.ROLE_1;
                    BodyDef def = new BodyDef();
                    def.type = BodyDef.BodyType.StaticBody;
                    def.bullet = true;
                    def.position.set(obj.x / GameApp.pixelsPerUnit, obj.y / GameApp.pixelsPerUnit);
                    Body body = world.createBody(def);
                    // Vertices are scaled by the same factor as the position, so they stay
                    // relative to the body origin.
                    float[] scaled = new float[vertices.length];
                    for (int k = 0; k < vertices.length; k++)
                        scaled[k] = vertices[k] / GameApp.pixelsPerUnit;
                    PolygonShape shape = new PolygonShape();
                    shape.set(scaled);
                    FixtureDef fixtureDef = new FixtureDef();
                    fixtureDef.shape = shape;
                    Fixture fixture = body.createFixture(fixtureDef);
                    fixture.setSensor(false);
                    if (filter != null)
                        fixture.setFilterData(filter);
                    // Polygon fixtures are always tagged SLOPE, while box and ellipse fixtures
                    // take ONE_WAY or BLOCK from isOneWay.
                    fixture.setUserData(CollisionType.SLOPE);
                    shape.dispose();
                    bodies.add(body);
                }
            }
        }
        // ready and loading are set before decorations, weather and the screen switch, so anything
        // those steps trigger sees a finished load.
        ready = true;
        loading = false;
        for (EntryData s : GameState.mapDecorations)
            if (requestedLevel == s.endFrame && requestedVariant == s.startFrame) {
                EntryChange effect = new EntryChange(((GameScreen2) userData), s);
                effect.reset(s.scale, s.frameDuration, 0);
                ((GameScreen2) userData).routeItem(effect);
            }
        playRainSound();
        for (LayoutSpec sb : tiledMap.sourceTiles) {
            ((GameScreen2) userData).addEntry(sb.index, sb.name, sb.kind, sb.scale, sb.duration);
            // Each source tile is added as an entry; only the name "rain" also starts a looping
            // sound, whose id is kept in rainSoundId.
            switch (sb.name) {
                case "rain" -> rainSoundId = SoundManager.getInstance().loopSound(AudioAsset.SOUND_WEATHER_RAIN, true);
            }
        }
        // Any exception in this block is swallowed, so a failed lookup of the ActionHandler or its
        // entry still reaches the screen switch below.
        try {
            ServerEntry2 lastEntry = ((ActionHandler) Saiyan.getRoot().findChild(ActionHandler.class)).getServerEntry();
            for (MobActor pa : ((GameScreen2) userData).getPending()) {
                // Each pending actor whose config equals the last server entry requests a garbage
                // collection; the entry is then cleared.
                if (pa.getConfig().equals(lastEntry)) {
                    GameUtils.requestGarbageCollection();
                }
            }
            ((ActionHandler) Saiyan.getRoot().findChild(ActionHandler.class)).setServerEntry(null);
        } catch (Exception ignored) {
        }
        // The map is ready: the game screen replaces the loading panel.
        GameApp.instance.setScreen((GameScreen2) userData);
        GameUtils.requestGarbageCollection();
    }

    public void playRainSound() {
        SoundManager.getInstance().pauseSound(AudioAsset.SOUND_WEATHER_RAIN, rainSoundId);
    }

    /**
     * Acts on the sound id kept in rainSoundId, which run sets when a "rain" entry starts its
     * loop.
     */
    public void playAmbientRain() {
        SoundManager.getInstance().continueSound(AudioAsset.SOUND_WEATHER_RAIN, rainSoundId);
    }

    public void addTile(int id, String name, int scale, boolean loop, float frameDuration, float x, float y, float z) {
        DraggableBodyActor e = new DraggableBodyActor(id, name, scale, loop, frameDuration, x, y, z);
        // Keeping the actor in tileRequests lets unloadLevel remove it from the screen when the
        // level is unloaded.
        tileRequests.add(e);
        ((GameScreen2) userData).routeItem(e);
    }

    public void dispatchLayerEvent(Canvas canvas, int mask) {
        // While hideEnv is set, none of the four sprite groups is drawn.
        if (SettingsStore.hideEnv)
            return;
        // Mask cases 5 to 8 map to sprite groups 0 to 3 in order; other cases draw nothing here.
        switch (ShapeTypeIndexMap.entryIndexMap[mask - 1]) {
            case 5 -> {
                for (AnimatedSprite6 spr : layerGroups[0])
                    spr.draw(canvas);
            }
            case 6 -> {
                for (AnimatedSprite6 spr : layerGroups[1])
                    spr.draw(canvas);
            }
            case 7 -> {
                for (AnimatedSprite6 spr : layerGroups[2])
                    spr.draw(canvas);
            }
            case 8 -> {
                for (AnimatedSprite6 spr : layerGroups[3])
                    spr.draw(canvas);
            }
        }
    }
}
