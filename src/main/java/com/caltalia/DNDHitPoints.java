/*
 * Tracks current, maximum and temporary hit points, and every setter keeps current hp between zero
 * and max plus temp; the three-int constructor stores its values unchecked. The values round-trip
 * as a pipe-separated string, such as "10|12|3", through toJSONString and fromJSONString.
 */
package com.caltalia;

/** D&D-Library - DNDHitPoints
 *  Hold the informations about hitpoints/health of the creature.
 *  Has a normal form, temporary pool and maximum pool of health.
 */
public class DNDHitPoints {
  
  private int hp;
  private int max, temp;

  public DNDHitPoints() {
    this(0,0,0);
    hp = max = temp = 0;
  }

  public DNDHitPoints(int nhp, int nmax, int ntemp) {
    hp = nhp;
    max = nmax;
    temp = ntemp;
  }

  public DNDHitPoints(DNDHitPoints nhp) {
    this();
    if(nhp != null) {
      hp = nhp.hp;
      max = nhp.max;
      temp = nhp.temp;
    }
  }

  public String toJSONString() {
    final String del = "|";
    return hp + del + max + del + temp;
  }
  
  public void fromJSONString(String raw) {
    String[] v = raw.split("\\|");
    
    // A string with fewer than three fields resets all three values to zero.
    if(v.length < 3) {
      System.out.println("Invalid hp format '"+raw+"'");
      hp = 0;
      max = 0;
      temp = 0;
      return;
    }
    
    try {
      hp = Integer.parseInt(v[0]);
      max = Integer.parseInt(v[1]);
      temp = Integer.parseInt(v[2]);
    }catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  public static String toString(int nhp, int nmax, int ntemp) {
    // Temp shows only when positive: 10, 12, 3 gives "10/12 + 3", and a temp of 0 gives "10/12".
    return nhp + "/" + nmax + ((ntemp>0)?" + "+ntemp:"");
  }
  
  public static String toString(DNDHitPoints nhp) {
    return (nhp != null) ? toString(nhp.getHp(), nhp.getMax(), nhp.getTemp()) : "null";
  }

  @Override
  public String toString() {
    return toString(hp, max, temp);
  }

  public void set(DNDHitPoints nhp) {
    if(nhp != null) {
      set(nhp.hp, nhp.max, nhp.temp);
    }
  }
  
  public void set(int nhp, int nmax, int ntemp) {
    // Max and temp are set before hp so that hp is clamped against the new total, not the old one.
    setMax(nmax);
    setTemp(ntemp);
    setHp(nhp);
  }

  public void setHp(int nhp) {
    if(nhp < 0) nhp = 0;
    else if(nhp > max+temp) nhp = max+temp;
    hp = nhp;
  }
  public int getHp() {
    return hp;
  }

  public void setMax(int nmax) {
    if(nmax < 0) nmax = 0;
    if(nmax+temp < hp) hp = nmax+temp;
    max = nmax;
  }
  public int getMax() {
    return max;
  }

  public void setTemp(int ntemp) {
    if(ntemp < 0) ntemp = 0;
    if(max+ntemp < hp) hp = max+ntemp;
    temp = ntemp;
  }
  public int getTemp() {
    return temp;
  }
  
}
