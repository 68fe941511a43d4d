/*
 * During Robolectric's per-test setup, the thread's context class loader is swapped for one that
 * answers each "fonts/" lookup with the first match found inside a jar. Every other name, and a
 * "fonts/" name with no jar match, goes to the original loader. The swap lasts only for the call
 * to the base class's beforeTest.
 */
package com.quasavik;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric, with its own fonts found before the game's: both ship a "fonts/" folder on the
 * class path, and Robolectric copies the first one it finds when its native runtime starts.
 */
public class AndroidStartRunner extends RobolectricTestRunner {
    public AndroidStartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Thread thread = Thread.currentThread();
        ClassLoader context = thread.getContextClassLoader();
        // The original loader is the parent, so super.getResource falls back to its ordinary
        // lookup.
        thread.setContextClassLoader(new ClassLoader(context) {
            @Override
            public URL getResource(String name) {
                if (name.startsWith("fonts/")) {
                    try {
                        Enumeration<URL> all = context.getResources(name);
                        while (all.hasMoreElements()) {
                            URL url = all.nextElement();
                            // A match from a class-path folder rather than a jar is passed over.
                            if ("jar".equals(url.getProtocol())) {
                                return url;
                            }
                        }
                    } catch (IOException e) {
                        // getResource cannot throw IOException, so a failed listing is rethrown
                        // unchecked.
                        throw new IllegalStateException(e);
                    }
                }
                return super.getResource(name);
            }
        });
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod);
        } finally {
            // Restored in finally, so code that runs later on this thread sees the original loader
            // even if setup throws.
            thread.setContextClassLoader(context);
        }
    }
}
