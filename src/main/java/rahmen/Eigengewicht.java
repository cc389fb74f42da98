/*
 * Keeps the self-weight loads of both columns and the beam and returns each one multiplied by
 * 1.35.
 */
package rahmen;

class Eigengewicht implements java.io.Serializable{

	private double g_Links=0.;
	private double g_Rechts=0.;
	private double g_Riegel=0.;

	void setG_Links(double g){
		g_Links=g;
	}

	void setG_Rechts(double g){
		g_Rechts=g;
	}

	void setG_Riegel(double g){
		g_Riegel=g;
	}

	double getGlinks(double laenge,double neigung){
		return g_Links*1.35;
	}

	double getGrechts(double laenge,double neigung){
		return g_Rechts*1.35;
	}

	/**
	 * Dividing by cos(|slope|) raises the value for a sloping beam, to about 1.047 times at 0.3
	 * rad, whichever way the beam slopes.
	 */
	double getDach(double laenge,double neigung){
		return g_Riegel*1.35/Math.cos(Math.abs(neigung));
	}

}
