/*
 * Shows queued messages one at a time in a top-centered banner. The panel widens to full width,
 * then each text slides in from the right edge, holds for a while, and scrolls out to the left
 * before the next one is dequeued. act advances this state machine once per frame, and onDraw
 * renders the panel at its current width with the text clipped to it. onParentChanged must run
 * first, because it creates the queue, layout and panel asset that the other methods use.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Queue;

public class TypewriterLabel extends SceneNode {
	public NinePatchCache assets;
	public GlyphLayout layout;
	public Queue pendingTexts;
	public String currentText; 
	/**
	 * Current drawn width of the panel, moved by timeStep per act call between 0 and maxWidth; at
	 * 30 per call it takes 20 calls to open to 600.
	 */
	public float elapsedTime3;
	/**
	 * X position of the text's left edge while appending; it slides in by charDelay and out by
	 * pauseStep per act call.
	 */
	public float charCountdown;
	/**
	 * Seconds held after the slide-in, accumulated from delta, unlike the other steps, which are
	 * per call.
	 */
	public float pauseTimer;
	public float charDelay;
	public float pauseStep;
	public float resumeThreshold;
	public float timeStep;
	public float maxWidth;
	public float lineHeight;
	public float originX;
	public float originY;

	public boolean complete;
	public boolean showingText;
	public boolean appending;
	public boolean pauseActive;
	

	public TypewriterLabel(GameScreen2 screen) {
		super(screen);
		
		this.charDelay = 15f;
		this.pauseStep = 5f;
		this.resumeThreshold = 2f;
		this.pauseTimer = 0f;

		this.maxWidth = 600f;
		this.elapsedTime3 = 0f;
		this.lineHeight = 60f;
		this.timeStep = 30f;
		this.originX = ScreenSize.WIDTH / 2;
		this.originY = ScreenSize.HEIGHT - 60f;
	}

	public final BitmapFont font = FontManager.sairaBold;

	// Thêm vào hàng đợi chờ xuất hiện
	public final void addText(String text) {
		if (!this.appending) {
			this.pendingTexts.addLast(text);
		} else {
		    // Nếu đang hiển thị thì ghi tiếp vào cuối
			String joined = this.currentText = this.currentText + ", " + text;
			this.layout.setText(this.font, joined);
		}
	}

	@Override
	public final void act(float delta) {
		if (this.appending) {
			if (this.complete) {
				if (this.pauseActive) {
					// Slide the text in until it reaches the left edge of the panel
					this.charCountdown -= this.charDelay;
					// Stops once the text reaches the panel's left edge plus its horizontal
					// margin: starting from centre plus 300, that takes (600 minus the margin)
					// divided by 15 calls.
					if (this.charCountdown <= ScreenSize.WIDTH / 2 - this.maxWidth / 2 + this.assets.getHorizontalMargin()) {
						this.pauseActive = false;
						this.pauseTimer = 0.0f;
					}
				} else {
					// After the pause, scroll the text out to the left
					if (this.pauseTimer >= this.resumeThreshold) {
						this.charCountdown -= this.pauseStep;
						// Ends only when the whole measured text is past the panel's left edge, so
						// longer texts scroll for more calls.
						if (this.charCountdown <= ScreenSize.WIDTH / 2 - this.maxWidth/ 2 - this.layout.width) {
							this.currentText = null;
							this.appending = false;
						}
					} else {
						this.pauseTimer += delta;
					}
				}
			}
		} else {
			// The panel opens first; a text is dequeued only once it is complete.
			if (!this.complete) {
				this.showingText = !this.pendingTexts.isEmpty();
			} else if (this.appending || this.pendingTexts.isEmpty()) {
				this.showingText = false;
			} else {
				this.currentText = (String) this.pendingTexts.removeFirst();
				this.layout.setText(this.font, this.currentText);
				this.appending = true;
				this.pauseActive = true;
				// Start the text at the panel's right edge, where the clip hides it.
				this.charCountdown = ScreenSize.WIDTH / 2 + this.maxWidth / 2;
			}
		}

		// Grow or shrink the background panel
		if (this.showingText) {
			this.elapsedTime3 += this.timeStep;
			if (this.elapsedTime3 >= this.maxWidth) {
				this.elapsedTime3 = this.maxWidth;
				this.complete = true;
			}
		} else if (this.appending) {
			// A text dequeued while the panel was closing reopens it; clearing complete holds the
			// slide until the width is back at maxWidth.
			this.showingText = true;
			this.complete = false;
		} else {
			this.elapsedTime3 -= this.timeStep;
			if (this.elapsedTime3 <= 0f) {
				this.elapsedTime3 = 0f;
				this.complete = false;
			}
		}
	}

	@Override
	public final void onParentChanged(ObjectValues newParent) {
		this.pendingTexts = new Queue<>();
		this.layout = new GlyphLayout();
		this.assets = NinePatchCache.getUniform("mainimg/43", 12);
	}

	@Override
	public final void onDraw(Canvas drawer) {
		BitmapFont font;
		drawer.resetColor();
		if (this.complete || this.showingText) {
			drawer.drawNinePatch(this.assets.getPatch(), this.originX, this.originY, this.elapsedTime3, this.lineHeight, Tier.TOP_CENTER);
			drawer.flushBatch();
		}

		if (this.appending) {
			float halfWidth;
			Vector3 pos = new Vector3(this.originX, this.originY, 0f);
			drawer.projectToClip(pos);
			// The clip covers the panel interior below originY, converted to screen units, so text
			// outside the panel stays hidden while it slides in and out.
			Rectangle clipRegion = new Rectangle(
					pos.x - drawer.measureWorldWidth(this.maxWidth / 2 - this.assets.getLeft()), 
					pos.y - drawer.measureWorldWidth(this.lineHeight), 
					drawer.measureWorldWidth(this.maxWidth - this.assets.getHorizontalMargin()), 
					drawer.measureWorldWidth(this.lineHeight)
					);
			// If the clip area is empty nothing is pushed, so return without drawing or popping.
			if (!ScissorStack.pushScissors(clipRegion)) {
				return;
			}
			drawer.drawTextColored(font = this.font, this.currentText, this.charCountdown, this.originY - (halfWidth = this.lineHeight / 2.0f), Tier.CENTER_LEFT, 28.0f, Color.WHITE);
			drawer.flushBatch();
			ScissorStack.popScissors();
		}
	}
}
