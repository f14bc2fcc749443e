/*
 * Models one role-playing character: identity, level and experience, hit points, body
 * measurements, languages, feats, ability scores and class-derived data. The constructor fills
 * race-based defaults through ERace helpers, and the setters then adjust the state. Level and
 * experience are kept in step through the XP_MIN_LEVEL table. Each ability score is the sum of
 * three maps (base, racial, extra), where a missing key counts as 0, and the modifiers and skill
 * values are derived from that sum. Height, weight and age setters clamp their input to the race's
 * range.
 */
package com.caltalia;

import com.caltalia.base.EAbility;
import com.caltalia.base.EAlignment;
import com.caltalia.base.EBackground;
import com.caltalia.base.EClass;
import com.caltalia.base.EDice;
import com.caltalia.base.EEthnicity;
import com.caltalia.base.EFeat;
import com.caltalia.base.EGender;
import com.caltalia.base.ELanguage;
import com.caltalia.base.ERace;
import com.caltalia.base.ERacialTrait;
import com.caltalia.base.ESkill;
import com.caltalia.base.EStageOfLife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class DNDChar {
    /**
     * Minimum experience for each level, where index i holds the threshold for level i+1. For
     * example, XP_MIN_LEVEL[2] = 900 is where level 3 starts. Its length also sets MAX_LEVEL to
     * 20.
     */
    private static final int[] XP_MIN_LEVEL = {0, 300, 900, 2700, 6500,
                                               14000, 23000, 34000, 48000,
                                               64000, 85000, 100000, 120000,
                                               140000, 165000, 195000, 225000,
                                               265000, 305000, 355000};

    public static final int MIN_LEVEL = 1;
    public static final int MAX_LEVEL = XP_MIN_LEVEL.length;

    private String name;
    private int level;
    private int inspiration;
    private int experience; // xp! :p
    private DNDHitPoints hp;

    private ERace race;
    private EEthnicity ethnicity;
    private EGender gender;
    private EAlignment alignment;
    private HashSet<EFeat> feats;
    private ArrayList<ERacialTrait> racialTraits;
    private HashSet<ELanguage> languages;

    private DNDHeight height;
    private DNDWeight weight;
    private EStageOfLife stageOfLife;
    private int age;
    private int speed;

    /**
     * The three ability maps are summed by getAbility, and an absent entry contributes 0.
     */
    private HashMap<EAbility, Integer> abilityBase;
    private HashMap<EAbility, Integer> abilityRacialBonus;
    private HashMap<EAbility, Integer> abilityExtraBonus;

    private EClass klass;

    private EBackground background;
    private DNDWealth wealth;

    public DNDChar(String name, ERace race, EClass klass) {
        this.name = name;
        this.race = race;
        this.klass = klass;

        level = MIN_LEVEL;
        experience = 0;
        inspiration = 0;
        hp = new DNDHitPoints();
        abilityBase = new HashMap<>();
        // The racial bonus map is kept exactly as ERace returns it, and the racial setters below
        // then add to it or overwrite entries in it.
        abilityRacialBonus = ERace.getAbilityBonus(race);
        abilityExtraBonus = new HashMap<>();
        gender = EGender.MALE;
        alignment = EAlignment.UNALIGNED;
        feats = new HashSet<>();
        racialTraits = ERace.getRacialTraits(race);
        languages = new HashSet<>(ERace.getLanguages(race));
        height = new DNDHeight(ERace.genHeight(race));
        weight = new DNDWeight(ERace.genWeight(race), DNDWeight.EUnit.KG);
        // Calling genAge sets stageOfLife to YOUTH as well as the age, so a new character always
        // has both.
        age = genAge(EStageOfLife.YOUTH);
        speed = ERace.getSpeed(race);
        background = null;
        wealth = new DNDWealth();
    }

    public String toString() {
        String str = "";
        // Builds a multi-line summary with Spanish labels, one section per line, followed by a
        // line per ability and a line per skill.
        str += "Nombre: " + getName() + ". Lvl: " + getLevel() + ". Ins: " + getInspiration() + "\n";
        str += "Hp: " + hp + ". Xp: " + getXp() + "\n";
        str += "Dote: " + getFeats() + "\n";
        str += "Raza: " + getRace() + " Clase: " + getKlass() + " Género: " + gender + " Alin: " + getAlignment() + "\n";
        str += "Trasfondo: " + getBackground() + "\n";
        str += "" + getAge() + " años (" + getStageOfLife() + ") " + getWeight() + " " + getHeight() + " " + getSpeed() + " ft\n";
        str += "Idiomas: " + getLanguages() + "\n";
        str += "Raciales: " + getRacialTraits() + "\n";
        str += "Racial bonus: " + getAbilityRacialBonus() + "\n";
        str += "Princ. caract: " + getPrimaryAbility() + "\n";
        str += "Tiradas de salv: " + getSavingThrow() + "\n";
        str += "Dado de golpe: " + getHitDice() + "\n";
        for (EAbility ability : EAbility.values()) {
            // Each ability line reads total = base + racial + extra -> modifier. For example, base
            // 13 with racial 2 and extra 0 prints 15 = 13 + 2 + 0 -> 2.
            str += String.format("%12s", ability.name()) + " = " + String.format("%2d", getAbility(ability)) + " = " + String.format("%2d", getAbilityBase(ability)) + " + " + getAbilityRacialBonus(ability) + " + " + getAbilityExtraBonus(ability) + " -> " + getAbilityBonus(ability) + "\n";
        }

        str += "Competencias: " + klass.getArmorTypes() + "\n";

        str += "Oro: " + getWealth() + "\n";
        for (ESkill skill : ESkill.values())
            str += skill + ": " + getSkillsBonus(skill) + "\n";
        
        return str;
    }

    public String getName() {
        return name;
    }

    public void setLevel(int level) {
        // Clamps the level to 1..20 and then resets experience to that level's minimum, so
        // setLevel(25) gives level 20 with 355000 xp. This overwrites any xp set earlier.
        if (level < MIN_LEVEL)
            level = MIN_LEVEL;
        else if (level > MAX_LEVEL)
            level = MAX_LEVEL;

        this.level = level;
        experience = getMinXp();
    }

    public int getLevel() {
        return level;
    }

    public static int getLevelForXP(int xp) {
        // Returns the first level whose next threshold is above xp. For xp 1000 the checks are
        // 1000<300 (no), then 1000<900 (no), then 1000<2700 (yes), so the result is 3. Negative xp
        // gives 1.
        for (int i = 0; i < XP_MIN_LEVEL.length - 1; i++) {
            if (xp < XP_MIN_LEVEL[i + 1])
                return i + 1;
        }
        // Any xp at or above 355000 falls through the loop and gets the top level, 20.
        return XP_MIN_LEVEL.length;
    }

    public void setInspiration(int inspiration) {
        this.inspiration = inspiration;
    }

    public int getInspiration() {
        return inspiration;
    }

    public void setXp(int experience) {
        // Only experience changes here and the level is not recomputed, unlike addXp.
        this.experience = experience;
    }

    public void addXp(int experience) {
        this.experience += experience;
        // The level is recomputed from the new total, so adding enough xp can raise the level past
        // several thresholds at once.
        this.level = getLevelForXP(this.experience);
    }

    public static int getMinXp(int level) {
        // Returns the xp at which a level starts, for example 900 for level 3. Out-of-range levels
        // give 0.
        return level > 0 && level <= MAX_LEVEL? XP_MIN_LEVEL[level-1]: 0;
    }

    public int getMinXp() {
        return getMinXp(getLevel());
    }

    public static int getMaxXp(int level) {
        // Returns the threshold of the next level, for example 2700 for level 3. Level 20 has no
        // next entry and gives 0, as do out-of-range levels.
        return level > 0 && level < MAX_LEVEL ? XP_MIN_LEVEL[level] : 0;
    }

    public int getMaxXp() {
        return getMaxXp(getLevel());
    }

    public int getXp() {
        return experience;
    }

    public void setMaxHp(int maxHitPoints) {
        hp.setMax(maxHitPoints);
    }

    public int getMaxHp() {
        return hp.getMax();
    }

    public void setTempHp(int tempHitPoints) {
        hp.setTemp(tempHitPoints);
    }

    public int getTempHp() {
        return hp.getTemp();
    }

    public void setHp(DNDHitPoints hp) {
        // The existing hp object is kept and its state is set from the argument, so references
        // obtained from getHp stay valid.
        this.hp.set(hp);
    }

    public void setHp(int hitPoints) {
        hp.setHp(hitPoints);
    }

    public DNDHitPoints getHp() {
        return hp;
    }

    public void setAbilityBase(HashMap<EAbility, Integer> abilitiesBase) {
        // Stores the given map itself rather than a copy, so later changes to the caller's map
        // show up in the scores.
        this.abilityBase = abilitiesBase;
    }

    public void setAbilityBase(EAbility ability, int value) {
        abilityBase.put(ability, value);
    }

    public int getAbilityBase(EAbility ability) {
        return abilityBase.getOrDefault(ability, 0);
    }

    public HashMap<EAbility, Integer> getAbilityBase() {
        return abilityBase;
    }

    public void setAbilityRacialsBonus(HashMap<EAbility, Integer> abilities) {
        // Only VARIANT_HUMAN and HALFELF accept chosen racial bonuses, and every other race
        // ignores the call. Each given entry overwrites the current value for that ability.
        switch (race) {
            case VARIANT_HUMAN:
            case HALFELF:
                for (Map.Entry<EAbility, Integer> ability: abilities.entrySet()) {
                    abilityRacialBonus.put(ability.getKey(), ability.getValue());
                }
                break;
            default:
                break;
        }
    }

    public void setAbilityRacialsBonus(EAbility... abilities) {
        switch (race) {
        case VARIANT_HUMAN:
        case HALFELF:
            // Each listed ability gains +1, so passing the same ability twice gives +2. Null
            // entries are skipped.
            for (EAbility ability : abilities)
                if (ability != null)
                    abilityRacialBonus.put(ability, abilityRacialBonus.getOrDefault(ability, 0) + 1);
            break;
        default:
            break;
        }
    }

    public int getAbilityRacialBonus(EAbility ability) {
        return abilityRacialBonus.getOrDefault(ability, 0);
    }

    public HashMap<EAbility, Integer> getAbilityRacialBonus() {
        return abilityRacialBonus;
    }

    public void setAbilityExtraBonus(HashMap<EAbility, Integer> abilities) {
        for (Map.Entry<EAbility, Integer> ability: abilities.entrySet()) {
            // Values are added to what is already stored rather than replacing it. For example, an
            // existing 1 plus an incoming 2 becomes 3.
            abilityExtraBonus.put(ability.getKey(), abilityExtraBonus.getOrDefault(ability.getKey(), 0) + ability.getValue());
        }
    }

    public void setAbilityExtraBonus(EAbility ability, int value) {
        // Adds to the stored extra bonus in the same way as the map version.
        abilityExtraBonus.put(ability, abilityExtraBonus.getOrDefault(ability, 0) + value);
    }

    public int getAbilityExtraBonus(EAbility ability) {
        return abilityExtraBonus.getOrDefault(ability, 0);
    }

    public HashMap<EAbility, Integer> getAbilityExtraBonus() {
        return abilityExtraBonus;
    }

    public HashMap<EAbility, Integer> getExtraAbilityBonus() {
        return abilityExtraBonus;
    }

    public int getAbility(EAbility ability) {
        return getAbilityBase(ability) + getAbilityRacialBonus(ability) + getAbilityExtraBonus(ability);
    }

    /**
     * The modifier is half the distance from 10, rounded down: a score of 15 gives 2, 20 gives 5
     * and 9 gives -1.
     */
    public int getAbilityBonus(EAbility ability) {
        int value = getAbility(ability);
        // floorDiv rounds toward negative infinity. Plain / would turn (9-10)/2 into 0 instead of
        // -1.
        return Math.floorDiv(value - 10, 2);
    }

    public ERace getRace() {
        return race;
    }

    public void setEthnicity(EEthnicity ethnicity) {
        this.ethnicity = ethnicity;
    }

    public EEthnicity getEthnicity() {
        return ethnicity;
    }

    public void setGender(EGender gender) {
        this.gender = gender;
    }

    public EGender getGender() {
        return gender;
    }

    public void setAlignment(EAlignment alignment) {
        this.alignment = alignment;
    }

    public EAlignment getAlignment() {
        return alignment;
    }

    public void setFeats(ArrayList<EFeat> feats) {
        // The old feats are cleared first, so passing null leaves the character with none.
        // Duplicates collapse in the set.
        this.feats.clear();
        if (feats != null)
            this.feats.addAll(feats);
    }

    public void addFeat(EFeat feat) {
        feats.add(feat);
    }

    public ArrayList<EFeat> getFeats() {
        // Returns a new list on each call, in the set's iteration order.
        return new ArrayList<>(feats);
    }

    public ArrayList<ERacialTrait> getRacialTraits() {
        return racialTraits;
    }

    public void setLanguages(ArrayList<ELanguage> languages) {
        // Replaces every language, including the racial ones added by the constructor. A null
        // argument leaves the set empty.
        this.languages.clear();
        if (languages != null)
            this.languages.addAll(languages);
    }

    public void addLanguage(ELanguage language) {
        languages.add(language);
    }

    public void removeLanguage(ELanguage language) {
        languages.remove(language);
    }

    public ArrayList<ELanguage> getLanguages() {
        return new ArrayList<>(languages);
    }

    public void setHeight(double height) {
        // Values outside the race's height range are clamped to the nearest bound, and a message
        // is printed to standard output.
        if (height < race.getMinHeight()) {
            System.out.println("height small "+height+"/"+race.getMinHeight());
            height = race.getMinHeight();
        }
        else if (height > race.getMaxHeight()) {
            System.out.println("height big " + height + "/" + race.getMaxHeight());
            height = race.getMaxHeight();
        }
        this.height.set(height);
    }

    public DNDHeight genHeight() {
        // Replaces the height with a value from ERace.genHeight for this race and returns the same
        // DNDHeight object.
        height.set(ERace.genHeight(race));
        return height;
    }

    public DNDHeight getHeight() {
        return height;
    }

    public void setWeight(double weight) {
        // Clamps silently to the race's weight range and stores the result in kilograms.
        if (weight < race.getMinWeight())
            weight = race.getMinWeight();
        else if (weight > race.getMaxWeight())
            weight = race.getMaxWeight();
        this.weight.setKg(weight);
    }

    public double genWeight() {
        weight.setKg(ERace.genWeight(race));
        return weight.getKg();
    }

    public DNDWeight getWeight() {
        return weight;
    }

    public void setStageOfLife(EStageOfLife stageOfLife) {
        // A null argument is ignored, so the current stage is kept.
        if (stageOfLife != null)
            this.stageOfLife = stageOfLife;
    }

    public EStageOfLife getStageOfLife() {
        return stageOfLife;
    }

    public void setAge(int age) {
        // Clamps to the race's age range. The stage of life is not changed here.
        if (age < race.getMinAge())
            age = race.getMinAge();
        else if (age > race.getMaxAge())
            age = race.getMaxAge();
        this.age = age;
    }

    public int genAge(EStageOfLife stageOfLife) {
        // Sets the stage first and then stores the age that ERace generates for that race and
        // stage.
        this.stageOfLife = stageOfLife;
        return age = ERace.genAge(race, stageOfLife);
    }

    public int getAge() {
        return age;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getSpeed() {
        return speed;
    }

    public EClass getKlass() {
        return klass;
    }

    public EDice getHitDice() {
        return EClass.getHitDice(klass);
    }

    public ArrayList<EAbility> getSavingThrow() {
        return EClass.getSavingThrow(klass);
    }

    public ArrayList<EAbility> getPrimaryAbility() {
        return EClass.getPrimaryAbility(klass);
    }

    public static int getProficiencyBonus(int level) {
        if (level < MIN_LEVEL)
            level = MIN_LEVEL;
        else if (level > MAX_LEVEL)
            level = MAX_LEVEL;

        // Integer division raises the bonus every four levels: levels 1–4 give 2, level 5 gives 3,
        // level 9 gives 2+8/4 = 4, and levels 17–20 give 6.
        return 2 + (level - 1) / 4;
    }

    public int getProficiencyBonus() {
        return getProficiencyBonus(level);
    }

    public void setBackground(EBackground background) {
        // A null argument is ignored, so once a background is set it stays non-null.
        if (background != null)
            this.background = background;
    }

    public EBackground getBackground() {
        return background;
    }

    public void setWealth(DNDWealth wealth) {
        // Replaces the wealth object, whereas the long overload changes the total of the object
        // already held.
        this.wealth = wealth;
    }

    public void setWealth(long cupper) {
        wealth.setTotal(cupper);
    }

    public DNDWealth getWealth() {
        return wealth;
    }

    public int getSkillsBonus(ESkill skill) {
        // Equals the modifier of the ability that skill.getType() names.
        return getAbilityBonus(skill.getType());
    }
}
