/*
 * Recycles product cards, and every card it creates joins one shared button group so at most one
 * card is checked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

// Pool that recycles ProductCards into a Scene2D ButtonGroup
public final class ButtonGroupPool extends Pool {
    public FilterPanel owner;
    public ButtonGroup buttonGroup = new ButtonGroup<>();

    public ButtonGroupPool(FilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void free(Object obj) {
        Button btn = (ProductCard) obj;
        // Unchecking before pooling keeps a recycled card from coming back already selected.
        btn.setChecked(false);
        super.free(btn);
    }

    @Override
    public final Object newObject() {
        ProductCard card = new ProductCard(owner.screen);
        // With a minimum check count of zero, the last checked card can still be unchecked on
        // free.
        buttonGroup.setMinCheckCount(0);
        buttonGroup.add(card);
        return card;
    }
}
