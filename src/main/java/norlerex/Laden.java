/*
 * A SAX handler that reads /norlerex/ProfilDatenbank.xml from the classpath into collections owned
 * by the caller. Each I-Profil start tag opens a new row holding its first attribute value, the
 * name, and records that name in the map and the name list. Every later element with non-blank
 * text appends that trimmed text to the current row.
 */
package norlerex;

import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

final class Laden extends DefaultHandler 
{
	private Vector profile;
	/**
	 * Starts at -1 so the first I-Profil makes it 0.
	 */
	private int index = -1;
	private HashMap verzeichnis = new HashMap();
	private Vector namen = new Vector();
	private StringBuffer text = new StringBuffer();

	void ladeIProfile(Vector profile, HashMap verzeichnis, Vector namen)
	{
		this.profile = profile;
		this.verzeichnis = verzeichnis;
		this.namen = namen;
		
		SAXParserFactory spf = SAXParserFactory.newInstance();
		try {
			SAXParser sp = spf.newSAXParser();
			sp.parse( this.getClass().getResourceAsStream
									("/norlerex/ProfilDatenbank.xml"), this);
		}
		catch (Throwable t) {
			// Errors are printed and swallowed, so the caller keeps whatever rows were read before
			// the failure.
			t.printStackTrace();
		}
	}

	public void startDocument ()
	throws SAXException
	{
	}

	public void endDocument ()
	throws SAXException
	{
	}
	
	public void startElement (String uri, String localName, String qName, Attributes atts)
	throws SAXException
	{
		// Clears text collected before this tag, so it is not stored with this element.
		text.setLength(0);
		if (qName.equals("I-Profil"))
		{
			index++;
			Vector neu = new Vector();
			neu.add(atts.getValue(0));
			profile.add(index, neu);
			// A duplicate name overwrites the earlier map entry, while namen lists it twice.
			verzeichnis.put(atts.getValue(0), new Integer(index));	
			namen.add(atts.getValue(0));
		}
	}

	public void endElement (String uri, String localName, String qName)
	throws SAXException
	{
		String s = text.toString();
		text.setLength(0);
		// Blank text is skipped, so an empty field would shift every later column of that row by
		// one.
		if (!s.trim().equals(""))
			((Vector) profile.elementAt(index)).add(s.trim());
	}

	public void characters (char buf [], int offset, int len)
	throws SAXException
	{
		// The parser may hand one element's text over in several pieces; endElement stores it whole.
		text.append(buf, offset, len);
	}	
}
