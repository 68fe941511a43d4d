/*
 * Fixed id list {1, 2}; getIds returns a new copy on each call.
 */
package app.ui;

public abstract class StateIds {

	public static final int[] ids = { 1, //
			2, //
	};

	public static int[] getIds() {
		return ids.clone();
	}

}
