package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class ChatPanel4 extends GameView {
   public NinePatchCache backgroundTexture = NinePatchCache.getUniform("mainimg/95", 11);
    public LabelPool2 labelPool = new LabelPool2(this);

   public StyledTextField2 inputField;
   public SendButton sendButton;
   public Table messageTable;
   public ScrollPane scrollPane;
   public BackgroundPanel closeButton;


    public ChatPanel4(Canvas owner) {
        super(owner);
        // Children reach past these bounds: the scroll pane's top is 70 + 220 = 290 and the close
        // button's right edge is 694 + 35 = 729. The background covers only this 571 x 57 area.
        setSize(571f, 57f);

        // Input Field
        inputField = new StyledTextField2(this.owner, FontManager.sairaBoldPlain, "", SharedState.INSTANCE.textStyle, 28);
        // The field spans x 16 to 588, leaving an 8 px gap before the send button at 596.
        inputField.setSize(572f, 49f);
        inputField.setPosition(16, 14);
        this.addActor(inputField);

        // Send Button
        sendButton = new SendButton(this.owner);
        sendButton.setSize(126f, 49f);
        sendButton.setPosition(596, 14);
        this.addActor(sendButton);

        sendButton.addListener(new ChainClickListener(this));
        inputField.addListener(new EnterKeyListener3(this));

        // Table
        messageTable = new Table();
        messageTable.pad(5);
        messageTable.top().left();

        scrollPane = UiUtils.newScrollPane(messageTable, false);
        scrollPane.setSize(660, 220);
        scrollPane.setPosition(20, 70);
        this.addActor(scrollPane);

        // Close Button
        closeButton = new BackgroundPanel(this.owner);
        closeButton.setSize(35f, 26f);
        closeButton.setPosition(694, 266);
        this.addActor(closeButton);
        closeButton.addListener(new ButtonClickListener10(this));
    }

    public static void sendMessage(ChatPanel4 panel) {
        GameSender.getInstance().sendPing136(panel.inputField.getText());
        // The field is cleared after sending, so the next send starts from empty text.
        panel.inputField.setText("");
    }

    public final void refreshMessages() {
        // 1. Return all items currently in the table back to the pool
        for (Actor a : messageTable.getChildren()) {
            // We only want to free TextraLabels, just in case there are other things in the table
            if (a instanceof TextraLabel) {
                // Labels go back to the pool before clear() so each one can be reused, since
                // clear() empties the children list this loop walks.
                labelPool.free((TextraLabel) a);
            }
        }

        // 2. Clear the table layout (removes the actors from the screen)
        messageTable.clear();

        // 3. Fill the table with one label per message
        for (PageConfig msg : GameState.recentChat) {

            // Ask the pool for a recycled label (or create a new one if needed)
            TextraLabel label = labelPool.obtain();

            // Set the text for this specific message
            label.setText(msg.title + ": " + msg.imagePath);
            label.setWrap(true);

            // Add to table
            messageTable.add(label).expandX().fill().padBottom(5).row();
        }

        // Scroll so that the table's origin (its bottom edge) is visible
        scrollPane.scrollTo(0, 0, 0, 0);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The background is drawn before super.draw so the child widgets render on top of it.
        owner.drawNinePatch(backgroundTexture.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void setVisible(boolean visible) {
        if (visible) {
            inputField.setText("");
            getStage().setKeyboardFocus(inputField);

            Application.ApplicationType type = Gdx.app.getType();
            // The on-screen keyboard is requested only on Android and iOS.
            if (type == Application.ApplicationType.Android || type == Application.ApplicationType.iOS) {
                Gdx.input.setOnscreenKeyboardVisible(true);
            }
            refreshMessages();
        } else {
            // Any exception from dropping focus is swallowed, so hiding always reaches
            // super.setVisible.
            try { getStage().setKeyboardFocus(null); } catch (Exception e) {}
        }
        super.setVisible(visible);
    }


}
