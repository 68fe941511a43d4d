/*
 * Singleton window that asks the player to pick one of three shortcut slots for a skeleton node.
 * setKey stores the node and shows the dialog, which reattaches itself to the current
 * MessageScreen's stage each time it is shown. onKeySelected sends the node's index and the chosen
 * key code through GameSender while the node is active, then hides the dialog.
 */
package app.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class KeyChoiceDialog extends Window {
    public static KeyChoiceDialog instance;
    public ImageTabButton firstKeyButton;
    public TextraLabel prompt;
    public ImageTabButton secondKeyButton;
    public ImageTabButton thirdKeyButton;
    public SkeletonNode key;
    public Canvas skin;
    public Stage stage;

    public KeyChoiceDialog() {
        super("", new WindowStyle(FontManager.sairaBoldShadow, Color.WHITE, new NinePatchDrawable(NinePatchCache.getUniform("mainimg/43", 12).getPatch())));
        pad(15F, 20F, 20F, 20F);
        skin = new Canvas();
        setSize(700F, 200F);
        // Centres the 700 by 200 window in the viewport; setSize must run first because getWidth
        // and getHeight feed this.
        setPosition(
                GameScreen.VIEWPORT_WIDTH / 2 - getWidth() / 2.0F,
                GameScreen.VIEWPORT_HEIGHT / 2 - getHeight() / 2.0F);
        {
            Table table = new Table();
            table.top();
            add(table).expand().fill();
            prompt = new TextraLabel("[white]Chọn phím tắt", FontManager.createScaledFont(FontManager.sairaBoldShadow, 30, 1.5F));
            prompt.setAlignment(Align.top);
            table.add(prompt).expandX().fillX();
            firstKeyButton = new ImageTabButton(skin, FontManager.sairaBoldShadow, 24, "Phím tắt 1");
            firstKeyButton.setSize(180F, 49F);
            firstKeyButton.setPosition(45.0F, 45F);
            addActor(firstKeyButton);
            firstKeyButton.addListener(new OwnerClickListener3(this));
            secondKeyButton = new ImageTabButton(skin, FontManager.sairaBoldShadow, 24, "Phím tắt 2");
            secondKeyButton.setSize(180F, 49F);
            // Centres the middle button: 700 / 2 - 180 / 2 = 260.
            float spaceWidth = (getWidth() / 2) - secondKeyButton.getWidth() / 2.0F;
            secondKeyButton.setPosition(spaceWidth, 45F);
            addActor(secondKeyButton);
            secondKeyButton.addListener(new ClickToTeamListener(this));
            thirdKeyButton = new ImageTabButton(skin, FontManager.sairaBoldShadow, 24, "Phím tắt 3");
            thirdKeyButton.setSize(180F, 49F);
            // Right-aligns the third button with the same 45 margin as the first: 700 - 180 - 45 =
            // 475.
            spaceWidth = getWidth() - thirdKeyButton.getWidth() - 45F;
            thirdKeyButton.setPosition(spaceWidth, 45F);
            addActor(thirdKeyButton);
            thirdKeyButton.addListener(new ValueClickListener(this));
            setTouchable(Touchable.enabled);
            setVisible(false);
        }
    }

    /**
     * Lazily builds the shared dialog on first use and returns that same one afterwards.
     */
    public static KeyChoiceDialog getInstance() {
        if (instance == null) {
            instance = new KeyChoiceDialog();
        }
        return instance;
    }

    public final SkeletonNode getKey() {
        return key;
    }

    public final void setKey(SkeletonNode node) {
        key = node;
        setVisible(true);
    }

    public final Button getFirstKeyButton() {
        return firstKeyButton;
    }

    public static void onKeySelected(KeyChoiceDialog dialog, int keyCode) {
        // With no node, or an inactive one, nothing is sent, but the dialog still hides.
        if (dialog.key != null && !dialog.key.isInactive())
            GameSender.getInstance().sendPing14(dialog.key.index, keyCode);
        dialog.setVisible(false);
    }

    @Override
    public final void setVisible(boolean visible) {
        if (visible) {
            // Detaching first, together with the nested hide that clears keyboard focus on the old
            // stage, keeps repeated setKey calls from leaving the dialog on a stage twice.
            setParent(null);
            setVisible(false);
            if (stage != null){
                stage.getActors().removeValue(this, true);
            }

            Screen screen = GameApp.instance.getScreen();
            // Only a MessageScreen supplies a stage; on any other screen the dialog is not added
            // to one.
            if (screen instanceof MessageScreen) {
                stage = ((MessageScreen) screen).getStage();

                // The canvas handed to the buttons must draw with the batch of the stage it now
                // joins.
                skin.setBatch(stage.getBatch());

                stage.addActor(this);
            }
        } else if (stage != null) {
            stage.setKeyboardFocus(null);
        }

        super.setVisible(visible);
    }

}
