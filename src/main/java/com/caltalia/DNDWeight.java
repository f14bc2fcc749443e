/*
 * Keeps a weight internally in kilograms and converts pound input and output through ComTools;
 * values are stored without range checks.
 */
package com.caltalia;

import com.caltalia.res.ComTools;

/** D&D-Library - DNDWeight
 *  Class to hold information about creatures weight.
 */
public class DNDWeight {
  
  private double kilograms;
  
  public enum EUnit {
    LB,
    KG,
  }
  
  public DNDWeight() {
    kilograms = 0;
  }
  
  public DNDWeight(double weight, EUnit unit) {
    // Any unit other than KG, including null, is read as pounds.
    if(unit == EUnit.KG) setKg(weight);
    else setLb(weight);
  }
  
  public static String toString(double k) {
    // Pounds and kilograms are each rounded to one decimal place.
    return ComTools.round(ComTools.toLbs(k), 1) + " lb ("+ComTools.round(k, 1)+" kg)";    
  }

  @Override
  public String toString() {
    return toString(kilograms);
  }
  
  public void setLb(double lb) {
    kilograms = ComTools.toKgs(lb);
  }
  
  public double getLb() {
    return ComTools.toLbs(kilograms);
  }
  
  public void setKg(double kg) {
    kilograms = kg;
  }
  
  public double getKg() {
    return kilograms;
  }

}
