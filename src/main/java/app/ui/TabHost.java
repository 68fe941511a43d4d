/*
 * Stacks six full-size pages in one group and shows one at a time. select changes which page is
 * visible and makes it current. Zoom and scroll gestures are forwarded only to the current page.
 * Each attach returns to the first page.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public final class TabHost extends LabelRenderer {
	public Group tabGroup;
	public LabelRenderer currentPage;

	public TabHost(final Canvas sm) {
		super(sm);
		// The group grows to fill this table, and every page fills the group, so all pages share
		// the same area.
		this.add(this.tabGroup = new Group()).grow();

		final PaymentMethodDialog pageOne = new PaymentMethodDialog(screen,
				this);
		pageOne.setFillParent(true);
		this.tabGroup.addActor(pageOne);
		// The first page starts visible and current, so gestures have a target before select is
		// ever called.
		this.currentPage = pageOne;

		final ItemListPanel10 pageTwo = new ItemListPanel10(screen,
				this);
		pageTwo.setFillParent(true);
		// The order of addActor sets each page's index, which select uses as its id: 0 is the
		// payment page and 5 the history page.
		pageTwo.setVisible(false);
		this.tabGroup.addActor(pageTwo);

		final ChatPanel pageThree = new ChatPanel(screen,
				this);
		pageThree.setFillParent(true);
		pageThree.setVisible(false);
		this.tabGroup.addActor(pageThree);

		final TopUpScreen pageFour = new TopUpScreen(screen,
				this);
		pageFour.setFillParent(true);
		pageFour.setVisible(false);
		this.tabGroup.addActor(pageFour);

		final ItemInfoPanel2 pageFive = new ItemInfoPanel2(screen,
				this);
		pageFive.setFillParent(true);
		pageFive.setVisible(false);
		this.tabGroup.addActor(pageFive);

		final HistoryScreen pageSix = new HistoryScreen(screen,
				this);
		pageSix.setFillParent(true);
		pageSix.setVisible(false);
		this.tabGroup.addActor(pageSix);
	}

	@Override
	public final void onAttach() {
		// Every attach resets to page 0 and re-runs that page's onAttach.
		this.select(0);
	}

	@Override
	public final void onZoom(final float initialDistance) {
		if (this.currentPage != null) {
			this.currentPage.onZoom(initialDistance);
		}
	}

	@Override
	public final void onScroll(final float velocityY) {
		if (this.currentPage != null) {
			this.currentPage.onScroll(velocityY);
		}
	}

	// Shows only the child at the given index and activates it when it is a page.
	public final void select(final int id) {
		// For select(3), children 0–2 and 4–5 are hidden, and child 3 is shown and made current.
		// An out-of-range id hides every page and leaves currentPage unchanged.
		for (int i = 0; i < this.tabGroup.getChildren().size; i++) {
			final Actor a = this.tabGroup.getChild(i);
			a.setVisible(i == id);

			if ((a instanceof LabelRenderer) && (i == id)) {
				this.currentPage = (LabelRenderer) a;
				this.currentPage.onAttach();
				// Right after attaching, the page gets one scroll call with the current frame's
				// delta time as its value.
				this.currentPage.onScroll(Gdx.graphics.getDeltaTime());
			}
		}
	}
}
