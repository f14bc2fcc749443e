/*
 * Wraps a json-simple JSONObject with typed reads and enum-aware writes. Numeric getters narrow
 * whatever Number is stored, and string enum names are turned back into constants by reflection in
 * toEnum. JSON arrays are copied into typed Java arrays or lists. Writes store enums by
 * toString(), so getEnum finds them again only if toString() returns the constant name.
 */
package com.caltalia.res;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class JSONObj extends JSONObject 
{
	private static final long serialVersionUID = 1L;
	
	public JSONObj() 
	{
		super();
	}
	
	public JSONObj(JSONObject obj) 
	{
		super(obj);
	}
	
	/**
	 * Calls the type's static valueOf(String) by reflection, so for an enum the text "RED" yields
	 * the RED constant. Non-string input gives null; an unknown name or a type without valueOf
	 * prints a stack trace and also gives null.
	 */
	private <T> T toEnum( Object value, Class<T> klass ) 
	{
		if( String.class.isInstance( value ) )
		{
			try 
			{
				Method m_ValueOf = klass.getMethod("valueOf", String.class);
				return (T)m_ValueOf.invoke(klass, String.class.cast(value));
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
		
		return null;
	}	
	
	/**
	 * Handles one case only: a Long turned into an Integer by intValue(), which keeps the low 32
	 * bits. Every other pair of types gives null, including Long to Long.
	 */
	public <S, D> D convert( S value, Class<D> klass ) 
	{
		
		if( Long.class.isAssignableFrom( value.getClass() ) )
		{
			Long num = Long.class.cast(value);
			if ( Integer.class.isAssignableFrom( klass ) )
			{
				return klass.cast( new Integer(num.intValue()) );
			}
		}
		
		return null;
	}
	
	@Override
	public Object get (Object key )
	{
		return super.get(key);
	}
	
	/**
	 * Keys pass through toEnum and values through convert, so only enum-name keys and Long values
	 * read as Integer come through intact. A key that names no constant becomes null, and several
	 * such keys collapse into one null entry holding the last value seen. An absent or non-object
	 * value gives an empty map.
	 */
	public <K,V> HashMap<K,V> getHashMap( String key , Class<K> klassK, Class<V> klassV )  
	{
		Object value = super.get(key);
		HashMap<String,V> map = new HashMap<String,V>();
		HashMap<K,V> out = new HashMap<K,V>();
		
		if( JSONObject.class.isInstance(value) )
		{
			// The cast holds because json-simple's JSONObject is itself a HashMap.
			map = (HashMap<String,V>)map.getClass().cast(JSONObject.class.cast(value));
			Set<Map.Entry<String, V>> entries = map.entrySet();
			K nkey;
			V nvalue;
			for( Map.Entry<String,V> entry : entries )
			{
				nkey = toEnum( entry.getKey() , klassK );
				nvalue = convert(entry.getValue() , klassV );
				
				out.put( nkey , nvalue);
			}
			
			return out;
		}
		
		return out;
	}
	 
	public <T> ArrayList<T> getArrayList( String key, Class<T> klass )
	{
		Object[] arr = getArray(key,klass);
		
		// Turns getArray's null for a missing or non-array key into an empty list.
		return ( arr != null) ? new ArrayList<T>( Arrays.asList( (T[]) arr ) ) : new ArrayList<T>() ;
	}
	
	public <T> T[] getArray( String key, Class<T> klass)
	{
		Object value = super.get(key);
		
		if( JSONArray.class.isInstance(value) )
		{
			JSONArray arr = JSONArray.class.cast(value);
			int len = arr.size();
			// The array's real component type is klass, so in the non-enum branch each element
			// must already be a klass instance. json-simple parses integers as Long, so reading
			// them with Integer.class throws ArrayStoreException.
			T[] array = (T[]) Array.newInstance(klass, len);
			
			if( klass.isEnum() )
			{
				for( int i = 0; i < len ; i++)
				{
					array[i] = toEnum( arr.get(i), klass );
				}
			}
			else
			{
				for( int i = 0; i < len ; i++)
				{
					array[i] = (T)arr.get(i);
					System.out.println("array["+i+"]: "+(array[i] == null ? null : array[i].getClass()));
				}
			}
			
			return array;
		}
		
		return null;		
	}
	
	public <T> T getEnum( String key, Class<T> klass, T def )
	{
		T en = null;
		if( klass.isEnum() )
		{
			en = toEnum( get(key), klass );
		}
		
		// Falls back to def when klass is not an enum, the key is missing, or the stored text
		// names no constant.
		return ( en != null ) ? en : def;
	}
	
	public <T> T getEnum( String key, Class<T> klass )
	{
		if( klass.isEnum() )
		{
			return toEnum( get(key), klass );
		}
		
		return null;
	}
	
	public String getString( String key, String def )
	{
		// getOrDefault uses def only for an absent key; a key mapped to null gives null. A
		// non-string value throws ClassCastException.
		return String.class.cast( this.getOrDefault( key, def ) );
	}
	
	public String getString( String key )
	{
		return getString(key, "");
	}

	/**
	 * Integral JSON values arrive as Long, so the narrowing getters below truncate: a stored 300
	 * read by getByte gives 44.
	 */
	private Number getNumber( String key , Number def )
	{
		return (Number)this.getOrDefault( key, def );
	}

	public double getDouble( String key, double def )
	{
		return getNumber(key, def).doubleValue();
	}
	
	public double getDouble( String key )
	{
		return getDouble(key, 0.0 );
	}
	
	public float getFloat( String key, float def )
	{
		return getNumber(key, def).floatValue();
	}
	
	public float getFloat( String key )
	{
		return getFloat(key, 0.0f );
	}
	
	public long getLong( String key, long def )
	{
		return getNumber(key, def).longValue();
	}
	
	public long getLong( String key )
	{
		return getLong(key, 0 );
	}
	
	public int getInt( String key, int def )
	{
		return getNumber(key, def).intValue();
	}
	
	public int getInt( String key )
	{
		return getInt(key, 0 );
	}	
	
	public short getShort( String key, short def )
	{
		return getNumber(key, def).shortValue();
	}
	
	public short getShort( String key )
	{
		return getShort(key, (short)0 );
	}	
	
	public byte getByte( String key, byte def )
	{
		return getNumber(key, def).byteValue();
	}
	
	public int getByte( String key )
	{
		return getByte(key, (byte)0 );
	}	
	
	@Override
	public Object put (Object key, Object value)
	{
		// enums are stored by name
		if( (value != null) && value.getClass().isEnum() )
		{
			return super.put(key, value.toString());
		}
		
		return super.put(key, value);
	}
	
	public <T> Object put (String key, Collection<T> collection)
	{
		return super.put(key, toJSONArray( BaseTools.toArray(collection) ));
	}

	public static <T> JSONArray toJSONArray( Collection<T> collection )
	{
		return toJSONArray( BaseTools.toArray(collection) );
	}
	
	public static <T> JSONArray toJSONArray( T[] arr )
	{
		JSONArray obj = new JSONArray();
		if( (arr == null) || (arr.length <= 0) )
		{
			return obj;
		}

    	// The first element decides how every item is written, so it must be non-null. Null items
    	// are dropped, so the result can be shorter than the input.
    	Class<?> klass = arr[0].getClass();
		if( klass.isEnum() )
		{
			for (T item : arr) 
		    {
				if( item != null)
				{
					obj.add( item.toString() );
				}
		    }				
			return obj;
		}

		for (T item : arr) 
	    {
			if( item != null)
			{
				obj.add( item );
			}
	    }	
		
		return obj;
	}	
		
}
