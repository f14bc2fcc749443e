/*
 * Names four life stages in order and maps a name to one of them, or to null when it does not
 * match.
 */
package com.caltalia.base;

public enum EStageOfLife {
	CHILDHOOD,
	YOUTH,
	ADULTHOOD,
	OLD_AGE;
	
	public static EStageOfLife getValue(String value) {
		try {
			return EStageOfLife.valueOf(value);
		} catch(Exception e) {
			return null;
		}
	}
}
