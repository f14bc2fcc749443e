/*
 * Names the armor categories that EArmor tags its constants with; getValue returns null for
 * unknown or null names.
 */
package com.caltalia.base;

/** D&D-Library - EArmorType
 * Contains all armor types.
 */
public enum EArmorType {
    LIGHT_ARMOR,
    MEDIUM_ARMOR,
    HEAVY_ARMOR,
    SHIELD,
    ;

		public static EArmorType getValue(String val) {
			try {
				return EArmorType.valueOf(val);
			}catch(Exception e) {
				return null;
			}
		}
}
