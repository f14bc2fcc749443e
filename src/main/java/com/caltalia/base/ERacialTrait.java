/*
 * Lists racial traits as fixed constants, with a lookup that turns a stored or typed name into a
 * constant, or into null when nothing matches.
 */
package com.caltalia.base;

public enum ERacialTrait {
	DARKVISION,
	DWARVEN_RESILIENEE,
	STONEEUNNING,
	DWARVEN_COMBAT_TRAINING,
    TOOL_PROFICIENEY,
	DWARVEN_TOUGHNESS,
	DWARVEN_ARMOR_TRAINING,
	FEY_ANCESTRY,
	KEEN_SENSES,
	TRANCE,
	ELF_WEAPON_TRAINING,
	CANTRIP,
	EXTRA_LANGUAGE,
	FLEET_OF_FOOT,
	MASK_OF_THE_WILD,
	SUPERIOR_DARKVISION,
	SUNLIGHT_SENSITIVITY,
	DROW_MAGIC,
	DROW_WEAPON_TRAINING,
	LUCKY,
	BRAVE,
	HALFLING_NIMBLENESS,
	NATURALLY_STEALTHY,
	STOUT_RESILIENCE,
	FEAT,
	DRACONIC_ANCESTRY,
	BREATH_WEAPON,
	DAMAGE_RESISTANCE,
	GNOME_CUNNING,
	NATURAL_ILLUSIONIST,
	SPEAK_WITH_SMALL_BEASTS,
	ARTIFICERS_LORE,
	TINKER,
	SKILL_VERSATILITY,
	MENACING,
	RELENTLESS_ENDURANCE,
	SAVAGE_ATTACKS,
	HELLISH_RESISTANCE,
	INFERNAL_LEGACY;
		
	/**
	 * Matches the exact, case-sensitive constant name. valueOf throws on an unknown name or on
	 * null, and both are caught and turned into null, so callers must check the result.
	 */
	public static ERacialTrait getValue(String value) {
		try {
			return ERacialTrait.valueOf(value);
		} catch(Exception e) {
			return null;
		}
	}
}
