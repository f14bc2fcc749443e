/*
 * Holds the rules for each character class: hit die, saving throws, primary abilities, starting
 * gold, armor, weapon and tool proficiencies, skill choices and how many skills to pick. Each
 * lookup is a static method that switches on the constant, paired with an instance method that
 * passes this. Every call builds and returns a new ArrayList that the caller may change. Only the
 * skill count comes from outside code: it is read once per constant from Res when the enum is
 * first loaded, and everything else is fixed in the switches. getWeapons joins getWeaponTypes and
 * getWeaponSingles, so changing either one changes the combined list.
 */
package com.caltalia.base;

import com.caltalia.DNDWealth;
import com.caltalia.res.Res;

import java.util.ArrayList;
import java.util.Arrays;

public enum EClass {
    /**
     * Each constant's argument is its hit die, from D6 (SORCERER, WIZARD) up to D12 (BARBARIAN).
     */
    BARBARIAN(EDice.D12),
    BARD(EDice.D8),
    WARLOCK(EDice.D8),
    CLERIC(EDice.D8),
    DRUID(EDice.D8),
    RANGER(EDice.D10),
    FIGHTER(EDice.D10),
    SORCERER(EDice.D6),
    WIZARD(EDice.D6),
    MONK(EDice.D8),
    PALADIN(EDice.D10),
    ROUGE(EDice.D8);

    /**
     * Hit die for this class, fixed by the constant's argument and never reassigned.
     */
    private EDice hitDice;
    /**
     * How many skills this class picks, filled by the constructor from Res and cached for the life
     * of the enum.
     */
    private int selSkills;

    EClass(EDice hitDice) {
        this.hitDice = hitDice;
        // These constants have no bodies, so getClass() is EClass itself and the first path
        // segment is the enum's simple name. Because this runs in the constructor, the lookup
        // happens once per constant during class initialization, and any exception it throws
        // surfaces as an initialization error of EClass.
        String className = getClass().getSimpleName();
        String thisName = this.name();
        // number of skills to choose, read from the resources under EClass/<NAME>/sel_skills
        this.selSkills = Res.getValueInt(new String[]{className, thisName, "sel_skills"});
    }

    /**
     * Turns an exact, case-sensitive constant name into its value. An unknown name or null makes
     * valueOf throw; the exception is caught and null is returned, so callers must check for null.
     */
    public static EClass getValue(String name) {
        try {
            return EClass.valueOf(name);
        } catch (Exception e) {
            return null;
        }
    }

    public EDice getHitDice() {
        return hitDice;
    }

    /**
     * Static twin of getHitDice(); a null klass throws NullPointerException.
     */
    public static EDice getHitDice(EClass klass) {
        return klass.hitDice;
    }

    /**
     * Every class yields exactly two abilities, in the order listed. A null klass makes the switch
     * throw NullPointerException.
     */
    public static ArrayList<EAbility> getSavingThrow(EClass klass) {
        ArrayList<EAbility> arr = new ArrayList<>();
        switch (klass) {
            case BARBARIAN:
                arr.add(EAbility.STRENGTH);
                arr.add(EAbility.CONSTITUTION);
                break;
            case BARD:
                arr.add(EAbility.DEXTERITY);
                arr.add(EAbility.CHARISMA);
                break;
            case WARLOCK:
                arr.add(EAbility.WISDOM);
                arr.add(EAbility.CHARISMA);
                break;
            case CLERIC:
                arr.add(EAbility.WISDOM);
                arr.add(EAbility.CHARISMA);
                break;
            case DRUID:
                arr.add(EAbility.INTELLIGENCE);
                arr.add(EAbility.WISDOM);
                break;
            case RANGER:
                arr.add(EAbility.STRENGTH);
                arr.add(EAbility.DEXTERITY);
                break;
            case FIGHTER:
                arr.add(EAbility.STRENGTH);
                arr.add(EAbility.CONSTITUTION);
                break;
            case SORCERER:
                arr.add(EAbility.CONSTITUTION);
                arr.add(EAbility.CHARISMA);
                break;
            case WIZARD:
                arr.add(EAbility.INTELLIGENCE);
                arr.add(EAbility.WISDOM);
                break;
            case MONK:
                arr.add(EAbility.STRENGTH);
                arr.add(EAbility.DEXTERITY);
                break;
            case PALADIN:
                arr.add(EAbility.WISDOM);
                arr.add(EAbility.CHARISMA);
                break;
            case ROUGE:
                arr.add(EAbility.DEXTERITY);
                arr.add(EAbility.INTELLIGENCE);
                break;
        }
        return arr;
    }
    public ArrayList<EAbility> getSavingThrow() {
        return getSavingThrow(this);
    }

    /**
     * Gives one or two abilities per class. For example, RANGER returns DEXTERITY then WISDOM,
     * while BARD returns only CHARISMA.
     */
    public static ArrayList<EAbility> getPrimaryAbility(EClass klass) {
        ArrayList<EAbility> arr = new ArrayList<>();
        switch (klass) {
            case BARBARIAN:
                arr.add(EAbility.STRENGTH);
                break;
            case BARD:
                arr.add(EAbility.CHARISMA);
                break;
            case WARLOCK:
                arr.add(EAbility.CHARISMA);
                break;
            case CLERIC:
                arr.add(EAbility.WISDOM);
                break;
            case DRUID:
                arr.add(EAbility.WISDOM);
                break;
            case RANGER:
                arr.add(EAbility.DEXTERITY);
                arr.add(EAbility.WISDOM);
                break;
            case FIGHTER:
                arr.add(EAbility.STRENGTH);
                arr.add(EAbility.DEXTERITY);
                break;
            case SORCERER:
                arr.add(EAbility.CHARISMA);
                break;
            case WIZARD:
                arr.add(EAbility.INTELLIGENCE);
                break;
            case MONK:
                arr.add(EAbility.DEXTERITY);
                arr.add(EAbility.WISDOM);
                break;
            case PALADIN:
                arr.add(EAbility.STRENGTH);
                arr.add(EAbility.CHARISMA);
                break;
            case ROUGE:
                arr.add(EAbility.DEXTERITY);
                break;
        }
        return arr;
    }

    public ArrayList<EAbility> getPrimaryAbility() {
        return getPrimaryAbility(this);
    }

    public DNDWealth genWealth() {
        return genWealth(this);
    }
    /**
     * Rolls the class's starting gold. Most classes sum several d4 and multiply by ten: BARD rolls
     * 5d4, so a total of 12 becomes 120 gold. MONK takes the 5d4 sum as is, so 12 stays 12. Every
     * constant has a case, so the initial 0 is always overwritten by a roll.
     */
    public static DNDWealth genWealth(EClass klass) {
        int gold = 0;
        switch (klass) {
            case BARBARIAN:
            case DRUID:
                gold = EDice.D4.Roll(2) * 10;
                break;
            case BARD:
            case CLERIC:
            case RANGER:
            case FIGHTER:
            case PALADIN:
                gold = EDice.D4.Roll(5) * 10;
                break;
            case WARLOCK:
            case WIZARD:
            case ROUGE:
                gold = EDice.D4.Roll(4) * 10;
                break;
            case SORCERER:
                gold = EDice.D4.Roll(3) * 10;
                break;
            case MONK:
                gold = EDice.D4.Roll(5);
                break;
        }
        // The rolled amount is added as GOLD to a fresh wealth object, so each call returns
        // independent wealth.
        DNDWealth wealth = new DNDWealth();
        wealth.add(ECoin.GOLD, gold);
        return wealth;
    }

    public ArrayList<EArmorType> getArmorTypes() {
        return getArmorTypes(this);
    }
    /**
     * SORCERER, WIZARD and MONK match no case and get an empty list. FIGHTER and PALADIN are the
     * only classes given HEAVY_ARMOR.
     */
    public static ArrayList<EArmorType> getArmorTypes(EClass klass) {
        ArrayList<EArmorType> armor = new ArrayList<>();
        switch (klass) {
            case BARBARIAN:
            case CLERIC:
            case DRUID:
            case RANGER:
                armor.add(EArmorType.LIGHT_ARMOR);
                armor.add(EArmorType.MEDIUM_ARMOR);
                armor.add(EArmorType.SHIELD);
                break;
            case BARD:
            case WARLOCK:
                armor.add(EArmorType.LIGHT_ARMOR);
                break;
            case FIGHTER:
            case PALADIN:
                armor.add(EArmorType.LIGHT_ARMOR);
                armor.add(EArmorType.MEDIUM_ARMOR);
                armor.add(EArmorType.HEAVY_ARMOR);
                armor.add(EArmorType.SHIELD);
                break;
            case ROUGE:
                armor.add(EArmorType.LIGHT_ARMOR);
                break;
        }
        return armor;
    }

    /**
     * DRUID, SORCERER and WIZARD match no case and get an empty list here; their weapons come only
     * from getWeaponSingles.
     */
    public static ArrayList<EWeaponType> getWeaponTypes(EClass klass) {
        ArrayList<EWeaponType> types = new ArrayList<>();
        switch (klass) {
            case BARBARIAN:
            case RANGER:
            case FIGHTER:
            case PALADIN:
                types.add(EWeaponType.SIMPLE);
                types.add(EWeaponType.MARTIAL);
                break;
            case BARD:
            case WARLOCK:
            case CLERIC:
            case MONK:
            case ROUGE:
                types.add(EWeaponType.SIMPLE);
                break;
        }
        return types;
    }

    public ArrayList<EWeaponType> getWeaponTypes() {
        return getWeaponTypes(this);
    }

    /**
     * Single weapons granted on top of whole categories. BARD and ROUGE share the same four
     * entries and SORCERER and WIZARD the same five; the other classes get an empty list.
     */
    public static ArrayList<EWeapon> getWeaponSingles(EClass klass) {
        ArrayList<EWeapon> weapons  = new ArrayList<>();
        switch (klass) {
            case BARD:
                weapons.add(EWeapon.CROSSBOW_HAND);
                weapons.add(EWeapon.SHORTSWORD);
                weapons.add(EWeapon.LONGSWORD);
                weapons.add(EWeapon.RAPIER);
                break;
            case DRUID:
                weapons.add(EWeapon.CLUB);
                weapons.add(EWeapon.DAGGER);
                weapons.add(EWeapon.DART);
                weapons.add(EWeapon.JAVELIN);
                weapons.add(EWeapon.MACE);
                weapons.add(EWeapon.QUARTERSTAFF);
                weapons.add(EWeapon.SCIMITAR);
                weapons.add(EWeapon.SICKLE);
                weapons.add(EWeapon.SLING);
                weapons.add(EWeapon.SPEAR);
                break;
            case SORCERER:
            case WIZARD:
                weapons.add(EWeapon.DAGGER);
                weapons.add(EWeapon.DART);
                weapons.add(EWeapon.SLING);
                weapons.add(EWeapon.QUARTERSTAFF);
                weapons.add(EWeapon.CROSSBOW);
                break;
            case MONK:
                weapons.add(EWeapon.SHORTSWORD);
                break;
            case ROUGE:
                weapons.add(EWeapon.CROSSBOW_HAND);
                weapons.add(EWeapon.SHORTSWORD);
                weapons.add(EWeapon.LONGSWORD);
                weapons.add(EWeapon.RAPIER);
                break;
        }
        return weapons;
    }
    public ArrayList<EWeapon> getWeaponSingles() {
        return getWeaponSingles(this);
    }

    /**
     * Builds the full weapon list: every weapon of each category from getWeaponTypes, in that
     * order, followed by the singles. Nothing is de-duplicated, so a weapon that is both in a
     * granted category and among the singles appears twice. For example, SORCERER has no
     * categories and gets just its five singles.
     */
    public static ArrayList<EWeapon> getWeapons(EClass klass) {
        ArrayList<EWeapon> weapons = new ArrayList<>();
        ArrayList<EWeaponType> types = getWeaponTypes(klass);
        for (EWeaponType type: types) {
            weapons.addAll(EWeapon.getWeapons(type));
        }
        weapons.addAll(getWeaponSingles(klass));
        return weapons;
    }
    public ArrayList<EWeapon> getWeapons() {
        return getWeapons(this);
    }

    /**
     * Only DRUID and ROUGE have a tool; every other class returns an empty list.
     */
    public static ArrayList<ETool> getTools(EClass klass) {
        ArrayList<ETool> tools = new ArrayList<>();
        switch (klass) {
            case DRUID:
                tools.add(ETool.HERBALISM_KIT);
                break;
            case ROUGE:
                tools.add(ETool.THIEVES_TOOLS);
                break;
        }
        return tools;
    }
    public  ArrayList<ETool> getTools() {
        return getTools(this);
    }

    /**
     * Candidate skills a class is offered; the number to pick is held separately and returned by
     * getSelSkills. BARD is offered every ESkill value in declaration order, while the other
     * classes get fixed lists, such as eleven for ROUGE and five for CLERIC.
     */
    public static ArrayList<ESkill> getSkills(EClass klass) {
        ArrayList<ESkill> skills = new ArrayList<>();
        switch (klass) {
            case BARBARIAN:
                skills.add(ESkill.ATHLETICS);
                skills.add(ESkill.INTIMIDATION);
                skills.add(ESkill.NATURE);
                skills.add(ESkill.PERCEPTION);
                skills.add(ESkill.SURVIVAL);
                skills.add(ESkill.ANIMAL_HANDLING);
                break;
            case BARD:
                // Arrays.asList wraps the copy made by values(), and addAll copies it into this
                // list, so later changes to the returned list do not touch the enum.
                skills.addAll(Arrays.asList(ESkill.values()));
                break;
            case WARLOCK:
                skills.add(ESkill.ARCANA);
                skills.add(ESkill.DECEPTION);
                skills.add(ESkill.HISTORY);
                skills.add(ESkill.INTIMIDATION);
                skills.add(ESkill.INVESTIGATION);
                skills.add(ESkill.NATURE);
                skills.add(ESkill.RELIGION);
                break;
            case CLERIC:
                skills.add(ESkill.HISTORY);
                skills.add(ESkill.MEDICINE);
                skills.add(ESkill.INSIGHT);
                skills.add(ESkill.PERSUASION);
                skills.add(ESkill.RELIGION);
                break;
            case DRUID:
                skills.add(ESkill.ARCANA);
                skills.add(ESkill.MEDICINE);
                skills.add(ESkill.NATURE);
                skills.add(ESkill.PERCEPTION);
                skills.add(ESkill.INSIGHT);
                skills.add(ESkill.RELIGION);
                skills.add(ESkill.SURVIVAL);
                skills.add(ESkill.ANIMAL_HANDLING);
                break;
            case RANGER:
                skills.add(ESkill.ATHLETICS);
                skills.add(ESkill.INVESTIGATION);
                skills.add(ESkill.NATURE);
                skills.add(ESkill.PERCEPTION);
                skills.add(ESkill.INSIGHT);
                skills.add(ESkill.STEALTH);
                skills.add(ESkill.SURVIVAL);
                skills.add(ESkill.ANIMAL_HANDLING);
                break;
            case FIGHTER:
                skills.add(ESkill.ACROBATICS);
                skills.add(ESkill.ATHLETICS);
                skills.add(ESkill.HISTORY);
                skills.add(ESkill.INTIMIDATION);
                skills.add(ESkill.PERCEPTION);
                skills.add(ESkill.INSIGHT);
                skills.add(ESkill.SURVIVAL);
                skills.add(ESkill.ANIMAL_HANDLING);
                break;
            case SORCERER:
                skills.add(ESkill.ARCANA);
                skills.add(ESkill.DECEPTION);
                skills.add(ESkill.INTIMIDATION);
                skills.add(ESkill.INSIGHT);
                skills.add(ESkill.PERSUASION);
                skills.add(ESkill.RELIGION);
                break;
            case WIZARD:
                skills.add(ESkill.ARCANA);
                skills.add(ESkill.HISTORY);
                skills.add(ESkill.INVESTIGATION);
                skills.add(ESkill.MEDICINE);
                skills.add(ESkill.INSIGHT);
                skills.add(ESkill.RELIGION);
                break;
            case MONK:
                skills.add(ESkill.ACROBATICS);
                skills.add(ESkill.ATHLETICS);
                skills.add(ESkill.HISTORY);
                skills.add(ESkill.INSIGHT);
                skills.add(ESkill.RELIGION);
                skills.add(ESkill.STEALTH);
                break;
            case PALADIN:
                skills.add(ESkill.ATHLETICS);
                skills.add(ESkill.INTIMIDATION);
                skills.add(ESkill.MEDICINE);
                skills.add(ESkill.INSIGHT);
                skills.add(ESkill.PERSUASION);
                skills.add(ESkill.RELIGION);
                break;
            case ROUGE:
                skills.add(ESkill.ACROBATICS);
                skills.add(ESkill.ATHLETICS);
                skills.add(ESkill.DECEPTION);
                skills.add(ESkill.PERFORMANCE);
                skills.add(ESkill.INTIMIDATION);
                skills.add(ESkill.INVESTIGATION);
                skills.add(ESkill.SLEIGHT_OF_HAND);
                skills.add(ESkill.PERCEPTION);
                skills.add(ESkill.INSIGHT);
                skills.add(ESkill.PERSUASION);
                skills.add(ESkill.STEALTH);
                break;
        }
        return skills;
    }
    public ArrayList<ESkill> getSkills() {
        return getSkills(this);
    }

    /**
     * Returns the count cached by the constructor; no resource lookup happens here.
     */
    public static int getSelSkills(EClass klass) {
        return klass.selSkills;
    }

    public int getSelSkills() {
        return selSkills;
    }
}
