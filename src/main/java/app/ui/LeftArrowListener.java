package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class LeftArrowListener extends ClickListener {

	public CharacterCreationScreen screen;

	public LeftArrowListener(CharacterCreationScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// Must run before the check below, which reads refCount only after this call.
		CharacterCreationScreen.release(screen);
		CharacterCreationScreen s = screen;
		// quay vòng về nhân vật cuối khi vượt quá đầu danh sách
		if (s.refCount < 0) {
			s.refCount = s.characters.length - 1;
		}
		// With an empty characters array, refCount is -1 here.
		s.setCharacter(s.characters[s.refCount]);
	}
}
