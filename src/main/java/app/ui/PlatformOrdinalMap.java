/*
 * Builds a table indexed by ApplicationType ordinal, holding 1 for Desktop and 0 for every other
 * type, for switch-style lookups.
 */
package app.ui;

import com.badlogic.gdx.Application;

public abstract class PlatformOrdinalMap {
    public static final int[] platformOrdinals;

    static {
        int[] iArr = new int[Application.ApplicationType.values().length];
        platformOrdinals = iArr;
        try {
            iArr[Application.ApplicationType.Desktop.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
