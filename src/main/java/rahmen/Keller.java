/*
 * Holds six-slot result arrays for the basement member. The solvers write them one slot at a time
 * through package setters, and public getters hand out the arrays themselves, so readers see later
 * writes.
 */
package rahmen;

public final class Keller extends Bauteile{

	/**
	 * Each setter writes one slot and throws ArrayIndexOutOfBoundsException for an index outside 0
	 * to 5.
	 */
	private double[] m22 = new double[6];
	private double[] n12 = new double[6];
	private double[] q11 = new double[6];
	private double[] q22u = new double[6];

	public double[] getM22(){
		return this.m22;
	}

	void setM22(int i, double wert){
		m22[i]=wert;
	}

	public double[] getN12(){
		return this.n12;
	}

	void setN12(int i, double wert){
		n12[i]=wert;
	}

	public double[] getQ11(){
		return this.q11;
	}

	void setQ11(int i, double wert){
		q11[i]=wert;
	}

	public double[] getQ22u(){
		return this.q22u;
	}

	void setQ22u(int i, double wert){
		q22u[i]=wert;
	}
}
