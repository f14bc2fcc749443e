/*
 * Holds money as a count per ECoin but treats the cupper total as the real value: each set
 * rebuilds the counts from that total, filling platinum, gold, electrum, silver and then cupper in
 * turn. Adding and subtracting go through set or setTotal, so the breakdown is normalized after
 * each change and printed to standard output.
 */
package com.caltalia;

import com.caltalia.base.ECoin;

import java.util.HashMap;

/** D&D-Library - DNDWealth
 *  Has a complete information about creatures wealth.
 */
public class DNDWealth {
  
  private HashMap<ECoin, Long> coins = new HashMap<ECoin, Long>();
  
  public DNDWealth() {
    this(0L);
  }
  public DNDWealth(long ncuppers) {
    this.setTotal(ncuppers);
  }
  
  public DNDWealth(DNDWealth nwealth) {
    this(nwealth != null ? nwealth.getTotal() : 0);
  }
  
  private long toCoin(ECoin ncoin) {
    return DNDWealth.toCoin(this, ncoin);
  }
  private static long toCoin(DNDWealth w, ECoin ncoin) {
    return DNDWealth.toCupper(w) / ncoin.inCupper;
  }
  private static long toCupper(ECoin ncoin, long amount) {
    return amount * ncoin.inCupper;
  }
  /**
   * Sums each coin's count times its inCupper value over all ECoin constants, reading missing keys
   * as zero.
   */
  private static long toCupper(DNDWealth w) {
    long v = 0;
    
    for(ECoin c : ECoin.values()) {
      v += DNDWealth.toCupper(c, w.coins.getOrDefault(c, 0L));
    }
    
    return v;
  }

  @Override
  public String toString() {
    return get(ECoin.PLATINUM) + "p " + get(ECoin.GOLD) + "g "
        + get(ECoin.ELECTRUM) + "e " + get(ECoin.SILVER) + "s " + get(ECoin.CUPPER) + "c";
  }
  
  public void setTotal(long ncuppers) {
    coins.clear();
    set(ECoin.CUPPER, ncuppers);
  }
  
  public long getTotal() {
    return DNDWealth.toCupper(this);
  }
  
  public void set(ECoin coin, long amount) {
    if(coin != null) {
      // A non-positive amount is stored as zero before format spreads the new total across the
      // coins.
      coins.put(coin, (amount > 0)?amount:0);
      format();
    }
  }
  
  public long get(ECoin coin) {
    return coins.getOrDefault(coin, 0L);
  }
  
  public void add(ECoin coin, long amount) {
    if(coin != null && amount > 0) {
      set(coin, amount + get(coin));
    }
  }
  
  public void add(DNDWealth additional) {
    if(additional != null) {
      for(ECoin c : ECoin.values()) {
        add(c, additional.coins.getOrDefault(c, 0L));
      }
    }
  }
  
  /**
   * Integer division of the total by this coin's value decides the result, so change worth less
   * than one such coin is ignored; a negative amount is refused and zero is allowed.
   */
  public boolean canSubstract(ECoin coin, long amount) {
    if(coin == null || amount < 0) return false;
    if(toCoin(coin) >= amount) return true;
    return false;
  }
  
  public void substract(ECoin coin, long amount) {
    if(canSubstract(coin, amount)) {
      // Subtraction works on the total, so coins of other kinds are broken up to make change.
      setTotal(getTotal() - DNDWealth.toCupper(coin, amount));
    }
  }
  
  public void format() {
    // Works on assumption that Total (Cupper/Cents) doesn't overflow.
    long cup = getTotal();
    coins.put(ECoin.PLATINUM, cup / ECoin.PLATINUM.inCupper);
    // Each step passes only the remainder on to the next smaller coin.
    cup %= ECoin.PLATINUM.inCupper;
    coins.put(ECoin.GOLD, cup / ECoin.GOLD.inCupper);
    cup %= ECoin.GOLD.inCupper;
    coins.put(ECoin.ELECTRUM, cup / ECoin.ELECTRUM.inCupper);
    cup %= ECoin.ELECTRUM.inCupper;
    coins.put(ECoin.SILVER, cup / ECoin.SILVER.inCupper);
    cup %= ECoin.SILVER.inCupper;
    coins.put(ECoin.CUPPER, cup);
    
    System.out.println(this);
  }
}
