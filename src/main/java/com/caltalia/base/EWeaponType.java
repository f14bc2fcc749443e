/*
 * Names the two weapon categories and lists the weapons in each through EWeapon.
 */
package com.caltalia.base;

import java.util.ArrayList;

public enum EWeaponType {
	SIMPLE,
	MARTIAL;
        
        public static EWeaponType getValue(String value) {
            try {
                return EWeaponType.valueOf(value);
            } catch(Exception e) {
                return null;
            }
        }
        
        /**
         * Example: MARTIAL gives twenty-three weapons, HALBERD through NET, as a new list.
         */
        public ArrayList<EWeapon> getWeapons() {
            return EWeapon.getWeapons(this);
        }
}
