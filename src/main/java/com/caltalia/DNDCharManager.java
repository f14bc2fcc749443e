/*
 * Converts a DNDChar to and from a flat JSON object with one key per field, using the constants
 * below. toString reads the getters and writes them through JSONObj, and fromString parses the
 * text and rebuilds the character through its constructor and setters. Because the setters clamp,
 * ignore or accumulate some values, a read-back character can differ from the stored one when the
 * stored values fall outside those rules.
 */
package com.caltalia;

import com.caltalia.base.EAbility;
import com.caltalia.base.EAlignment;
import com.caltalia.base.EBackground;
import com.caltalia.base.EClass;
import com.caltalia.base.EEthnicity;
import com.caltalia.base.EFeat;
import com.caltalia.base.EGender;
import com.caltalia.base.ELanguage;
import com.caltalia.base.ERace;
import com.caltalia.base.EStageOfLife;
import com.caltalia.res.JSONObj;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class DNDCharManager {
    private static final String NAME = "name";
    private static final String LEVEL = "level";
    private static final String INSPIRATION = "inspiration";
    private static final String XP = "xp";
    private static final String HP = "hp";
    private static final String RACE = "race";
    private static final String ETHNICITY = "ethnicity";
    private static final String GENDER = "gender";
    private static final String ALIGNMENT = "alignment";
    private static final String FEATS = "feats";
    private static final String LANGUAGES = "languages";
    private static final String HEIGHT = "height";
    private static final String WEIGHT = "weight";
    private static final String STAGE_OF_LIFE = "stageOfLife";
    private static final String AGE = "age";
    private static final String SPEED = "speed";
    private static final String ABILITY_BASE = "abilityBase";
    private static final String ABILITY_RACIAL_BONUS = "abilityRacialBonus";
    private static final String ABILITY_EXTRA_BONUS = "abilityExtraBonus";
    private static final String KLASS = "klass";
    private static final String BACKGROUND = "background";
    private static final String WEALTH = "wealth";

    public static DNDChar fromString(String str) {
        DNDChar car = null;
        JSONParser parser = new JSONParser();
        JSONObj obj = null;
        try {
            // A ParseException is printed and obj stays null, so the method returns null.
            obj = new JSONObj((JSONObject) parser.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (obj == null)
            return null;

        String name = obj.getString(NAME);
        ERace race = obj.getEnum(RACE, ERace.class);
        EClass klass = obj.getEnum(KLASS, EClass.class);

        // Name, race and class are required by the constructor, and a missing or empty one yields
        // null instead of a character.
        if (name == null || name.isEmpty() || race == null || klass == null)
            return null;

        car = new DNDChar(name, race, klass);
        // setLevel must run before setXp, because setLevel overwrites experience with the level's
        // minimum and the stored xp is restored right after.
        car.setLevel(obj.getInt(LEVEL));
        car.setInspiration(obj.getInt(INSPIRATION));
        car.setXp(obj.getInt(XP));
        // Hit points are stored as a nested JSON string and are read back into the hp object the
        // constructor created.
        car.getHp().fromJSONString(obj.getString(HP));

        car.setEthnicity(obj.getEnum(ETHNICITY, EEthnicity.class));
        car.setGender(obj.getEnum(GENDER, EGender.class));
        car.setAlignment(obj.getEnum(ALIGNMENT, EAlignment.class));

        car.setFeats(obj.getArrayList(FEATS, EFeat.class));
        car.setLanguages(obj.getArrayList(LANGUAGES, ELanguage.class));

        // Height, weight and age pass through the clamping setters, so stored values outside the
        // race's range come back adjusted.
        car.setHeight(obj.getDouble(HEIGHT));
        car.setWeight(obj.getDouble(WEIGHT));
        // A missing stage gives null and is ignored, which keeps the YOUTH stage set by the
        // constructor.
        car.setStageOfLife(obj.getEnum(STAGE_OF_LIFE, EStageOfLife.class));
        car.setAge(obj.getInt(AGE));
        car.setSpeed(obj.getInt(SPEED));

        car.setAbilityBase(obj.getHashMap(ABILITY_BASE, EAbility.class, Integer.class));
        // Saved racial bonuses only take effect for VARIANT_HUMAN and HALFELF. Other races keep
        // the bonus map from the constructor.
        car.setAbilityRacialsBonus(obj.getHashMap(ABILITY_RACIAL_BONUS, EAbility.class, Integer.class));
        // The extra-bonus setter adds to the constructor's empty map, so the result equals the
        // saved values.
        car.setAbilityExtraBonus(obj.getHashMap(ABILITY_EXTRA_BONUS, EAbility.class, Integer.class));

        car.setBackground(obj.getEnum(BACKGROUND, EBackground.class));
        car.getWealth().setTotal(obj.getLong(WEALTH));

        return car;
    }

    public static String toString(DNDChar car) {
        JSONObj obj = new JSONObj();

        obj.put(NAME, car.getName());

        obj.put(LEVEL, car.getLevel());
        obj.put(INSPIRATION, car.getInspiration());
        obj.put(XP, car.getXp());
        // Hit points are embedded as their own JSON string, the form that fromJSONString reads
        // back.
        obj.put(HP, car.getHp().toJSONString());

        obj.put(RACE, car.getRace());
        obj.put(ETHNICITY, car.getEthnicity());
        obj.put(GENDER, car.getGender());
        obj.put(ALIGNMENT, car.getAlignment());

        obj.put(FEATS, car.getFeats());
        obj.put(LANGUAGES, car.getLanguages());

        // Height is written in meters and weight in kilograms, the values that setHeight and
        // setWeight receive when the text is read back.
        obj.put(HEIGHT, car.getHeight().getMeters());
        obj.put(WEIGHT, car.getWeight().getKg());
        obj.put(STAGE_OF_LIFE, car.getStageOfLife());
        obj.put(AGE, car.getAge());
        obj.put(SPEED, car.getSpeed());

        obj.put(ABILITY_BASE, car.getAbilityBase());
        obj.put(ABILITY_RACIAL_BONUS, car.getAbilityRacialBonus());
        obj.put(ABILITY_EXTRA_BONUS, car.getAbilityExtraBonus());

        obj.put(KLASS, car.getKlass());
        obj.put(BACKGROUND, car.getBackground());
        obj.put(WEALTH, car.getWealth().getTotal());

        return obj.toString();
    }
}
