/*
 * Defines the standard armors, each tagged with an EArmorType, and loads its cost, base armor
 * class, dexterity rule, strength, stealth and weight from Res when the enum initializes. Static
 * getters take an armor, and the instance getters delegate to them; getArmorClass combines the
 * base value with a dexterity bonus according to the loaded rule.
 */
package com.caltalia.base;

import com.caltalia.res.Res;

import java.util.ArrayList;

/** D&D-Library - EArmor
 * Contains all default armors
 */
public enum EArmor {
    PADDED(EArmorType.LIGHT_ARMOR),
    LEATHER(EArmorType.LIGHT_ARMOR),
    STUDDED_LEATHER(EArmorType.LIGHT_ARMOR),
    
    CHAIN_SHIRT(EArmorType.MEDIUM_ARMOR),
    SCALE_MAIL(EArmorType.MEDIUM_ARMOR),
    BREASTPLATE(EArmorType.MEDIUM_ARMOR),
    HAFPATE(EArmorType.MEDIUM_ARMOR),
    HIDE(EArmorType.MEDIUM_ARMOR),
    
    SPLINT(EArmorType.HEAVY_ARMOR),
    PLATE(EArmorType.HEAVY_ARMOR),
    RING_MAIL(EArmorType.HEAVY_ARMOR),
    CHAIN_MAIL(EArmorType.HEAVY_ARMOR),
    
    SHIELD(EArmorType.SHIELD)
    ;

  private EArmorType type;
  private int cost, base_ac, bonus_dex, strength, stealth, weight;

  EArmor(EArmorType ntype) {
    type = ntype;

    // The constants have no bodies, so this is "EArmor"; together with the constant name and a
    // field name it forms the Res key sequence, such as {"EArmor", "PLATE", "weight"}.
    String c = getClass().getSimpleName();
    String n = this.name();

    cost = Res.getValueInt(new String[]{c, n, "cost"});
    base_ac = Res.getValueInt(new String[]{c, n, "base_ac"});
    bonus_dex = Res.getValueInt(new String[]{c, n, "bonus_dex"});
    strength = Res.getValueInt(new String[]{c, n, "strength"});
    stealth = Res.getValueInt(new String[]{c, n, "stealth"});
    weight = Res.getValueInt(new String[]{c, n, "weight"});
  }

	public static EArmor getValue(String val) {
		try {
			return EArmor.valueOf(val);
		}catch(Exception e) {
			return null;
		}
	}

	public static EArmorType getType(EArmor narmor) {
	  return narmor.type;
	}

	public EArmorType getType() {
	  return getType(this);
	}

	/**
	 * Returns a new list in declaration order; a type with no armors, or null, gives an empty
	 * list.
	 */
	public static ArrayList<EArmor> getArmors(EArmorType atype) {
	  ArrayList<EArmor> v = new ArrayList<EArmor>();
	  
	  for(EArmor a : EArmor.values()) {
	    if(a.type == atype) {
	      v.add(a);
	    }
	  }
	  
	  return v;
	}

	public static int getCost(EArmor narmor) {
  	  return narmor.cost;
	}

	public int getCost() {
	  return getCost(this);
	}

	public static int getArmorClass(EArmor narmor, int bonus_dexterity) {
	  int ac = narmor.base_ac;
	  
	  // bonus_dex: 1 = full dexterity bonus, 2 = dexterity bonus capped at 2
	  switch(narmor.bonus_dex) {
	    case 1: ac += bonus_dexterity; break;
	    // For example, base 12 under rule 2 with a dexterity bonus of 3 adds only 2, for 14; a
	    // bonus of -1 is added in full under either rule, giving 11.
	    case 2: ac += (bonus_dexterity > 2) ? 2 : bonus_dexterity; break;
	  }
	  
	  // Any other bonus_dex value leaves the base armor class unchanged.
	  return ac;
	}
	
	public int getArmorClass(int bonus_dexterity) {
	  return getArmorClass(this, bonus_dexterity);
	}

	public static int getStrength(EArmor narmor) {
	  return narmor.strength;
	}

	public int getStrength() {
	  return getStrength(this);
	}

	public static int getStealth(EArmor narmor) {
	  return narmor.stealth;
	}

	public int getStealth() {
	  return getStealth(this);
	}

	public static int getWeight(EArmor narmor) {
	  return narmor.weight;
	}

	public int getWeight() {
	  return getWeight(this);
	}
}
