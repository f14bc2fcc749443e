package com.caltalia.base;

import com.caltalia.res.ComTools;
import com.caltalia.res.Res;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Subraces name their main race in the constructor, so a main race must be declared before its
 * subraces or the reference will not compile.
 */
public enum ERace {
	
	DWARF,
	HILL_DWARF(DWARF),
	MOUNTAIN_DWARF(DWARF),
	DUERGAR(DWARF),
	
	ELF,
	HIGH_ELF(ELF),
	WOOD_ELF(ELF),
	DARK_ELF(ELF),
	
	HALFLING,
	LIGHTFOOT(HALFLING),
	STOUT(HALFLING),
	
	HUMAN,
	VARIANT_HUMAN(HUMAN),
	
	DRAGONBORN,
	
	GNOME,
	FOREST_GNOME(GNOME),
	ROCK_GNOME(GNOME),
	
	HALFELF,
	
	HALFORC,
	
	TIEFLING,
	
	;
	
	/**
	 * Calling this() first loads all resource values, then overwrites the null mainRace it set.
	 */
	private ERace(ERace mainRace_) {
		this();
		mainRace = mainRace_;
	}
	
	/**
	 * Runs once per constant during class initialization, so a missing or malformed resource entry
	 * fails when ERace is first loaded, not at a later lookup. Heights and weights are converted
	 * to meters and kilograms here.
	 */
	private ERace() {
		// The resource key is the class simple name plus the constant name, so renaming either
		// breaks the lookup.
		final String className = getClass().getSimpleName();
		final String thisName = name();
		mainRace = null;
		minHeight = ComTools.toMeters(Res.getValueDouble(className, thisName, "minHeight"));
		maxHeight = ComTools.toMeters(Res.getValueDouble(className, thisName, "maxHeight"));
		minWeight = ComTools.toKgs(Res.getValueDouble(className, thisName, "minWeight"));
		maxWeight = ComTools.toKgs(Res.getValueDouble(className, thisName, "maxWeight"));
		speed = Res.getValueInt(className, thisName, "speed");
		childhMin= Res.getValueInt(className, thisName, "childhMin");
		childhMax= Res.getValueInt(className, thisName, "childhMax");
		youthMin= Res.getValueInt(className, thisName, "youthMin");
		youthMax= Res.getValueInt(className, thisName, "youthMax");
		adultMin= Res.getValueInt(className, thisName, "adultMin");
		adultMax= Res.getValueInt(className, thisName, "adultMax");
		oldMin= Res.getValueInt(className, thisName, "oldMin");
		oldMax= Res.getValueInt(className, thisName, "oldMax");
	}
	
	public static ERace getValue(String value) {
		try {
			return ERace.valueOf(value);
		} catch (Exception ex) {
			return null;
		}
	}
	
	/**
	 * True exactly when the race was declared with a main race.
	 */
	public static boolean isSubRace(ERace race) {
		if (race.mainRace != null)
			return true;
		return false;
	}
	
	public boolean isSubRace() {
		return isSubRace(this);
	}
	
	/**
	 * Returns null for a main race, never the race itself.
	 */
	public static ERace getMainERace(ERace race) {
		return race.mainRace;
	}
	
	public ERace getMainERace() {
		return getMainERace(this);
	}

	/**
	 * Returns value of requested ability bonus of a race. 
	 * @param race
	 * @param ability
	 * @return &gt; 0 or 0 if ability value is not affected.
	 */
	public static int getAbilityBonus(ERace race, EAbility ability) {
		// Races with no entry for the ability return 0, so every race needs no full table.
		HashMap<EAbility, Integer> racials = getAbilityBonus(race);
		if (racials.containsKey(ability)) {
			return racials.get(ability);
		}
		return 0;
	}

	/**
	 * Returns ability bonus of a race as pairs (ability, value). 
	 * @param race
	 * @return HashMap
	 */
	public static HashMap<EAbility, Integer> getAbilityBonus(ERace race) {
		HashMap<EAbility, Integer> racials = new HashMap<EAbility, Integer>();
		// Subrace rows repeat the main race bonus instead of inheriting it, so changing a main
		// race's values means editing each subrace row too. VARIANT_HUMAN returns an empty map.
		switch (race) {
		case DWARF:
			racials.put(EAbility.CONSTITUTION, 2);
			break;
		case HILL_DWARF:
			racials.put(EAbility.CONSTITUTION, 2);
			racials.put(EAbility.WISDOM, 1);
			break;
		case MOUNTAIN_DWARF:
			racials.put(EAbility.CONSTITUTION, 2);
			racials.put(EAbility.STRENGTH, 2);
			break;
		case DUERGAR:
			racials.put(EAbility.CONSTITUTION, 2);
			break;
		case ELF:
			racials.put(EAbility.DEXTERITY, 2);
			break;
		case HIGH_ELF:
			racials.put(EAbility.DEXTERITY, 2);
			racials.put(EAbility.INTELLIGENCE, 1);
			break;
		case WOOD_ELF:
			racials.put(EAbility.DEXTERITY, 2);
			racials.put(EAbility.WISDOM, 1);
			break;
		case DARK_ELF:
			racials.put(EAbility.DEXTERITY, 2);
			racials.put(EAbility.CHARISMA, 1);
			break;
		case HALFLING:
			racials.put(EAbility.DEXTERITY, 2);
			break;
		case LIGHTFOOT:
			racials.put(EAbility.DEXTERITY, 2);
			racials.put(EAbility.CHARISMA, 1);
			break;
		case STOUT:
			racials.put(EAbility.DEXTERITY, 2);
			racials.put(EAbility.CONSTITUTION, 1);
			break;
		case HUMAN:
			// Every ability gets +1; for example, with six abilities the map holds six entries of
			// 1.
			for (EAbility ability : EAbility.values()) {
				racials.put(ability, 1);
			}
			break;
		case DRAGONBORN:
			racials.put(EAbility.STRENGTH, 2);
			racials.put(EAbility.CHARISMA, 1);
			break;
		case GNOME:
			racials.put(EAbility.INTELLIGENCE, 2);
			break;
		case FOREST_GNOME:
			racials.put(EAbility.INTELLIGENCE, 2);
			racials.put(EAbility.DEXTERITY, 1);
			break;
		case ROCK_GNOME:
			racials.put(EAbility.INTELLIGENCE, 2);
			racials.put(EAbility.CONSTITUTION, 1);
			break;
		case HALFELF:
			racials.put(EAbility.CHARISMA, 2);
			break;
		case HALFORC:
			racials.put(EAbility.STRENGTH, 2);
			racials.put(EAbility.CONSTITUTION, 1);
			break;
		case TIEFLING:
			racials.put(EAbility.CHARISMA, 2);
			racials.put(EAbility.INTELLIGENCE, 1);
			break;
		case VARIANT_HUMAN:
			break;
		}
		return racials;
	}

	/**
	 * Returns basic speed value for a race.
	 * @param race
	 * @return int
	 */
	public static int getSpeed(ERace race) {
		return race.speed;
	}

	/**
	 * Returns basic speed value for a race.
	 * @return int
	 */
	public int getSpeed() {
		return getSpeed(this);
	}

	/**
	 * Returns a list of racial traits.
	 * @param race
	 * @return list of ERacialTrait instances
	 */
	public static ArrayList<ERacialTrait> getRacialTraits(ERace race) {
		ArrayList<ERacialTrait> abilities = new ArrayList<ERacialTrait>();
		// Subraces start from a fresh list built for their main race and add their own traits;
		// DUERGAR falls through to DWARF and gains no extra ones. HUMAN has no case and returns an
		// empty list.
		switch (race) {
			case DWARF:
			case DUERGAR:
				abilities.add(ERacialTrait.DARKVISION);
				abilities.add(ERacialTrait.DWARVEN_RESILIENEE);
				abilities.add(ERacialTrait.DWARVEN_COMBAT_TRAINING);
				abilities.add(ERacialTrait.TOOL_PROFICIENEY);
				abilities.add(ERacialTrait.STONEEUNNING);
				break;
	
			case HILL_DWARF:
				// The recursive call returns a new list, so adding to it does not alter what later
				// calls for DWARF return.
				abilities = getRacialTraits(DWARF);
				abilities.add(ERacialTrait.DWARVEN_TOUGHNESS);
				break;
	
			case MOUNTAIN_DWARF:
				abilities = getRacialTraits(DWARF);
				abilities.add(ERacialTrait.DWARVEN_ARMOR_TRAINING);
				break;
	
			case ELF:
				abilities.add(ERacialTrait.DARKVISION);
				abilities.add(ERacialTrait.KEEN_SENSES);
				abilities.add(ERacialTrait.FEY_ANCESTRY);
				abilities.add(ERacialTrait.TRANCE);
				break;
	
			case HIGH_ELF:
				abilities = getRacialTraits(ELF);
				abilities.add(ERacialTrait.ELF_WEAPON_TRAINING);
				abilities.add(ERacialTrait.CANTRIP);
				break;
	
			case WOOD_ELF:
				abilities = getRacialTraits(ELF);
				abilities.add(ERacialTrait.ELF_WEAPON_TRAINING);
				abilities.add(ERacialTrait.FLEET_OF_FOOT);
				abilities.add(ERacialTrait.MASK_OF_THE_WILD);
				break;
	
			case DARK_ELF:
				abilities = getRacialTraits(ELF);
				abilities.add(ERacialTrait.SUPERIOR_DARKVISION);
				abilities.add(ERacialTrait.SUNLIGHT_SENSITIVITY);
				abilities.add(ERacialTrait.DROW_MAGIC);
				abilities.add(ERacialTrait.DROW_WEAPON_TRAINING);
				break;
	
			case HALFLING:
				abilities.add(ERacialTrait.LUCKY);
				abilities.add(ERacialTrait.BRAVE);
				abilities.add(ERacialTrait.HALFLING_NIMBLENESS);
				break;
	
			case LIGHTFOOT:
				abilities = getRacialTraits(HALFLING);
				abilities.add(ERacialTrait.NATURALLY_STEALTHY);
				break;
	
			case STOUT:
				abilities = getRacialTraits(HALFLING);
				abilities.add(ERacialTrait.STOUT_RESILIENCE);
				break;
	
			case VARIANT_HUMAN:
				abilities.add(ERacialTrait.FEAT);
				break;
	
			case DRAGONBORN:
				abilities.add(ERacialTrait.DRACONIC_ANCESTRY);
				abilities.add(ERacialTrait.BREATH_WEAPON);
				abilities.add(ERacialTrait.DAMAGE_RESISTANCE);
				break;
	
			case GNOME:
				abilities.add(ERacialTrait.DARKVISION);
				abilities.add(ERacialTrait.GNOME_CUNNING);
				break;
	
			case FOREST_GNOME:
				abilities = getRacialTraits(GNOME);
				abilities.add(ERacialTrait.NATURAL_ILLUSIONIST);
				abilities.add(ERacialTrait.SPEAK_WITH_SMALL_BEASTS);
				break;
	
			case ROCK_GNOME:
				abilities = getRacialTraits(GNOME);
				abilities.add(ERacialTrait.ARTIFICERS_LORE);
				abilities.add(ERacialTrait.TINKER);
				break;
	
			case HALFELF:
				abilities.add(ERacialTrait.DARKVISION);
				abilities.add(ERacialTrait.FEY_ANCESTRY);
				abilities.add(ERacialTrait.SKILL_VERSATILITY);
				break;
	
			case HALFORC:
				abilities.add(ERacialTrait.DARKVISION);
				abilities.add(ERacialTrait.MENACING);
				abilities.add(ERacialTrait.RELENTLESS_ENDURANCE);
				abilities.add(ERacialTrait.SAVAGE_ATTACKS);
				break;
	
			case TIEFLING:
				abilities.add(ERacialTrait.DARKVISION);
				abilities.add(ERacialTrait.HELLISH_RESISTANCE);
				abilities.add(ERacialTrait.INFERNAL_LEGACY);
				break;
			}
	
		return abilities;
	}

	/**
	 * Returns a list of racial traits.
	 * @return list of ERacialTrait instances
	 */
	public ArrayList<ERacialTrait> getRacialTraits() {
		return getRacialTraits(this);
	}

	/**
	 * Returns ArrayList of known languages for a race.
	 * @param race
	 * @return ArrayList
	 */
	public static ArrayList<ELanguage> getLanguages(ERace race){
		// COMMON is always first; races without a case, such as HUMAN, get only COMMON.
		ArrayList<ELanguage> languages = new ArrayList<ELanguage>();

		languages.add(ELanguage.COMMON);
		switch (race){
			case DWARF : 
			case HILL_DWARF :
			case MOUNTAIN_DWARF :
			case DUERGAR :
				languages.add(ELanguage.DWARVISH);
				break;

			case ELF :
			case HIGH_ELF :
			case WOOD_ELF :
			case DARK_ELF :
				languages.add(ELanguage.ELVISH);
				break;

			case DRAGONBORN :
				languages.add(ELanguage.DRACONIC);
				break;

			case GNOME :
			case FOREST_GNOME : 
			case ROCK_GNOME :
				languages.add(ELanguage.GNOMISH);
				break;

			// A HALFELF gets ELVISH besides COMMON, the same as the elf races.
			case HALFELF : 
				languages.add(ELanguage.ELVISH);
				break;

			case HALFLING :
			case LIGHTFOOT :
			case STOUT :
				languages.add(ELanguage.HALFLING);
				break;

			case HALFORC :
				languages.add(ELanguage.ORC);
				break;

			case TIEFLING :
				languages.add(ELanguage.INFERNAL);
				break;
		}

		return languages;
	}

	/**
	 * Returns ArrayList of known languages for a race.
	 * @return ArrayList
	 */
	public ArrayList<ELanguage> getLanguages(){
		return getLanguages(this);
	}

	/**
	 * Возвращает минимальный рост представителя данной расы.
	 * @return Возвращает рост в диаппазоне (0 &lt;= height &lt;= <b>maxHeight</b>)
	 * @see #getMaxHeight()
	 */
	public double getMinHeight() {
		return minHeight;
	}

	/**
	 * Возвращает максимальный рост представителя данной расы.
	 * @return Возвращает рост в диаппазоне (<b>minHeight</b> &lt;= height &lt;= BigDecimal.MAX_VALUE)
	 * @see #getMinHeight()
	 */
	public double getMaxHeight() {
		return maxHeight;
	}

	/**
	 * Возвращает генерированный рост.
	 * @param min Минимальный диапаззон роста.
	 * @param max Максимальный диаппазон роста
	 * @return Рост расы.
	 */
	public static double genHeight(double min, double max) {
		// The range bounds come straight from the caller; no rounding is applied, unlike
		// genWeight.
		return ComTools.random(min, max);
	}

	/**
	 * Возвращает генерированный рост для указанной расы.
	 * @param race Раса.
	 * @return Рост расы.
	 */
	public static double genHeight(ERace race) {
		return genHeight(race.minHeight, race.maxHeight);
	}

	/**
	 * Возвращает генерированный рост для данной расы.
	 * @return Рост расы.
	 */
	public double genHeight() {
		return genHeight(this);
	}

	/**
	 * Возвращает минимальный вес представителя данной расы.
	 * @return Возвращает вес в диаппазоне (0 &lt;= weight &lt;= <b>maxWeight</b>)
	 * @see #getMaxWeight()
	 */
	public double getMinWeight() {
		return minWeight;
	}

	/**
	 * Возвращает максимальный вес представителя данной расы.
	 * @return Возвращает вес в диаппазоне (<b>minWeight</b> &lt;= weight &lt;= BigDecimal.MAX_VALUE)
	 * @see #getMinWeight()
	 */
	public double getMaxWeight() {
		return maxWeight;
	}

	/**
	 * Возвращает генерированный вес, в зависимости от переданной расы.
	 * @param race Раса.
	 * @return Возвращает генерированный вес.
	 */
	public static double genWeight(ERace race) {
		// The random weight is rounded, assuming ComTools.round keeps one decimal; for example
		// 72.46 would become 72.5.
		return ComTools.round(ComTools.random(race.minWeight, race.maxWeight), 1);
	}

	/**
	 * Возвращает генерированный вес.
	 * @return Возвращает генерированный вес.
	 */
	public double genWeight() {
		return genWeight(this);
	}

	/**
	 * Возвращает минимально достижимый возраст.
	 * @param race Раса.
	 * @return Возвращает минимально достижимый возраст.
	 */
	public static int getMinAge(ERace race) {
		// The lower bound of the childhood range is the minimum age.
		return race.childhMin;
	}

	/**
	 * Возвращает минимально достижимый возраст.
	 * @return Возвращает минимально достижимый возраст.
	 */
	public int getMinAge() {
		return getMinAge(this);
	}

	/**
	 * Возвращает максимально достижимый возраст.
	 * @param race Раса.
	 * @return Возвращает максимально достижимый возраст.
	 */
	public static int getMaxAge(ERace race) {
		// The upper bound of the old-age range is the maximum age.
		return race.oldMax;
	}

	/**
	 * Возвращает максимально достижимый возраст.
	 * @return Возвращает максимально достижимый возраст.
	 */
	public int getMaxAge() {
		return getMaxAge(this);
	}

	/**
	 * Возвращает возраст, в зависимости от жизненного этапа и расы.
	 * @param race Раса.
	 * @param stageOfLife Жизненный этап.
	 * @see EStageOfLife
	 * @return Гененрированный возраст.
	 */
	public static int genAge(ERace race, EStageOfLife stageOfLife) {
		// These defaults stay in effect only if stageOfLife matches no case; a null stageOfLife
		// throws NullPointerException at the switch.
		int min = 1, max = 100;
		switch (stageOfLife) {
		case CHILDHOOD:
			min = race.childhMin;
			max = race.childhMax;
			break;
		case YOUTH:
			min = race.youthMin;
			max = race.youthMax;
			break;
		case ADULTHOOD:
			min = race.adultMin;
			max = race.adultMax;
			break;
		case OLD_AGE:
			min = race.oldMin;
			max = race.oldMax;
			break;
		}
		return ComTools.random(min, max);
	}

	/**
	 * Возвращает возраст согласно жизненного этапа.
	 * @param stageOfLife Жизненный этап.
	 * @see EStageOfLife
	 * @return Гененрированный возраст.
	 */
	public int genAge(EStageOfLife stageOfLife) {
		return genAge(this, stageOfLife);
	}

	//#region variables
	private double minHeight, maxHeight, minWeight, maxWeight;
	/**
	 * All of these are loaded once from resources in the no-argument constructor and are never
	 * changed afterwards.
	 */
	private int speed, childhMin, childhMax, youthMin, youthMax, adultMin, adultMax, oldMin, oldMax;
	private ERace mainRace;
	//#endregion
}
