/*
 * Starts the libGDX game with a fixed surface configuration and passes soft-keyboard height
 * changes to the GameApp. On API 30 and later the height comes from IME window insets. On older
 * versions a PopupProbe, or failing that a layout listener on the content view, measures how far
 * the visible frame falls short of the root view. Each measurement goes through reportIme, which
 * drops repeats and delivers new heights on the render thread when one exists.
 */
package com.quasavik;

import app.ui.GameApp;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {

    // Phần che đáy nhỏ nhất từng đo được (thanh điều hướng / cạnh màn hình);
    // chỉ phần vượt quá mức này mới được tính là bàn phím.
    private int closedInset = -1;

    /**
     * Package-level entry points used by PopupProbe and FrameWatcher; each one forwards to the
     * matching private instance method.
     */
    public static int queryImeHeight(AndroidLauncher launcher, View target) {
        return launcher.imeHeight(target);
    }

    private int imeHeight(View target) {
        Rect frame = new Rect();
        target.getWindowVisibleDisplayFrame(frame);
        int inset = Math.max(0, target.getRootView().getHeight() - frame.bottom);
        // The smallest inset seen so far becomes the keyboard-closed baseline. Example: root
        // height 2000 and frame bottom 1880 give inset 120 and result 0; a later frame bottom of
        // 1100 gives inset 900 and result 780.
        if (closedInset < 0 || inset < closedInset) {
            closedInset = inset;
        }
        return inset - closedInset;
    }

    public static void watchFrame(AndroidLauncher launcher, View target, GameApp game) {
        launcher.watchVisibleFrame(target, game);
    }

    public static void reportImeHeight(AndroidLauncher launcher, GameApp game, int imeHeight) {
        launcher.reportIme(game, imeHeight);
    }

    /**
     * Last height passed to the game; it starts at 0, so a first report of 0 is dropped as a
     * repeat.
     */
    private int lastReportedIme;

    private void regisKeyboardChanged(GameApp game){
        View root = this.findViewById(android.R.id.content);
        if (Build.VERSION.SDK_INT >= 30) {
            root.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    int keyboardHeight = insets.getInsets(WindowInsets.Type.ime()).bottom;
                    reportImeHeight(AndroidLauncher.this, game, keyboardHeight);
                    return insets;
                }
            });
            // Asks for an inset pass so the listener fires once now rather than waiting for the
            // next inset change.
            root.requestApplyInsets();
        } else {
            root.post(new PopupProbe(this, root, game));
        }
    }

    private void reportIme(final GameApp game, final int height) {
        if (height == lastReportedIme) {
            return;
        }
        lastReportedIme = height;
        Application app = Gdx.app;
        if (app == null) {
            game.notifyScreen(height);
            return;
        }
        // Game code runs on the libGDX render thread; before Gdx.app exists, the game is told
        // directly on the calling thread.
        app.postRunnable(new Runnable() {
            @Override
            public void run() {
                game.notifyScreen(height);
            }
        });
    }

    private void watchVisibleFrame(final View root, final GameApp game) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                reportImeHeight(AndroidLauncher.this, game, queryImeHeight(AndroidLauncher.this, root));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useWakelock = true; // Giữ màn hình sáng liên tục
        config.stencil = 8;        // Bộ đệm stencil 8 bit
        config.depth = 16;         // Bộ đệm chiều sâu (3D depth)
        config.r = 8;              // 8 bit cho đỏ
        config.g = 8;              // 8 bit cho xanh lục
        config.b = 8;              // 8 bit cho xanh lam
        config.a = 8;              // 8 bit cho alpha
        config.numSamples = 0;     // Tắt khử răng cưa (MSAA)
        GameApp game = new GameApp();
        initialize(game, config);

        regisKeyboardChanged(game);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Kills the process only when the activity is really ending, not when it is destroyed for
        // a configuration change.
        if (isFinishing()) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
