/*
 * Serves game text and settings from XML documents. values.xml is loaded lazily from the classpath
 * on the first getValue* call. The strings and names documents are read only after being handed in
 * through configResStrings and configResNames. Enum text is looked up by the enum's simple class
 * name and constant name, and arrays of enums can be localized into sorted entry pairs. The
 * remaining helpers pick random items, join or split localized text into columns, trim, and
 * compose random character names from race-specific lists.
 */
package com.caltalia.res;

import com.caltalia.base.EClass;
import com.caltalia.base.EEthnicity;
import com.caltalia.base.EGender;
import com.caltalia.base.ERace;
import com.caltalia.base.ERacialTrait;
import com.caltalia.base.EStageOfLife;
import com.caltalia.base.EWeaponType;

import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.Map.Entry;

import org.w3c.dom.Element;

public class Res 
{
	
	/**
	 * Kilograms per pound.
	 */
	public static final double LB_KG = 0.4535924;
	public static String STRINGS_FILE = "strings.xml";
	public static String NAMES_FILE = "names.xml";
	public static String FEATS_FILE = "feats.xml";
	
	private static String VALUES_FILE = "com/caltalia/res/values.xml";
	private static Element stringsElement = null;
	private static Element namesElement = null;
	private static Element valuesElement = null;	
	
	
	/**
	 * Caches the parsed root after the first success. While it is still null, each call tries
	 * again. A missing resource or parse failure prints a stack trace and returns false, which
	 * leaves getValueString with its initial empty value.
	 */
	private static boolean configResValues()
	{
		if( valuesElement != null )
		{
			return true;
		}
		
		try
		{
			InputStream inputStream = Res.class.getClassLoader().getResourceAsStream( Res.VALUES_FILE );
			
			valuesElement = XMLTools.getDocument(inputStream);
			inputStream.close();
		
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		
		if( valuesElement != null)
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * Replaces the cached strings root that locale and localeF read from.
	 */
	public static boolean configResStrings( InputStream inputStream )
	{		
		stringsElement = XMLTools.getDocument(inputStream);
		
		if( stringsElement != null )
		{
			return true;
		}
		
		return false;
	}
	
	/**
	 * genName returns an empty name until this has produced a non-null root.
	 */
	public static boolean configResNames( InputStream inputStream )
	{
		namesElement = XMLTools.getDocument(inputStream);
		if( namesElement != null )
		{
			return true;
		}		
		
		return false;
	}
	
	public static double getValueDouble( String... names )
	{
		return getValueDouble( 0, names );
	}
	
	/**
	 * An empty lookup keeps defValue. Text that fails to parse prints a stack trace and also keeps
	 * it, so "2.5" gives 2.5 and "abc" gives defValue.
	 */
	public static double getValueDouble( double defValue, String... names )
	{
		String str = getValueString( names );
		
		double res = defValue;
		
		if( !str.isEmpty() )
		{
			try
			{
				res = Double.parseDouble( getValueString( names ) );
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
		
		return res;
	}
	
	public static int getValueInt( String... names )
	{
		return getValueInt( 0, names );
	}
	
	public static int getValueInt( int defValue, String... names )
	{
		String str = getValueString( names );
		
		int res = defValue;
		
		if( !str.isEmpty() )
		{
			try
			{
				res = Integer.parseInt( getValueString( names ) );
			}
			catch( Exception e )
			{
				e.printStackTrace();
			}
		}
		
		return res;
	}
	
	public static String getValueString( String... names )
	{
		String value = "";
		if( configResValues() )
		{
			value = XMLTools.getString(valuesElement, names);
		}
		
		return value;
	}
	
	public static String localeF( String value, EClass klass )
	{
		return localeF(value, null, klass );
	}
	
	/**
	 * Fetches the template under formatted/<value> and fills the placeholders for whichever of
	 * race and klass is given. Placeholders for a null argument stay in the text. An empty
	 * template is returned as is.
	 */
	public static String localeF( String value, ERace race, EClass klass )
	{
		String res = XMLTools.getString( stringsElement, "formatted" , value );
		
		if( !res.isEmpty() )
		{
			if( race != null )
			{
				res = res.replace("{race}", locale(race));
			}
			
			if( klass != null )
			{
				res = res.replace("{klass}", locale(klass));
				res = res.replace("{klass_dice}", locale(klass.getHitDice()));
				res = res.replace("{half_dice}", Integer.toString(klass.getHitDice().getHalfUp()));
				res = res.replace("{klass_sel_skills}", Integer.toString(klass.getSelSkills()));			
			}
		}
		
		return res;
	}
	
	/**
	 * Sorts in place with String.compareTo, which is case-sensitive, so "Zeta" comes before
	 * "alpha".
	 */
	private static <T> ArrayList<Entry<T, String>> sortLocale( ArrayList<Entry<T, String>> arr )
	{		
		arr.sort(new Comparator<Entry<T, String>>() 
		{
		    @Override
		    public int compare(final Entry<T, String> o1, final Entry<T, String> o2) 
		    {
		        return o1.getValue().compareTo(o2.getValue());
		    }
		});

		return arr;
	}
	
	public static <T> ArrayList<Entry<T, String>> locale( Collection<T> collection )
	{
		return locale( BaseTools.toArray(collection) );
	}
	
	/**
	 * The first element's class decides the outcome: if it is not an enum, the result is empty
	 * even when later items are enums. Each entry pairs a constant with its localized name.
	 */
	public static <T> ArrayList<Entry<T, String>> locale( T[] arr )
	{
		ArrayList<Entry<T, String>> arrLocale = new ArrayList<Entry<T, String>>();
		
		if( (arr == null) || (arr.length <= 0) )
		{
			return arrLocale;
		}
		
    	Class<?> klass = arr[0].getClass();
    	
    	if( !klass.isEnum() )
    	{
    		return arrLocale;
    	}
    	
    	for ( T key : arr ) 
	    {
		    arrLocale.add( new AbstractMap.SimpleEntry<T, String>( key, locale(key) ) );
	    }
    	
    	// these enums keep their declaration order
    	if( !EStageOfLife.class.isInstance(arr[0]) &&
    		!EGender.class.isInstance(arr[0]) &&
    		!EWeaponType.class.isInstance(arr[0] ) )
    	{
    		sortLocale( arrLocale );  
    	}
    	
    	return arrLocale;
	}
	
	/**
	 * Enums are looked up under enums/<SimpleName>/<constant>/name. Strings are looked up under
	 * misc/<text>, with the text itself as fallback. Any other type gives "". Unlike the
	 * two-argument form, an enum without an entry is not replaced by its constant name, and obj
	 * must be non-null.
	 */
	public static <T> String locale( T obj )
	{
		String res = "";
		Class<?> klass = obj.getClass();
		
		if( klass.isEnum() )
		{
			String name = obj.toString();
			String ename = klass.getSimpleName();
			
			res = XMLTools.getString( stringsElement, "enums", ename, name, "name" );
		}
		else if( String.class.isInstance(obj) )
		{
			String name = String.class.cast(obj);
			
			res = XMLTools.getString( stringsElement, "misc", name );
			if( res.isEmpty() )
			{
				res = name;
			}
		}
		
		
		return res;
	}
	

	/**
	 * Reads the named info child of an enum's entry, falling back to the constant name. Null or
	 * non-enum input gives "".
	 */
	public static <T> String locale( T obj, String info )
	{
		String res = "";
		if( obj != null )
		{
			Class<?> klass = obj.getClass();
			
			if( klass.isEnum() )
			{
				String name = obj.toString();
				String ename = klass.getSimpleName();
				
				res = XMLTools.getString( stringsElement, "enums", ename, name, info );
				
				if( res.isEmpty() )
				{
					res = name;
				}
			}
		}
		
		return res;
	}		
	
	/**
	 * Tries the race's own trait entry first, then, for a subrace, the same trait under
	 * getMainERace(). Failing both, it returns the plain text RACE.TRAIT, such as
	 * "ELF.DARKVISION".
	 */
	public static String locale( ERace race, ERacialTrait racialTrait )
	{
		String res = "";
		if( (race != null) && (racialTrait != null) )
		{
			String erace = ERace.class.getSimpleName();
			String etrait = ERacialTrait.class.getSimpleName();
			
			res = XMLTools.getString( stringsElement, "enums", erace , race.name() , etrait , racialTrait.name());
			
			if( res.isEmpty() )
			{
				if( race.isSubRace() )
				{
					res = XMLTools.getString( stringsElement, "enums", erace , race.getMainERace().name() , etrait , racialTrait.name());
				}	
			}
			if( res.isEmpty() )
			{		
				res = race.name()+"."+racialTrait.name();
			}
		}
		
		return res;		
	}	
	
	/**
	 * Passes the last index, size minus one, to ComTools.random as its bound; an empty list passes
	 * -1.
	 */
	public static <T> T randomItem( ArrayList<T> arr )
	{
		return arr.get(  ComTools.random( arr.size()-1 ) );
	}
	
	public static <T> T randomItem( T[] arr )
	{
		return arr[ ComTools.random( arr.length-1 ) ];
	}	
	
	public static <T> int randomIndex( ArrayList<T> arr )
	{
		return ComTools.random( arr.size()-1 );
	}
	
	public static <T> int randomIndex( T[] arr )
	{
		return ComTools.random( arr.length-1 );
	}	
	
	public static <K> ArrayList<String> getValues( ArrayList<Entry<K, String>> arr )
	{
		ArrayList<String> res = new ArrayList<String>();
		
		if( (arr == null) || (arr.size() <= 0) )
		{
			return res;
		}
		
		for( int i = 0 ; i < arr.size() ; i++ )
		{
			res.add( arr.get(i).getValue() );
		}
		
		return res;
	}
	
	public static <K> ArrayList<String> getValues( Map<K, String> map )
	{
		ArrayList<String> res = new ArrayList<String>();
		
		if( (map == null) || (map.size() <= 0) )
		{
			return res;
		}
		
		for( Map.Entry<K, String> entry : map.entrySet() )
		{
			res.add( entry.getValue() );
		}
		
		return res;
	}
	
	/**
	 * The first element picks the format. SimpleEntry items, as made by locale, contribute their
	 * values; strings contribute themselves; other types give "". Items are joined with ", " and
	 * closed with ".", so ["a", "b"] gives "a, b.".
	 */
	public static <T> String asSentence( ArrayList<T> arr, String emptyString )
	{
		if( (arr == null) || (arr.size() == 0) )
		{
			return emptyString;
		}
		
		String res = "";
		
		if( AbstractMap.SimpleEntry.class.isInstance(arr.get(0)) )
		{
			for( int i = 0; i < arr.size(); i++ )
			{
				res += ((Entry<?, String>)Entry.class.cast( arr.get(i) )).getValue();
				res += (i < arr.size() - 1) ? ", " : ".";
			}
			
			return res;
		}
		else if( String.class.isInstance(arr.get(0)) )
		{
			for( int i = 0; i < arr.size(); i++ )
			{
				res += String.class.cast( arr.get(i) );
				res += (i < arr.size() - 1) ? ", " : ".";
			}
			
			return res;
		}
		
		return res;
	}
	
	public static <T> String asSentence( ArrayList<T> arr )
	{
		return asSentence(arr,"");
	}
	
	@SuppressWarnings("rawtypes")
	public static <T> String[] makeColumns( ArrayList<Entry<T, String>> arr )
	{
		return makeColumns( arr, 2 );
	}
	
	/**
	 * Deals items round-robin into count columns. With count 2 and items a to e, column 0 gets
	 * "a\nc\ne" and column 1 gets "b\nd". count must be positive for a non-empty list, since it is
	 * used as a divisor.
	 */
	@SuppressWarnings("rawtypes")
	public static <T> String[] makeColumns( ArrayList<Entry<T, String>> arr, int count )
	{
		String[] cols = new String[count];
		
		for( int i = 0; i < count; i++ ) 
	    {
			cols[i] = "";
	    }
		
		if( (arr == null) || (arr.size() <= 0) )
		{
			return cols;
		}
		
		int len = arr.size();		
		int col;
		
		for( int i = 0; i < len; i++ )
		{
			col = i % count;
			cols[col] += arr.get(i).getValue();
			
			// Item i has another item below it in its column exactly when i + count < len, so no
			// column ends with a newline.
			if( i < len - count)
			{
				col = i % count;
				cols[col] += "\n";
			}
		}
		
		return cols;
	}
	
	/**
	 * Same layout as makeColumns, applied to plain strings.
	 */
	public static String[] columns( ArrayList<String> arr, int count )
	{
		String[] cols = new String[count];
		
		for( int i = 0; i < count; i++ ) 
	    {
			cols[i] = "";
	    }
		
		if( (arr == null) || (arr.size() <= 0) )
		{
			return cols;
		}
		
		int len = arr.size();		
		int col;
		
		for( int i = 0; i < len; i++ )
		{
			col = i % count;
			cols[col] += arr.get(i);
			
			if( i < len - count)
			{
				col = i % count;
				cols[col] += "\n";
			}
		}
		
		return cols;
	}
	
	public static String[] columns( ArrayList<String> arr )
	{
		return columns(arr,2);
	}
	
	/**
	 * Whitespace is judged by Character.isWhitespace, so Unicode spaces such as U+2003 are removed
	 * too, unlike String.trim.
	 */
	public static String trim( String str )
	{
		return trimEnd( trimStart( str ) );
	}
	
	/**
	 * A string that is all whitespace gives "".
	 */
	public static String trimStart( String str )
	{
		if( str == null )
		{
			return str;
		} 
		
		for (int i = 0; i < str.length(); i++) 
		{
		    if (!Character.isWhitespace(str.charAt(i))) 
		    {
			    return str.substring(i);
		    }
		}
		
		return "";
	}
	
	/**
	 * Scans back from the end for the last non-whitespace character. Null stays null and an
	 * all-whitespace string gives "".
	 */
	public static String trimEnd( String str )
	{
		if( str == null )
		{
			return str;
		} 
		
		for (int i = str.length() - 1; i >= 0; i--) 
		{
		    if (!Character.isWhitespace(str.charAt(i))) 
		    {
			    return str.substring(0, i + 1);
		    }
		}
		
		return "";
	}		
	
	/**
	 * Ethnicity and stage are chosen at random. Ethnicity matters only for humans, and stage only
	 * for elves and dragonborn.
	 */
	public static String genName( ERace race, EGender gender )
	{
		return genName( race, randomItem( EEthnicity.values() ), gender, randomItem( EStageOfLife.values() ) );
	}
	
	public static String genName( ERace race, EGender gender, EStageOfLife stage )
	{
		return genName( race, randomItem( EEthnicity.values() ), gender, stage );
	} 
	
	/**
	 * Builds the name in three passes over race: pick the list key and category, add a gnome
	 * nickname, then add the family part. So a gnome comes out as first name, quoted nickname,
	 * last name. Without a configured names root the result is "".
	 */
	public static String genName( ERace race, EEthnicity ethnicity, EGender gender, EStageOfLife stage )
	{
		
		if( namesElement == null )
		{
			return "";
		}
		
		String name = "";
		String sRace = "";
		String sCategory = gender.name();

		// Subraces share their base race's lists, and humans use HUMAN_<ethnicity>. The category
		// is the gender name, except for elf and dragonborn children, who use "child".
		switch( race )
		{
			case DWARF:
			case HILL_DWARF:
			case MOUNTAIN_DWARF:
			case DUERGAR:
			{
				sRace = ERace.DWARF.name();
			}
			break;
			
			case ELF:
			case HIGH_ELF:
			case WOOD_ELF:
			case DARK_ELF:
			{
				sRace = ERace.ELF.name();
				
				if( stage == EStageOfLife.CHILDHOOD )
				{
					sCategory = "child"; 
				}
			}
			break;
			
			case HALFLING:
			case LIGHTFOOT:
			case STOUT:
			{
				sRace = ERace.HALFLING.name();
			}
			break;
			
			case HUMAN:
			case VARIANT_HUMAN:
			{
				sRace = ERace.HUMAN.name()+"_"+ethnicity.name();
			}
			break;
			
			case DRAGONBORN:
			{
				sRace = ERace.DRAGONBORN.name();
				
				if( stage == EStageOfLife.CHILDHOOD )
				{
					sCategory = "child"; 
				}
			}
			break;
			
			case GNOME:
			case FOREST_GNOME:
			case ROCK_GNOME:
			{
				sRace = ERace.GNOME.name();
			}
			break;
			
			case HALFELF:
			case HALFORC:
			case TIEFLING:
			{
				sRace = race.name();
			}
			break;
			
			default:

			break;
			
		}
		
		name = randomItem( XMLTools.getArrayString( namesElement, sRace, sCategory ) );
		
		switch( race )
		{
			case GNOME:
			case FOREST_GNOME:
			case ROCK_GNOME:
			{
				name += " \""+randomItem( XMLTools.getArrayString( namesElement, sRace, "nick" ) )+"\"";
			}
			break;
			
			default:
			break;
		}
		
		
		switch( race )
		{
			case DWARF:
			case HILL_DWARF:
			case MOUNTAIN_DWARF:
			case DUERGAR:
			{
				// Dwarves get the localized "of_the" joiner between the first name and a clan.
				name += " "+locale("of_the")+" "+randomItem( XMLTools.getArrayString( namesElement, sRace, "clan" ) );
			}
			break;
			
			case HUMAN:
			case VARIANT_HUMAN:
			case DRAGONBORN:
			case GNOME:
			case FOREST_GNOME:
			case ROCK_GNOME:
			{
				name += " "+randomItem( XMLTools.getArrayString( namesElement, sRace, "lastname" ) );
			}
			break;
			
			case TIEFLING:
			{
				// Tieflings get a quoted entry from the virtud list instead of a surname.
				name += " \""+randomItem( XMLTools.getArrayString( namesElement, sRace, "virtud" ) )+"\"" ;
			}
			break;
			
			default:
			break;
		}		

		return name;
	}	
}
