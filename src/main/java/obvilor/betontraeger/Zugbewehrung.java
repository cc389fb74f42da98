/*
 * Finds the tension reinforcement of a BalkenBean by scanning pairs of concrete and steel strain
 * until a concrete-block term matches the reduced moment, then writes the area into the bean's Az.
 * visitBalkenBean loads the inputs and fixes links once; each kern call refills a, kx, ka and
 * delta, which the loop reads right after. The first pair within 0.0001 wins; if none does, Az
 * becomes -1.
 */
package obvilor.betontraeger;

/**
 * Illustration of class visitor.
 * 
 * Performs calculation of longitudinal reinforcement for building element. 
 * 
 */
final class Zugbewehrung implements BewehrungsVisitor{
	protected BalkenBean element; // Speicherort
	protected double M=0, N=0, d1=0, z=0, b=0, h=0; // Kraeftegroessen	
	protected final double alpha=0.85; // nationaler Beiwert = 0.85	
	protected double fcd=0;// fcd = fck*alpha/gammaC
	protected double epsilonC2=0;
	protected double epsilonC2u=0;
	protected double a=0, kx=0, ka=0, epsilonD=0, sigmaZ=0;
	protected double links=0;
	protected double rechts=0;
	protected double delta=0;
	public void visitBalkenBean(BalkenBean element){
		this.element=element;
		M=element.getM();
		N=element.getN();
		d1=element.getD1();
		// Equals (h-d1)/2; h 0.75 and d1 0.05 give z 0.35.
		z=(element.getH()+d1)/2-d1;
		b=element.getB();
		h=element.getH();
		// An unknown grade makes getFck -1 and fcd negative; C45/55 with gammaC 1.5 gives
		// 45*0.85/1.5 = 25.5.
		fcd=BetonTypen.getFck(element.getBeton())*alpha/element.getGammaC();
		epsilonC2=BetonTypen.getEpsilonC2(element.getBeton());
		epsilonC2u=BetonTypen.getEpsilonC2u(element.getBeton());
//  20.
		links=(M-N*z)/(fcd*b*h*h);
//  Intervallschachtelung
		int ii = 0;
		// Anfang epsilonc
		for(double epsilonCi=-0.0035; epsilonCi<=0; epsilonCi+=0.00001){
		// Anfang epsilons
			for(double epsilonSi=0; epsilonSi<=0.025; epsilonSi+=0.00001){
				kern(epsilonCi,epsilonSi);
				// Concrete strain runs from -0.0035 upward and steel strain from 0 upward, so the
				// hit taken is the first in that order, the one with most concrete compression.
				if(this.delta < 0.0001 && this.delta > -0.0001){// erste Lösung gefunden, beide Schleifen verlassen
					ii = 1;
					// ka and kx still hold this pair's values from kern.
					element.setAz(1.0/(sigmaS(epsilonSi,element))*(N+(M-N*z)/(h*(1-ka*kx))));
					break;
				}
			}//End epsilons
			if(ii == 1){break;}
		}// End epsilonc
		// -1 means no strain pair met the tolerance. Schubbewehrung then gives -1 as well.
		if(ii == 0){element.setAz(-1.0);}
	}

	public void visitStuetzenBean(StuetzenBean element) throws Exception{
			throw new Exception("MethodNotUsefull");
	}

	protected void kern(double epsilonCi, double epsilonSi){
			a=alpha(epsilonCi,epsilonC2,epsilonC2u);
			kx=kx(epsilonCi,epsilonSi);
			ka=ka(epsilonCi,epsilonC2,epsilonC2u);
			sigmaZ=sigmaS(epsilonSi,element);
			rechts=a*kx*(1-ka*kx);
			delta = (links - rechts);	
	}
	/**
	 * Both branches meet at epsilonC2, where -0.002 gives 2/3.
	 */
	protected double alpha (double epsilonCi, double epsilonC2, double epsilonC2u){// 16. epsilonC immer negativ
			if(Math.abs(epsilonCi)<=Math.abs(epsilonC2)){
			return (epsilonCi/epsilonC2-epsilonCi*epsilonCi/(3*epsilonC2*epsilonC2));}
			else if(Math.abs(epsilonC2)<Math.abs(epsilonCi)
					&& Math.abs(epsilonCi)<=Math.abs(epsilonC2u)){
				return 1-epsilonC2/(3*epsilonCi);}
			else{return -1;}
}
	protected double ka (double epsilonCi, double epsilonC2, double epsilonC2u){// 17. epsilonC immer negativ
			if(Math.abs(epsilonCi)<=Math.abs(epsilonC2)){
			return ((1-epsilonCi/(4*epsilonC2))/(3-epsilonCi/epsilonC2));}
			else if(Math.abs(epsilonC2)<Math.abs(epsilonCi)
					&& Math.abs(epsilonCi)<=Math.abs(epsilonC2u)){
				return 1-3*epsilonCi/(3*epsilonCi-epsilonC2)*(6*epsilonCi*epsilonCi-epsilonC2*epsilonC2)/(12*epsilonCi*epsilonCi);}
			else{return -1;}						
	}
	/**
	 * Gives epsilonC/(epsilonC-epsilonS); -0.0035 and 0.01 give 0.259.
	 */
	protected double kx (double epsilonCi, double epsilonSi){// 18.
			if(epsilonCi<0 && epsilonCi!=epsilonSi){
			return 1/(1-epsilonSi/epsilonCi);}
			else {return -1;}	
	}
	/**
	 * Linear with modulus 200000 up to fyk/gammaS, then flat; fyk 500 and gammaS 1.15 cap it at
	 * 434.8 from strain 0.00217.
	 */
	protected double sigmaS(double epsilonSi, BalkenBean element){
			//epsilonSi positiv
			if(epsilonSi<(element.getFyk()/element.getGammaS()/200000)){
				return 200000*epsilonSi;}
			else{
				return element.getFyk()/element.getGammaS();}
	}
}
