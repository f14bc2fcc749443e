/*
 * Two genders; getValue returns null for unknown or null names.
 */
package com.caltalia.base;

public enum EGender {

	MALE,
	FEMALE,
	
	;
	
	public static EGender getValue(String value) {
		try {
			return EGender.valueOf(value);
		} catch (Exception ex) {
			return null;
		}
	}
}
