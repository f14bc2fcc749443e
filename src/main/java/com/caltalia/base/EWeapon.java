/*
 * Lists weapons, each fixed to SIMPLE or MARTIAL when declared. It offers a lookup by name, a
 * category getter in static and instance forms, and a filter that collects every weapon of one
 * category, which EWeaponType.getWeapons forwards to.
 */
package com.caltalia.base;

import java.util.ArrayList;

public enum EWeapon {
	QUARTERSTAFF(EWeaponType.SIMPLE),
	DAGGER(EWeaponType.SIMPLE),
	CLUB(EWeaponType.SIMPLE),
	GREATCLUB(EWeaponType.SIMPLE),
	HANDAXE(EWeaponType.SIMPLE),
	SICKLE(EWeaponType.SIMPLE),
	JAVELIN(EWeaponType.SIMPLE),
	SPEAR(EWeaponType.SIMPLE),
	LIGHT_HAMMER(EWeaponType.SIMPLE),
	MACE(EWeaponType.SIMPLE),
	SHORTBOW(EWeaponType.SIMPLE),
	CROSSBOW(EWeaponType.SIMPLE),
	DART(EWeaponType.SIMPLE),
	SLING(EWeaponType.SIMPLE),

	HALBERD(EWeaponType.MARTIAL),
	SCIMITAR(EWeaponType.MARTIAL),
	SHORTSWORD(EWeaponType.MARTIAL),
	LONGSWORD(EWeaponType.MARTIAL),
	GREATSWORD(EWeaponType.MARTIAL),
	RAPIER(EWeaponType.MARTIAL),
	FLAIL(EWeaponType.MARTIAL),
	GLAIVE(EWeaponType.MARTIAL),
	GREATAXE(EWeaponType.MARTIAL),
	BATTLEAXE(EWeaponType.MARTIAL),
	LANCE(EWeaponType.MARTIAL),
	WHIP(EWeaponType.MARTIAL),
	MORNINGSTAR(EWeaponType.MARTIAL),
	WARHAMMER(EWeaponType.MARTIAL),
	MAUL(EWeaponType.MARTIAL),
	PIKE(EWeaponType.MARTIAL),
	WAR_PICK(EWeaponType.MARTIAL),
	TRIDENT(EWeaponType.MARTIAL),
	LONGBOW(EWeaponType.MARTIAL),
	CROSSBOW_HAND(EWeaponType.MARTIAL),
	CROSSBOW_HEAVY(EWeaponType.MARTIAL),
	BLOWGUN(EWeaponType.MARTIAL),
	NET(EWeaponType.MARTIAL)
	;

	private EWeaponType type;
	
	private EWeapon(EWeaponType type) {
		this.type = type;
	}
	
	/**
	 * Unknown names and null both come back as null rather than as an exception.
	 */
	public static EWeapon getValue(String value) {
		try {
			return EWeapon.valueOf(value);
		} catch(Exception e) {
			return null;
		}
	}
	
	/**
	 * The static form reads the field directly, so a null weapon throws NullPointerException.
	 */
	public static EWeaponType getType(EWeapon weapon) {
        return weapon.type;
    }
	
	/**
	 * Passes this to the static form, so both forms always return the same category.
	 */
	public EWeaponType getType() {
		return getType(this);
	}
        
        /**
         * Scans constants in declaration order and keeps matches compared with ==. SIMPLE yields
         * fourteen weapons from QUARTERSTAFF to SLING, and null yields an empty list.
         */
        public static ArrayList<EWeapon> getWeapons(EWeaponType type) {
            ArrayList<EWeapon> weapons = new ArrayList<EWeapon>();
            for(EWeapon weapon : EWeapon.values()) {
                if(weapon.type == type) {
                    weapons.add(weapon);
                }
            }
            
            return weapons;
        }
}
