package app.ui;

import static app.ui.StandInFixture.click;
import static app.ui.StandInFixture.mark;
import static app.ui.StandInFixture.sent;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.quasavik.io.msg.Message;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One job each of the in-game panels: the panel is built on the game
 * screen's renderer, its button is clicked as the player would, and the request that reaches the
 * game server's stand-in, or the state the panel changes, is checked.
 */
public class PanelJobsTest {
    static Canvas canvas;

    @BeforeClass
    public static void client() throws Exception {
        canvas = StandInFixture.canvas();
    }

    @Test
    public void guildCreateSendsTheTypedName() throws Exception {
        // The mark is taken before anything is built, so only requests from this test are counted.
        int before = mark();
        StandInFixture.onApp(() -> {
            GuildCreatePanel panel = new GuildCreatePanel(canvas);
            panel.guildNameField.setText("Rồng Xanh");
            // Calling clicked directly skips hit testing, so the panel does not need to be on a
            // stage or laid out.
            new CopyLinkListener(panel).clicked(new InputEvent(), 0, 0);
            return null;
        });
        // Guild requests all use command 95, and the leading byte picks the action: 0 here, 13 for
        // the gold donation and 20 for guild chat.
        Message m = sent(95, before);
        assertEquals(0, m.readByte());
        assertEquals("Rồng Xanh", m.readUTF());
    }

    @Test
    public void guildGoldDonationSendsTheEnteredAmount() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            // The entered text "500" is parsed and sent as a long.
            new LongEventListener(null).onResult("500", null);
            return null;
        });
        Message m = sent(95, before);
        assertEquals(13, m.readByte());
        assertEquals(500L, m.readLong());
    }

    @Test
    public void guildChatSendsTheLineInAGuild() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            // Guild chat is sent only inside a guild, and a fresh SaveData is enough to count as
            // one.
            GameState.myGuild = new SaveData();
            new ClanPanel(canvas).onResult("chào bang");
            return null;
        });
        Message m = sent(95, before);
        assertEquals(20, m.readByte());
        assertEquals("chào bang", m.readUTF());
    }

    @Test
    public void mailDeleteSendsTheCheckedInboxMails() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            GameState.receivedMail.clear();
            GameState.receivedMail.add(new TreeNode(7, "An", "Bình", "Chủ đề", "Nội dung", 0L, false));
            GameState.receivedMail.add(new TreeNode(9, "An", "Bình", "Chủ đề 2", "Nội dung 2", 0L, false));
            MailWindow2 mail = new MailWindow2(canvas);
            mail.onScroll(0f);
            ((MailRow) mail.inboxList.getChildren().get(1)).actionButton.setChecked(true);
            MailWindow2.deleteChecked(mail);
            return null;
        });
        Message m = sent(60, before);
        // The request is a byte 4, a byte 0, the count 1 and then each checked mail's id.
        assertEquals(4, m.readByte());
        assertEquals(0, m.readByte());
        assertEquals(1, m.readByte());
        assertEquals(9, m.readInt());
    }

    @Test
    public void earringUpgradeButtonSendsTheUpgrade() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            click(new UpgradePanel(canvas).upgradeButton);
            return null;
        });
        assertEquals(2, sent(104, before).readByte());
    }

    @Test
    public void stoneMergeButtonSendsTheMerge() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            MergePanel panel = new MergePanel(canvas);
            // The listener sends nothing while the button is disabled, as PanelRulesTest shows for
            // the gem merge.
            panel.mergeButton.setDisabled(false);
            new ButtonClickListener6(panel).clicked(new InputEvent(), 0, 0);
            return null;
        });
        assertEquals(2, sent(103, before).readByte());
    }

    @Test
    public void gemMergeSendsThePaymentChosen() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            GemMergeScreen screen = new GemMergeScreen(canvas);
            screen.mergeButton.setDisabled(false);
            // With the gold option checked, the request is a byte 1 followed by the int 0.
            screen.goldOption.setChecked(true);
            new ToggleClickListener15(screen).clicked(new InputEvent(), 0, 0);
            return null;
        });
        Message m = sent(75, before);
        assertEquals(1, m.readByte());
        assertEquals(0, m.readInt());
    }

    @Test
    public void gemInlayTakeOutSendsTheGemsSlot() throws Exception {
        // Builds an item at index 7 with id 501, the id that MergeWindowsStateTest makes known.
        SkeletonNode gem = StandInFixture.onApp(() -> PlayerPanelJobsTest.item(7, 501, 1));
        StandInFixture.onApp(() -> {
            GemInlayPanel inlay = new GemInlayPanel(canvas);
            inlay.inlayButton.setItem(gem);
            // Clicking the inlay button opens the item's tooltip, where the take-out button is
            // tapped next.
            click(inlay.inlayButton);
            return null;
        });
        // The mark is taken after the click, so anything the click sends is not mistaken for the
        // take-out.
        int before = mark();
        StandInFixture.tapTooltip(gem, ItemTooltip.BTN_TAKE_OUT_13);
        Message takeOut = sent(109, before);
        assertEquals(0, takeOut.readByte());
        // The take-out names the gem by its index 7.
        assertEquals(7, takeOut.readInt());
    }

    @Test
    public void gemInlayRemoveSendsTheRemoval() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            new RestartOnClickListener(new GemInlayScreen(canvas)).clicked(new InputEvent(), 0, 0);
            return null;
        });
        assertEquals(4, sent(41, before).readByte());
    }

    @Test
    public void transmuteScreenShowsItsStateAndLocksTheButtonWithoutItems() throws Exception {
        boolean disabled = StandInFixture.onApp(() -> {
            // The gold amount is set but no item is placed, and the test expects the convert
            // button to stay locked.
            GameState.transmuteState.goldAmount = 1000;
            TransmuteScreen screen = new TransmuteScreen(canvas);
            screen.onScroll(0f);
            return screen.convertButton.isDisabled();
        });
        assertTrue(disabled);
    }

    @Test
    public void giftCodeSendsTheTypedCode() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            GiftCodeScreen screen = new GiftCodeScreen(canvas);
            screen.setCodeText("TANTHU");
            new TileClickListener(screen).clicked(new InputEvent(), 0, 0);
            return null;
        });
        assertEquals("TANTHU", sent(44, before).readUTF());
    }

    @Test
    public void autoSkillSlotToggleSendsAllFiveSlots() throws Exception {
        int before = mark();
        boolean[] flags = StandInFixture.onApp(() -> {
            // Five false flags. The click sets slot 1, and the request sends the count 5 and then
            // each flag in slot order.
            SettingsStore.flagArray = new boolean[5];
            new SettingsClickListener(new AutoSkillPanel(canvas)).clicked(new InputEvent(), 0, 0);
            return SettingsStore.flagArray;
        });
        assertTrue(flags[1]);
        Message m = sent(3, before);
        assertEquals(5, m.readByte());
        assertEquals(false, m.readBoolean());
        assertEquals(true, m.readBoolean());
    }

    @Test
    public void autoSkillMobKindListIsDrawnOverItsBackground() throws Exception {
        float[] drawn = StandInFixture.onApp(() -> {
            // The recorded bounds go into an array element because a lambda cannot assign a local
            // variable.
            float[][] at = new float[1][];
            ImageActor2 kinds = null;
            for (Actor actor : new AutoSkillPanel(canvas).getChildren()) {
                if (actor instanceof ImageActor2) {
                    kinds = (ImageActor2) actor;
                }
            }
            kinds.image = new NinePatchCache(null, 0, 0, 0, 0);
            // A nine-patch that only records its draw arguments, so no texture is needed and the
            // test can check that the bounds pass through unchanged.
            kinds.image.patch = new NinePatch(new TextureRegion[9]) {
                @Override
                public void draw(Batch batch, float x, float y, float width, float height) {
                    at[0] = new float[]{x, y, width, height};
                }
            };
            kinds.setBounds(10f, 20f, 300f, 200f);
            canvas.getBatch().begin();
            try {
                kinds.draw(canvas.getBatch(), 1f);
            } finally {
                canvas.getBatch().end();
            }
            return at[0];
        });
        assertArrayEquals(new float[]{10f, 20f, 300f, 200f}, drawn, 0f);
    }

    @Test
    public void hideFusionFlipsTheFlagAndTellsTheServer() throws Exception {
        int before = mark();
        boolean flag = StandInFixture.onApp(() -> {
            // The flag starts false, and the click must turn it true and send command 3 with a
            // byte 0.
            SettingsStore.unusedFlagC = false;
            new ButtonClickListener2(null).clicked(new InputEvent(), 0, 0);
            return SettingsStore.unusedFlagC;
        });
        assertTrue(flag);
        assertEquals(0, sent(3, before).readByte());
    }

    @Test
    public void levelTwoPasswordCreationSendsTheThreeFields() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            TextInputPanel panel = new TextInputPanel(new PagedGroup(canvas));
            panel.currentPasswordField.setText("mk-hoa");
            panel.newPasswordField.setText("1234");
            panel.confirmPasswordField.setText("1234");
            // The request is a byte 0 followed by the current, new and confirm fields, in that
            // order.
            new FormSubmitClickListener(panel).clicked(new InputEvent(), 0, 0);
            return null;
        });
        Message m = sent(29, before);
        assertEquals(0, m.readByte());
        assertEquals("mk-hoa", m.readUTF());
        assertEquals("1234", m.readUTF());
        assertEquals("1234", m.readUTF());
    }

    @Test
    public void incomingRequestRefusalNamesTheAsker() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            ProfileDialog dialog = new ProfileDialog(canvas);
            ItemSelection asker = new ItemSelection();
            asker.index = 42;
            asker.name = "Lan";
            // Registers class 5, which the asker is set to next, so setAvatar can find its avatar.
            ItemCodec.register(new ItemCodec(5, "Lan", "mainimg/1", 1));
            asker.rarity = 5;
            dialog.setAvatar(asker);
            new ForwardClickListener2(dialog).clicked(new InputEvent(), 0, 0);
            return null;
        });
        // Refusing sends only the asker's index, 42.
        assertEquals(42, sent(108, before).readInt());
    }

    @Test
    public void cardTopUpIsAnsweredUnpaid() throws Exception {
        int before = mark();
        RechargeInfo info = StandInFixture.onApp(() -> {
            TabHost host = new TabHost(canvas);
            // The top-up screen is the fourth tab, index 3.
            TopUpScreen screen = (TopUpScreen) host.tabGroup.getChild(3);
            screen.cardCodeField.setText("123456789012");
            screen.cardSerialField.setText("987654321098");
            screen.captchaField.setText("ab12");
            click(screen.submitButton);
            // The submit leaves its answer in GameState.cameraController, which is read here as a
            // RechargeInfo.
            return GameState.cameraController;
        });
        assertEquals(2, info.status);
        assertTrue(info.message.contains("chưa được thanh toán"));
        Thread.sleep(300);
        assertEquals(before, mark());
    }

    @Test
    public void leaderboardAsksForTheFirstBoardShown() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            GameState.leaderboards.clear();
            // With a single board, id 3, the refresh asks for it with a byte 0 followed by the int
            // 3.
            GameState.leaderboards.add(new ItemGroup2(3, "Sức mạnh"));
            new RankPanel(canvas).onScroll(0f);
            return null;
        });
        Message m = sent(59, before);
        assertEquals(0, m.readByte());
        assertEquals(3, m.readInt());
    }

    @Test
    public void logOutSendsTheLogout() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            new ActionButton2(1, "Đăng xuất").visit(SkeletonNode.EMPTY);
            return null;
        });
        assertEquals(2, sent(68, before).readByte());
    }
}
