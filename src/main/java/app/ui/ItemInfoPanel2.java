/*
 * Displays a recharge result kept in the shared RechargeInfo at GameState.cameraController.
 * onAttach clears that record, onScroll copies its message, price and received amount into labels,
 * and onZoom refreshes the effect time and sets label visibility by status. Status 0 hides every
 * label, status 1 shows all four, and any other status shows only the message.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.github.tommyettinger.textra.TextraLabel;

public final class ItemInfoPanel2 extends LabelRenderer {

	public NinePatchCache background;

	public TabHost model;

	public PressableImage icon;

	public TextraLabel messageLabel;

	public TextraLabel priceLabel;

	public TextraLabel receivedLabel;

	public TextraLabel effectLabel;

	public ItemInfoPanel2(Canvas canvas, TabHost model) {
		super(canvas);

		this.background = NinePatchCache.getUniform(
				"mainimg/51",
				10);

		this.model = model;

		// The icon sits at a fixed position rather than in a table cell, and its clicks go to an
		// IndexClickListener built with this panel.
		icon = new PressableImage(this.screen);
		icon.setSize(49f, 49f);
		icon.setPosition(20f, 716f);
		addActor(icon);

		icon.addListener(new IndexClickListener(this));

		// An empty LabelRenderer, sized 300, takes the first row above the four text labels.
		add(new LabelRenderer(this.screen)).size(300f).fill().row();

		messageLabel = new TextraLabel(
				"",
				FontManager.getCachedFont(
						FontManager.sairaBoldShadow,
						26));
		add(messageLabel).height(40f).expandX().fill().row();

		priceLabel = new TextraLabel(
				"",
				FontManager.getCachedFont(
						FontManager.sairaBoldShadow,
						26));
		add(priceLabel).height(40f).expandX().fill().row();

		receivedLabel = new TextraLabel(
				"",
				FontManager.getCachedFont(
						FontManager.sairaBoldShadow,
						26));
		add(receivedLabel).height(40f).expandX().fill().row();

		effectLabel = new TextraLabel(
				"",
				FontManager.getCachedFont(
						FontManager.sairaBoldShadow,
						26));
		add(effectLabel).height(40f).expandX().fill().row();

		messageLabel.setAlignment(2);

		priceLabel.setAlignment(2);

		receivedLabel.setAlignment(2);

		effectLabel.setAlignment(2);
	}

	@Override
	public void onAttach() {
		// After this reset, onZoom hides every label, and onScroll writes an empty message and
		// zero amounts until new data is stored.
		RechargeInfo info = GameState.cameraController;
		info.status = 0;
		info.detail = null;
		info.message = "";
		info.price = 0;
		info.received = 0;
		info.effectTime = 0L;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The nine-patch is drawn before super.draw so it stays behind the child widgets.
		screen.drawNinePatch(
				background.getPatch(),
				getX(),
				getY(),
				getWidth(),
				getHeight(),
				Tier.A_7);

		super.draw(batch, parentAlpha);
	}

	@Override
	public void onZoom(float f) {
		// The effect text is rebuilt against the current clock on every call, while the other
		// texts change only in onScroll.
		effectLabel.setText(
				"Hiệu lực: [#FFF600]" +
						TimeUtils2.formatDuration(
								System.currentTimeMillis(),
								GameState.cameraController.effectTime));

		RechargeInfo info = GameState.cameraController;

		messageLabel.setVisible(info.status != 0);

		priceLabel.setVisible(info.status == 1);

		receivedLabel.setVisible(info.status == 1);

		effectLabel.setVisible(info.status == 1);
	}

	@Override
	public void onScroll(float offset) {
		messageLabel.setText(GameState.cameraController.message);

		priceLabel.setText(
				"Mệnh giá: [#FFF600]" + GameState.cameraController.price + " VNĐ");

		receivedLabel.setText(
				"Nhận được: [#85FF4D]" + GameState.cameraController.received + " Ngọc");
	}
}
