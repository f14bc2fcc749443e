package com.caltalia.base;

import java.util.ArrayList;

/** D&D_Lib
 * Contains all possible Abilities.
 */
public enum EAbility {
	/* Strength measuring physical power. */
	STRENGTH,
	/* Dexterity measuring agility, reflexes and balance. */
	DEXTERITY,
	/* Constitution measuring endurance and vitality. */
	CONSTITUTION,
	/* Intelligence measuring reasoning ability, memory and logical thinking. */
	INTELLIGENCE,
	/* Wisdom measuring perception and intuition. */
	WISDOM,
	/* Charisma measuring social interaction and dominance. */
	CHARISMA,
	;

	/**
	 * Returns null instead of throwing for a name that matches no constant, null included. The
	 * match is case-sensitive, e.g. STRENGTH but not Strength.
	 */
	public static EAbility getValue(String val) {
		try {
			return EAbility.valueOf(val);
		}catch(Exception e) {
			return null;
		}
	}
	
	/**
	 * Delegates to ESkill.
	 */
	public ArrayList<ESkill> getSkills() {
		return ESkill.getSkills(this);
	}

}
