package app.ui;

/**
 * This class declares no members, so subclasses get nothing from it.
 */
public abstract class BaseScreen {}
