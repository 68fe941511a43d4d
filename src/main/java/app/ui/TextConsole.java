package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.utils.Queue;

public class TextConsole extends SceneNode implements ScreenSize {

	public float slideSpeed = 15.0F, hideSpeed = 5.0F, pauseDuration = 2.0F,
			pauseTimer = 0.0f, panelWidth = 800.0F, revealWidth = 0.0f,
			panelHeight = 60.0F, timeStep = 60.0F,
			panelX = SCREEN_WIDTH / 2,
			panelY = (SCREEN_HEIGHT * 21) / 100;

	public final BitmapFont font = FontManager.sairaBold;

	public Queue lines;
	public String currentLine;
	public GlyphLayout textLayout;
	public float typeTimer;

	public boolean shouldShow, showing, finished, pausing;
	
	public NinePatchCache touchListener;

	public TextConsole(GameScreen2 parent) {
		super(parent);
	}

	public final void addLine(String line) {
		lines.addLast(line + "                              ");
	}
	
	public final void clearLines() {
		lines.clear();
	}

	@Override
	public final void act(float delta) {
		// if you're showing a line
		if (this.showing) {
			// if the panel has finished opening
			if (finished) {
				// if pausing
				if (this.pausing) {
					// keep sliding it in
					this.typeTimer -= this.slideSpeed;
					// check if we're at the left edge of the panel
					if (this.typeTimer <= panelX - (panelWidth * 2) / 5F) {
						// and stop slide
						pausing = false;
						// The pause is counted only from here, once the text has reached its
						// resting place.
						pauseTimer = 0.0F;
					}
				} else {
					// not pausing
					if (pauseTimer >= pauseDuration) {
						// paused long enough
						// slide left until it leaves the panel
						this.typeTimer -= this.hideSpeed;

						// once right edge has passed the panel's left edge
						if (this.typeTimer <= SCREEN_WIDTH / 2
								- ((panelWidth * 2) / 5F) - textLayout.width) {
							// Clearing showing lets the next act take the next queued line, or
							// close the panel if none remain.
							currentLine = null;
							showing = false;
						}
					} else {
						// keep pausing
						pauseTimer += delta;
					}

				}
			}
		} else {
			// if the panel is open
			if (finished) {
				// check if there are lines left
				// if there are lines:
				if (!showing && !lines.isEmpty()) {
					// get current
					currentLine = (String) lines.removeFirst();

					// measure line width so it can be properly positioned
					textLayout.setText(font, currentLine);

					// enable showing
					showing = true;
					// start in pause mode which slides it in quickly
					pausing = true;
					// start beyond right edge
					typeTimer = ((SCREEN_WIDTH / 2) + panelWidth / 2F);
				} else {
					// else if none left, stop showing
					shouldShow = false;
				}
				
			} else {
				// if there are lines,
				if (!lines.isEmpty()) {
					// tell side panel to show
					shouldShow = true;
				}
				// if there are not
				else {
					shouldShow = false;
				}
			}
		}

		// toggle the console display
		if (this.shouldShow) {
			// slide open
			this.revealWidth += this.timeStep;

			// once slide has fully finished
			if (this.revealWidth >= this.panelWidth) {
				// clamp to the full width
				this.revealWidth = this.panelWidth;

				// it is now finished the open slide
				finished = true;
			}
		} else {
			// A line still scrolling keeps the panel open: finished is cleared, which stalls the
			// scroll, and shouldShow is forced back on so the panel widens to full again.
			if (showing) {
				finished = false;
				shouldShow = true;
			} else {
				// slide closed
				this.revealWidth -= this.timeStep;

				// once slide has fully finished
				if (this.revealWidth <= 0) {
					// clamp to zero
					this.revealWidth = 0;

					// it is no longer open
					finished = false;
				}
			}
		}
	}

	@Override
	public final void onParentChanged(ObjectValues parent) {
		this.lines = new Queue();
		this.textLayout = new GlyphLayout();
		
		this.touchListener = NinePatchCache.getUniform("mainimg/bg_notify_above", 12);
	}

	@Override
	public final void onDraw(Canvas renderer) {
		// Drawing stops while the overlay is visible, but act keeps advancing the scroll.
		if (((GameScreen2) userData).getHud().menuPanel.isVisible()) {
			return;
		}

		renderer.resetColor();
		// draw slide panel
		if (this.finished || this.shouldShow) {
			renderer.drawNinePatch(touchListener.getPatch(), panelX, panelY,
					this.revealWidth, this.panelHeight, Tier.TOP_CENTER);
			renderer.flushBatch();
		}

		// draw text messages
		if (showing) {

			// ScissorStack works in screen coordinates, so the panel anchor is projected first.
			Vector3 tmp = new Vector3(panelX, panelY, 0);
			renderer.projectToClip(tmp);

			// pushScissors returns false for an empty clip; the text is then skipped, and the pop
			// runs only after a successful push, keeping the stack balanced.
			if (ScissorStack.pushScissors(new Rectangle(tmp.x
					- renderer.measureWorldWidth(panelWidth / 2.5F),
					tmp.y - renderer.measureWorldWidth(panelHeight),
					renderer.measureWorldWidth(panelWidth * 4 / 5),
					renderer.measureWorldWidth(panelHeight)))) {

				renderer.drawTextColored(font, currentLine, this.typeTimer,
						this.panelY - this.panelHeight / 2.0F, Tier.MIDDLE_LEFT,
						28.0F,
						Color.WHITE);
				renderer.flushBatch();

				ScissorStack.popScissors();
			}
		}

	}

}
