/*
 * Keeps a scrollable column of pooled AreaButton rows matched to the map's sensor list each time
 * onScroll runs. The caption shows the requested variant. Rows grow by appending and shrink by a
 * full rebuild. Each row is then bound to the sensor at its index.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class RegionPanel extends OptionWidget {

    public final int layoutMode = 1;

    public Array rows;
    public ItemPool8 rowPool;
    public Table rowTable;
    public ScrollPane scrollPane;

    public RegionPanel(Canvas canvas, String caption) {
        super(canvas, caption);

        label.left();
        add(label).expandX().height(80f).padLeft(30f).fill().row();

        rows = new Array();
        rowPool = new ItemPool8(this);

        rowTable = new Table();
        scrollPane = UiUtils.createScrollPane(rowTable, true);
        add(scrollPane).expand().fill().padBottom(38f).row();

        setVisible(true);
    }

    @Override
    public final void onScroll(float delta) {
        MapLoader sfx = GameApp.instance.getServices().getMap();
        setCaption("Khu vực hiện tại: " + sfx.requestedVariant);

        Array sensors = sfx.sensors;
        int count = sensors.size;

        // Existing buttons are kept and only the shortfall is obtained, e.g. 3 rows and 5 sensors
        // obtain 2 buttons.
        if(count > rows.size) {
            Table tbl = rowTable;

            // number of rows to add, fixed before the loop grows the list
            int missing = count - rows.size;
            for(int i = 0; i < missing; i++) {
                AreaButton btn = (AreaButton)rowPool.obtain();
                rows.add(btn);
                Cell cell = tbl.add(btn).size(1330f, 74f).pad(6f);
                cell.row();
            }
        }else {
            if(count < rows.size) {
                // The table is cleared before the buttons are freed, so pooled buttons no longer
                // sit in the layout.
                rowTable.clear();

                for(AreaButton btn : (Array<AreaButton>)rows)
                    rowPool.free(btn);

                rows.clear();

                Table tbl = rowTable;
                for(int i = 0; i < sensors.size; i++) {
                    AreaButton btn = (AreaButton)rowPool.obtain();
                    rows.add(btn);
                    Cell cell = tbl.add(btn).size(1330f, 74f).pad(6f);
                    cell.row();
                }
            }
        }

        // Every branch leaves rows.size equal to sensors.size, so get(i) stays in range.
        for(int i = 0; i < sensors.size; i++)
            ((AreaButton)rows.get(i)).setRegion((TweenConfig)sensors.get(i));
    }
}
