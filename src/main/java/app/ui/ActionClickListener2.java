package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Click handler for an item slot that opens the shared ItemTooltip with a button set chosen by the
 * pool's category and the clicked item.
 */
public final class ActionClickListener2 extends ClickListener {
	/**
	 * Both fields are read on every click, so reassigning them changes what later clicks show.
	 */
	public ButtonPool8 pool;
	public ItemSlotButton2 model;

	public ActionClickListener2(ButtonPool8 pool, ItemSlotButton2 model) {
		this.pool = pool;
		this.model = model;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		SkeletonNode node = model.getItem();

		// A click on an empty or inactive slot opens nothing.
		if (node == null || node.isInactive()) {
			return;
		}

		// The category must be at least 1 and within the table, or the lookup throws. An ordinal
		// outside 1 to 20 matches no case and opens nothing.
		final ItemTooltip tooltip;

		// the pool's category is mapped through an ordinal table to pick the tooltip layout
		switch (OrdinalIndexTable.ordinals[pool.model.category - 1]) {
			case 1:
				// With no cached entry for this id, this category opens nothing.
				CachedEntry cached = CachedEntry.findById(node.skeleton.id);

				if (cached != null) {
					// A looping skeleton adds the use button, and adds the select button only when
					// the cached entry loops and a selection exists. A badged node gets null in
					// place of the lock button.
					if (node.skeleton.looping) {
						tooltip = ItemTooltip.getInstance();
						tooltip.show(
							cached.looping ? ItemTooltip.BTN_EQUIP_SUB : ItemTooltip.BTN_EQUIP,
							model,
							model.getItem(),
							3,
							ItemTooltip.BTN_SELL_OUT,
							ItemTooltip.BTN_USE,
							node.showBadge ? null : ItemTooltip.BTN_LOCK,
							cached.looping ? ItemTooltip.BTN_EQUIP_SUB : ItemTooltip.BTN_EQUIP,
							cached.looping && SelectionState.selected != null
								? ItemTooltip.BTN_SELECT
								: null);
					} else {
						tooltip = ItemTooltip.getInstance();
						tooltip.show(
							cached.looping ? ItemTooltip.BTN_EQUIP_SUB : ItemTooltip.BTN_EQUIP,
							model,
							model.getItem(),
							3,
							ItemTooltip.BTN_SELL_OUT,
							node.showBadge ? null : ItemTooltip.BTN_LOCK,
							cached.looping ? ItemTooltip.BTN_EQUIP_SUB : ItemTooltip.BTN_EQUIP);
					}
				}
				break;
			case 2:
				// With the filter on, only the take-out button is offered.
				if (pool.model.filterOn) {
					tooltip = ItemTooltip.getInstance();
					tooltip.show(
						ItemTooltip.BTN_TAKE_OUT,
						model,
						model.getItem(),
						3,
						ItemTooltip.BTN_TAKE_OUT);
				} else {
					tooltip = ItemTooltip.getInstance();
					tooltip.show(
						ItemTooltip.footerTable, model, model.getItem(), 3, ItemTooltip.BTN_SELL_OUT, ItemTooltip.footerTable);
				}
				break;
			case 3:
				tooltip = ItemTooltip.getInstance();
				tooltip.showAt(model, model.getItem(), 3, ItemTooltip.BTN_SELL);
				// Returning here acts the same as break, because nothing follows the switch.
				return;
			case 4:
				// A badged node gets the close target instead of the group button.
				if (!node.showBadge)
				{
					tooltip = ItemTooltip.getInstance();
					tooltip.show(ItemTooltip.group, model, model.getItem(), 3, ItemTooltip.group);
				}
				else
				{
					tooltip = ItemTooltip.getInstance();
					tooltip.showAt(model, model.getItem(), 3, ItemTooltip.closeTarget);
				}
				break;
			case 5:
				if (!node.showBadge)
				{
					tooltip = ItemTooltip.getInstance();
					tooltip.show(ItemTooltip.message, model, model.getItem(), 3, ItemTooltip.message);
				}
				else
				{
					tooltip = ItemTooltip.getInstance();
					tooltip.showAt(model, model.getItem(), 3, ItemTooltip.closeTarget);
				}
				break;
			case 6:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.groupAction, model, model.getItem(), 3, ItemTooltip.groupAction);
				break;
			case 7:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.entry, model, model.getItem(), 3, ItemTooltip.entry);
				break;
			case 8:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.index, model, model.getItem(), 3, ItemTooltip.index);
				break;
			case 9:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.quantityDialog, model, model.getItem(), 3, ItemTooltip.quantityDialog);
				break;
			case 10:
				TargetHandler customTooltip;

				// Ids 1 to 5 share the default target, id 9 opens, and any other id closes.
				switch (node.skeleton.id) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
						customTooltip = ItemTooltip.defaultTarget;
						break;
					case 9:
						customTooltip = ItemTooltip.openTarget;
						break;
					default:
						customTooltip = ItemTooltip.closeTarget;
				}
				tooltip = ItemTooltip.getInstance();
				tooltip.show(customTooltip, model, model.getItem(), 3, customTooltip);
				break;
			case 11:
				TargetHandler selectedTarget;

				// Ids 1 to 5 use the last target, id 7 resets, and any other id closes.
				switch (node.skeleton.id) {
					case 2:
					case 3:
					case 4:
					case 5:
					case 1:
						selectedTarget = ItemTooltip.lastTarget;
						break;
					case 7:
						selectedTarget = ItemTooltip.resetTarget;
						break;
					default:
						selectedTarget = ItemTooltip.closeTarget;
						break;
				}
				tooltip = ItemTooltip.getInstance();
				tooltip.show(selectedTarget, model, model.getItem(), 3, selectedTarget);
				break;
			case 12:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.BTN_STORE, model, model.getItem(), 3, ItemTooltip.BTN_STORE);
				break;
			case 13:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.enumOption, model, model.getItem(), 3, ItemTooltip.enumOption);
				break;
			case 14:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.notice, model, model.getItem(), 3, ItemTooltip.notice);
				break;
			case 15:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.clear, model, model.getItem(), 3, ItemTooltip.clear);
				break;
			case 16:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.handler, model, model.getItem(), 3, ItemTooltip.handler);
				break;
			case 17:
				TargetHandler chosenTarget;

				// Ids 1 to 5 use the base target, id 12 removes, and any other id closes.
				switch (node.skeleton.id) {
					case 2:
					case 3:
					case 4:
					case 5:
					case 1:
						chosenTarget = ItemTooltip.baseTarget;
						break;
					case 12:
						chosenTarget = ItemTooltip.removeTarget;
						break;
					default:
						chosenTarget = ItemTooltip.closeTarget;
						break;
				}
				tooltip = ItemTooltip.getInstance();
				tooltip.show(chosenTarget, model, model.getItem(), 3, chosenTarget);
				break;
			case 18:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.picker, model, model.getItem(), 3, ItemTooltip.picker);
				break;
			case 19:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.detailDialog, model, model.getItem(), 3, ItemTooltip.detailDialog);
				break;
			case 20:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.itemOption, model, model.getItem(), 3, ItemTooltip.itemOption);
				break;
		}
	}
}
