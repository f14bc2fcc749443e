/*
 * Models dice by side count, rolling one die through ComTools.random with bounds 1 and the side
 * count.
 */
package com.caltalia.base;

import com.caltalia.res.ComTools;

public enum EDice {
    D2(2),
    D4(4),
    D6(6),
    D8(8),
    D10(10),
    D12(12),
    D20(20),
    D100(100);

    private int sides;

    EDice(int sides) {
        this.sides = sides;
    }

    public static EDice getValue(String name) {
        try {
            return EDice.valueOf(name);
        } catch (Exception e) {
            return null;
        }
    }

    public int getSides() {
        return this.sides;
    }

    /**
     * Half the sides, rounded down, plus one: D8 gives 5 and D12 gives 7.
     */
    public int getHalfUp() {
        return 1 + this.sides / 2;
    }

    public int Roll() {
        return Roll(this);
    }

    public int Roll(int count) {
        return Roll(this, count);
    }

    public static int Roll(EDice dice) {
        return ComTools.random(1, dice.sides);
    }

    /**
     * Sums count separate rolls; a count of zero or less returns 0.
     */
    public static int Roll(EDice dice, int count) {
        int res = 0;
        for (int i = 0; i < count; i++) {
            res += Roll(dice);
        }
        return res;
    }
}
