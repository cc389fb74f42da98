package obvilor.betontraeger;

import java.util.HashMap;

/**
 * Class for Betonwerte.
 *
 */
final class BetonTypen{
	/**
	 * Konstanten fuer Betonwerte 
	*/
	// "C12/15", "C16/20", "C20/25", "C25/30", "C30/37", "C35/45", "C40/50", "C45/55", "C50/60"
	protected final static HashMap betonTypen = new HashMap();
	protected void BetonTypen(){
	}
	static{
	// Beton Konstanten fck, epsilon c2, epsilon c2u, roh
		betonTypen.put(new String("C12/15"), new double[]{12.0, -0.0020, -0.0035, 0.510});
		betonTypen.put(new String("C16/20"), new double[]{16.0, -0.0020, -0.0035, 0.610});		
		betonTypen.put(new String("C20/25"), new double[]{20.0, -0.0020, -0.0035, 0.700});		
		betonTypen.put(new String("C25/30"), new double[]{25.0, -0.0020, -0.0035, 0.830});		
		betonTypen.put(new String("C30/37"), new double[]{30.0, -0.0020, -0.0035, 0.930});		
		betonTypen.put(new String("C35/45"), new double[]{35.0, -0.0020, -0.0035, 1.020});		
		betonTypen.put(new String("C40/50"), new double[]{40.0, -0.0020, -0.0035, 1.120});		
		betonTypen.put(new String("C45/55"), new double[]{45.0, -0.0020, -0.0035, 1.210});		
		betonTypen.put(new String("C50/60"), new double[]{50.0, -0.0020, -0.0035, 1.310});
	}	
	/**
	 * Betontyp=einer der Werte C12/15, C16/20, C20/25, C25/30, C30/37, C35/45, C40/50, C45/55, C50/60 
	 * 
	 */
	static boolean isBetonTyp(String bet){
		// Keys are matched by equals, so any string with the same characters finds its entry. Null
		// finds none.
		return betonTypen.containsKey(bet);
	}	
	/**
	 * Rückgabe der Betoneigenschaften
	 */
	static double getFck(String bet){
		// An unknown grade gives -1 from every getter instead of an exception.
		return isBetonTyp(bet)?((double[]) betonTypen.get(bet))[0]:(-1);
	}
	static double getEpsilonC2(String bet){
		return isBetonTyp(bet)?((double[]) betonTypen.get(bet))[1]:(-1);
	}
	static double getEpsilonC2u(String bet){
		return isBetonTyp(bet)?((double[]) betonTypen.get(bet))[2]:(-1);
	}
	static double getRoh(String bet){
		return isBetonTyp(bet)?((double[]) betonTypen.get(bet))[3]:(-1);
	}
}
