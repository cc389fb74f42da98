/*
 * Loads the profile table through IProfile and prints several fields of the eighth listed profile,
 * using its name for each lookup.
 */
package norlerex;

import java.util.Vector;

public class TestDatenbank 
{
	public static void main(String[] args) 
	{
		// This first call triggers loading. With fewer than eight profiles, elementAt(7) throws
		// ArrayIndexOutOfBoundsException.
		Vector namen = IProfile.getNamen();
		System.out.println("Name   = " + (String) namen.elementAt(7));
		System.out.println("h      = " + IProfile.getH((String) namen.elementAt(7)));
		System.out.println("d      = " + IProfile.getD((String) namen.elementAt(7)));
		System.out.println("c/t(f) = " + IProfile.getC_pro_t_f((String) namen.elementAt(7)));
		System.out.println("KSL(yy)= " + IProfile.getKsl_yy((String) namen.elementAt(7)));
		System.out.println("w(M)   = " + IProfile.getW_M((String) namen.elementAt(7)));
		System.out.println("QKL    = " + IProfile.getQkl((String) namen.elementAt(7)));
	}
}
