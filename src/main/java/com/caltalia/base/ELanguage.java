package com.caltalia.base;

/**
 * Constant names are the stable keys; the trailing comments hold the display names.
 */
public enum ELanguage {

	COMMON,		/* Вестрон */
	ELVISH,		/* Эльфийский */
	DWARVISH,	/* Дварфийский */
	GIANT,		/* Гигантский */
	GNOMISH,	/* Гномисткий */
	GOBLIN,		/* Гоблинский */
	HALFLING,	/* Речной */
	ORC,		/* Орочий */
	
	ABYSSAL,	/* Противоестественный / Бездны */
	CELESTIAL,	/* Небесный */
	DRACONIC,	/* Драконий */
	DEEP_SPEECH,/* Глубинная речь */
	INFERNAL,	/* Инфернальный */
	UNDERCOMMON,/* Подземный язык */
	
	PRIMORDIAL,	/* Первородный */
	SYLVAN,		/* Лесной */
	DRUIDIC,	/* Друидический - тайный язык друидов */
	THIEVES_CANT,/* Язык воров - тайный язык, это не безаличный диалект языка плутов, а добавка к основному языку, зачаситую – Общему */
	
	;
	
	/**
	 * Returns null for an unknown or null name instead of throwing IllegalArgumentException, so
	 * every caller must handle null.
	 */
	public static ELanguage getValue(String value) {
		try {
			return ELanguage.valueOf(value);
		} catch (Exception ex) {
			return null;
		}
	}
}
