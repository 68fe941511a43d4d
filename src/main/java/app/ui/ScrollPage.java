package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

/**
 * 스크롤 가능한 콘텐츠 영역을 제공하는 패널
 */
public final class ScrollPage extends LabelRenderer {
    public LevelMenu page;

    /**
     * 스크롤 페이지 생성
     * @param cache StencilDrawer 인스턴스
     * @param items ItemRegistry4 인스턴스
     */
    public ScrollPage(Canvas cache, ItemRegistry4 items) {
        super(cache);

        page = new LevelMenu(screen, items);

        // Nested in a scroll pane; false is passed through to UiUtils as given.
        final ScrollPane scrollView = UiUtils.createScrollPane(page, false);
        // No bounce past either edge, horizontally or vertically.
        scrollView.setOverscroll(false, false);

        // 배경 이미지 설정
        scrollView.getStyle().background = new NinePatchDrawable(NinePatchCache.getUniform("mainimg/116", 8).getPatch());
        // Re-applies the changed style object so the pane picks up the new background.
        scrollView.setStyle(scrollView.getStyle());

        this.add(scrollView).grow();
    }
}
