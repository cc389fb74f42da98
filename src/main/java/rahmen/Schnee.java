/*
 * Stores the snow zone and gelHoehe set by RahmenFactory. getS returns 0.00225 times half the
 * height, so hoehe 10 gives 0.01125.
 */
package rahmen;

class Schnee implements java.io.Serializable{

	private String zone = new String();
	private int gelHoehe=0;

	void setZone(String zone){
		this.zone = zone;
	}

	String getZone(){
		return zone;
	}

	void setGelHoehe(int hoeheGel){
		this.gelHoehe = hoeheGel;
	}

	int getGelHoehe(){
		return gelHoehe;
	}



	double getS(double hoehe){
		return 0.00225*hoehe/2;
	}





}
