/*
 * Names ethnic groups; getValue turns an exact constant name into its value, or returns null
 * otherwise.
 */
package com.caltalia.base;

public enum EEthnicity {
    CALISHITE, CHONDATHAN, DAMARAN, ILLUSKAN, MULAN, RASHEMI, SHOU, TETHYRIAN, TURAMI;

    public static EEthnicity getValue(String name) {
        try {
            return EEthnicity.valueOf(name);
        } catch (Exception e) {
            return null;
        }
    }
}
