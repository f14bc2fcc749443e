package com.caltalia.res;

import java.util.Random;

/**
 * Random numbers, rounding and the unit conversions between imperial and metric figures.
 */
public class ComTools 
{
	private static final double METERS_PER_INCH = 0.0254;
	private static final Random RANDOM = new Random();
	
	/**
	 * A whole number from 0 to max, both included.
	 */
	public static int random( int max )
	{
		return random( 0, max );
	}
	
	/**
	 * A whole number from min to max, both included.
	 */
	public static int random( int min, int max )
	{
		// Throws IllegalArgumentException when max < min, since nextInt needs a positive bound; a
		// range wider than Integer.MAX_VALUE overflows the bound.
		return min + RANDOM.nextInt( max - min + 1 );
	}
	
	public static double random( double min, double max )
	{
		// max itself is never returned, because nextDouble stays below 1.
		return min + RANDOM.nextDouble() * ( max - min );
	}
	
	/**
	 * Rounds half up to the given number of decimals, so round(72.46, 1) gives 72.5.
	 */
	public static double round( double value, int decimals )
	{
		double scale = Math.pow( 10, decimals );
		
		return Math.round( value * scale ) / scale;
	}
	
	public static double toMeters( int feet, int inches )
	{
		// 5 ft 8 in gives 68 inches, so 1.7272 m.
		return toMeters( (double)( feet * 12 + inches ) );
	}
	
	public static double toMeters( double inches )
	{
		return inches * METERS_PER_INCH;
	}
	
	/**
	 * Returns {feet, inches}, the inches rounded; 12 rounded inches are carried into a foot.
	 */
	public static int[] toImperial( double meters )
	{
		double inches = meters / METERS_PER_INCH;
		int feet = (int)( inches / 12 );
		// Rounding can reach 12: 1.8287 m is 71.996 in, which gives 5 ft and 12 in, carried below
		// to 6 ft 0 in.
		int rest = (int)Math.round( inches - feet * 12 );
		
		if( rest >= 12 )
		{
			feet++;
			rest -= 12;
		}
		
		return new int[]{ feet, rest };
	}
	
	public static double toKgs( double pounds )
	{
		// LB_KG is kilograms per pound, so 100 lb gives 45.35924 kg.
		return pounds * Res.LB_KG;
	}
	
	public static double toLbs( double kilograms )
	{
		return kilograms / Res.LB_KG;
	}
}
