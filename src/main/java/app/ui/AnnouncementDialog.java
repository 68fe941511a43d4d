package app.ui;

import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

/**
 * The notice on the update screen (UPDATE_VERSION): the client is older than the server wants,
 * and the "Trang chủ" button below it opens the download page. Laid out like ServerNoticeDialog.
 */
public final class AnnouncementDialog extends GameView {
    public TextraLabel noticeLabel;
    public NinePatchCache mainImage;

    public AnnouncementDialog(Canvas game) {
        super(game);
        this.mainImage = NinePatchCache.getUniform("mainimg/43", 12);
        this.top();
        this.pad(20.0f);
        this.noticeLabel = new TextraLabel("[#562705]" + "THÔNG BÁO!!!" + '\n' + "Đã có phiên bản mới " + '\n'
                + "Vui lòng cập nhật để tiếp tục chơi", FontManager.createScaledFont(FontManager.sairaBold, 33, 2.0f));
        this.noticeLabel.setAlignment(Align.center);
        this.noticeLabel.setWrap(true);
        this.add(this.noticeLabel).expand().fill();
    }
}
