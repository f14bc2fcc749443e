/*
 * Names tool categories and expands one to its tools through ETool.
 */
package com.caltalia.base;

import java.util.ArrayList;

public enum EToolTypes {
	ARTISANS_TOOLS,
	DISGUISE_KIT,
	FORGERY_KIT,
    GAMING_SET,
    HERBALISM_KIT,
    MUSICAL_INSTRUMENT,
    NAVIGATORS_TOOLS,
    POISONERS_KIT,
    THIEVES_TOOLS,
    VEHICLES;
        
    public static EToolTypes getValue(String value) {
		try {
			return EToolTypes.valueOf(value);
		} catch(Exception e) {
			return null;
		}
	}
	
	/**
	 * Delegates to ETool's switch, so VEHICLES returns an empty list and every call returns a new
	 * list.
	 */
	public ArrayList<ETool> getTools() {
		return ETool.getTools(this);
	}
}
