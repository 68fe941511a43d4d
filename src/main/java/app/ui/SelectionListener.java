/*
 * Callback pair, told when an item is selected or deselected.
 */
package app.ui;

public interface SelectionListener {
   void onDeselected(Object item);

   void onSelected(Object item);
}
