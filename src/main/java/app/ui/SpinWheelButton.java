/*
 * Lucky-spin popup that hosts a tile grid in a nested dialog and controls a looping sound through
 * the value loopSound returns.
 */
package app.ui;

public final class SpinWheelButton extends PopupDialog {

    public long lastSpinTime;

    public SpinWheelButton(GameScreen screen) {
        super(screen, ImageInfo.ICON_WIDE, 6, true);

        // The 60 by 60 close button starts 45 units in from the right and top edges, so it sticks
        // out past the corner.
        createCloseButton(getWidth() - 45, getHeight() - 45, 60, 60);
    }

    @Override
    public final void updateChildDialogs() {
        SoundManager.getInstance();
        // Stops the sound using the handle that onHidden saved.
        SoundManager.stopSound(AudioAsset.SOUND_XSMB, lastSpinTime);
    }

    @Override
    public final void buildContent() {
        addNestedDialog("VÒNG QUAY MAY MẮN", new TileGridScreen(owner.skin));
    }

    @Override
    public final void onHidden() {
        SoundManager.getInstance();
        // The returned handle is kept so that updateChildDialogs can stop this loop later.
        lastSpinTime = SoundManager.loopSound(AudioAsset.SOUND_XSMB, true);
    }

}
