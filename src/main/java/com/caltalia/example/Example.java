/*
 * Runs a sample session: loads the text and name tables into Res, builds a level-3 half-elf bard,
 * prints its sheet, turns it into JSON and back, and prints a random dwarf name.
 */
package com.caltalia.example;

import com.caltalia.DNDChar;
import com.caltalia.DNDCharManager;
import com.caltalia.base.EAbility;
import com.caltalia.base.EClass;
import com.caltalia.base.EGender;
import com.caltalia.base.ERace;
import com.caltalia.res.Res;

/**
 * Builds a character, prints its sheet, saves it to JSON, loads it back and prints a random name.
 */
public class Example {
    public static void main(String[] args) {
        Res.configResStrings(Res.class.getResourceAsStream(Res.STRINGS_FILE));
        Res.configResNames(Res.class.getResourceAsStream(Res.NAMES_FILE));

        DNDChar car = new DNDChar("Arwen", ERace.HALFELF, EClass.BARD);
        // Scores are indexed by EAbility ordinal, so their order must follow the enum's
        // declaration order.
        int[] scores = {8, 14, 13, 12, 10, 15};
        for (EAbility ability : EAbility.values())
            car.setAbilityBase(ability, scores[ability.ordinal()]);
        car.setAbilityRacialsBonus(EAbility.DEXTERITY, EAbility.CONSTITUTION);
        // 1000 XP lies between 900 and 2700, the bounds of level 3 in the XP table.
        car.addXp(1000);
        car.setMaxHp(17);
        car.setHp(15);
        car.setWealth(EClass.genWealth(car.getKlass()));
        System.out.println(car);

        String json = DNDCharManager.toString(car);
        System.out.println(json);
        System.out.println(DNDCharManager.fromString(json));
        System.out.println(Res.genName(ERace.DWARF, EGender.FEMALE));
    }
}
