/*
 * Gear categories used by EGear; getValue returns null for unknown or null names.
 */
package com.caltalia.base;

public enum EGearType {
	
	OBJECT,
	ARCANE_FOCUS,
	DRUIDIC_FOCUS,
	AMMUNITION,
	HOLY_SYMBOL,
	
	;
	
	public static EGearType getValue(String value) {
		try {
			return EGearType.valueOf(value);
		} catch (Exception ex) {
			return null;
		}
	}
	
	
}
