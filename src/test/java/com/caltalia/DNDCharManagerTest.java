/*
 * Checks the JSON round trip of DNDCharManager. A saved character reloads to the same JSON and
 * sheet. Chosen racial increases are kept, while edited fixed ones are replaced by the race table.
 * Malformed or incomplete JSON loads as null.
 */
package com.caltalia;

import static org.junit.Assert.*;

import com.caltalia.base.EAbility;
import com.caltalia.base.EClass;
import com.caltalia.base.EFeat;
import com.caltalia.base.ELanguage;
import com.caltalia.base.ERace;

import java.util.HashMap;

import org.junit.Test;

public class DNDCharManagerTest {

    @Test
    public void loadedCharacterEqualsTheSavedOne() {
        DNDChar car = new DNDChar("Thorin", ERace.DWARF, EClass.FIGHTER);
        car.setAbilityBase(EAbility.STRENGTH, 16);
        car.setAbilityExtraBonus(EAbility.STRENGTH, 2);
        car.addXp(3000);
        car.setMaxHp(30);
        car.setTempHp(4);
        car.setHp(25);
        car.addFeat(EFeat.TOUGH);
        car.addLanguage(ELanguage.GIANT);
        car.setWealth(EClass.genWealth(EClass.FIGHTER));

        String json = DNDCharManager.toString(car);
        DNDChar loaded = DNDCharManager.fromString(json);
        // Serializing the loaded character again catches any field that saving or loading drops or
        // alters.
        assertEquals(json, DNDCharManager.toString(loaded));
        assertEquals(car.toString(), loaded.toString());
    }

    @Test
    public void chosenRacialIncreasesSurviveLoading() {
        DNDChar car = new DNDChar("Arwen", ERace.HALFELF, EClass.BARD);
        car.setAbilityRacialsBonus(EAbility.STRENGTH, EAbility.DEXTERITY);
        DNDChar loaded = DNDCharManager.fromString(DNDCharManager.toString(car));
        HashMap<EAbility, Integer> expected = new HashMap<>();
        expected.put(EAbility.STRENGTH, 1);
        expected.put(EAbility.DEXTERITY, 1);
        expected.put(EAbility.CHARISMA, 2);
        assertEquals(expected, loaded.getAbilityRacialBonus());

        DNDChar dwarf = new DNDChar("Thorin", ERace.HILL_DWARF, EClass.FIGHTER);
        // Hill dwarves get Wisdom +1 from ERace. Raising it to 5 in the JSON still loads ERace's
        // table, so fixed racial bonuses come from the race, not from the file.
        String json = DNDCharManager.toString(dwarf).replace("\"WISDOM\":1", "\"WISDOM\":5");
        assertEquals(ERace.getAbilityBonus(ERace.HILL_DWARF), DNDCharManager.fromString(json).getAbilityRacialBonus());
    }

    @Test
    public void badOrIncompleteJsonGivesNull() {
        String json = DNDCharManager.toString(new DNDChar("Lia", ERace.HUMAN, EClass.WIZARD));
        assertNull(DNDCharManager.fromString("{not json"));
        // An empty name, an unknown race constant and a renamed klass key each make loading return
        // null.
        assertNull(DNDCharManager.fromString(json.replace("\"Lia\"", "\"\"")));
        assertNull(DNDCharManager.fromString(json.replace("\"HUMAN\"", "\"ORC\"")));
        assertNull(DNDCharManager.fromString(json.replace("\"klass\"", "\"class\"")));
    }
}
