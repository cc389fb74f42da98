/*
 * Gives static, name-keyed access to a profile table that Laden loads from XML. The first call to
 * any getter runs the protected constructor, which fills three shared static collections once.
 * profile holds one Vector of strings per profile, index maps each name to its row number in
 * profile, and namen lists the names in file order. Each column getter looks the name up in index,
 * fetches that row and returns one fixed position. The stored text is parsed to double except for
 * three positions, which are returned as String. Position 0 of a row is the name itself, so the
 * data columns start at 1.
 */
package norlerex;

import java.util.HashMap;
import java.util.Vector;

public class IProfile 
{
	/**
	 * Set once loading has run, so later calls skip the constructor. It is set even when Laden
	 * could not read the file, because Laden prints errors and returns normally; the collections
	 * may then be empty or partly filled.
	 */
	private static boolean instance = false;
	/**
	 * Rows in file order. Each row is a Vector whose element 0 is the profile name and whose later
	 * elements are the field texts in the order they appear in the file. The getters read
	 * positions 1 to 37.
	 */
	private static Vector profile = new Vector();
	/**
	 * Maps a profile name to its Integer row number in profile. If a name appears twice, the later
	 * row wins.
	 */
	private static HashMap index = new HashMap();
	/**
	 * Names in file order, handed to callers as this same Vector, so changes they make to it show
	 * up here.
	 */
	private static Vector namen = new Vector();	

	/**
	 * Each construction passes the same static collections to a new Laden, which appends to them.
	 * The instance guard in the getters keeps this to one run.
	 */
	protected IProfile()
	{
		new Laden().ladeIProfile(profile, index, namen);
		instance = true;
	}
	
	/**
	 * Returns the shared name list, loading the table on first use. If nothing could be loaded,
	 * the list is empty.
	 */
	public static Vector getNamen()
	{
		if (!instance) new IProfile();
		return namen;
	}
	
	/**
	 * Returns the text at position 1 of the named row as a double, or 0 when the name is not in
	 * index. For a row [name, "200", ...] the call yields 200.0. Text that is not a number throws
	 * NumberFormatException.
	 */
	public static double getH(String name)
	{
		if (!instance) new IProfile();
		if (index.containsKey(name)) {
			int intValue = ((Integer) index.get(name)).intValue();
			// index gives the row number, the row Vector gives the string at position 1, and
			// Double.parseDouble converts it.
			return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(1));			
		}
		else
			return 0;
	}		
	
	/**
	 * Works like getH but reads position 2, and it also returns 0 for an unknown name.
	 */
	public static double getB(String name)
	{
		if (!instance) new IProfile();
		if (index.containsKey(name)) {
			int intValue = ((Integer) index.get(name)).intValue();
			return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(2));
		}
		else
			return 0;		
	}

	/**
	 * From here on, the getters do not check the key first. For an unknown name, index.get returns
	 * null, and unboxing it throws NullPointerException. This getter parses position 3.
	 */
	public static double getT_w(String name)
	{
		if (!instance) new IProfile();
		// elementAt(3) skips the name at 0 and the fields read by getH and getB at 1 and 2.
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(3));
	}

	public static double getT_f(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(4));
	}
	
	public static double getR(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(5));		
	}
	
	public static double getD(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(6));
	}
	
	public static double getA(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(7));
	}
	
	public static double getU(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(8));
	}
	
	public static double getG_k(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(9));
	}
	
	public static double getAkl(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(10));
	}
	
	public static double getD_pro_t_w(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(11));
	}
	
	public static double getC_pro_t_f(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(12));
	}
	
	public static double getI_y(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(13));
	}
	
	public static double getW_ely(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(14));
	}
	
	public static double getW_ply(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(15));
	}
	
	public static double getK_My(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(16));
	}
	
	public static double getA_Vy(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(17));
	}
	
	public static double getIkl_y(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(18));
	}
	
	/**
	 * Returns position 19 as the stored trimmed text, without parsing.
	 */
	public static String getKsl_yy(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return (String) ((Vector) profile.elementAt(intValue)).elementAt(19);
	}		

	public static double getI_z(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(20));		
	}	
	
	public static double getW_elz(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(21));		
	}	
	
	public static double getW_plz(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(22));		
	}	
	
	public static double getA_Vz(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(23));		
	}	
	
	public static double getIkl_z(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(24));		
	}	
	
	/**
	 * Returns position 25 as text, like getKsl_yy.
	 */
	public static String getKsl_zz(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return (String) ((Vector) profile.elementAt(intValue)).elementAt(25);
	}	
	
	public static double getI_tor(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(26));		
	}
	
	public static double getI_w(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(27));		
	}	
	
	public static double getK_tor(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(28));		
	}	
	
	public static double getW_M(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(29));		
	}	
	
	/**
	 * Reads position 30 the same way as the others, but as an instance method it can only be
	 * called on an IProfile object.
	 */
	public double getN_plRd(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(30));		
	}	
	
	public static double getM_plyRd(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(31));		
	}	
	
	public static double getM_elyRd(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(32));		
	}	
	
	public static double getV_plyRd(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(33));		
	}	
	
	public static double getM_plzRd(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(34));		
	}	
	
	public static double getM_elzRD(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(35));		
	}	
	
	public static double getV_plzRd(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return Double.parseDouble((String) ((Vector) profile.elementAt(intValue)).elementAt(36));		
	}

	/**
	 * Returns position 37, the highest one the getters read, as text.
	 */
	public static String getQkl(String name)
	{
		if (!instance) new IProfile();
		int intValue = ((Integer) index.get(name)).intValue();
		return (String) ((Vector) profile.elementAt(intValue)).elementAt(37);
	}
}
