/*
 * Holds the geometry and section data shared by every frame member: second moment i_y, modulus e,
 * length and inclination.
 */
package rahmen;

public abstract class Bauteile implements java.io.Serializable {
	private double i_y=0.;
	/**
	 * Defaults to a right angle; Rahmen overwrites it only for the beam.
	 */
	private double neigung = Math.PI/2;
	private double e;
	private double laenge;
	void setI_y(double i_y){
		this.i_y=i_y;
	}
	double getI_y(){
		return this.i_y;
	}
	void setE(double e){
		this.e=e;
	}
	double getNeigung(){
		return this.neigung;
	}
	void setNeigung(double neigung){
		this.neigung=neigung;
	}
	double getE(){
		return this.e;
	}
	void setLaenge(double laenge){
		this.laenge=laenge;
	}
	double getLaenge(){
		return this.laenge;
	}
}
