package app.ui;

/**
 * What PickerDialog calls with the item the player chose (DelegatingHandler sends it on).
 */
public interface TeamCallback {
    void onEvent(SkeletonNode node);
}
