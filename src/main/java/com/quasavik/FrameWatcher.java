/*
 * Layout listener that, on each layout pass of the view it holds, measures the keyboard height
 * against that view and reports it to the probe's game.
 */
package com.quasavik;

import android.view.View;
import android.view.ViewTreeObserver;

public class FrameWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public FrameWatcher(PopupProbe probe, View view) {
        this.view = view;
        this.probe = probe;
    }
    public final PopupProbe probe;
    @Override
    public void onGlobalLayout() {
        AndroidLauncher.reportImeHeight(probe.launcher, probe.game, AndroidLauncher.queryImeHeight(probe.launcher, view));
    }
}
