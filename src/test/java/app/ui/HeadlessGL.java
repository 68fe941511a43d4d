package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * The GPU's stand-in for world tests on the headless backend, which has no GL: every call does
 * nothing and answers zero, except that shaders report that they compiled and linked, so the
 * game's textures, fonts and sprite batches can be built. Nothing is drawn.
 */
final class HeadlessGL {
    private HeadlessGL() {
    }

    static synchronized void install() {
        if (Gdx.gl20 != null && GameApp.instance.batch != null)
            return;
        GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (proxy, method, args) -> {
            String name = method.getName();
            if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                    && ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS))
                ((IntBuffer) args[2]).put(0, 1);
            if (name.equals("glGenTexture") || name.equals("glGenBuffer") || name.equals("glCreateProgram") || name.equals("glCreateShader"))
                return 1;
            Class<?> type = method.getReturnType();
            if (type == boolean.class)
                return false;
            if (type == int.class)
                return 0;
            if (type == float.class)
                return 0f;
            if (type == String.class)
                return "";
            return null;
        });
        Gdx.gl = Gdx.gl20 = gl;
        // GameApp.create builds the one batch every screen draws with.
        if (GameApp.instance.batch == null)
            GameApp.instance.batch = new PolygonSpriteBatch();
    }
}
