/*
 * Lists the nine law-chaos and good-evil combinations plus UNALIGNED.
 */
package com.caltalia.base;

/** D&D_Lib
 * Contains all 10 possible alignments.
 */
public enum EAlignment {
	UNALIGNED,
	LAWFUL_GOOD,
	NEUTRAL_GOOD,
	CHAOTIC_GOOD,
	LAWFUL_NEUTRAL,
	TRUE_NEUTRAL,
	CHAOTIC_NEUTRAL,
	LAWFUL_EVIL,
	NEUTRAL_EVIL,
	CHAOTIC_EVIL
	;
	/**
	 * An unknown or null name yields null instead of an exception.
	 */
	public static EAlignment getValue(String val) {
		try {
			return EAlignment.valueOf(val);
		}catch(Exception e) {
			return null;
		}
	}
}
