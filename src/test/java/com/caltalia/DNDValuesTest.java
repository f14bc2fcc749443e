/*
 * Checks the value types: hit-point clamping and its string form, greedy coin splitting in
 * DNDWealth, class starting wealth, and the imperial and metric forms of height and weight.
 */
package com.caltalia;

import static org.junit.Assert.*;

import com.caltalia.base.ECoin;
import com.caltalia.base.EClass;

import org.junit.Test;

public class DNDValuesTest {

    @Test
    public void hitPointsKeepTheirInvariant() {
        DNDHitPoints hp = new DNDHitPoints();
        // Current HP is clamped to max + temp (20 becomes 13) and to zero from below. A negative
        // temp becomes 0, and its " + n" part is then dropped.
        hp.set(20, 10, 3);
        assertEquals("13/10 + 3", hp.toString());
        hp.setMax(5);
        assertEquals(8, hp.getHp());
        hp.setHp(-4);
        assertEquals("0/5 + 3", hp.toString());
        hp.setTemp(-1);
        assertEquals("0/5", hp.toString());

        DNDHitPoints copy = new DNDHitPoints();
        copy.fromJSONString(new DNDHitPoints(4, 9, 2).toJSONString());
        assertEquals("4/9 + 2", copy.toString());
        // A string with only two fields resets all three values to 0.
        copy.fromJSONString("4|9");
        assertEquals("0/0", copy.toString());
    }

    @Test
    public void wealthSplitsGreedilyAndMakesChange() {
        DNDWealth wealth = new DNDWealth(12345);
        assertEquals("12p 3g 0e 4s 5c", wealth.toString());
        // Amounts are in copper: 12345 + 6 silver = 12405, and minus 5 gold that is 11905.
        // canSubstract refuses 12 platinum (12000 > 11905), and substract then leaves the total as
        // it was.
        wealth.add(ECoin.SILVER, 6);
        assertEquals("12p 4g 0e 0s 5c", wealth.toString());
        wealth.substract(ECoin.GOLD, 5);
        assertEquals(11905, wealth.getTotal());
        assertFalse(wealth.canSubstract(ECoin.PLATINUM, 12));
        wealth.substract(ECoin.PLATINUM, 12);
        assertEquals(11905, wealth.getTotal());
        assertFalse(wealth.canSubstract(ECoin.GOLD, -1));
        wealth.add(new DNDWealth(95));
        assertEquals(12000, wealth.getTotal());
        // After adding 95, the 12000 copper sit as 12 platinum, so setting platinum to -5 empties
        // the purse.
        wealth.set(ECoin.PLATINUM, -5);
        assertEquals(0, wealth.getTotal());
    }

    @Test
    public void startingWealthFollowsTheClassRoll() {
        for (int i = 0; i < 50; i++) {
            long monk = EClass.MONK.genWealth().getTotal();
            assertTrue(monk >= 500 && monk <= 2000 && monk % 100 == 0);
            long barbarian = EClass.genWealth(EClass.BARBARIAN).getTotal();
            assertTrue(barbarian >= 2000 && barbarian <= 8000 && barbarian % 1000 == 0);
        }
    }

    @Test
    public void heightAndWeightConvertUnits() {
        DNDHeight height = new DNDHeight(5, 8);
        // 5'8" is 68 in × 0.0254 = 1.7272 m. 1.8287 m is 71.996 in, which is 5 ft plus 11.996 in;
        // that rounds to 12 and carries over to 6'0".
        assertEquals(1.7272, height.getMeters(), 1e-9);
        assertEquals("5'8\" (1.73 m)", height.toString());
        assertArrayEquals(new int[]{5, 8}, height.getImperial());
        assertEquals("6'0\" (1.83 m)", DNDHeight.toString(1.8287));
        assertEquals("11\" (0.28 m)", new DNDHeight(0, 11).toString());
        height.set(-1.0);
        assertEquals(0.0, height.getMeters(), 0.0);

        DNDWeight weight = new DNDWeight(100, DNDWeight.EUnit.LB);
        assertEquals(45.35924, weight.getKg(), 1e-9);
        assertEquals(100.0, weight.getLb(), 1e-9);
        assertEquals("100.0 lb (45.4 kg)", weight.toString());
        assertEquals("22.0 lb (10.0 kg)", new DNDWeight(10, DNDWeight.EUnit.KG).toString());
    }
}
