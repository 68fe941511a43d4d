/*
 * Empty abstract base class that declares no members for its subclasses.
 */
package app.ui;

public abstract class BaseScreen2 {}
