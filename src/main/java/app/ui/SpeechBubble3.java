/*
 * Shows a timed speech bubble above the entity held in userData. setWrappedText estimates a
 * display time from the word count, wraps the text to maxTextWidth, measures it and starts the
 * timer. While showing, act recomputes the anchor point each frame and clears showing once the
 * duration passes, and onInput draws the background, text and skin sprite in clip space.
 * onParentChanged must run before setWrappedText, because it creates the layout and picks the font
 * that setWrappedText measures with.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector3;

public class SpeechBubble3 extends SceneNode
{

    public NinePatchCache background;
    public CachedTextureRegion skin;

    public BitmapFont font;

    public long startTime;
    /**
     * Display time in milliseconds, always clamped by setWrappedText to 3000..15000.
     */
    public int duration;

    public String text;

    public GlyphLayout layout;

	public float textWidth, textHeight;
	/**
	 * Floor for the bubble's text width; maxTextWidth is the wrap width used when breaking lines.
	 */
	public float minTextWidth = 40;
	public float maxTextWidth = 400;

    public boolean showing;

    /**
     * Anchor point rewritten by act while showing, then passed to toClipSpace before drawing.
     */
    public Vector3 position17;

    public SpeechBubble3(Entity parent)
    {
    	super(parent);

    	position17 = new Vector3();
    }

    @Override
    public final void onParentChanged(ObjectValues data)
    {
        layout = new GlyphLayout();
        font = FontManager.sairaBold;
        background = NinePatchCache.getUniform("mainimg/71", 20);
        skin = CachedTextureRegion.getByName("mainimg/70");
    }


    public final void setWrappedText(String text)
    {
        // estimate how long to show the text, in milliseconds, from the word count at 200 words per minute
        duration = (int)((float)text.split(" ").length / 200f * 60 * 1000);
        // At 200 words per minute each word adds 300 ms, so 5 words gives 1500 and is raised to
        // 3000, and 100 words gives 30000 and is capped at 15000.
        if (duration < 3000) duration = 3000;
        if (duration > 15000) duration = 15000;

    	this.text = text;

        // The font is scaled to size 28 before measuring, so measured widths match the size used
        // when drawing.
        FontManager.applyScaleAndColor(font, 28, Color.WHITE);
        layout.setText(font, text);

        if (layout.width  > maxTextWidth)
        {
            // text is too wide for the bubble, so line breaks need to be added
            String[] paragraphs = text.split("\\n");
            StringBuilder wrapped = new StringBuilder();

            for (String paragraph : paragraphs)
            {
                GlyphLayout paragLayout = new GlyphLayout(font, paragraph);

                if (paragLayout.width > maxTextWidth)
                {
                    String[] words = paragraph.split(" ");
                    float workingLineWidth = 0;

                    for (String word : words)
                    {
                        GlyphLayout wordLayout = new GlyphLayout(font, word);

                        // word is too big to fit even on its own line
                        if (wordLayout.width > maxTextWidth)
                        {
                            // Hard split by average glyph width: a 600-wide word of 20 glyphs
                            // gives charWidth 30, so chunks of 400/30 = 13 characters.
                            int charWidth = (int) (wordLayout.width / wordLayout.glyphCount);
                            int charCount = (int) (maxTextWidth / charWidth);
                            String[] chunks = GameUtils.splitIntoChunks(word, charCount);
                            for (String chunk : chunks)
                            {
                                wrapped.append(chunk).append("\n");
                            }
                        }
                        else
                        {
                            // Greedy fill: word widths are summed, and when the next word would
                            // pass maxTextWidth a new line starts with that word's width.
                            if (workingLineWidth + wordLayout.width > maxTextWidth)
                            {
                                wrapped.append("\n");
                                workingLineWidth = wordLayout.width;
                            }
                            else
                            {
                                workingLineWidth += wordLayout.width;
                            }
                            wrapped.append(word).append(" ");
                        }
                    }
                    // Ends each wrapped paragraph with a line break so paragraph boundaries
                    // survive.
                    wrapped.append("\n");
                }
                else
                {
                    wrapped.append(paragraph).append("\n");
                }
            }
            // Removes the line break added after the final paragraph.
            wrapped.deleteCharAt(wrapped.length() - 1);
            this.text = wrapped.toString();
            layout.setText(font, wrapped.toString());
        }
        else
        {
            layout.setText(font, text);
        }

        // drop a trailing line break
        if (this.text.endsWith("\n"))
        {
            // Still needed when the last word was split into chunks, since each chunk already ends
            // with a line break.
            this.text = this.text.substring(0, this.text.length() - 1);
        }
        layout.setText(font, this.text);

		// Short text still gets a minimum width, e.g. a 25-wide word becomes 40.
		textWidth = layout.width < minTextWidth ? minTextWidth : layout.width;
        textHeight = layout.height;

        // add the speech bubble time stamp
        startTime = System.currentTimeMillis();
        showing = true;
    }

    @Override
    public final void act(float delta)
    {
        if (showing)
        {
            // On the frame the time runs out the position is still updated, but onInput stops
            // drawing from then on.
            if (GameUtils.hasElapsed(startTime, duration)) showing = false;

            StackedItem stackedItem = (StackedItem) ((Entity) userData).findChild(StackedItem.class);

            // Anchors above the entity: half its bounds height plus the skin height converted from
            // pixels to world units.
            position17.set(((Entity) userData).getPosition2().add(0, ((Entity) userData).getBounds().height/2f + skin.getHeight()/ GameApp.pixelsPerUnit), 0);

            // raise the bubble above any items stacked on the entity
            if (stackedItem != null) position17.y += stackedItem.getCumulativeHeight();
        }
    }

    @Override
    public final void onInput(Canvas ctx)
    {
        if (showing)
        {
            ctx.applyClipCamera();
            ctx.toClipSpace(position17);

            String channelMessage = text;
            float x = position17.x;
            float y = position17.y;

            // The node's own position.y, scaled to pixels, shifts all three draws vertically; the
            // background adds its margins around the measured text.
            ctx.drawNinePatch(background.getPatch(), x, y + (position.y * GameApp.pixelsPerUnit), textWidth + background.getHorizontalMargin(), textHeight + background.getTop() + background.getBottom(), Tier.A_8);
            ctx.drawTextColored(font, channelMessage, x, y + background.getBottom() + (position.y * GameApp.pixelsPerUnit), Tier.A_8, 28, SharedState.INSTANCE.textColor);
            ctx.drawSpriteAt(skin, x + 10, y + 2 + (position.y * GameApp.pixelsPerUnit), 0, Tier.A_2);

            // Restores the view camera so later drawing is not done in clip space.
            ctx.applyViewCamera();
        }
    }

}
