package obvilor.betontraeger;

/**
 * Illustration of class visitor.
 * 
 * Performs check of building elements for buckling
 * 
 */


final class Knickuntersuchung implements BewehrungsVisitor{
	public void visitBalkenBean (BalkenBean element){
		// Daten
		double m=element.getM();
		double n=element.getN();
		// Stops when |n| is at most 0.0001, since m/n would blow up. M then stays unchanged.
		if(n>=-0.0001 && n<=0.0001){return;}// Abbrechen wenn n=0 
		double l=element.getL();
		double es=210000; // (N/mm2) E-Modul Stahl
		double fyd=element.getFyk()/element.getGammaS(); // (N/mm2); 
		double h= element.getH(); 
		// Berechnung
		m = -1* (-1*m/n + l/(200*Math.sqrt(l)) + (2*l*l*fyd)/(9*es*h))* n;
		element.setM(m);
		}
	public void visitStuetzenBean (StuetzenBean element){
		// Daten
		double m=element.getM();
		double n=element.getN();
		if(n>=-0.0001 && n<=0.0001){return;} // Abbrechen wenn n=0
		double l=element.getL();
		double es=210000; // (N/mm2) E-Modul Stahl
		double fyd=element.getFyk()/element.getGammaS(); // (N/mm2); 
		double h= element.getH(); 
		// Berechnung
		m = -1* (-1*m/n + l/(200*Math.sqrt(l)) + (2*l*l*fyd)/(9*es*h))* n;
		element.setM(m);		
	}
}
