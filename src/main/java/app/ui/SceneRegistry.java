/*
 * Keeps a static map of SceneRegistry entries keyed by sceneId. Each entry holds a string-keyed
 * SpriteData map, and registering an id that is already present replaces the earlier entry.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class SceneRegistry {
   public int sceneId;
   public ObjectMap<String, SpriteData> sceneMap;
   public static ObjectMap scenes = new ObjectMap();

   public static void clearAll() {
      scenes.clear();
   }

   public static void register(SceneRegistry registry) {
      scenes.put(registry.sceneId, registry);
   }

   public static SceneRegistry find(int id) {
      return (SceneRegistry)scenes.get(id);
   }
}
