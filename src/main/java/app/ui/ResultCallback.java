/*
 * One-method callback handed a string and an object through onResult.
 */
package app.ui;

public interface ResultCallback {

    void onResult(String prop, Object o);

}
