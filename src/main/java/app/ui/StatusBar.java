/*
 * Draws a status panel for one character: a nine-patch frame, fixed sprites, name, HP text, level,
 * two proportional bars and a looping idle animation. onZoom copies the displayed values from the
 * live Saiyan's timer or, failing that, from an ObjectPacket into plain fields; draw only reads
 * those fields, so onZoom must run before draw for the panel to show current data.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class StatusBar extends LabelRenderer {
    /**
     * Preferred source for the displayed values, used only when both it and its timer are
     * non-null.
     */
    public Saiyan state;
    /**
     * Fallback source of values; when set it also always supplies stateId.
     */
    public ObjectPacket defaultState;
    /**
     * Passed with lastTick to GameUtils.hasElapsed as the interval between idle animation frames.
     */
    public int maxWidth = 200;
    public int frameIndex, stateId;
    public long lastTick;
    public String label = "";

    public long currentHp, maxHp;

    public int level;

    public int frameWidth, frameHeight;

    public NinePatchCache atlas;

    public CachedTextureRegion bgRegion;

    public CachedTextureRegion fillRegion;

    public CachedTextureRegion shadowRegion;

    public CachedTextureRegion iconRegion;

    public CachedTextureRegion barRegion;

    /**
     * Loads the frame, backgrounds, shadow and icon once so each draw reuses the cached regions.
     */
    public StatusBar(Canvas renderer) {
        super(renderer);

        atlas = NinePatchCache.getUniform("mainimg/46", 12);

        bgRegion = CachedTextureRegion.getByName("mainimg/125");
        fillRegion = CachedTextureRegion.getByName("mainimg/126");
        shadowRegion = CachedTextureRegion.getByName("shadow");

        iconRegion = CachedTextureRegion.getByName("mainimg/136");
        barRegion = CachedTextureRegion.getByName("mainimg/137");
    }

    /**
     * Positions are fractions of the panel's width and height, so the layout scales with the
     * panel's size.
     */
    @Override
    public final void draw(Batch batch, float parentAlpha) {
        screen.resetColor();

        /* background */
        screen.drawNinePatch(atlas.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        screen.drawSpriteAt(bgRegion, getX() + getWidth() * 0.5f, getY() + getHeight() * 0.7f, 0, Tier.A_8);
        screen.drawSprite(shadowRegion, getX() + getWidth() / 2, getY() + getHeight() / 7f, shadowRegion.getWidth() * 2.5f, shadowRegion.getHeight() * 2.5f, 0, Tier.A_8);
        screen.drawSpriteAt(iconRegion, getX() + getWidth() * 0.5f, getY() + getHeight() * 0.05f, 0, Tier.A_8);

        /* stamina caption */
        screen.drawTextColored(FontManager.sairaBold, "Thể lực", getX() + getWidth() * 0.075f + 3, getY() + getHeight() * 0.075f, Tier.A_4, 20, Color.BROWN);

        /* name */
        screen.drawTextColored(FontManager.sairaBold, label, getX() + getWidth() * 0.5f, getY() + getHeight() * 0.89f, Tier.A_8, 29, Color.BROWN);

        /* current hp and max hp */
        screen.drawTextColored(FontManager.sairaBold, currentHp + " / " + maxHp, getX() + getWidth() / 2, getY() + getHeight() * 0.82f, Tier.A_8, 20, Color.BROWN);

        /* level */
        screen.drawTextColored(FontManager.sairaBoldShadow, "Lv " + level, getX() + getWidth() * 0.2f + 1, getY() + getHeight() * 0.725f, Tier.A_8, 20, Color.WHITE);

        /* current hp to max hp */
        screen.drawRegionUv(fillRegion, getX() + (getWidth() - fillRegion.getWidth()) / 2, getY() + getHeight() * 0.789f, 0, 0, fillRegion.getWidth() * (currentHp / (float) maxHp), fillRegion.getHeight(), Tier.A_7);

        /* second progress bar, frameWidth out of frameHeight */
        screen.drawRegionUv(barRegion, getX() + getWidth() * 0.272f + 4, getY() + getHeight() * 0.07f, 0, 0, barRegion.getWidth() * (frameWidth / (float) frameHeight), barRegion.getHeight(), Tier.A_7);

        // Without a registry entry for stateId, the idle animation is skipped while the rest of
        // the panel is still drawn.
        EntryRegistry entry = EntryRegistry.lookup(stateId);
        if (entry != null) {
            // The "idle" entry holds the texture ids of the animation frames in play order.
            int[] values = ((KeyedIntArray) entry.instances.get("idle")).values;

            // lastTick is reset only when a frame advances, so each frame stays up for one full
            // interval.
            if (GameUtils.hasElapsed(lastTick, maxWidth)) {
                lastTick = System.currentTimeMillis();

                frameIndex++;
            }
            // Wraps to the first frame, including when a new stateId has fewer frames; with 4
            // frames, index 4 becomes 0.
            if (frameIndex > values.length - 1) frameIndex = 0;

            CachedTextureRegion region = CachedTextureRegion.getById(values[frameIndex]);

            // The sprite is drawn 1.25 times its region size; a 40-pixel-wide region is drawn 50
            // wide.
            float scale = 1.25f;
            float pivotX = region.getWidth() * scale;
            float pivotY = region.getHeight() * scale;

            screen.drawSprite(region, getX() + getWidth() / 2, getY(), pivotX, pivotY, 0, Tier.A_8);
        }


        // The inherited label is drawn after the panel so it appears over these elements.
        super.draw(batch, parentAlpha);
        screen.resetColor();
    }

    @Override
    public final void onZoom(float deltaTime) {
        // The fill bar's ratio is currentHp over maxHp; with 30 of 120 and a 100-pixel fill
        // region, 25 pixels show.
        if (state != null && state.timer != null) {
            label = state.getLabel();
            currentHp = state.timer.unlockMask;
            maxHp = state.timer.experience;

            level = state.timer.soundVolume;

            frameWidth = state.timer.rotation;
            frameHeight = state.timer.musicVolume;
            stateId = state.tier;
        } else if (defaultState != null) {
            label = defaultState.name;
            currentHp = defaultState.bonusTime;
            maxHp = defaultState.exp;

            level = defaultState.version;

            frameWidth = defaultState.damage;
            frameHeight = defaultState.flyDuration;

            stateId = defaultState.maxStack;
        }

        // Runs after both branches, so stateId comes from defaultState even when the live state
        // provided every other value.
        if (defaultState != null) {
            stateId = defaultState.maxStack;
        }

        // Only a single leading '#' is removed; an empty or null label is left unchanged.
        if (label != null && !label.isEmpty() && label.charAt(0) == '#') {
            label = label.substring(1);
        }
    }
}
