package com.caltalia.res;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the XML trees of Res: each name of a path is the tag of a child element of the one before.
 */
public class XMLTools 
{
	/**
	 * Returns the root element, or null when the stream cannot be parsed.
	 */
	public static Element getDocument( InputStream inputStream )
	{
		try
		{
			// A null stream, as from a missing resource, throws here too and so also ends as null.
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse( inputStream ).getDocumentElement();
		}
		catch( Exception e )
		{
			// The failure is only printed, so callers have to handle the null root.
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * The trimmed text of the element at path, or "" when root is null or a step is missing.
	 */
	public static String getString( Element root, String... path )
	{
		Element element = getElement( root, path );
		
		// getTextContent joins the text of every descendant, so an element with children gives
		// their text run together.
		return ( element != null ) ? element.getTextContent().trim() : "";
	}
	
	/**
	 * The trimmed texts of the child elements of the element at path, in order; empty when absent.
	 */
	public static ArrayList<String> getArrayString( Element root, String... path )
	{
		ArrayList<String> res = new ArrayList<String>();
		Element element = getElement( root, path );
		
		if( element != null )
		{
			for( Element child : getChildren( element ) )
			{
				res.add( child.getTextContent().trim() );
			}
		}
		
		return res;
	}
	
	private static Element getElement( Element root, String... path )
	{
		Element element = root;
		
		// An empty path returns root itself, and a null root returns null without looking at the
		// path.
		for( int i = 0; ( element != null ) && ( i < path.length ); i++ )
		{
			Element next = null;
			
			for( Element child : getChildren( element ) )
			{
				// Only the first child with the tag is followed, so a later sibling with the same
				// tag can never be reached by a path.
				if( child.getTagName().equals( path[i] ) )
				{
					next = child;
					break;
				}
			}
			
			element = next;
		}
		
		return element;
	}
	
	private static ArrayList<Element> getChildren( Element element )
	{
		ArrayList<Element> children = new ArrayList<Element>();
		NodeList nodes = element.getChildNodes();
		
		for( int i = 0; i < nodes.getLength(); i++ )
		{
			// Whitespace text and comment nodes are skipped, so the indentation of the file never
			// counts as a child.
			if( nodes.item(i).getNodeType() == Node.ELEMENT_NODE )
			{
				children.add( (Element)nodes.item(i) );
			}
		}
		
		return children;
	}
}
