/*
 * Callback contract through which implementers receive a single result object.
 */
package app.ui;

public interface ListenerHost {
    void onResult(Object result);
}
