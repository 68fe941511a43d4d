/*
 * Enumerates the selectable carriers, pairing each with a short label for display and an
 * upper-case code string.
 */
package app.ui;

public enum Carrier {
	VIETTEL("Viettel", "VIETTEL"),
	VINAPHONE("Vina", "VINAPHONE"),
	MOBIFONE("Mobi", "MOBIFONE"),
	VIETNAMOBILE("Vnmobi", "VIETNAMOBILE"),
	ZING("Zing", "ZING"),
	GATE("Gate", "GATE"),
	VCOIN("Vcoin", "VCOIN"),
	GARENA("Garena", "GARENA"),
	APPOTA("Appota", "APPOTA");

	public String displayName;
	public String code;

	private Carrier(String displayName, String code) {
		this.displayName = displayName;
		this.code = code;
	}

	/**
	 * Builds a fresh array on each call, listing all nine constants in declaration order.
	 */
	public static Carrier[] allCarriers() {
		return new Carrier[]{VIETTEL, VINAPHONE, MOBIFONE, VIETNAMOBILE,
				ZING, GATE, VCOIN, GARENA, APPOTA};
	}
}
