/*
 * Builds a panel where the player types a gift code, confirms it, and browses known codes with
 * their received state. The static arrays hold the latest code list. updateGifts replaces them
 * and, when a screen exists, rebuilds that screen's list. A screen built later also fills itself
 * from the arrays, so earlier data still appears. Tapping a listed code hands its raw text to
 * SelectOnTouchListener. Scrolling re-reads the lists held by MessageHandler.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class GiftCodeScreen extends LabelRenderer {

    /**
     * Shared by every instance and start empty, so the constructor can populate before any update
     * arrives.
     */
    public static String[] gifts = new String[0];
    public static boolean[] giftReceived = new boolean[0];
    /**
     * Set to the most recently constructed screen; updateGifts repaints only this one.
     */
    public static app.ui.GiftCodeScreen instance;
    public TextraLabel titleLabel;
    public app.ui.StyledTextField codeField;
    public app.ui.ConfirmButton2 confirmButton;
    public Table listTable;

    public GiftCodeScreen(Canvas drawer) {
        super(drawer);
        instance = this;
        top().padTop(20f);

        titleLabel = new TextraLabel("[#602B05]Mã quà tặng", FontManager.getCachedFont(FontManager.sairaBold, 36));
        titleLabel.setAlignment(Align.top);
        add(titleLabel).height(50f).expandX().fillX().padBottom(20f).row();

        codeField = new app.ui.StyledTextField(screen, FontManager.sairaBoldPlain, "", SharedState.INSTANCE.styleConstants, 26);
        add(codeField).size(500f, 67f).padBottom(16f).row();

        confirmButton = new app.ui.ConfirmButton2(screen, FontManager.sairaBoldShadow, 26, "Xác nhận");
        confirmButton.addListener(new app.ui.TileClickListener(this));
        add(confirmButton).size(190f, 74f).padBottom(18f).row();

        TextraLabel edittypeInfoLabel = new TextraLabel("[#602B05]Mã quà tặng hiện có:", FontManager.getCachedFont(FontManager.sairaBold, 28));
        edittypeInfoLabel.setAlignment(Align.left);
        add(edittypeInfoLabel).height(36f).growX().left().padLeft(24f).row();

        TextraLabel hintLabel = new TextraLabel("[#8A5A2B]Nhấp vào mã để nhập nhanh", FontManager.getCachedFont(FontManager.sairaBold, 22));
        hintLabel.setAlignment(Align.left);
        add(hintLabel).height(32f).growX().left().padLeft(24f).padBottom(8f).row();

        listTable = new Table();
        listTable.top().left();
        ScrollPane scrollPane = UiUtils.createScrollPane(listTable, true);
        scrollPane.setCancelTouchFocus(false);
        add(scrollPane).grow().fill().padLeft(16f).padRight(16f).padBottom(16f);

        // Uses the static arrays so codes received before this screen existed still show.
        populateGifts(gifts, giftReceived);
    }

    public static void submitCode(app.ui.GiftCodeScreen ui) {
        String code = ui.codeField.getText().trim();
        // The field is cleared even when the trimmed text is blank; blank input returns without
        // sending anything.
        ui.codeField.setText("");
        if (code.isEmpty()) {
            return;
        }
        app.ui.GameSender.getInstance().sendLogin(code);
    }

    /**
     * Labels parse square brackets as color markup, so codes are shown with parentheses instead,
     * e.g. "A[1]" displays as "A(1)".
     */
    public static String replaceBrackets(String input) {
        return input.replace("[", "(").replace("]", ")");
    }

    /**
     * Null arguments become empty arrays so populateGifts can read lengths without checks.
     */
    public static void updateGifts(String[] newGifts, boolean[] receivedStatus) {
        if (newGifts == null) {
            newGifts = new String[0];
        }
        gifts = newGifts;
        if (receivedStatus == null) {
            receivedStatus = new boolean[0];
        }
        giftReceived = receivedStatus;
        if (instance != null) {
            instance.populateGifts(newGifts, receivedStatus);
        }
    }

    public final void populateGifts(String[] newGifts, boolean[] receivedStatus) {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        listTable.clear();
        if (newGifts.length == 0) {
            TextraLabel emptyLabel = new TextraLabel("[#8A5A2B]Chưa có mã quà tặng.", FontManager.getCachedFont(FontManager.sairaBold, 24));
            emptyLabel.setAlignment(Align.left);
            listTable.add(emptyLabel).left().pad(8f);
            return;
        }
        for (int i = 0; i < newGifts.length; i++) {
            String code = newGifts[i];
            if (code == null) {
                code = "";
            }
            // A status array shorter than the code array leaves extra codes unmarked, e.g. 3 codes
            // with 1 flag show codes 2 and 3 as not received.
            boolean received = i < receivedStatus.length && receivedStatus[i];
            String line = "[#602B05]" + replaceBrackets(code);
            if (received) {
                line += " [#8A5A2B](Đã nhận)";
            }
            TextraLabel giftLabel = new TextraLabel(line, FontManager.getCachedFont(FontManager.sairaBold, 26));
            giftLabel.setAlignment(Align.left);
            // The listener gets the unmodified code, not the bracket-replaced display text.
            giftLabel.addListener(new app.ui.SelectOnTouchListener(this, code));
            listTable.add(giftLabel).left().growX().fillX().minWidth(640f).height(52f).padLeft(12f).padBottom(4f).row();
        }
    }

    public void setCodeText(String code) {
        codeField.setText(code);
        // Puts the cursor after the last character so typing continues at the end.
        codeField.setCursorPosition(code.length());
    }

    @Override
    public void onScroll(float amountY) {
        updateGifts(MessageHandler.giftCodes, MessageHandler.giftReceived);
    }

}
