/*
 * Empty abstract base class; its only constructor takes no arguments and does nothing.
 */
package app.ui;

public abstract class BaseModel
{
    public BaseModel() {
    }
}
