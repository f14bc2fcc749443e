/*
 * Lists gear items and tags each one with an EGearType category. Constants declared without an
 * argument use the no-argument constructor and become OBJECT. Focus, ammunition and holy symbol
 * constants pass their category explicitly. getValue turns a name back into a constant without
 * throwing.
 */
package com.caltalia.base;

public enum EGear {

	ABACUS,
	CALTROPS_20,
	OIL_FLASK,
	ACID_VIAL,
	HOLY_WATER_FLASK,
	QUIVER,
	SIGNET_RING,
	ANTITOXIN_VIAL,
	TORCH,
	FISHING_TACKLE,
	BLOCK_AND_TACKLE,
	RAM_PORTABLE,
	SCALE_MERCHANT,
	BARREL,
	BALL_BEARINGS_1000,
	POUCH,
	COMPONENT_POUCH,
	BOTLLE_GLASS,
	CHAIN_10_FEET,
	BELL,
	SPYGLASS,
	LOCK,
	BASKET,
	CHEST,
	BUCKET,
	ROPE_HEMPEN_50,
	ROPE_SILK_50,
	LADDER_10_FOOT,
	MIRROR_STEEL,
	MANACLES,
	CASE_MAP_OR_SCROLL,
	CASE_CROSSBOW_BOLT,
	MESS_KIT,
	FLASK_OR_TANKARD,
	ALCH_FIRE_FLASK,
	GRAPPLING_HOOK,
	SOAP,
	JUG_OR_PITCHER,
	CLIMBERS_KIT,
	HEALERS_KIT,
	SEALING_WAX,
	LAMP,
	TINDERBOX,
	MAGNIFYING_GLASS,
	BOOK,
	SPELLBOOK,
	LANTERN_HOODED,
	LANTERN_BULLSEYE,
	BLANKET,
	HAMMER,
	HAMMER_SLEDGE,
	BACKPACK,
	WATERSKIN,
	POT_IRON,
	SHOVEL,
	CROWBAR,
	PAPER_ONE_SHEET,
	PERFUME_VIAL,
	PARCHMENT_ONE_SHEET,
	POLE_10_FOOT,
	PIEK_MINERS,
	WHETSTONE,
	SPIKES_IRON_10,
	PITON,
	INK_PEN,
	POLION_OF_HEALING,
	RATIONS_1_DAY,
	HOURGLASS,
	CLOTHES_COMMON,
	CLOTHES_COSTUME,
	CLOTHES_TRAVELERS,
	CLOTHES_FINE,
	
	SACK,
	BEDROLL,
	SIGNAL_WHISTLE,
	TENT_TWO_PERSON,
	INK_1_OUNCE_BOTTLE,
	CHALK_L_PIECE,
	HUNTING_TRAP,
	ROBES,
	CANDLE,
	POISON_BASIC_VIAL,
	VIAL,
	
	// Foci
	
	STAFF(EGearType.ARCANE_FOCUS),
	ROD(EGearType.ARCANE_FOCUS),
	CRYSTAL(EGearType.ARCANE_FOCUS),
	ORB(EGearType.ARCANE_FOCUS),
	WAND(EGearType.ARCANE_FOCUS),
	WOODEN_STAFF(EGearType.ARCANE_FOCUS),
	SPRIG_OF_MISTLETOE(EGearType.ARCANE_FOCUS),
	TOTEM(EGearType.ARCANE_FOCUS),
	YEW_WAND(EGearType.ARCANE_FOCUS),
	
	// Ammunition
	
	BLOWGUN_NEEDLES_50(EGearType.AMMUNITION),
	SLING_BULLETS_20(EGearType.AMMUNITION),
	ARROWS_20(EGearType.AMMUNITION),
	CROSSBOW_BOLTS_20(EGearType.AMMUNITION),
	
	// Holy symbols
	
	AMULET(EGearType.HOLY_SYMBOL),
	EMBLEM(EGearType.HOLY_SYMBOL),
	RELIQUARY(EGearType.HOLY_SYMBOL),
	
	;
	
	/**
	 * Used by constants that name their category, such as ROD with ARCANE_FOCUS.
	 */
	private EGear(EGearType type_) {
		type = type_;
	}
	
	/**
	 * Every constant without an argument, like TORCH, gets OBJECT here, so type is never null.
	 */
	private EGear() {
		type = EGearType.OBJECT;
	}

	/**
	 * Exact, case-sensitive name match: "TORCH" gives TORCH, while "torch" or null give null
	 * because the exception from valueOf is caught.
	 */
	public static EGear getValue(String value) {
		try {
			return EGear.valueOf(value);
		} catch (Exception ex) {
			return null;
		}
	}
	
	public EGearType getType() {
		return type;
	}
	
	private EGearType type;
}
