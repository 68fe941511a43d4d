package app.ui;

public interface ValueListener {

    /**
     * The value is untyped, so implementations interpret it according to the property name.
     */
    void onResult(String prop, Object o);

}
