/*
 * Measures the keyboard before API 30 with an invisible popup whose window the system resizes when
 * the input method appears, reporting on each of its layout passes. If the popup fails to show,
 * the content view is watched instead, and the popup is removed once that view leaves its window.
 */
package com.quasavik;

import app.ui.GameApp;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupProbe implements Runnable {
    public final View view;
    public final GameApp game;
    public final AndroidLauncher launcher;
    public PopupProbe(AndroidLauncher launcher, View view, GameApp game) {
        this.view = view;
        this.game = game;
        this.launcher = launcher;
    }
    @Override
    public void run() {
        View probe = new View(launcher);
        PopupWindow popup = new PopupWindow(launcher);
        popup.setContentView(probe);
        // A window one pixel wide and full height keeps the measured frame spanning the screen
        // height while staying out of the way.
        popup.setWidth(1);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(false);
        popup.setTouchable(false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // INPUT_METHOD_NEEDED with ADJUST_RESIZE makes the popup's window shrink above the
        // keyboard, and the probe's layout changes reveal that shrink.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        try {
            popup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        } catch (Throwable err) {
            AndroidLauncher.watchFrame(launcher, view, game);
            return;
        }
        FrameWatcher watcher = new FrameWatcher(this, probe);
        probe.getViewTreeObserver().addOnGlobalLayoutListener(watcher);
        // Take the popup down with the activity's window.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }
            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                probe.getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
                popup.dismiss();
            }
        });
    }
}
