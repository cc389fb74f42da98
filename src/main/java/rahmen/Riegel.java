/*
 * Holds six-slot result arrays for the beam: moments at and between its ends, normal forces and
 * shear forces. Package setters fill single slots while schneiden runs, and public getters return
 * the arrays themselves, not copies.
 */
package rahmen;

public final class Riegel extends Bauteile {

	/**
	 * All seven arrays share the fixed size of six, so a setter index outside 0 to 5 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private double[] m33 = new double[6];
	private double[] m34 = new double[6];
	private double[] m44 = new double[6];
	private double[] n34 = new double[6];
	private double[] n43 = new double[6];
	private double[] q33o = new double[6];
	private double[] q44o = new double[6];

	public double[] getM33(){
		return this.m33;
	}

	void setM33(int i, double wert){
		m33[i]=wert;
	}

	public double[] getM34(){
		return this.m34;
	}

	void setM34(int i, double wert){
		m34[i]=wert;
	}

	public double[] getM44(){
		return this.m44;
	}

	void setM44(int i, double wert){
		m44[i]=wert;
	}

	public double[] getN34(){
		return this.n34;
	}

	void setN34(int i, double wert){
		n34[i]=wert;
	}

	public double[] getN43(){
		return this.n43;
	}

	void setN43(int i, double wert){
		n43[i]=wert;
	}

	public double[] getQ33o(){
		return this.q33o;
	}

	void setQ33o(int i, double wert){
		q33o[i]=wert;
	}

	public double[] getQ44o(){
		return this.q44o;
	}

	void setQ44o(int i, double wert){
		q44o[i]=wert;
	}
}
