/*
 * Coin denominations, each with its worth in CUPPER units, so 3 GOLD equals 300 and one PLATINUM
 * equals 1000.
 */
package com.caltalia.base;

public enum ECoin {
    CUPPER(1),
    SILVER(10),
    ELECTRUM(50),
    GOLD(100),
    PLATINUM(1000);
    public long inCupper;
    ECoin(long in_cuppers) {
        this.inCupper = in_cuppers;
    }

    public static long getInCupper(ECoin coin) {
        return coin.inCupper;
    }

    public long getInCupper() {
        return getInCupper(this);
    }
}
