/*
 * Handles a click on an item slot by choosing which action tooltip to open for the slot's item.
 * The listener holds a pool and a slot model. On each click it reads the slot's item node, stops
 * if there is none or it is inactive, then maps the pool model's category through
 * OrdinalIndexTable to one of twenty branches. Each branch picks the handlers passed to the shared
 * ItemTooltip instance, sometimes refined by the item's cached entry, enabled flag, id or type.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener2 extends ClickListener {
	/**
	 * Read on every click, so a change to the pool model's category or filter takes effect on the
	 * next click without rebuilding the listener.
	 */
	public ButtonPool8 pool;
	public ItemSlotButton2 model;

	public ActionClickListener2(ButtonPool8 pool, ItemSlotButton2 model) {
		this.pool = pool;
		this.model = model;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// The item is fetched once here for the checks, but each show call below calls getItem
		// again for its item argument.
		SkeletonNode node = model.getItem();

		if (node == null || node.isInactive()) {
			return;
		}

		final ItemTooltip tooltip;

		// the pool's category is mapped through an ordinal table to pick the tooltip layout
		switch (OrdinalIndexTable.ORDINAL_INDEX[pool.model.category - 1]) {
			case 1:
				// When there is no cached entry for the skeleton id, this branch opens nothing.
				// The looping flag picks the sub-equip handler over the plain equip handler, both
				// as the first argument and among the buttons.
				CachedEntry cached = CachedEntry.findById(node.skeleton.id);

				if (cached != null) {
					// Stackable items also get the use button, plus the select button when looping
					// and a service selection exists. When a condition fails, null is passed in
					// that position.
					if (node.skeleton.stackable) {
						tooltip = ItemTooltip.getInstance();
						tooltip.show(
							cached.looping ? ItemTooltip.BTN_EQUIP_SUB : ItemTooltip.BTN_EQUIP,
							model,
							model.getItem(),
							3,
							ItemTooltip.BTN_SELL_OUT,
							ItemTooltip.BTN_USE,
							node.enabled ? null : ItemTooltip.BTN_LOCK,
							cached.looping ? ItemTooltip.BTN_EQUIP_SUB : ItemTooltip.BTN_EQUIP,
							cached.looping && GameApp.instance.getServices().selected != null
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
							node.enabled ? null : ItemTooltip.BTN_LOCK,
							cached.looping ? ItemTooltip.BTN_EQUIP_SUB : ItemTooltip.BTN_EQUIP);
					}
				}
				break;
			case 2:
				// With the pool's filter on, only take-out is offered; otherwise sell-out and
				// store are offered.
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
						ItemTooltip.BTN_STORE, model, model.getItem(), 3, ItemTooltip.BTN_SELL_OUT, ItemTooltip.BTN_STORE);
				}
				break;
			case 3:
				tooltip = ItemTooltip.getInstance();
				// showAt takes no leading handler. Returning here instead of breaking has the same
				// effect, since nothing follows the switch.
				tooltip.showAt(model, model.getItem(), 3, ItemTooltip.BTN_SELL);
				return;
			case 4:
				// A disabled node gets the trade handler, while an enabled one gets only the close
				// handler through showAt. Case 5 has the same shape with select.
				if (!node.enabled)
				{
					tooltip = ItemTooltip.getInstance();
					tooltip.show(ItemTooltip.BTN_TRADE, model, model.getItem(), 3, ItemTooltip.BTN_TRADE);
				}
				else
				{
					tooltip = ItemTooltip.getInstance();
					tooltip.showAt(model, model.getItem(), 3, ItemTooltip.BTN_CLOSE);
				}
				break;
			case 5:
				if (!node.enabled)
				{
					tooltip = ItemTooltip.getInstance();
					tooltip.show(ItemTooltip.BTN_SELECT, model, model.getItem(), 3, ItemTooltip.BTN_SELECT);
				}
				else
				{
					tooltip = ItemTooltip.getInstance();
					tooltip.showAt(model, model.getItem(), 3, ItemTooltip.BTN_CLOSE);
				}
				break;
			case 6:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.BTN_ATTACH, model, model.getItem(), 3, ItemTooltip.BTN_ATTACH);
				break;
			case 7:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.BTN_SELECT_7, model, model.getItem(), 3, ItemTooltip.BTN_SELECT_7);
				break;
			case 8:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.BTN_SELECT_11, model, model.getItem(), 3, ItemTooltip.BTN_SELECT_11);
				break;
			case 9:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.BTN_SELECT_8, model, model.getItem(), 3, ItemTooltip.BTN_SELECT_8);
				break;
			case 10:
				TargetHandler customTooltip;

				// Unlike cases 11 and 17, this branch switches on the skeleton id rather than its
				// type: ids 1 to 5 pick select-12, id 9 picks inlay-gem, and any other id picks
				// close.
				switch (node.skeleton.id) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
						customTooltip = ItemTooltip.BTN_SELECT_12;
						break;
					case 9:
						customTooltip = ItemTooltip.BTN_INLAY_GEM;
						break;
					default:
						customTooltip = ItemTooltip.BTN_CLOSE;
				}
				tooltip = ItemTooltip.getInstance();
				tooltip.show(customTooltip, model, model.getItem(), 3, customTooltip);
				break;
			case 11:
				TargetHandler selectedTarget;

				// Kinds 1 to 5 use the last target, kind 7 resets, and any other kind closes.
				switch (node.skeleton.type) {
					case 2:
					case 3:
					case 4:
					case 5:
					case 1:
						selectedTarget = ItemTooltip.BTN_SELECT_13;
						break;
					case 7:
						selectedTarget = ItemTooltip.resetTarget;
						break;
					default:
						selectedTarget = ItemTooltip.BTN_CLOSE;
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
				tooltip.show(ItemTooltip.BTN_SELECT_3, model, model.getItem(), 3, ItemTooltip.BTN_SELECT_3);
				break;
			case 14:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.BTN_SELECT_4, model, model.getItem(), 3, ItemTooltip.BTN_SELECT_4);
				break;
			case 15:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.BTN_SELECT_5, model, model.getItem(), 3, ItemTooltip.BTN_SELECT_5);
				break;
			case 16:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.BTN_SELECT_6, model, model.getItem(), 3, ItemTooltip.BTN_SELECT_6);
				break;
			case 17:
				TargetHandler chosenTarget;

				// Kinds 1 to 5 use the base target, kind 12 removes, and any other kind closes.
				switch (node.skeleton.type) {
					case 2:
					case 3:
					case 4:
					case 5:
					case 1:
						chosenTarget = ItemTooltip.baseTarget;
						break;
					case 12:
						chosenTarget = ItemTooltip.BTN_INLAY_STONE_2;
						break;
					default:
						chosenTarget = ItemTooltip.BTN_CLOSE;
						break;
				}
				tooltip = ItemTooltip.getInstance();
				tooltip.show(chosenTarget, model, model.getItem(), 3, chosenTarget);
				break;
			case 18:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.BTN_SELECT_2, model, model.getItem(), 3, ItemTooltip.BTN_SELECT_2);
				break;
			case 19:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.BTN_CHOOSE, model, model.getItem(), 3, ItemTooltip.BTN_CHOOSE);
				break;
			case 20:
				tooltip = ItemTooltip.getInstance();
				tooltip.show(ItemTooltip.BTN_INLAY_STONE, model, model.getItem(), 3, ItemTooltip.BTN_INLAY_STONE);
				break;
		}
	}
}
