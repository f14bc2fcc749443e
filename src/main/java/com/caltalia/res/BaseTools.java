package com.caltalia.res;

import java.util.Collection;

public class BaseTools 
{
	/**
	 * Null for null. The array is an Object[] at run time, so it suits generic callers.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[] toArray( Collection<T> collection )
	{
		if( collection == null )
		{
			return null;
		}
		
		// The result is an Object[] at run time, so assigning it to a concrete type such as
		// String[] throws ClassCastException.
		return (T[])collection.toArray();
	}
}
