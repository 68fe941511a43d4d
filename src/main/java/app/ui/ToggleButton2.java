/*
 * Draws a 49 by 49 button whose image follows the linked dialog's expanded state and is tinted
 * while pressed, with clicks handled by ActionClickListener10.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ToggleButton2 extends BaseButton {
    public MissionDialog checkedState;
    public CachedTextureRegion upRegion;
    public CachedTextureRegion downRegion;

    public ToggleButton2(Canvas canvas, MissionDialog bool) {
        super(canvas);
        
        checkedState = bool;
    	this.upRegion = CachedTextureRegion.getByName("mainimg/65");
        this.downRegion = CachedTextureRegion.getByName("mainimg/66");   
        setSize(49F, 49F);
        addListener(new ActionClickListener10(this));
    }

    @Override
    public final void draw(Batch batch, float amount) {
        final boolean isPressed = isPressed();

        // The tint is set only while pressed, and resetColor afterwards keeps it out of later
        // draws.
        if (isPressed) {
                screen.setColor2(SharedState.INSTANCE.color);
        } 
                           
        // A collapsed dialog shows the down region, and an expanded one shows the up region.
        screen.drawSpriteAt(!checkedState.isExpanded() ? this.downRegion : this.upRegion,
                getX(), getY(), 0, Tier.DRAW_ANCHOR);  
        
        screen.resetColor();
    }
}
