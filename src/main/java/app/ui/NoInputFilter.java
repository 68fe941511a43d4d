/*
 * Keeps an EventWindow reference and always reports itself inactive, whatever the renderer's
 * state.
 */
package app.ui;

public final class NoInputFilter extends RedDotRenderer {
    public EventWindow handler;
    
    public NoInputFilter(final EventWindow eventWindow) {
        super();
        this.handler = eventWindow;
    }
    
    @Override
    public final boolean isActive() {
        return false;
    }
}
