/*
 * Settings panel that stacks eight labelled check boxes in one left-aligned column, each wired to
 * its own click listener that receives this panel. Only the music and effect boxes get their state
 * in the constructor, by comparing stored volumes with full volume. The other six are synced from
 * SettingsStore flags each time onScroll runs. The hud reference is fetched once from the app's
 * services during construction.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class SettingsPanel extends LabelRenderer {

    public ItemLabel musicBox;
    public ItemLabel effectBox;
    public ItemLabel costumeBox;
    public ItemLabel fusionBox;
    public ItemLabel keyboardBox;
    public ItemLabel surroundingBox;
    public ItemLabel playerBox;
    public ItemLabel smallScreenBox;
    public GameHud atlas;

    public SettingsPanel(Canvas canvas) {
        super(canvas);
        atlas = GameApp.instance.getServices().getScreen().getHud();
        top().left();
        pad(32f);
        // Each row is sized to the label's own width and height, with 32 pixels below it, and
        // row() moves the next box onto a new line.
        add(musicBox = new ItemLabel(this.screen,"Âm thanh nhạc nền", 32,26)).size(musicBox.getWidth(),musicBox.getHeight()).padBottom(32).left().row();
        // Checked only when music volume is exactly 1; any other value, such as 0.5, leaves the
        // box unchecked.
        musicBox.setChecked(SettingsStore.volumeMusic == 1f);
        musicBox.addListener(new MusicToggleListener(this));
        add(effectBox = new ItemLabel(this.screen,"Âm thanh hiệu ứng", 32,26)).size(effectBox.getWidth(),effectBox.getHeight()).padBottom(32).left().row();
        effectBox.setChecked(SettingsStore.volumeSound == 1f);
        effectBox.addListener(new CheckBoxClickListener2(this));
        add(costumeBox = new ItemLabel(this.screen,"Ẩn cải trang", 32,26)).size(costumeBox.getWidth(),costumeBox.getHeight()).padBottom(32).left().row();
        costumeBox.addListener(new MenuClickListener3(this));
        add(fusionBox = new ItemLabel(this.screen,"Ẩn hợp thể", 32,26)).size(fusionBox.getWidth(),fusionBox.getHeight()).padBottom(32).left().row();
        fusionBox.addListener(new ButtonClickListener2(this));
        add(keyboardBox = new ItemLabel(this.screen,"Ẩn bàn phím ảo", 32,26)).size(keyboardBox.getWidth(),keyboardBox.getHeight()).padBottom(32).left().row();
        keyboardBox.addListener(new ToggleClickListener2(this));
        add(surroundingBox = new ItemLabel(this.screen,"Ẩn môi trường xung quanh", 32,26)).size(surroundingBox.getWidth(),surroundingBox.getHeight()).padBottom(32).left().row();
        surroundingBox.addListener(new StartClickListener(this));
        add(playerBox = new ItemLabel(this.screen,"Ẩn người chơi", 32,26)).size(playerBox.getWidth(),playerBox.getHeight()).padBottom(32).left().row();
        playerBox.addListener(new ToggleClickListener16(this));
        add(smallScreenBox = new ItemLabel(this.screen,"Màn hình nhỏ", 32,26)).size(smallScreenBox.getWidth(),smallScreenBox.getHeight()).padBottom(32).left().row();
        smallScreenBox.addListener(new WindowModeListener(this));
    }

    @Override
    public final void draw(Batch batch,float parentAlpha) {
        super.draw(batch,parentAlpha);
    }

    /**
     * Re-reads six stored flags into their boxes so the panel shows settings changed elsewhere;
     * the music and effect boxes are not touched here.
     */
    @Override
    public final void onScroll(float delta) {
        costumeBox.setChecked(SettingsStore.unusedFlagF);
        fusionBox.setChecked(SettingsStore.unusedFlagC);
        keyboardBox.setChecked(SettingsStore.unusedFlagA);
        surroundingBox.setChecked(SettingsStore.hideEnv);
        playerBox.setChecked(SettingsStore.serverDirty);
        smallScreenBox.setChecked(SettingsStore.isSmallWindows());
    }
}
