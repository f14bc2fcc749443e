package com.caltalia.base;

/** D&D_Lib
 * Contains all possible Backgrounds.
 */
public enum EBackground {

  ACOLYTE,
  /* Trickster, liar and con-man. */
  CHARLATAN,
  /* Housebreaker, burglar, second story man */
  CRIMINAL,
  /* Band singer, clown, actress, dancer, knife thrower */
  ENTERTAINER,
  FOLK_HERO,
  GUILD_ARTISAN,
  HERMIT,
  /* Dynasty, monarchy, empire */
  NOBLE,
  URCHIN,
  OUTLANDER,
  
  /* Scholarly and collegian in academics and languages */
  SAGE,
  
  /* Sea ship and fishermen */
  SAILOR,
  
  /* Specialized in certain tasks and good with certain weapons */
  SOLDIER,
  ;

	/**
	 * Null for any unmatched or null name. Parsing uses the exact constant spelling, so FOLK_HERO
	 * matches but not folk hero.
	 */
	public static EBackground getValue(String val) {
		try {
			return EBackground.valueOf(val);
		}catch(Exception e) {
			return null;
		}
	}

}
