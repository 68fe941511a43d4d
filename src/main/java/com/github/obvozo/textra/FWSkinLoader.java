package com.github.obvozo.textra;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.github.tommyettinger.textra.FWSkin;

/**
 * A {@link com.badlogic.gdx.assets.loaders.SynchronousAssetLoader} that will load Scene2D UI skins that typically are
 * described using json. This class will create a {@link FWSkin} instead of a {@link Skin}.
 */
public class FWSkinLoader extends SkinLoader {
	public FWSkinLoader (FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public FWSkin newSkin (TextureAtlas atlas) {
		return new FWSkin(atlas);
	}

}
