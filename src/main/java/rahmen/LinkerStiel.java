/*
 * Holds six-slot result arrays of moments, normal and shear forces for the left column. Package
 * setters write single slots during schneiden, and public getters return the live arrays for
 * display.
 */
package rahmen;

public final class LinkerStiel extends Bauteile{

	/**
	 * All arrays are fixed at six entries, so a setter index outside 0 to 5 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private double[] m22 = new double[6];
	private double[] m33 = new double[6];
	private double[] n12 = new double[6];
	private double[] q22o = new double[6];
	private double[] q238m = new double[6];
	private double[] q33u = new double[6];

	public double[] getM22(){
		return this.m22;
	}

	void setM22(int i, double wert){
		m22[i]=wert;
	}

	public double[] getM33(){
		return this.m33;
	}

	void setM33(int i, double wert){
		m33[i]=wert;
	}

	public double[] getN12(){
		return this.n12;
	}

	void setN12(int i, double wert){
		n12[i]=wert;
	}

	public double[] getQ22o(){
		return this.q22o;
	}

	void setQ22o(int i, double wert){
		q22o[i]=wert;
	}

	public double[] getQ238m(){
		return this.q238m;
	}

	void setQ238m(int i, double wert){
		q238m[i]=wert;
	}

	public double[] getQ33u(){
		return this.q33u;
	}

	void setQ33u(int i, double wert){
		q33u[i]=wert;
	}
}
