/*
 * Checks Res once both XML resources are loaded: localized lookups with their fallbacks, formatted
 * templates, sentence and column layout, trimming, name generation per race, gender and stage, and
 * game values read by path with defaults.
 */
package com.caltalia.res;

import static org.junit.Assert.*;

import com.caltalia.base.EClass;
import com.caltalia.base.EGender;
import com.caltalia.base.ERace;
import com.caltalia.base.ERacialTrait;
import com.caltalia.base.EStageOfLife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map.Entry;

import org.junit.BeforeClass;
import org.junit.Test;

public class ResTest {

    @BeforeClass
    public static void configure() {
        // Both tables are loaded once for the whole class, and each config call must return true,
        // since later tests read both tables.
        assertTrue(Res.configResStrings(Res.class.getResourceAsStream(Res.STRINGS_FILE)));
        assertTrue(Res.configResNames(Res.class.getResourceAsStream(Res.NAMES_FILE)));
    }

    @Test
    public void localizedText() {
        assertEquals("Wizard", Res.locale(EClass.WIZARD));
        assertEquals("of the", Res.locale("of_the"));
        // Without an entry, the key itself comes back. An unknown info of an enum falls back to
        // its name, and a race-trait pair falls back to the two names joined by a dot.
        assertEquals("no_such_key", Res.locale("no_such_key"));
        assertEquals("Wizard", Res.locale(EClass.WIZARD, "name"));
        assertEquals("WIZARD", Res.locale(EClass.WIZARD, "no_such_info"));
        assertEquals("HILL_DWARF.DARKVISION", Res.locale(ERace.HILL_DWARF, ERacialTrait.DARKVISION));

        // The list overload returns entries sorted by text, checked here against a sorted copy.
        // The array form keeps declaration order, as the stage names show.
        ArrayList<String> classes = Res.getValues(Res.locale(Arrays.asList(EClass.values())));
        ArrayList<String> sorted = new ArrayList<>(classes);
        sorted.sort(null);
        assertEquals(sorted, classes);
        assertEquals(EClass.values().length, classes.size());
        assertEquals(Arrays.asList("Childhood", "Youth", "Adulthood", "Old age"), Res.getValues(Res.locale(EStageOfLife.values())));
        assertTrue(Res.locale(new String[]{"a"}).isEmpty());

        // Templates fill in the class name and its hit die, 1d6 with its half-up value 4. A
        // placeholder with no argument, such as {race}, stays as written, and an unknown template
        // gives "".
        assertEquals("Hit Points at Higher Levels: 1d6 (or 4) + your Constitution modifier per Wizard level after 1st",
            Res.localeF("hit_points_higher", EClass.WIZARD));
        assertEquals("Skills: a Half-elf Rogue chooses 4", Res.localeF("sel_skills", ERace.HALFELF, EClass.ROUGE));
        assertEquals("Skills: a {race} Rogue chooses 4", Res.localeF("sel_skills", EClass.ROUGE));
        assertEquals("", Res.localeF("no_such_template", EClass.ROUGE));
    }

    @Test
    public void sentencesColumnsAndTrim() {
        ArrayList<String> items = new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e"));
        assertEquals("a, b, c, d, e.", Res.asSentence(items));
        assertEquals("none", Res.asSentence(new ArrayList<String>(), "none"));
        // Columns take the items alternately, a, c and e in the first and b and d in the second,
        // each joined by newlines.
        assertArrayEquals(new String[]{"a\nc\ne", "b\nd"}, Res.columns(items));
        ArrayList<Entry<EGender, String>> genders = Res.locale(EGender.values());
        assertEquals("Male, Female.", Res.asSentence(genders));
        assertArrayEquals(new String[]{"Male", "Female"}, Res.makeColumns(genders));

        // Trimming strips tabs and newlines as well as spaces, and null returns null.
        assertEquals("a b", Res.trim(" \t a b \n"));
        assertEquals("", Res.trim("   "));
        assertEquals("", Res.trimStart(" "));
        assertEquals("", Res.trimEnd(" "));
        assertNull(Res.trim(null));
    }

    @Test
    public void namesForEveryRaceAndGender() {
        for (ERace race : ERace.values())
            for (EGender gender : EGender.values())
                for (EStageOfLife stage : EStageOfLife.values())
                    assertFalse(race + " " + gender + " " + stage, Res.genName(race, gender, stage).isEmpty());
        // Name shapes differ by race: hill dwarf "X of the Y", rock gnome with a quoted middle
        // part, tiefling with a quoted last part. A wood elf child takes its name from the ELF
        // child list.
        assertTrue(Res.genName(ERace.HILL_DWARF, EGender.MALE).matches("\\S+ of the \\S+"));
        assertTrue(Res.genName(ERace.ROCK_GNOME, EGender.FEMALE).matches("\\S+ \"\\S+\" \\S+"));
        assertTrue(Res.genName(ERace.TIEFLING, EGender.MALE).matches("\\S+ \"\\S+\""));
        assertTrue(XMLTools.getArrayString(XMLTools.getDocument(Res.class.getResourceAsStream(Res.NAMES_FILE)), "ELF", "child")
            .contains(Res.genName(ERace.WOOD_ELF, EGender.MALE, EStageOfLife.CHILDHOOD)));
    }

    @Test
    public void gameValuesWithDefaults() {
        assertEquals(4, Res.getValueInt("EClass", "ROUGE", "sel_skills"));
        assertEquals(46.0, Res.getValueDouble("ERace", "DWARF", "minHeight"), 0.0);
        assertEquals("1500", Res.getValueString("EArmor", "PLATE", "cost"));
        // A missing path gives "" for strings and the first argument for the typed getters. A path
        // ending at the race element itself also gives the default.
        assertEquals("", Res.getValueString("EArmor", "NO_SUCH_ARMOR", "cost"));
        assertEquals(7, Res.getValueInt(7, "EArmor", "NO_SUCH_ARMOR", "cost"));
        assertEquals(1.5, Res.getValueDouble(1.5, "ERace", "DWARF", "no_such_value"), 0.0);
        assertEquals(3, Res.getValueInt(3, "ERace", "DWARF"));
    }
}
