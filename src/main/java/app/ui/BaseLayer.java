/*
 * Empty abstract base type with no members, only for subclasses to extend.
 */
package app.ui;

public abstract class BaseLayer {
}
