/*
 * Lists individual tools, each bound to one tool category, with two ways to get from a category to
 * its tools: the category stored on each constant, and the hand-written switch in getTools.
 * getTools never reads the stored category, so the two must be kept in step by hand.
 * EToolTypes.getTools forwards to this switch, which therefore decides what each category expands
 * to. Name lookup returns null instead of throwing.
 */
package com.caltalia.base;

import java.util.ArrayList;

public enum ETool {
	ALCHEMISTS_SUPPLIES(EToolTypes.ARTISANS_TOOLS),
	BREWERS_SUPPLIES(EToolTypes.ARTISANS_TOOLS),
	CALLIGRAPHERS_SUPPLIES(EToolTypes.ARTISANS_TOOLS),
	CARPENTERS_TOOLS(EToolTypes.ARTISANS_TOOLS),
	CARTOGRAPHERS_TOOLS(EToolTypes.ARTISANS_TOOLS),
	COBBLERS_TOOLS(EToolTypes.ARTISANS_TOOLS),
	COOKS_UTENSILS(EToolTypes.ARTISANS_TOOLS),
	GLASSBLOWERS_TOOLS(EToolTypes.ARTISANS_TOOLS),
	JEWELERS_TOOLS(EToolTypes.ARTISANS_TOOLS),
	LEATHERWORKERS_TOOLS(EToolTypes.ARTISANS_TOOLS),
	MASONS_TOOLS(EToolTypes.ARTISANS_TOOLS),
	PAINTERS_SUPPLIES(EToolTypes.ARTISANS_TOOLS),
	POTTERS_TOOLS(EToolTypes.ARTISANS_TOOLS),
	SMITHS_TOOLS(EToolTypes.ARTISANS_TOOLS),
	TINKERS_TOOLS(EToolTypes.ARTISANS_TOOLS),
	WEAVERS_TOOLS(EToolTypes.ARTISANS_TOOLS),
	WOODCARVERS_TOOLS(EToolTypes.ARTISANS_TOOLS),
    DISGUISE_KIT(EToolTypes.DISGUISE_KIT),
    FORGERY_KIT(EToolTypes.FORGERY_KIT),
    DICE_SET(EToolTypes.GAMING_SET),
    DRAGONCHESS(EToolTypes.GAMING_SET),
    PLAYING_CARD_SET(EToolTypes.GAMING_SET),
    THREE_DRAGON_ANTE_SET(EToolTypes.GAMING_SET),
    HERBALISM_KIT(EToolTypes.HERBALISM_KIT),
    BAGPIPES(EToolTypes.MUSICAL_INSTRUMENT),
    DRUM(EToolTypes.MUSICAL_INSTRUMENT),
    DULCIMER(EToolTypes.MUSICAL_INSTRUMENT),
    FLUTE(EToolTypes.MUSICAL_INSTRUMENT),
    LUTE(EToolTypes.MUSICAL_INSTRUMENT),
    LYRE(EToolTypes.MUSICAL_INSTRUMENT),
    HORN(EToolTypes.MUSICAL_INSTRUMENT),
    PAN_FLUTE(EToolTypes.MUSICAL_INSTRUMENT),
    SHAWM(EToolTypes.MUSICAL_INSTRUMENT),
    VIOL(EToolTypes.MUSICAL_INSTRUMENT),
    NAVIGATORS_TOOLS(EToolTypes.NAVIGATORS_TOOLS),
    POISONERS_KIT(EToolTypes.POISONERS_KIT),
    THIEVES_TOOLS(EToolTypes.THIEVES_TOOLS)
	;

	/**
	 * Category given in the constant's declaration. It is read through getType and is not
	 * consulted by getTools.
	 */
	private EToolTypes type;
	
	private ETool(EToolTypes type) {
		this.type = type;
	}
	
	/**
	 * Takes the exact, case-sensitive constant name. An unknown name or null makes valueOf throw,
	 * which is caught and returned as null.
	 */
	public static ETool getValue(String value) {
		try {
			return ETool.valueOf(value);
		} catch(Exception e) {
			return null;
		}
	}
	
	public EToolTypes getType() {
		return this.type;
	}
	
	/**
	 * Builds a fresh list on each call by listing the members of each category explicitly. A new
	 * constant declared above only appears here once its category's case gets a matching add.
	 */
	public static ArrayList<ETool> getTools(EToolTypes type) {
        ArrayList<ETool> tools = new ArrayList<ETool>();
        
        // Switching on a null category throws NullPointerException before any case runs.
        switch(type) {
            // Seventeen artisan tools, added in the same order as they are declared above.
            case ARTISANS_TOOLS:
                tools.add(ETool.ALCHEMISTS_SUPPLIES);
                tools.add(ETool.BREWERS_SUPPLIES);
                tools.add(ETool.CALLIGRAPHERS_SUPPLIES);
                tools.add(ETool.CARPENTERS_TOOLS);
                tools.add(ETool.CARTOGRAPHERS_TOOLS);
                tools.add(ETool.COBBLERS_TOOLS);
                tools.add(ETool.COOKS_UTENSILS);
                tools.add(ETool.GLASSBLOWERS_TOOLS);
                tools.add(ETool.JEWELERS_TOOLS);
                tools.add(ETool.LEATHERWORKERS_TOOLS);
                tools.add(ETool.MASONS_TOOLS);
                tools.add(ETool.PAINTERS_SUPPLIES);
                tools.add(ETool.POTTERS_TOOLS);
                tools.add(ETool.SMITHS_TOOLS);
                tools.add(ETool.TINKERS_TOOLS);
                tools.add(ETool.WEAVERS_TOOLS);
                tools.add(ETool.WOODCARVERS_TOOLS);
                break;
            case DISGUISE_KIT:
                tools.add(ETool.DISGUISE_KIT);
                break;
            case FORGERY_KIT:
                tools.add(ETool.FORGERY_KIT);
                break;
            // For example, GAMING_SET gives DICE_SET, DRAGONCHESS, PLAYING_CARD_SET and
            // THREE_DRAGON_ANTE_SET, four entries.
            case GAMING_SET:
                tools.add(ETool.DICE_SET);
                tools.add(ETool.DRAGONCHESS);
                tools.add(ETool.PLAYING_CARD_SET);
                tools.add(ETool.THREE_DRAGON_ANTE_SET);
                break;
            case HERBALISM_KIT:
                tools.add(ETool.HERBALISM_KIT);
                break;
            // Ten instruments, BAGPIPES through VIOL, in declaration order; the single-tool
            // categories around this case each add only the tool of the same name.
            case MUSICAL_INSTRUMENT:
                tools.add(ETool.BAGPIPES);
                tools.add(ETool.DRUM);
                tools.add(ETool.DULCIMER);
                tools.add(ETool.FLUTE);
                tools.add(ETool.LUTE);
                tools.add(ETool.LYRE);
                tools.add(ETool.HORN);
                tools.add(ETool.PAN_FLUTE);
                tools.add(ETool.SHAWM);
                tools.add(ETool.VIOL);
                break;
            case NAVIGATORS_TOOLS:
                tools.add(ETool.NAVIGATORS_TOOLS);
                break;
            case POISONERS_KIT:
                tools.add(ETool.POISONERS_KIT);
                break;
            case THIEVES_TOOLS:
                tools.add(ETool.THIEVES_TOOLS);
                break;
            // Reached by VEHICLES, the one category with no case and no tool declared for it, so
            // the caller gets an empty list.
            default:
                break;
        }
        
        return tools;
    }
}
