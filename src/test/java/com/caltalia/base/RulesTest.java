/*
 * Checks the rule tables held in the base enums: class proficiencies and skill picks, race
 * bonuses, traits, speed, size and age limits, armor class and armor data, dice rolls, catalog
 * lookups by type, and the static getValue lookup that each listed enum offers.
 */
package com.caltalia.base;

import static org.junit.Assert.*;

import com.caltalia.res.ComTools;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;

public class RulesTest {

    @Test
    public void classRules() {
        assertEquals(EDice.D12, EClass.getHitDice(EClass.BARBARIAN));
        assertEquals(Arrays.asList(EAbility.DEXTERITY, EAbility.INTELLIGENCE), EClass.ROUGE.getSavingThrow());
        assertEquals(Arrays.asList(EAbility.STRENGTH, EAbility.CHARISMA), EClass.PALADIN.getPrimaryAbility());
        assertTrue(EClass.WIZARD.getArmorTypes().isEmpty());
        assertEquals(Arrays.asList(EArmorType.LIGHT_ARMOR), EClass.BARD.getArmorTypes());
        // Fighter weapons cover all EWeapon constants, and bard skills later cover all ESkill
        // constants.
        assertEquals(EWeapon.values().length, EClass.FIGHTER.getWeapons().size());
        assertEquals(Arrays.asList(EWeapon.DAGGER, EWeapon.DART, EWeapon.SLING, EWeapon.QUARTERSTAFF, EWeapon.CROSSBOW), EClass.WIZARD.getWeapons());
        assertEquals(Arrays.asList(ETool.THIEVES_TOOLS), EClass.ROUGE.getTools());
        assertEquals(ESkill.values().length, EClass.BARD.getSkills().size());
        assertEquals(11, EClass.ROUGE.getSkills().size());
        assertTrue(EClass.DRUID.getSkills().contains(ESkill.SURVIVAL));
        // The expected skill picks are indexed by EClass ordinal, so the array follows the enum's
        // declaration order; ROUGE, the last one, picks 4.
        int[] selSkills = {2, 3, 2, 2, 2, 3, 2, 2, 2, 2, 2, 4};
        for (EClass klass : EClass.values())
            assertEquals(klass.name(), selSkills[klass.ordinal()], EClass.getSelSkills(klass));
    }

    @Test
    public void raceRules() {
        assertEquals(1, ERace.getAbilityBonus(ERace.HILL_DWARF, EAbility.WISDOM));
        assertEquals(0, ERace.getAbilityBonus(ERace.HILL_DWARF, EAbility.DEXTERITY));
        // Human gets a fixed bonus in all six abilities, while the variant human's map is empty.
        assertEquals(6, ERace.getAbilityBonus(ERace.HUMAN).size());
        assertTrue(ERace.getAbilityBonus(ERace.VARIANT_HUMAN).isEmpty());
        // A subrace's traits include all of its main race's traits, plus its own such as
        // DWARVEN_TOUGHNESS.
        assertTrue(ERace.HILL_DWARF.getRacialTraits().containsAll(ERace.DWARF.getRacialTraits()));
        assertTrue(ERace.HILL_DWARF.getRacialTraits().contains(ERacialTrait.DWARVEN_TOUGHNESS));
        assertFalse(ERace.DWARF.getRacialTraits().contains(ERacialTrait.DWARVEN_TOUGHNESS));
        assertEquals(Arrays.asList(ELanguage.COMMON), ERace.HUMAN.getLanguages());
        assertEquals(Arrays.asList(ELanguage.COMMON, ELanguage.ELVISH), ERace.HALFELF.getLanguages());
        assertEquals(35, ERace.WOOD_ELF.getSpeed());
        assertEquals(25, ERace.getSpeed(ERace.STOUT));
        // Size limits are stored in metric, so 55 inches and 380 lb are compared after conversion.
        assertEquals(ComTools.toMeters(55.0), ERace.DARK_ELF.getMinHeight(), 1e-9);
        assertEquals(ComTools.toKgs(380), ERace.HALFORC.getMaxWeight(), 1e-9);
        assertEquals(750, ERace.HIGH_ELF.getMaxAge());
        // A subrace returns its main race; a main race is not a subrace and returns null.
        assertEquals(ERace.GNOME, ERace.ROCK_GNOME.getMainERace());
        assertFalse(ERace.GNOME.isSubRace());
        assertNull(ERace.GNOME.getMainERace());

        for (ERace race : ERace.values()) {
            assertTrue(race.name(), race.getSpeed() > 0 && race.getMinHeight() > 0 && race.getMinWeight() > 0);
            assertTrue(race.getMinHeight() < race.getMaxHeight() && race.getMinWeight() < race.getMaxWeight());
            double height = race.genHeight(), weight = race.genWeight();
            assertTrue(height >= race.getMinHeight() && height <= race.getMaxHeight());
            assertTrue(weight >= race.getMinWeight() - 0.05 && weight <= race.getMaxWeight() + 0.05);
            // The loop starts one below the minimum age. Each stage's generated age must exceed
            // the previous stage's and stay within the maximum, so ages rise in EStageOfLife
            // order.
            int last = race.getMinAge() - 1;
            for (EStageOfLife stage : EStageOfLife.values()) {
                int age = race.genAge(stage);
                assertTrue(race + " " + stage, age > last && age <= race.getMaxAge());
                last = age;
            }
        }
    }

    @Test
    public void armorClassFollowsTheDexterityRule() {
        // For the chain shirt, 15 with Dexterity +4 and 12 with -1 fit a base of 13 plus the
        // modifier, capped at +2 with negatives taken in full. Plate ignores Dexterity, leather
        // adds it uncapped (11 + 4), and the shield gives a flat 2.
        assertEquals(15, EArmor.CHAIN_SHIRT.getArmorClass(4));
        assertEquals(12, EArmor.CHAIN_SHIRT.getArmorClass(-1));
        assertEquals(18, EArmor.PLATE.getArmorClass(3));
        assertEquals(15, EArmor.LEATHER.getArmorClass(4));
        assertEquals(2, EArmor.SHIELD.getArmorClass(3));
        assertEquals(1500, EArmor.PLATE.getCost());
        assertEquals(13, EArmor.CHAIN_MAIL.getStrength());
        assertEquals(1, EArmor.getStealth(EArmor.PADDED));
        assertEquals(0, EArmor.LEATHER.getStealth());
        assertEquals(45, EArmor.SCALE_MAIL.getWeight());
        assertEquals(Arrays.asList(EArmor.SPLINT, EArmor.PLATE, EArmor.RING_MAIL, EArmor.CHAIN_MAIL), EArmor.getArmors(EArmorType.HEAVY_ARMOR));
    }

    @Test
    public void diceRollInRange() {
        boolean[] seen = new boolean[7];
        // With 300 rolls of a d6, missing a face is very unlikely, so each face from 1 to 6 is
        // expected to appear.
        for (int i = 0; i < 300; i++) {
            int roll = EDice.D6.Roll();
            assertTrue(roll >= 1 && roll <= 6);
            seen[roll] = true;
            int sum = EDice.Roll(EDice.D6, 3);
            assertTrue(sum >= 3 && sum <= 18);
        }
        for (int side = 1; side <= 6; side++)
            assertTrue(seen[side]);
        // Rolling zero dice gives 0. Half-up is half the sides plus one, so d8 gives 5 and d12
        // gives 7.
        assertEquals(0, EDice.D20.Roll(0));
        assertEquals(5, EDice.D8.getHalfUp());
        assertEquals(7, EDice.D12.getHalfUp());
    }

    @Test
    public void catalogsByType() throws Exception {
        assertEquals(EGearType.ARCANE_FOCUS, EGear.STAFF.getType());
        assertEquals(EGearType.OBJECT, EGear.TORCH.getType());
        assertEquals(4, EToolTypes.GAMING_SET.getTools().size());
        assertTrue(ETool.getTools(EToolTypes.VEHICLES).isEmpty());
        assertEquals(14, EWeaponType.SIMPLE.getWeapons().size());
        assertEquals(EWeaponType.MARTIAL, EWeapon.NET.getType());
        assertEquals(Arrays.asList(ESkill.ACROBATICS, ESkill.SLEIGHT_OF_HAND, ESkill.STEALTH), EAbility.DEXTERITY.getSkills());
        assertEquals(EDamage.FIRE, EDraconicAncestry.RED.getDamage());
        assertEquals(EDamage.POISON, EDraconicAncestry.getValue("GREEN").getDamage());

        Class<?>[] enums = {EAbility.class, EAlignment.class, EArmor.class, EArmorType.class, EBackground.class,
            EClass.class, EDamage.class, EDice.class, EDraconicAncestry.class, EEthnicity.class, EFeat.class,
            EGear.class, EGearType.class, EGender.class, ELanguage.class, ERace.class, ERacialTrait.class,
            ESkill.class, EStageOfLife.class, ETool.class, EToolTypes.class, EWeapon.class, EWeaponType.class};
        // Each listed enum must declare a static getValue(String). It returns the constant of that
        // exact name, and null for an unknown name or for null; the reflective call has no
        // receiver because the method is static.
        for (Class<?> e : enums) {
            Method getValue = e.getMethod("getValue", String.class);
            for (Object constant : e.getEnumConstants())
                assertSame(constant, getValue.invoke(null, ((Enum<?>) constant).name()));
            assertNull(getValue.invoke(null, "nope"));
            // The cast to Object passes a single null argument rather than a null varargs array.
            assertNull(getValue.invoke(null, (Object) null));
        }
        assertEquals(42, EFeat.values().length);
    }
}
