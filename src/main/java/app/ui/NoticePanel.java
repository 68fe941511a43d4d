/*
 * Shows a notice's code and label in a floating panel beside a button, then hides the panel after
 * a few seconds. The first panel constructed becomes the shared instance that show() fills,
 * positions and slides into place. draw() rebuilds both labels every frame from the current
 * notice, adds the time left when the notice has one, and advances the hide timer. show() must run
 * before the panel is drawn, because draw() reads notice.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class NoticePanel extends GameView {
    /**
     * Set only by the first constructor call; show() always uses this panel.
     */
    public static NoticePanel instance;
    /**
     * Seconds the panel stays visible after show(), counted in draw().
     */
    public float duration = 5f;
    public OptionInfo notice;
    public float elapsed;
    public NinePatchCache patch = NinePatchCache.getUniform("mainimg/52", 20);
    
    public TextraLabel titleLabel;
    public TextraLabel messageLabel;

    public NoticePanel( Canvas owner) {
        super( owner);
        top().left();

        titleLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBold, 26));
        titleLabel.setAlignment(com.badlogic.gdx.utils.Align.top);
        add(titleLabel).expandX().height(36).fill().row();

        Table scrollContent = new Table();
        messageLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBold, 22, 2));
        messageLabel.setWrap(true);
        messageLabel.setAlignment(com.badlogic.gdx.utils.Align.top);
        scrollContent.add(messageLabel).expand().fill();

        ScrollPane messageScroll = UiUtils.createCircleScrollPane(scrollContent, false);
        messageScroll.setOverscroll(false, false);
        this.add(messageScroll).expand().fill().row();

        if (instance == null) {
            instance = this;
        }

        addListener(new TransmuteClickListener(this));

    }

    // Restarts the hide timer of the given panel.
    public static float resetElapsed(NoticePanel panel, float delta) {
        // The delta argument is ignored and the result is always 0.
        panel.elapsed = 0;
        return 0;
    }

    public static NoticePanel getInstance() {
        return instance;
    }

    public static void show(CooldownButton2 source, OptionInfo notice) {
        NoticePanel tooltip = getInstance();
        tooltip.notice = notice;
        tooltip.titleLabel.setText("[black]" +notice.template.code);
        tooltip.messageLabel.setText("[black]" +notice.template.label);
        // Cancels a slide still running from an earlier show().
        tooltip.clearActions();
        // The offset is the source's width across and 50 down; the moveBy below lifts the panel
        // those 50 units back over half a second.
        UiUtils.positionRelativeTo(tooltip, source, new Vector2( source.getWidth(),- 50 ) );
        tooltip.addAction(Actions.sequence(
                Actions.moveBy(0, 50, 0.5f, Interpolation.swingOut)
        ));        
        tooltip.setVisible(true);
        tooltip.elapsed = 0;
    }

 
    @Override
    public void draw(Batch batch, float parentAlpha) {


        String title = "[#562705]" +notice.template.code;
        
        // A value of -1 means the notice has no end time; otherwise the end is startTime plus
        // timeRemaining.
        if( notice.timeRemaining != -1 ){
            title +=  " ("+TimeUtils2.formatDuration(System.currentTimeMillis(), notice.startTime + notice.timeRemaining )+")";
        }

        titleLabel.setText(title);
        
        messageLabel.setText("[#562705]" +notice.template.label);
        
        // Hide once the display duration has elapsed
        if ( elapsed < duration && (elapsed += Gdx.graphics.getDeltaTime()) >= duration) {
            setVisible( false );
        }
        
        // The background is drawn first so the labels render on top of it.
        owner.drawNinePatch( patch.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7); // draw background
        super.draw(batch, parentAlpha);
    }
}
