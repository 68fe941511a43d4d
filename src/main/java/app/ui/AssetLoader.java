/*
 * Queues every AudioAsset whose path passes GameFiles.exists2 into one AssetManager that resolves
 * paths as external files, then blocks until they load. getInstance lazily creates one shared
 * loader, and constructing a loader performs that load.
 */
package app.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.ExternalFileHandleResolver;

/**
 * Wrapper around LibGDX AssetManager.
 */
public final class AssetLoader {
   public static AssetLoader instance;
   public final AssetManager assetManager = new AssetManager(new ExternalFileHandleResolver());
   public boolean needsFinish;

   /**
    * Creates the shared loader on the first call; because the constructor loads everything, that
    * first call blocks until loading ends.
    */
   public static AssetLoader getInstance() {
      if (instance == null) {
         instance = new AssetLoader();
      }
      return instance;
   }

   /**
    * Returns at once while needsFinish is true; otherwise it runs loadAll again, which re-checks
    * every asset and waits.
    */
   public final void finishIfNeeded() {
      if (needsFinish) {
         return;
      }
      loadAll();
   }

   public AssetLoader() {
      super();
      loadAll();
   }

   public final void loadAll() {
      for (AudioAsset asset : AudioAsset.values()) {
         loadAsset(assetManager, asset.path, asset.assetType);
      }

      // Blocks the calling thread until every queued asset has loaded.
      assetManager.finishLoading();
   }

   // Queues the asset only if its file exists; the flag reflects the last asset checked
   public final void loadAsset(AssetManager m, String path, Class type) {
      boolean exists = GameFiles.exists2(path);
      if (exists) {
         m.load(path, type);
         this.needsFinish = true;
      } else {
         this.needsFinish = false;
      }
   }
}
