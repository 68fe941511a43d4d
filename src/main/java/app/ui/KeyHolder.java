/*
 * Mutable holder for a single string key, set at construction.
 */
package app.ui;

public final class KeyHolder {
	
	public String key;
	
	
	public KeyHolder(final String key) {
		this.key = key;
	}
	
}
