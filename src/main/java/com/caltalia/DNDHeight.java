/*
 * Stores a height as a non-negative number of meters, accepting feet and inches or meters, and
 * converts back to imperial through ComTools for display.
 */
package com.caltalia;

import com.caltalia.res.ComTools;

/** D&D-Library - DNDHeight
 *  Hold the height of the creature.
 */
public class DNDHeight {

  private double meters;
  
  public DNDHeight() {
    set(0, 0);
  }

  public DNDHeight(int feet, int inches) {
    set(feet, inches);
  }

  public DNDHeight(double nmeters) {
    set(nmeters);
  }

  public static String toString(double nmeters) {
    int[] imp = ComTools.toImperial(nmeters);
    String v = (imp[0] > 0) ? imp[0] + "'" : "";
    // Feet are left out when zero, so a height under one foot prints only inches, followed by the
    // meters rounded to two places.
    v += imp[1] + "\" (" + ComTools.round(nmeters, 2) + " m)";
    return v;
  }

  @Override
  public String toString() {
    return toString(meters);
  }

  public void set(int feet, int inches) {
    if(feet<0) feet = 0;
    if(inches<0) inches = 0;

    meters = ComTools.toMeters(feet, inches);
  }

  public void set(double nmeters) {
    if(nmeters<0.0) nmeters = 0.0;
    meters = nmeters;
  }

  public double getMeters() {
    return meters;
  }

  public int[] getImperial() {
    return ComTools.toImperial(meters);
  }
}
