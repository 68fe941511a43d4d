package com.github.tommyettinger.textra;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SkinLoader;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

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
