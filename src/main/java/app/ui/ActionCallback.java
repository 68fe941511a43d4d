/*
 * Single-method callback interface that receives the Entity an action concerns.
 */
package app.ui;

public interface ActionCallback { void onAction(Entity entry); }
