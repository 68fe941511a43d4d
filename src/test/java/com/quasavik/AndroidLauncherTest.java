package com.quasavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import app.ui.GameApp;
import app.ui.MessageScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The Android start: the activity comes up, and the soft keyboard's height reaches the game. */
@RunWith(AndroidStartRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android.")
public class AndroidLauncherTest {

    @Test
    public void onCreateStartsTheGame() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        assertSame(launcher, Gdx.app);
        assertNotNull(launcher.findViewById(android.R.id.content));
        assertSame(GameApp.class, launcher.getApplicationListener().getClass());
    }

    @Test
    public void keyboardInsetReachesTheScreen() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        GameApp game = (GameApp) launcher.getApplicationListener();
        // The screen the inset is meant for; create() does not run without a GL thread.
        GameApp.instance = game;
        // No GL thread runs here: the GPU calls a screen makes are stood in by ones that do nothing.
        Gdx.gl = inert(GL20.class);
        game.batch = inert(Batch.class);
        MessageScreen screen = new MessageScreen() {
            public void show() {}
            public void resize(int width, int height) {}
            public void onCreate() {}
            public void updateWorld(float delta) {}
            public void updateLabels(float delta) {}
            public void afterRender() {}
        };
        game.setScreen(screen);

        View root = launcher.findViewById(android.R.id.content);
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 640)).build());
        runPosted(launcher);
        assertEquals(640, screen.getDelay());
    }

    @SuppressWarnings("unchecked")
    private static <T> T inert(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == long.class) return 0L;
            return null;
        });
    }

    /** What the render thread would do with the runnables posted to it. */
    private static void runPosted(AndroidApplication app) {
        synchronized (app.getRunnables()) {
            for (Runnable r : app.getRunnables()) r.run();
            app.getRunnables().clear();
        }
    }
}
