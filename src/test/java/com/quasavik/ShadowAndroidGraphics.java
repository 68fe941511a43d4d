package com.quasavik;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GPU's stand-in for the Android start under Robolectric, which has no EGL: libGDX asks
 * checkGL20() whether the device speaks OpenGL ES 2.0 before it builds its surface view.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
