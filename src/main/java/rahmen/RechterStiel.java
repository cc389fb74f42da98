/*
 * Holds six-slot result arrays of moments, normal and shear forces for the right column. Package
 * setters write single slots while schneiden runs, and public getters return the live arrays.
 */
package rahmen;

public final class RechterStiel extends Bauteile {

	/**
	 * Every array has exactly six slots, so a setter index outside 0 to 5 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private double[] m45 = new double[6];
	private double[] m44 = new double[6];
	private double[] n45 = new double[6];
	private double[] q44u = new double[6];
	private double[] q458m = new double[6];
	private double[] q55 = new double[6];
	void setM45(int i,double wert){
		m45[i]=wert;
	}
	public double[] getM45(){
		return this.m45;
	}
	void setM44(int i,double wert){
		m44[i]=wert;
	}
	public double[] getM44(){
		return this.m44;
	}
	public double[] getN45(){
		return this.n45;
	}
	void setN45(int i,double wert){
		n45[i]=wert;
	}
	public double[] getQ44u(){
		return this.q44u;
	}
	void setQ44u(int i,double wert){
		q44u[i]=wert;
	}
	public double[] getQ458m(){
		return this.q458m;
	}
	void setQ458m(int i,double wert){
		q458m[i]=wert;
	}
	public double[] getQ55(){
		return this.q55;
	}
	void setQ55(int i,double wert){
		q55[i]=wert;
	}
}
