/*
 * Links each dragon colour to the damage kind it deals, with several colours sharing a kind: RED,
 * GOLD and BRASS all map to FIRE. getValue returns null for an unknown name.
 */
package com.caltalia.base;

public enum EDraconicAncestry {
    BLUE(EDamage.LIGHTNING),
    WHITE(EDamage.COLD),
    BRONZE(EDamage.LIGHTNING),
    COPPER(EDamage.ACID),
    BLACK(EDamage.ACID),
    GOLD(EDamage.FIRE),
    BRASS(EDamage.FIRE),
    SILVER(EDamage.COLD),
    RED(EDamage.FIRE),
    GREEN(EDamage.POISON);

    private EDamage damage;
    EDraconicAncestry(EDamage damage) {
        this.damage = damage;
    }

    public static EDraconicAncestry getValue(String name) {
        try {
            return EDraconicAncestry.valueOf(name);
        } catch (Exception e) {
            return null;
        }
    }

    public EDamage getDamage() {
        return damage;
    }
}
