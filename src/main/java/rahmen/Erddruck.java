/*
 * Holds the soil angle phi, the unit weight gamma and the surcharge p, and turns them into
 * earth-pressure loads.
 */
package rahmen;

class Erddruck implements java.io.Serializable{
	private int phi=0;
	double winkel=0.;
	private double gamma=0.;
	private double p=0.;

	void setPhi(int phi){
		// winkel is derived only here, so setPhi must run before the load getters; it equals
		// tan²(45° − phi/2), and phi = 30 gives 1/3.
		this.phi=phi;
		winkel=Math.tan(Math.toRadians(45-phi/2.0))
			*Math.tan(Math.toRadians(45-phi/2.0));
	}

	int getPhi(){
		return this.phi;
	}

	void setGamma(double g){
		this.gamma=g;
	}

	double getGamma(){
		return this.gamma;
	}

	void setP(double p){
		this.p=p;
	}

	double getP(){
		return this.p;
	}

	double getGErd(double hoehe){
		return 1.35*gamma*hoehe*hoehe*winkel;
	}

	double getPErd(double hoehe){
		return 1.5*p*hoehe*winkel;
	}

}
