/*
 * Shows queued text messages one at a time, each scrolling right to left across a translucent
 * strip at the bottom of the screen. onParentChanged must run before enqueueMessage or act, since
 * it creates the queue and the background texture. enqueueMessage only appends to the queue, while
 * act moves the current text and takes the next message once the previous one has left the screen.
 * onDraw paints the strip and text only while a message is scrolling.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Queue;

public class ScrollingTextBanner
extends SceneNode {
    public Queue messageQueue;
    public Texture background;
    public String currentMessage;
    public GlyphLayout layout;
    public final BitmapFont font = FontManager.sairaBold;
    public float textX;
    public float speed = 3.0f;
    public float textY = 28.0f;
    public int bannerHeight = 40;
    public boolean scrolling;

    public ScrollingTextBanner(GameScreen2 screen) {
        super(screen);
    }

    public final void enqueueMessage(String string) {
        this.messageQueue.addLast(string);
    }

    @Override
    public final void act(float delta) {
        // Moves the text left by a fixed speed on each call and does not use delta. The message
        // ends once its right edge passes x = 0; for example, text 200 wide stops when textX drops
        // below -200.
        if (this.scrolling && (this.textX -= this.speed) < -this.layout.width) {
            this.scrolling = false;
        }
        if (!this.scrolling && !this.messageQueue.isEmpty()) {
            this.scrolling = true;
            this.currentMessage = (String)this.messageQueue.removeFirst();
            // Starts just past the right edge of the screen, so the text slides in from off
            // screen.
            this.textX = GameScreen.width;
            if (this.layout == null) {
                this.layout = new GlyphLayout(this.font, "");
            }
            // Measures with the same scaled font that onDraw uses, so layout.width matches the
            // drawn text and the end test in act is correct.
            this.layout.setText(FontManager.applyScaleAndColor(this.font, this.textY, Color.WHITE), this.currentMessage);
        }
    }

    @Override
    public final void onParentChanged(ObjectValues event) {
        // A 1x1 white pixel at half alpha, stretched by onDraw to the full banner size.
        Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(new Color(1.0f, 1.0f, 1.0f, 0.5f));
        pixmap.fill();
        // Frees the previous texture so that repeated parent changes do not leave old textures
        // allocated.
        if (this.background != null) {
            this.background.dispose();
        }
        this.background = new Texture(pixmap);
        pixmap.dispose();
        // Replacing the queue drops any messages still waiting.
        this.messageQueue = new Queue();
    }

    @Override
    public final void onDraw(Canvas renderer) {
        renderer.resetColor();
        if (this.scrolling) {
            renderer.getBatch().draw(this.background, 0.0f, 0.0f, GameScreen.width, this.bannerHeight);
            renderer.drawTextColored(this.font, this.currentMessage, this.textX, this.bannerHeight / 2, Tier.LEFT_CENTER, this.textY, Color.WHITE);
        }
    }
}
