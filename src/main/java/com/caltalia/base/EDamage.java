/*
 * Lists damage kinds; getValue maps an exact constant name to its value and returns null for any
 * unmatched or null name.
 */
package com.caltalia.base;

public enum EDamage {
    ACID, BLUDGEONING, ELEMENTAL, PHYSICAL, COLD, FIRE, FORCE, LIGHTNING, NECROTIC, PIERCING, POISON, PSYCHIC, RADIANT, SLASHING, THUNDER;

    public static EDamage getValue(String name) {
        try {
            return EDamage.valueOf(name);
        } catch (Exception e) {
            return null;
        }
    }
}
