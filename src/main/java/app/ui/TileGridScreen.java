/*
 * Builds a screen with a 5x5 tile grid whose 16 outer cells are buttons tied to
 * GameState.luckyWheel items, beside a panel holding a detail label, a scrolling log and two
 * action buttons. The constructor lays out the panel and then calls buildLayout, which creates
 * gridButtons and centerButton; onZoom and onScroll use both, so they depend on that order.
 * onScroll copies text, item bindings and the log from the wheel into the widgets. onZoom advances
 * the wheel, checks the button at its selected index and binds the center button to that button's
 * count model.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

public final class TileGridScreen extends LabelRenderer {

    public Table buttonGrid;

    /**
     * Holds exactly 16 CounterButtons after buildLayout, and onZoom and onScroll index into it
     * directly.
     */
    public Array gridButtons;
    /**
     * Not added to the ButtonGroup, so the group never unchecks it and onZoom clears it itself.
     */
    public CounterButton centerButton;

    public MainMenuScreen2 backgroundPanel;

    public TextraLabel detailLabel;
    public TextraLabel logLabel;

    public ConfirmButton2 okButton;
    public ConfirmButton2 cancelButton;

    public TileGridScreen(Canvas stencilDrawer) {
        super(stencilDrawer);

        backgroundPanel = new MainMenuScreen2(screen);
        // This cell and the grid cell added later in buildLayout are both uniform, so the two
        // side-by-side cells get the same size.
        add(backgroundPanel).expand().fill().uniform();

        Table contentTable = new Table();
        contentTable.setBackground(new NinePatchDrawable(NinePatchCache.getUniform("mainimg/46", 12).getPatch()));
        backgroundPanel.contentTable.add(contentTable).expand().fill();


        detailLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 26, 2f));
        detailLabel.align = Align.top;
        detailLabel.setWrap(true);

        // The detail label and button row take fixed heights of 100 and 80, so bottomTable, which
        // grows, receives all remaining height.
        contentTable.add(detailLabel).expandX().height(100f).fill().row();

        logLabel = new TextraLabel("eddy", FontManager.createScaledFont(FontManager.sairaBoldShadow, 23, 3f));
        logLabel.align = Align.topLeft;
        logLabel.setWrap(true);

        Table logTable = new Table();
        logTable.add(logLabel).grow();

        ScrollPane logScrollPane = UiUtils.createScrollPane(logTable, true);

        Table bottomTable = new AvatarFrame(this, screen);
        bottomTable.add(logScrollPane).pad(8f, 8f, 8f, 1f).grow();
        contentTable.add(bottomTable).grow().row();

        okButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 26, "");
        okButton.addListener(new LuckyWheelClickListener(this));

        cancelButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 26, "");
        cancelButton.addListener(new WheelSpinClickListener(this));

        Table buttonTable = new Table();
        buttonTable.add(okButton).width(190f).height(74f).fill().padRight(40f).left();
        buttonTable.add(cancelButton).width(190f).height(74f).fill().right();

        contentTable.add(buttonTable).expandX().height(80f).padTop(10f).fill();


        buildLayout();
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onZoom(float startScale) {
        super.onZoom(startScale);
        // Each frame moves a spin on toward the slot the server drew.
        GameState.luckyWheel.advance();

        ((CounterButton) gridButtons.get(GameState.luckyWheel.getSelectedIndex())).setChecked(true);

        centerButton.setChecked(false);
        // The center button then shows the same count model as the selected ring button.
        CounterButton.bindCountModel(centerButton, ((CounterButton) gridButtons.get(GameState.luckyWheel.getSelectedIndex())).getCountModel());
    }

    @Override
    public final void onScroll(float deltaY) {
        backgroundPanel.onScroll(deltaY);

        detailLabel.setText(GameState.luckyWheel.detailText);

        okButton.withText(GameState.luckyWheel.buttonText);
        cancelButton.withText(GameState.luckyWheel.cancelText);

        // items.size must not exceed the 16 grid buttons or get(i) throws; with fewer items, the
        // trailing buttons keep whatever they were bound to before.
        for (int i = 0; i < GameState.luckyWheel.items.size; ++i) {
            CounterButton.bindCountModel((CounterButton) gridButtons.get(i), (SkeletonNode) GameState.luckyWheel.items.get(i));
        }

        com.badlogic.gdx.utils.StringBuilder logSb = new com.badlogic.gdx.utils.StringBuilder();
        // Walks backwards so the newest entry comes first: entries [a, b, c] give "c\na\n"
        // preceded by "c", i.e. "c\nb\na\n", with a trailing newline.
        for (int i = GameState.luckyWheel.logEntries.size - 1; i >= 0; --i) {
            logSb.append((String) GameState.luckyWheel.logEntries.get(i)).append("\n");
        }
        logLabel.setText(logSb.toString());
    }

    public final void buildLayout() {
        buttonGrid = new Table();
        buttonGrid.top().left();

        gridButtons = new Array();

        centerButton = new CounterButton(screen);
        centerButton.addListener(new ClickHandler4(this));

        ButtonGroup group = new ButtonGroup();
        CounterButton[][] grid = new CounterButton[5][5];
        // Places the 16 buttons clockwise along the outer ring of the 5x5 grid:
        // 0 = right, 1 = down, 2 = left, 3 = up
        int i = 0, row = 0, col = 0, adj = 0;
        // Trace: indices 0-4 fill row 0, 5-8 go down column 4, 9-12 run back along row 4, and
        // 13-15 climb column 0 up to row 1; the turn after 15 finds (0,0) taken and points at
        // (1,1), but the loop has already ended.
        while (i < 16) {
            CounterButton btn = new CounterButton(screen);
            btn.addListener(new MoveClickListener(this, btn));
            grid[row][col] = btn;

            // The walk order is the index order used by luckyWheel.items and getSelectedIndex,
            // so items[i] always lands on the i-th ring position.
            gridButtons.add(btn);
            group.add(btn);
            switch(adj) {
                case 0: if (col + 1 >= 5 || grid[row][col + 1] != null) {
                    adj = 1; row++;
                } else { col++; }
                break;
                case 1: if (row + 1 >= 5 || grid[row + 1][col] != null) {
                    adj = 2; col--;
                } else { row++; }
                break;
                case 2: if (col - 1 < 0 || grid[row][col - 1] != null) {
                    adj = 3; row--;
                } else { col--; }
                break;
                default: if (row - 1 < 0 || grid[row - 1][col] != null) {
                    adj = 0; col++;
                } else { row--; }
                break;
            }
            ++i;
        }


        for (int j = 0; j < 5; ++j) {
            for (int k = 0; k < 5; ++k) {
                // Of the nine inner cells only (2,2) holds a widget; the other eight are empty
                // cells that still take the uniform 115-unit size, keeping the grid square.
                Cell<?> cell = grid[j][k] != null ? buttonGrid.add(grid[j][k]) : j == 2 && k == 2 ? buttonGrid.add(centerButton) : buttonGrid.add();
                cell.size(115f).expand().uniform();
            }
            buttonGrid.row();
        }

        // Added to the same row as backgroundPanel, to its right.
        add(buttonGrid).expand().fill().uniform().padLeft(26f);
    }
}
