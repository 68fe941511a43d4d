/*
 * Avatar edit button that builds its own two-state style from cached images and hands it to the
 * drag handle setup.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * 头像编辑按钮.
 */
public final class ImageSlot extends DragHandle {

    @Override
    public final void setup(ButtonDrawables theme) {
        // A new style is built here, and it is what gets passed to the parent instead of the
        // incoming theme.
        ButtonDrawables style = new ButtonDrawables();
        style.pressed = new TextureRegionDrawable(CachedTextureRegion.getByName("mainimg/86").load());
        // Only the pressed image gets a 160 by 160 minimum size.
        style.pressed.setMinWidth(160.0f);
        style.pressed.setMinHeight(160.0f);
        style.normal = new TextureRegionDrawable(CachedTextureRegion.getByName("mainimg/89").load());
        super.setup(style);
    }

    public ImageSlot(float sz) {
        super(5.0f, new ButtonDrawables());
    }
}
