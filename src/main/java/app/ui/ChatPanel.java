/*
 * A panel with a fixed-position button and a vertically scrolling table that is rebuilt from
 * GameState.obstacleList on each scroll callback. Old item buttons go back to a pool before the
 * table is cleared. New ones are taken from the same pool, filled with each entry's frame values,
 * and laid out five to a row.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class ChatPanel
        extends LabelRenderer {
    public PressableImage chatButton;
    public TabHost channel;
    /**
     * Pool of CardPackageButton items that are handed back and reused on every rebuild.
     */
    public EffectPool10 itemPool = new EffectPool10(this);
    public Table itemTable;

    public ChatPanel(Canvas drawer, TabHost channel) {
        super(drawer);
        this.channel = channel;
        this.chatButton = new PressableImage(this.screen);
        this.chatButton.setSize(49.0f, 49.0f);
        this.chatButton.setPosition(20.0f, 716.0f);
        addActor(this.chatButton);
        this.chatButton.addListener(new SelectClickListener(this));
        this.itemTable = new Table();
        ScrollPane scrollpane = UiUtils.createScrollPane(this.itemTable, false);
        // Horizontal scrolling is disabled and vertical scrolling stays on, so rows extend
        // downward.
        scrollpane.setScrollingDisabled(true, false);
        add(scrollpane).grow();
    }

    @Override
    public final void onScroll(float value) {
        // Buttons are freed before clear(), because once the table is cleared it no longer holds
        // them to return to the pool.
        Array.ArrayIterator<Actor> it = this.itemTable.getChildren().iterator();
        while (it.hasNext()) {
            Actor obj = it.next();
            if (obj instanceof CardPackageButton) {
                this.itemPool.free((CardPackageButton) obj);
            }
        }
        this.itemTable.clear();
        for (int index = 0; index < GameState.obstacleList.size; index++) {
            FrameData obstacleInfo = (FrameData) GameState.obstacleList.get(index);
            CardPackageButton packageButton = (CardPackageButton) this.itemPool.obtain();
            packageButton.setStats(obstacleInfo.frameX, obstacleInfo.frameHeight, obstacleInfo.frameY);
            // Each cell has a fixed size of 250 by 300 with 10 padding on every side.
            this.itemTable.add(packageButton).size(250.0f, 300.0f).fill().pad(10.0f);
            // five items per row
            if ((index + 1) % 5 == 0) {
                this.itemTable.row();
            }
        }
    }
}
