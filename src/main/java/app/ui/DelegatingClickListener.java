/*
 * Forwards a click to a TargetHandler: the item held by the tooltip's popup menu is passed to the
 * handler's visit, and then the tooltip is hidden.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class DelegatingClickListener extends ClickListener
{
    public ItemTooltip view;
    public TargetHandler controller;

    public DelegatingClickListener()
    {
    }

    /**
     * Call this before the first click, because clicked dereferences both fields without a null
     * check.
     */
    public final void bind(ItemTooltip itemTooltip, TargetHandler targetHandler)
    {
        view = itemTooltip;
        controller = targetHandler;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2)
    {
        SkeletonNode skeletonNode = view.popupMenu.getItem();
        controller.visit(skeletonNode);
        view.hide();
    }

    /**
     * The byte argument is ignored; this only runs the no-argument constructor.
     */
    public DelegatingClickListener(byte marker)
    {
        this();
    }
}
