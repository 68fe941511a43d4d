/*
 * Builds the main menu's server-choice panel: a framed head with a title and a scrolling table of
 * server buttons. onScroll rebuilds that table from GameDataLoader.serverList. It recycles plain
 * buttons through the pool and places the one prebuilt selectButton on the server that matches the
 * saved IP and port. Buttons go two to a row, and blank cells are added when fewer than two exist.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class ServerListPanel extends LabelRenderer{
    public ElementPool2 pool = new ElementPool2(this);
    public MainMenuScreen owner2;
    public TextraLabel title;
    public Table itemTable;
    public NinePatchCache imageAsset = NinePatchCache.getUniform("mainimg/43", 12);
    public LevelButton selectButton;

    public ServerListPanel(MainMenuScreen screen) {
        super(screen.getTextRenderer());
        this.owner2 = screen;

        ImageFrame2 headImage = new ImageFrame2(this, this.screen);
        headImage.top();
        add(headImage).grow();

        title = new TextraLabel("[#562705]Chọn máy chủ", FontManager.getCachedFont(FontManager.sairaBold, 50));
        title.setAlignment(Align.top);
        headImage.add(title).expandX().height(80).fill().pad(10, 20, 55, 20).row();

        ScrollPane sc = UiUtils.createScrollPane(itemTable = new Table() , false);
        itemTable.top();
        headImage.add(sc).grow().padBottom(40);


        selectButton = new LevelButton(this.screen, "");
        selectButton.addListener(new ProductClickListener(this));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onScroll(float scroll) {
        // Pooled buttons return to the pool before clear() so that obtain below can reuse them.
        for(Actor b: itemTable.getChildren()) {
            if(b instanceof TextButton) {
                pool.free((TextButton) b);
            }
        }
        itemTable.clear();
        {
            String svip = SettingsStore.getServerIp();
            int port = SettingsStore.getPort();
            boolean done = false;

            for (int i = 0; i < GameDataLoader.serverList.size; ) {
                EffectEntry sv = (EffectEntry) GameDataLoader.serverList.get(i);

                // The done flag gives selectButton only to the first matching server; later
                // entries with the same IP and port get pooled buttons.
                if(svip.equals(sv.path) && port == sv.order && !done) {
                    itemTable.add(selectButton.setTitle(sv.name)
                            .setLevel(sv)
                    ).size(305, 93).pad(5);
                    done = true;
                } else {
                    itemTable.add(((TextButton) pool.obtain())
                            .setLabel(sv.name)
                            .setUserData(sv)
                    ).size(305, 93).pad(5);
                }

                i++; // move to next item
                // i is advanced before this check, so a row break follows the 2nd, 4th and later
                // buttons; three servers give rows of two and one.
                if (i % 2 == 0) { // add end row after 2 items
                    itemTable.row();
                }
            }
        }

        // With zero or one server, equal-sized blank cells fill the first row up to two; one
        // server adds one blank cell.
        if(itemTable.getChildren().size < 2) {
            int cot = 2 - itemTable.getChildren().size;
            for(int i = 0; i < cot; i++) {
                itemTable.add().size(305, 93).pad(5);
            }
        }
    }
}
