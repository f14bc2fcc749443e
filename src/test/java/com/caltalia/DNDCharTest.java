/*
 * Checks DNDChar on its own: the values a new character takes from its race, the text sheet, the
 * XP-to-level table, hit-point limits, and how ability totals and modifiers are summed.
 */
package com.caltalia;

import static org.junit.Assert.*;

import com.caltalia.base.EAbility;
import com.caltalia.base.EClass;
import com.caltalia.base.ELanguage;
import com.caltalia.base.ERace;
import com.caltalia.base.ERacialTrait;
import com.caltalia.base.ESkill;
import com.caltalia.base.EStageOfLife;
import com.caltalia.res.ComTools;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class DNDCharTest {

    @Test
    public void newCharacterTakesItsRaceFromValuesAndERace() {
        DNDChar car = new DNDChar("Thorin", ERace.MOUNTAIN_DWARF, EClass.FIGHTER);
        double meters = car.getHeight().getMeters();
        // Mountain dwarf height must fall between 50 and 56 inches, and weight between 134 and 226
        // lb with a 0.05 kg margin on each bound.
        assertTrue(meters >= ComTools.toMeters(50.0) && meters <= ComTools.toMeters(56.0));
        double kg = car.getWeight().getKg();
        assertTrue(kg >= ComTools.toKgs(134) - 0.05 && kg <= ComTools.toKgs(226) + 0.05);
        // A new character starts at the YOUTH stage, which for this race means an age from 50 to
        // 99.
        assertEquals(EStageOfLife.YOUTH, car.getStageOfLife());
        assertTrue(car.getAge() >= 50 && car.getAge() <= 99);
        assertEquals(25, car.getSpeed());
        assertEquals(2, car.getAbilityRacialBonus(EAbility.STRENGTH));
        assertEquals(2, car.getAbilityRacialBonus(EAbility.CONSTITUTION));
        assertTrue(car.getRacialTraits().contains(ERacialTrait.DWARVEN_ARMOR_TRAINING));
        // The languages are compared as sets, so their order is not tested.
        assertEquals(new HashSet<>(Arrays.asList(ELanguage.COMMON, ELanguage.DWARVISH)), new HashSet<>(car.getLanguages()));
    }

    @Test
    public void sheetShowsTheCharacter() {
        DNDChar car = new DNDChar("Thorin", ERace.HILL_DWARF, EClass.CLERIC);
        car.setAbilityBase(EAbility.WISDOM, 15);
        car.setMaxHp(9);
        car.setHp(9);
        car.setWealth(1234);
        String sheet = car.toString();
        assertTrue(sheet.startsWith("Nombre: Thorin. Lvl: 1."));
        assertTrue(sheet.contains("Hp: 9/9."));
        assertTrue(sheet.contains("Raza: HILL_DWARF Clase: CLERIC"));
        assertTrue(sheet.contains(car.getHeight() + " 25 ft\n"));
        assertTrue(sheet.contains(car.getWeight().toString()));
        assertTrue(sheet.contains(car.getAge() + " años (YOUTH)"));
        assertTrue(sheet.contains("DWARVISH"));
        assertTrue(sheet.contains("DWARVEN_TOUGHNESS"));
        // The row reads total = base + racial + extra -> modifier: 15 + 1 (hill dwarf Wisdom) + 0
        // = 16, and (16 - 10) / 2 = 3.
        assertTrue(sheet.contains("      WISDOM = 16 = 15 + 1 + 0 -> 3\n"));
        assertTrue(sheet.contains("Competencias: [LIGHT_ARMOR, MEDIUM_ARMOR, SHIELD]"));
        // 1234 copper splits greedily as 1 platinum (1000), 2 gold (200), no electrum, 3 silver
        // (30) and 4 copper.
        assertTrue(sheet.contains("Oro: 1p 2g 0e 3s 4c"));
        // Perception shows only the Wisdom modifier 3, because no skill proficiency was chosen.
        assertTrue(sheet.contains("PERCEPTION: 3\n"));
    }

    @Test
    public void levelFollowsTheXpTable() {
        DNDChar car = new DNDChar("Lia", ERace.HUMAN, EClass.WIZARD);
        // Setting a level sets XP to that level's minimum, 900, and getMaxXp gives the next
        // level's minimum, 2700.
        car.setLevel(3);
        assertEquals(900, car.getXp());
        assertEquals(2700, car.getMaxXp());
        car.addXp(1800);
        assertEquals(4, car.getLevel());
        // 900 + 1800 = 2700 reaches level 4; taking away 2000 leaves 700, which falls back to
        // level 2.
        car.addXp(-2000);
        assertEquals(2, car.getLevel());
        // Levels are clamped to the range 1 to MAX_LEVEL, and at the top level the next-level
        // bound getMaxXp is 0.
        car.setLevel(25);
        assertEquals(DNDChar.MAX_LEVEL, car.getLevel());
        assertEquals(355000, car.getMinXp());
        assertEquals(0, car.getMaxXp());
        car.setLevel(-3);
        assertEquals(1, car.getLevel());

        assertEquals(1, DNDChar.getLevelForXP(-5));
        assertEquals(3, DNDChar.getLevelForXP(2699));
        assertEquals(4, DNDChar.getLevelForXP(2700));
        assertEquals(20, DNDChar.getLevelForXP(400000));
        assertEquals(0, DNDChar.getMinXp(21));
        // Proficiency rises from 2 to 3 between levels 4 and 5, and levels outside the table take
        // the end values 2 and 6.
        assertEquals(2, DNDChar.getProficiencyBonus(4));
        assertEquals(3, DNDChar.getProficiencyBonus(5));
        assertEquals(6, DNDChar.getProficiencyBonus(30));
        assertEquals(2, DNDChar.getProficiencyBonus(0));
    }

    @Test
    public void hitPointsStayWithinMaxPlusTemp() {
        DNDChar car = new DNDChar("Lia", ERace.HUMAN, EClass.WIZARD);
        car.setMaxHp(10);
        car.setTempHp(2);
        // HP is capped at max plus temp, 10 + 2 = 12; dropping temp to 0 pulls it down to 10.
        car.setHp(50);
        assertEquals("12/10 + 2", car.getHp().toString());
        car.setTempHp(0);
        assertEquals(10, car.getHp().getHp());
        // Passing a whole DNDHitPoints replaces current, max and temp together.
        car.setHp(new DNDHitPoints(7, 12, 3));
        assertEquals("7/12 + 3", car.getHp().toString());
    }

    @Test
    public void abilitiesAddBaseRacialAndExtra() {
        DNDChar car = new DNDChar("Lia", ERace.HUMAN, EClass.WIZARD);
        car.setAbilityBase(EAbility.INTELLIGENCE, 15);
        car.setAbilityExtraBonus(EAbility.INTELLIGENCE, 1);
        // The second call adds to the first, so extra is 2: 15 + 1 (human) + 2 = 18, modifier 4.
        // Arcana repeats that modifier with no proficiency.
        car.setAbilityExtraBonus(EAbility.INTELLIGENCE, 1);
        assertEquals(18, car.getAbility(EAbility.INTELLIGENCE));
        assertEquals(4, car.getAbilityBonus(EAbility.INTELLIGENCE));
        assertEquals(4, car.getSkillsBonus(ESkill.ARCANA));
        assertEquals(Arrays.asList(EAbility.INTELLIGENCE, EAbility.WISDOM), car.getSavingThrow());
        assertEquals(Arrays.asList(EAbility.INTELLIGENCE), car.getPrimaryAbility());
        car.setAbilityRacialsBonus(EAbility.STRENGTH);
        assertEquals(1, car.getAbilityRacialBonus(EAbility.STRENGTH));

        DNDChar variant = new DNDChar("Vex", ERace.VARIANT_HUMAN, EClass.ROUGE);
        // Dexterity chosen twice sums to 2, and the null entry adds nothing to the abilities
        // checked.
        variant.setAbilityRacialsBonus(EAbility.DEXTERITY, null, EAbility.DEXTERITY, EAbility.WISDOM);
        assertEquals(2, variant.getAbilityRacialBonus(EAbility.DEXTERITY));
        assertEquals(1, variant.getAbilityRacialBonus(EAbility.WISDOM));
    }

    @Test
    public void modifiersRoundDown() {
        // A variant human has no fixed racial bonus, so the base score alone sets the modifier,
        // floor((score - 10) / 2): 7 gives -2 and 9 gives -1.
        DNDChar car = new DNDChar("Lia", ERace.VARIANT_HUMAN, EClass.WIZARD);
        int[][] cases = {{1, -5}, {7, -2}, {9, -1}, {10, 0}, {15, 2}, {20, 5}};
        for (int[] c : cases) {
            car.setAbilityBase(EAbility.STRENGTH, c[0]);
            assertEquals("score " + c[0], c[1], car.getAbilityBonus(EAbility.STRENGTH));
        }
    }
}
