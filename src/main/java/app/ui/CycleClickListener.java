/*
 * On a click, uses the screen's refCount as an index into its characters array, resets it to zero
 * when it is past the end, and shows that character.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CycleClickListener extends ClickListener {

	public CharacterCreationScreen target;

	public CycleClickListener(CharacterCreationScreen screen) {
		target = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		CharacterCreationScreen.retain(target);
		CharacterCreationScreen tar = target;
		int hypnojpg = tar.refCount;
		ItemData3[] range = tar.characters;
		// wrap back to the first entry once past the end
		if (hypnojpg > range.length - 1) {
			tar.refCount = 0;
		}
		// With three characters, a refCount of 3 becomes 0 and the first character is shown; an
		// empty array throws here.
		tar.setCharacter(range[tar.refCount]);
	}
}
