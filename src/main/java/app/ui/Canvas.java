/*
 * Draws sprites, split and nine-patch skins, text, cooldown cells and solid boxes through one
 * shared Batch, which is created as a PolygonSpriteBatch on first use unless one is supplied. Most
 * draw methods first turn an anchor point and a Tier value into a lower-left corner or a rotation
 * origin, then call the batch. A view camera and a clip camera can be switched onto the batch, and
 * each switch records the camera's visible rectangle in clipBounds. Stencil masking is done in
 * three steps: beginStencilWrite, then enableStencilTest, then clearStencil, with the batch
 * flushed before each GL state change.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import space.earlygrey.shapedrawer.ShapeDrawer;

/**
 * Drawing facade for rendering.
 * <p>
 * Responsibilities include:
 * - owning the active {@link Batch}
 * - tracking view/clip cameras
 * - alignment-aware sprite drawing
 * - stencil masking helpers
 * - convenience primitives such as colored boxes
 */
public final class Canvas {
    /**
     * Compiled into maskShader only once, on the first beginStencilWrite, so changing this field
     * after that has no effect.
     */
    public static String VERTEX_SHADER_SOURCE = "" +
            "attribute vec4 a_position;\n" +
            "attribute vec2 a_texCoord0;\n" +
            "uniform mat4 u_projTrans;\n" +
            "varying vec2 v_texCoords;\n" +
            "\n" +
            "void main() {\n" +
            "    v_texCoords = a_texCoord0;\n" +
            "    gl_Position = u_projTrans * a_position;\n" +
            "}";
    /**
     * Outputs opaque-alpha black where the texel alpha is at least 0.6 and discards every other
     * fragment, so only fairly solid pixels of a mask sprite write to the stencil buffer.
     */
    public static String FRAGMENT_SHADER_SOURCE = "" +
            "#ifdef GL_ES\n" +
            "precision mediump float;\n" +
            "#endif\n" +
            "\n" +
            "varying vec2 v_texCoords;\n" +
            "uniform sampler2D u_texture;\n" +
            "\n" +
            "void main() {\n" +
            "    vec4 texColor = texture2D(u_texture, v_texCoords);\n" +
            "    if (texColor.a >= 0.6) {\n" +
            "        gl_FragColor = vec4(0.0, 0.0, 0.0, texColor.a);\n" +
            "    } else {\n" +
            "        discard;\n" +
            "    }\n" +
            "}";
    /**
     * Holds the lazily created or injected batch; read it through getBatch so that it is never
     * null.
     */
    public Batch batch;
    /**
     * Built on the batch that is current at its first request; a later setBatch does not rebind
     * it.
     */
    public ShapeDrawer shapeDrawer;
    /**
     * Lazily compiled stencil mask shader, reused for every mask pass.
     */
    public ShaderProgram maskShader;
    /**
     * Either camera may be null; each method that needs one returns early, or skips the projection
     * step, when it is missing.
     */
    public Camera viewCamera;
    public Camera clipCamera;
    /**
     * Rewritten by every applyCamera call to the visible world rectangle of the camera last put on
     * the batch.
     */
    public final Rectangle clipBounds;
    public final Matrix4 matrix;

    /**
     * Leaves both cameras and the batch null; the batch is then created by the first getBatch
     * call.
     */
    public Canvas() {
        this(null, null);
    }

    /**
     * Cameras stay null, so the view and clip helpers do nothing until the camera fields are set.
     */
    public Canvas(final Batch batch) {
        this(null, null);
        this.batch = batch;
    }

    /**
     * The batch stays null here and is created later by getBatch.
     */
    public Canvas(final Camera viewCamera, final Camera clipCamera) {
        this.viewCamera = viewCamera;
        this.clipCamera = clipCamera;
        this.clipBounds = new Rectangle();
        this.matrix = new Matrix4();
    }

    /**
     * Replaces the batch used by later draws; a ShapeDrawer that was already built keeps the batch
     * it was made with.
     */
    public final void setBatch(final Batch batch) {
        this.batch = batch;
    }

    /**
     * Tints every later batch draw until resetColor or another color call changes it.
     */
    public final void setColor2(final Color color) {
        getBatch().setColor(color);
    }

    /**
     * Creates a PolygonSpriteBatch the first time it is needed, so callers never get null.
     */
    public final Batch getBatch() {
        if (batch == null) {
            batch = new PolygonSpriteBatch();
        }
        return batch;
    }

    /**
     * Uses a white texture so that the colors ShapeDrawer sets are shown exactly on its
     * single-texel fill region.
     */
    public final ShapeDrawer getShapeDrawer() {
        if (shapeDrawer == null) {
            shapeDrawer = new ShapeDrawer(getBatch(), new TextureRegion(GameUtils.createColorTexture(Color.WHITE)));
        }
        return shapeDrawer;
    }

    /**
     * Begins a batch for drawing, e.g., sprites and texts.
     */
    public final void beginBatch() {
        // libGDX batches throw if begin is called while already drawing, so a nested begin is
        // turned into a no-op.
        if (this.getBatch().isDrawing()) {
            return;
        }
        this.getBatch().begin();
    }

    /**
     * No guard here: calling this without a matching begin lets the batch throw.
     */
    public final void endBatch() {
        this.getBatch().end();
    }

    /**
     * Pushes queued vertices to the GPU so that a following change to GL state, shader or
     * projection does not apply to them.
     */
    public final void flushBatch() {
        if (getBatch().isDrawing()) {
            getBatch().flush();
        }
    }

    /**
     * Draws a sprite split into three parts, stacked vertically or laid out horizontally.
     *
     * @param spriteSplit The split sprite to draw.
     * @param x           The x-coordinate of the anchor point.
     * @param y           The y-coordinate of the anchor point.
     * @param width       The width of the sprite.
     * @param height      The height of the sprite.
     * @param position    The alignment of the sprite relative to the anchor point (A_1 to A_9).
     */
    public final void drawSplitRegion(ButtonSkin spriteSplit, final float x, final float y, float width, float height, final Tier position) {
        // Determine the x and y coordinates based on the position enum
        float adjustedX = x;
        float adjustedY = y;

        // Turns the anchor into the lower-left corner; for example A_5 at (100, 50) with width 40
        // and height 20 gives (80, 40).
        switch (position) {
            case A_1: // Top-Left
                adjustedY -= height;
                break;
            case A_2: // Top-Center
                adjustedX -= width / 2;
                adjustedY -= height;
                break;
            case A_3: // Top-Right
                adjustedX -= width;
                adjustedY -= height;
                break;
            case A_4: // Center-Left
                adjustedY -= height / 2;
                break;
            case A_5: // Center
                adjustedX -= width / 2;
                adjustedY -= height / 2;
                break;
            case A_6: // Center-Right
                adjustedX -= width;
                adjustedY -= height / 2;
                break;
            case A_7: // Bottom-Left
                // Default position: (x, y)
                break;
            case A_8: // Bottom-Center
                adjustedX -= width / 2;
                break;
            case A_9: // Bottom-Right
                adjustedX -= width;
                break;
        }

        // When resolved is true the three parts are stacked top to bottom with their own heights,
        // otherwise they sit left to right with their own widths; the outer parts keep their
        // native size on the stacking axis and only the middle stretches.
        if (spriteSplit.resolved) {
            // Determine the heights of each part
            float topHeight = spriteSplit.firstSymbol.getHeight(); // Height of the top part
            float bottomHeight = spriteSplit.thirdSymbol.getHeight(); // Height of the bottom part
            float middleHeight = height - topHeight - bottomHeight; // Height of the middle part

            // When the caps together are taller than height the middle is dropped and the caps
            // overlap; with caps of 6 and 4 and height 8, middleHeight would be -2 and becomes 0.
            if (middleHeight < 0) {
                middleHeight = 0;
            }

            Batch batch = getBatch();

            // With the corner at (80, 40), height 20 and caps of 6 and 4, the top cap starts at y
            // 54, the middle at 44 with height 10, and the bottom at 40.
            batch.draw(spriteSplit.firstSymbol.load(), adjustedX, height + adjustedY - topHeight, width, topHeight); // Draw top part
            if (middleHeight > 0)
                batch.draw(spriteSplit.secondSymbol.load(), adjustedX, adjustedY + bottomHeight, width, middleHeight); // Draw middle part
            batch.draw(spriteSplit.thirdSymbol.load(), adjustedX, adjustedY, width, bottomHeight); // Draw bottom part
        } else {
            // Determine the widths of each part
            float leftWidth = spriteSplit.firstSymbol.getWidth(); // Width of the left part
            float rightWidth = spriteSplit.thirdSymbol.getWidth(); // Width of the right part
            float middleWidth = width - leftWidth - rightWidth; // Width of the middle part

            // The same clamp on the horizontal axis: caps wider than width leave no middle, and
            // the right cap then starts at adjustedX + leftWidth.
            if (middleWidth < 0) {
                middleWidth = 0;
            }

            Batch batch = getBatch();

            // The left part starts at the corner, and each later part is moved right by the widths
            // drawn before it.
            batch.draw(spriteSplit.firstSymbol.load(), adjustedX, adjustedY, leftWidth, height); // Draw left part
            if (middleWidth > 0)
                batch.draw(spriteSplit.secondSymbol.load(), adjustedX + leftWidth, adjustedY, middleWidth, height); // Draw middle part
            batch.draw(spriteSplit.thirdSymbol.load(), adjustedX + leftWidth + middleWidth, adjustedY, rightWidth, height); // Draw right part
        }
    }

    /**
     * Draws a 9-patch at the specified location with the desired width and height.
     *
     * @param patch    The 9-patch to draw.
     * @param x        The x-coordinate of the patch area.
     * @param y        The y-coordinate of the patch area.
     * @param width    The width of the patch area.
     * @param height   The height of the patch area.
     * @param position The alignment position of the patch.
     */
    public final void drawNinePatch(final NinePatch patch, final float x, final float y, float width, float height, final Tier position) {
        float adjustedX = x;
        float adjustedY = y;

        // A_7 has no case here; like any other unlisted value it keeps (x, y) as the lower-left
        // corner.
        switch (position) {
            case A_1:
                adjustedY -= height;
                break;
            case A_2:
                adjustedX -= width / 2;
                adjustedY -= height;
                break;
            case A_3:
                adjustedX -= width;
                adjustedY -= height;
                break;
            case A_4:
                adjustedY -= height / 2;
                break;
            case A_5:
                adjustedX -= width / 2;
                adjustedY -= height / 2;
                break;
            case A_6:
                adjustedX -= width;
                adjustedY -= height / 2;
                break;
            case A_8:
                adjustedX -= width / 2;
                break;
            case A_9:
                adjustedX -= width;
                break;
        }

        // NinePatch stretches its center and edges to fill the whole width by height box.
        patch.draw(getBatch(), adjustedX, adjustedY, width, height);
    }

    /**
     * Size is divided by pixelToMeter, and the Tier value picks the rotation origin inside the
     * sprite; the sprite is placed so that this origin lands on (x, y), which makes the anchor
     * both the alignment point and the pivot. It draws through the batch field directly, not
     * through getBatch.
     */
    public final void drawSpriteCore(final CachedTextureRegion sprite, final float x, final float y, float width, float height, float rotation, final Tier position, float pixelToMeter) {
        if (sprite == null) {
            return;
        }
        TextureRegion textureRegion = sprite.load();
        if (textureRegion == null) {
            return;
        }

        // Converts pixel sizes to world units; for example 64 pixels with a pixelToMeter of 32
        // gives 2.
        width /= pixelToMeter;
        height /= pixelToMeter;

        // Default origin (used for A_5)
        float originX = width / 2;
        float originY = height / 2;

        // Adjust rendering and scaling origin based on position enum
        float drawX = x;       // X position to render the sprite
        float drawY = y;       // Y position to render the sprite
        // A_5 has no case, so it keeps the centered origin set above; for A_1 the origin is (0,
        // height), so the sprite is drawn from (x, y - height) and rotates about its top-left
        // corner.
        switch (position) {
            case A_1: // Top-Left
                originX = 0;
                originY = height;
                break;
            case A_2: // Top-Center
                originX = width / 2;
                originY = height;
                break;
            case A_3: // Top-Right
                originX = width;
                originY = height;
                break;
            case A_4: // Center-Left
                originX = 0;
                originY = height / 2;
                break;
            case A_6: // Center-Right
                originX = width;
                originY = height / 2;
                break;
            case A_7: // Bottom-Left
                originX = 0;
                originY = 0;
                break;
            case A_8: // Bottom-Center
                originX = width / 2;
                originY = 0;
                break;
            case A_9: // Bottom-Right
                originX = width;
                originY = 0;
                break;
        }

        // Render the sprite with calculated scaling origin
        batch.draw(textureRegion, drawX - originX, drawY - originY, originX, originY, width, height, 1f, 1f, rotation);
    }

    /**
     * Draws a width by height window of the region, starting sourceX and sourceY texels into it,
     * at one texel per world unit. The window is aligned to (x, y) with the same corner offsets as
     * drawSplitRegion.
     */
    public final void drawRegionUv(CachedTextureRegion sprite, final float x, final float y, final float sourceX, final float sourceY, float width, float height, final Tier position) {
        final TextureRegion textureRegion = sprite.load();
        if (textureRegion == null) {
            return;
        }

        float drawX = x;
        float drawY = y;

        // The offsets move the lower-left corner; for example A_3 at (200, 100) with a 50 by 30
        // window draws from (150, 70).
        switch (position) {
            case A_1: // Top-Left
                drawY -= height;
                break;
            case A_2: // Top-Center
                drawX -= width / 2;
                drawY -= height;
                break;
            case A_3: // Top-Right
                drawX -= width;
                drawY -= height;
                break;
            case A_4: // Center-Left
                drawY -= height / 2;
                break;
            case A_5: // Center
                drawX -= width / 2;
                drawY -= height / 2;
                break;
            case A_6: // Center-Right
                drawX -= width;
                drawY -= height / 2;
                break;
            case A_7: // Bottom-Left
                // Default position: (x, y)
                break;
            case A_8: // Bottom-Center
                drawX -= width / 2;
                break;
            case A_9: // Bottom-Right
                drawX -= width;
                break;
        }

        // v is taken from the window's far edge and v2 from its near edge, so the texture's
        // downward y runs upward on screen. For example, a region at x 32 in a 256-wide texture
        // with sourceX 8 and width 16 gives u = 40/256 and u2 = 56/256.
        getBatch().draw(textureRegion.getTexture(),
                drawX,
                drawY,
                // Target width and height
                width,
                height,

                // UV coordinates, measured from the region's origin plus the source offsets
                (textureRegion.getRegionX() + sourceX) / (float) textureRegion.getTexture().getWidth(),
                (textureRegion.getRegionY() + sourceY + height) / (float) textureRegion.getTexture().getHeight(),
                (textureRegion.getRegionX() + sourceX + width) / (float) textureRegion.getTexture().getWidth(),
                (textureRegion.getRegionY() + sourceY) / (float) textureRegion.getTexture().getHeight());
    }

    /**
     * A null shader makes the batch go back to its default shader.
     */
    public final void resetShader() {
        getBatch().setShader(null);
    }

    /**
     * Stencil pass one: every fragment that survives the mask shader stores 1 in the stencil
     * buffer, while color writes are off, so mask sprites drawn now are not seen.
     */
    public final void beginStencilWrite() {
        // Flushes first so that sprites already queued are drawn before the stencil state and
        // shader change.
        this.flushBatch();
        if (maskShader == null) {
            maskShader = new ShaderProgram(VERTEX_SHADER_SOURCE, FRAGMENT_SHADER_SOURCE);
        }
        // stencil pass 1: write mask
        Gdx.gl.glEnable(GL20.GL_STENCIL_TEST);
        // GL_ALWAYS with reference 1: every fragment passes the test and can write the value 1.
        Gdx.gl.glStencilFunc(GL20.GL_ALWAYS, 1, 0xFF);
        // GL_REPLACE on depth pass writes the reference 1; fragments thrown away by the shader's
        // discard write nothing.
        Gdx.gl.glStencilOp(GL20.GL_KEEP, GL20.GL_KEEP, GL20.GL_REPLACE);
        Gdx.gl.glStencilMask(0xFF);
        // Color writes are off, so the mask only changes the stencil buffer.
        Gdx.gl.glColorMask(false, false, false, false);

        // Swapping the shader makes the batch flush if it is drawing, so this comes after the GL
        // state is set.
        this.getBatch().setShader(maskShader);
    }

    /**
     * Stencil pass two; call it only after beginStencilWrite and the mask draws, or the stencil
     * test is not enabled.
     */
    public final void enableStencilTest() {
        this.flushBatch();
        // stencil pass 2: use mask to draw image or text
        this.resetShader();
        // GL_LEQUAL with reference 1 passes only where the stored stencil value is 1 or more, that
        // is, inside the mask written in pass one.
        Gdx.gl.glStencilFunc(GL20.GL_LEQUAL, 1, 0xFF);
        Gdx.gl.glColorMask(true, true, true, true);
    }

    /**
     * Ends masking: later draws are no longer clipped, and the cleared buffer is ready for the
     * next beginStencilWrite.
     */
    public final void clearStencil() {
        this.flushBatch();
        Gdx.gl.glDisable(GL20.GL_STENCIL_TEST);
        // Clearing the stencil buffer stops an old mask from clipping the next masked drawing.
        Gdx.gl.glClear(GL20.GL_STENCIL_BUFFER_BIT);
    }

    /**
     * Sets the batch projection to the camera, then stores in clipBounds the camera's visible
     * rectangle, centered on its position. The camera must be an OrthographicCamera, or the cast
     * throws.
     */
    public final void applyCamera(final Camera camera) {
        getBatch().setProjectionMatrix(camera.combined);
        OrthographicCamera ortho = (OrthographicCamera) camera;

        // These hold the full viewport size scaled by zoom, not half of it; an 800 by 600 viewport
        // at zoom 0.5 gives 400 by 300.
        float halfWidth = camera.viewportWidth * ortho.zoom;
        float halfHeight = camera.viewportHeight * ortho.zoom;

        // Adjust bounds for rotation
        float rotatedWidth = Math.abs(camera.up.y) * halfWidth + Math.abs(camera.up.x) * halfHeight;
        // The up vector mixes the two sizes: up (0, 1) keeps 400 by 300 and up (1, 0) swaps it to
        // 300 by 400. At other angles both terms add, giving a larger box that still covers the
        // rotated view.
        float rotatedHeight = Math.abs(camera.up.y) * halfHeight + Math.abs(camera.up.x) * halfWidth;

        // For a camera at (0, 0) with the 400 by 300 example, the bounds become (-200, -150, 400,
        // 300).
        this.clipBounds.set(camera.position.x - rotatedWidth / 2,
                camera.position.y - rotatedHeight / 2,
                rotatedWidth,
                rotatedHeight);
    }

    /**
     * Changes the vector in place from clip-camera world coordinates to window pixels; without a
     * clip camera it is left unchanged.
     */
    public final void projectToClip(final Vector3 vector) {
        if (clipCamera == null) {
            return;
        }
        clipCamera.project(vector, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    /**
     * Despite the name, this unprojects through the view camera, treating the vector as window
     * pixels.
     */
    public final void unprojectClip(final Vector3 vector) {
        if (viewCamera == null) {
            return;
        }
        viewCamera.unproject(vector);
    }

    /**
     * Maps a point from view-camera world space to clip-camera world space through window pixels,
     * and does nothing unless both cameras are set.
     */
    public final void toClipSpace(final Vector3 vector) {
        if (viewCamera == null || clipCamera == null) {
            return;
        }
        viewCamera.project(vector, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // project gives y measured from the bottom of the window, but unproject expects y measured
        // from the top, so y is flipped between the two calls.
        vector.y = Gdx.graphics.getHeight() - vector.y;
        clipCamera.unproject(vector, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    /**
     * Projects the points at x 0 and x pixelWidth through the clip camera and returns how many
     * window pixels apart they land; it gives 0 when no clip camera is set. For example, if one
     * unit covers two pixels, 10 gives 20.
     */
    public final float measureWorldWidth(final float pixelWidth) {
        if (clipCamera == null) {
            return 0f;
        }
        final Vector3 start = new Vector3(0f, 0f, 0f);
        final Vector3 end = new Vector3(pixelWidth, 0f, 0f);
        this.projectToClip(start);
        this.projectToClip(end);
        return end.x - start.x;
    }

    /**
     * Switches the view camera in during drawing; the flush keeps sprites queued under the old
     * projection from being drawn with the new one.
     */
    public final void applyViewCamera() {
        if (viewCamera == null) {
            return;
        }
        this.flushBatch();
        this.applyCamera(viewCamera);
    }

    /**
     * Sets the view projection before begin, so no flush is needed here; the batch still begins
     * when there is no view camera.
     */
    public final void beginViewClip() {
        if (viewCamera != null) {
            this.applyCamera(viewCamera);
        }
        this.beginBatch();
    }

    /**
     * Same as applyViewCamera but for the clip camera; nothing happens without one.
     */
    public final void applyClipCamera() {
        if (clipCamera == null) {
            return;
        }
        this.flushBatch();
        this.applyCamera(clipCamera);
    }

    /**
     * Same as beginViewClip but for the clip camera.
     */
    public final void beginClip() {
        if (clipCamera != null) {
            this.applyCamera(clipCamera);
        }
        this.beginBatch();
    }

    /**
     * Draws text with the color given as separate channels and returns its layout, or null when
     * text is null.
     */
    public final GlyphLayout drawTextAt(final BitmapFont font,
            final String text,
            final float x,
            final float y,
            final Tier position,
            float scale,
            final float r,
            final float g,
            final float b,
            final float a) {
        return this.drawTextAligned(font, text, x, y, position, 0f, scale, r, g, b, a);
    }

    /**
     * Same as drawTextAt with the channels read from color.
     */
    public final GlyphLayout drawTextColored(final BitmapFont font,
            final String text,
            final float x,
            final float y,
            final Tier position,
            float scale,
            final Color color) {
        return this.drawTextAligned(font, text, x, y, position, 0f, scale, color.r, color.g, color.b, color.a);
    }

    /**
     * Scales and tints the font through FontManager, measures the text with a new GlyphLayout,
     * then shifts it so that the Tier point of its box lands on (x, y). The layout is returned so
     * callers can use the measured size.
     */
    public final GlyphLayout drawTextAligned(final BitmapFont font,
            final String text,
            final float x,
            final float y,
            final Tier position,
            final float ignoredWidth,
            final float scale,
            final float r,
            final float g,
            final float b,
            final float a) {
        // A null text draws nothing, and callers must then handle a null layout.
        if (text == null) {
            return null;
        }
        // The font is changed in place, so its scale and color stay set for later users of the
        // same font.
        FontManager.applyScaleAndRgba(font, scale, r, g, b, a);
        final GlyphLayout glyphLayout = new GlyphLayout(font, text);
        float drawX;
        // Centered values move left by half the text width and right-side values by the full
        // width; for example, a 120-wide text at A_9 starts 120 to the left of x.
        switch (position) {
            case A_2:
            case A_5:
            case A_8:
                drawX = -glyphLayout.width / 2f;
                break;
            case A_3:
            case A_6:
            case A_9:
                drawX = -glyphLayout.width;
                break;
            default:
                drawX = 0f;
                break;
        }
        float drawY;
        // BitmapFont draws downward from y, so bottom values raise the text by its full height and
        // middle values by half; top and default values hang the text below the anchor.
        switch (position) {
            case A_7:
            case A_8:
            case A_9:
                drawY = glyphLayout.height;
                break;
            case A_4:
            case A_5:
            case A_6:
                drawY = glyphLayout.height / 2f;
                break;
            default:
                drawY = 0f;
                break;
        }
        // Drawing the layout made above uses the same measured lines, so the position matches the
        // offsets.
        font.draw(this.getBatch(), glyphLayout, x + drawX, y + drawY);
        return glyphLayout;
    }

    /**
     * The width and height given here are divided by GameApp.pixelsPerUnit inside drawSpriteCore
     * before the sprite is drawn.
     */
    public final void drawSpriteRelative(final CachedTextureRegion sprite,
            final float x,
            final float y,
            final float ignoredWidth,
            final float ignoredHeight,
            final float rotation,
            final Tier position) {
        this.drawSpriteCore(sprite, x, y, ignoredWidth, ignoredHeight, rotation, position, GameApp.pixelsPerUnit);
    }

    /**
     * The size comes from the sprite's own width and height scaled by GameApp.pixelsPerUnit, and
     * the width parameter is passed on as drawSpriteCore's rotation argument.
     */
    public final void drawSpriteAligned(final CachedTextureRegion sprite,
            final float x,
            final float y,
            final float width,
            final Tier position) {
        if (sprite == null) {
            return;
        }
        // The null check above is needed because sprite.getWidth would fail on a null sprite
        // before drawSpriteCore could check.
        this.drawSpriteCore(sprite, x, y, sprite.getWidth(), sprite.getHeight(), width, position, GameApp.pixelsPerUnit);
    }

    /**
     * A pixelToMeter of 1 keeps width and height in world units as given.
     */
    public final void drawSprite(final CachedTextureRegion sprite, final float x, final float y, final float width, final float height, final float rotation, final Tier position) {
        this.drawSpriteCore(sprite, x, y, width, height, rotation, position, 1f);
    }

    /**
     * Draws at the sprite's own size without rotation; the width argument is not used.
     */
    public final void drawSpriteAt(final CachedTextureRegion sprite, final float x, final float y, final float width, final Tier position) {
        if (sprite == null) {
            return;
        }
        this.drawSpriteCore(sprite, x, y, sprite.getWidth(), sprite.getHeight(), 0f, position, 1f);
    }

    /**
     * Aligns the cell box to (x, y) by the Tier value, then lets the cell draw itself with timer.
     */
    public final void drawCell(final CooldownTimerBuilder cell,
            final float x,
            final float y,
            final float width,
            final float height,
            final Tier position,
            final float timer) {
        float drawX;
        switch (position) {
            case A_2:
            case A_5:
            case A_8:
                drawX = -width / 2f;
                break;
            case A_3:
            case A_6:
            case A_9:
                drawX = -width;
                break;
            default:
                drawX = 0f;
                break;
        }
        float drawY;
        // Top values move the corner down by the full height and middle values by half; for
        // example, A_5 at (10, 10) with a 4 by 4 cell draws from (8, 8).
        switch (position) {
            case A_1:
            case A_2:
            case A_3:
                drawY = -height;
                break;
            case A_4:
            case A_5:
            case A_6:
                drawY = -height / 2f;
                break;
            default:
                drawY = 0f;
                break;
        }
        // The adjusted corner and the unchanged size go to the cell, which decides how timer
        // changes its look.
        cell.draw(this.getBatch(), x + drawX, y + drawY, width, height, timer);
    }

    /**
     * Like setColor2 but with separate channels; it lasts until resetColor.
     */
    public final void setColorRgba(final float r, final float g, final float b, final float a) {
        this.getBatch().setColor(r, g, b, a);
    }

    /**
     * Fills a screen-sized area centered on the clip camera, with InputHandler's screen size in
     * world units. clipCamera must be set, or reading its position throws.
     */
    public final void drawSpriteAtCamera(final CachedTextureRegion sprite) {
        if (sprite == null) {
            return;
        }
        // The camera position is used as the center because Tier.A_5 puts the origin in the middle
        // of the sprite.
        Vector3 cameraPosition = this.clipCamera.position;
        this.drawSpriteCore(sprite, cameraPosition.x, cameraPosition.y, InputHandler.screenWidth,
                InputHandler.screenHeight, 0f, Tier.A_5, 1f);
    }

    /**
     * Fills the box by stretching the "1px" region from (x, y) as the lower-left corner under the
     * given tint.
     */
    public final void drawColoredBox(final Color color, final float x, final float y, final float width, final float height) {
        this.setColor2(color);
        this.drawSprite(CachedTextureRegion.getByName("1px"), x, y, width, height, 0f, Tier.A_7);
        // The tint is set back to white, not to whatever color was set before the call.
        this.resetColor();
    }

    // setColor and drawPatch are what some widgets call setColor2 and drawNinePatch.
    public final void setColor(final Color color) {
        this.setColor2(color);
    }

    /**
     * Forwards unchanged to drawNinePatch.
     */
    public final void drawPatch(final NinePatch patch, final float x, final float y, float width, float height, final Tier position) {
        this.drawNinePatch(patch, x, y, width, height, position);
    }

    /**
     * White is the neutral tint, so later draws show texture colors as they are.
     */
    public final void resetColor() {
        this.getBatch().setColor(Color.WHITE);
    }
}
