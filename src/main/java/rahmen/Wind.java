/*
 * Returns wind loads for a height h as 1.5·h times a constant, which is larger in the 8_20
 * variants, then times 0.8 for pressure, 0.5 for suction, and a further 0.6 for roof suction. h =
 * 10 gives 0.006 from getDruck0_8.
 */
package rahmen;

public class Wind implements java.io.Serializable {
	
	public double getDruck0_8(double h) {
		return 1.5*h*0.0005*0.8;
	}
	
	public double getDruck8_20(double h) {
		return 1.5*h*0.0008*0.8;
	}
	
	public double getSog0_8(double h) {
		return 1.5*h*0.0005*0.5;
	}
	
	public double getSog8_20(double h) {
		return 1.5*h*0.0008*0.5;
	}
	
	public double getSogDach0_8(double h) {
		return 1.5*h*0.0005*0.5*0.6;
	}
	
	public double getSogDach8_20(double h) {
		return 1.5*h*0.0008*0.5*0.6;
	}

}
