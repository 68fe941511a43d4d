/*
 * Builds a mail-compose panel with recipient, subject and body fields, a sideways-scrolling row of
 * attachment slots, a fee label, two buttons and a side menu. The attachment row and fee are drawn
 * from the static GameState.mailAttachments and GameState.fee, and onScroll rebuilds them from
 * that state. sendIfValid reads the three fields, sends them with the attachments, then calls
 * clearForm, which empties the fields and attachments and calls onScroll so the row empties too.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class MessageComposeScreen extends LabelRenderer {


    public CaptionLabel2 recipientField, subjectField;
    public ShadowLabel bodyField;
    public Table messageListTable, contentTable;
    public ItemPool14 itemPool;
    public TextraLabel feeLabel;
    public CachedTextureRegion backgroundImage;

    public InventoryPanel2 sideMenu;

    public int SCALE;


    public MessageComposeScreen(Canvas renderer, int scale) {
        super(renderer);

        backgroundImage = CachedTextureRegion.getByName("mainimg/13");
        SCALE = scale;
        itemPool = new ItemPool14(this);
        contentTable = new Table();
        contentTable.top().left();
        // contentTable and sideMenu both use uniform(), so the two cells get equal size, with
        // padLeft(13) on the side menu as the gap between them.
        add(contentTable).expand().fill().uniform().padRight(0);

        // Fields are added with addActor rather than as table cells, so they keep these absolute
        // positions: recipient at y 549, subject at 428, body at 203.
        recipientField = new CaptionLabel2(screen, FontManager.sairaBoldPlain, "", SharedState.INSTANCE.textColor, 26, "Nhập tên người nhận");
        recipientField.setCaption("Tên người nhận");
        recipientField.setSize(667, 67);
        recipientField.setPosition(0, 549);
        contentTable.addActor(recipientField);

        subjectField = new CaptionLabel2(screen, FontManager.sairaBoldPlain, "", SharedState.INSTANCE.textColor, 26, "Nhập chủ đề");
        subjectField.setCaption("Chủ đề");
        subjectField.setSize(667, 67);
        subjectField.setPosition(0, 428);
        contentTable.addActor(subjectField);

        bodyField = new ShadowLabel(screen, FontManager.sairaBoldPlain, "", SharedState.INSTANCE.textColor, 26, "Nhập nội dung");
        bodyField.setTitle("Nội dung");
        // 67 * 2 + 36 = 170, so the body spans y 203 to 373 and ends below the subject field at
        // 428.
        bodyField.setSize(667, 67 * 2 + 36);
        bodyField.setPosition(0, 203);
        bodyField.setAlignment(com.badlogic.gdx.utils.Align.topLeft);
        contentTable.addActor(bodyField);


        messageListTable = new Table();
        messageListTable.top().left();
        ScrollPane tableScrollPane = UiUtils.createScrollPane(messageListTable,
            false);
        // Only vertical scrolling is disabled, so the row of 115-pixel slots scrolls sideways
        // within a 115-high area.
        tableScrollPane.setScrollingDisabled(false, true);
        tableScrollPane.setSize(667, 115); // Set scroll area size
        tableScrollPane.setPosition(0, 75);
        contentTable.addActor(tableScrollPane);

        feeLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBold, 26));
        feeLabel.align = com.badlogic.gdx.utils.Align.topLeft;
        feeLabel.setSize(89, 26);
        // 20 + 110 places the fee value at x 130.
        feeLabel.setPosition(20 + 110, 16);
        contentTable.addActor(feeLabel);


        Actor refreshButton = new ImageTabButton(screen, FontManager.sairaBoldShadow, 21, "Làm mới");
        contentTable.addActor(refreshButton);
        refreshButton.setSize(126, 49);
        refreshButton.setPosition(399, 0);
        // Both button listeners receive this screen.
        refreshButton.addListener(new ButtonClickListener4(this));

        Actor generalButton = new ImageTabButton(screen, FontManager.sairaBoldShadow, 21, "Gửi thư");
        contentTable.addActor(generalButton);
        generalButton.setSize(126, 49);
        generalButton.setPosition(541, 0);
        generalButton.addListener(new PanelClickListener3(this));


        sideMenu = new InventoryPanel2(screen, SCALE);
        add(sideMenu).expand().fill().uniform().padLeft(13);
    }

    /**
     * Returns without sending or clearing if any field is null or only whitespace; a subject of "
     * " leaves the whole form as typed.
     */
    public static void sendIfValid(MessageComposeScreen originalObject) {
        String receiver = originalObject.recipientField.getText();
        String subject = originalObject.subjectField.getText();
        String message = originalObject.bodyField.getText();
        if (receiver == null || subject == null || message == null) return;
        if (receiver.trim().isEmpty() || subject.trim().isEmpty() || message.trim().isEmpty())
            return;
        // GameState.mailAttachments is sent along with the text and is cleared only after this
        // call, in clearForm.
        GameSender.getInstance().sendPartyMembers(receiver, subject, message, GameState.mailAttachments);
        originalObject.clearForm();
    }

    public void clearForm() {
        recipientField.setText("");
        subjectField.setText("");
        bodyField.setText("");
        GameState.mailAttachments.clear();

        // Rebuilds the now-empty attachment row and the fee text, passing the frame delta as the
        // scrollX argument.
        onScroll(Gdx.graphics.getDeltaTime());
    }

    @Override
    public final void onAttach() {
        getStage().setKeyboardFocus(recipientField);
    }


    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Children are drawn last by super.draw, so they appear above the main image, the fee
        // caption and the background sprite, which is drawn at 70% scale and 92 pixels right of
        // the panel's x.
        drawMainImage();
        screen.drawTextColored(FontManager.sairaBold, "Phí gửi:", getX(), getY() + 8, Tier.A_7, 26, SharedState.INSTANCE.textColor);

        screen.drawSprite(backgroundImage, getX() + 2 * 46, getY(), backgroundImage.getWidth() * 0.7f, backgroundImage.getHeight() * 0.7f, 0, Tier.A_7);

        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onScroll(float scrollX) {
        // Slots go back to the pool before clear(), so they can be obtained again below.
        for (Actor actor : messageListTable.getChildren()) {
            if (actor instanceof ItemSlotButton2) {
                itemPool.free((ItemSlotButton2) actor);
            }
        }
        messageListTable.clear();
        // One slot is obtained per attachment, so three attachments give three 115-pixel slots
        // with 10-pixel gaps.
        for (SkeletonNode itemData : GameState.mailAttachments) {
            ItemSlotButton2 slot = (ItemSlotButton2) itemPool.obtain();
            slot.setItem(itemData);
            slot.enableBadge(true);

            // Add to table and set size
            messageListTable.add(slot).size(115).padRight(10);
        }
        // The bracketed color prefix sets the color of the fee text.
        feeLabel.setText("[#562705]" + GameState.fee);
        // The side menu is refreshed on every rebuild, including the one triggered by clearForm.
        sideMenu.onScroll(scrollX);
    }
}
