/*
 * Ties each skill to the ability it draws on, fixed at construction. Callers can look a skill up
 * by name or collect every skill for one ability.
 */
package com.caltalia.base;

import java.util.ArrayList;

public enum ESkill {
	ATHLETICS(EAbility.STRENGTH),
	ACROBATICS(EAbility.DEXTERITY),
	SLEIGHT_OF_HAND(EAbility.DEXTERITY),
	STEALTH(EAbility.DEXTERITY),
	ARCANA(EAbility.INTELLIGENCE),
	HISTORY(EAbility.INTELLIGENCE),
	INVESTIGATION(EAbility.INTELLIGENCE),
	NATURE(EAbility.INTELLIGENCE),
	RELIGION(EAbility.INTELLIGENCE),
	ANIMAL_HANDLING(EAbility.WISDOM),
	INSIGHT(EAbility.WISDOM),
	MEDICINE(EAbility.WISDOM),
	PERCEPTION(EAbility.WISDOM),
	SURVIVAL(EAbility.WISDOM),
	DECEPTION(EAbility.CHARISMA),
	INTIMIDATION(EAbility.CHARISMA),
	PERFORMANCE(EAbility.CHARISMA),
	PERSUASION(EAbility.CHARISMA),
	;
	
	/**
	 * Set once by the constructor and never changed afterwards.
	 */
	private EAbility type;
	
	private ESkill(EAbility ability) {
		this.type = ability;
	}
	
	public static ESkill getValue(String value) {
		try {
			return ESkill.valueOf(value);
		} catch(Exception e) {
			return null;
		}
	}
	
	public EAbility getType() {
		return this.type;
	}
	
	/**
	 * Scans all constants in declaration order and keeps those whose ability matches, so WISDOM
	 * yields five skills from ANIMAL_HANDLING to SURVIVAL. An ability with no skills, or null,
	 * gives an empty list, and each call builds a new list.
	 */
	public static ArrayList<ESkill> getSkills(EAbility ability) {
		ArrayList<ESkill> skills = new ArrayList<ESkill>();
		for(ESkill skill : ESkill.values()) {
			if(skill.type == ability) {
				skills.add(skill);
			}
		}
		return skills;
	}
}
