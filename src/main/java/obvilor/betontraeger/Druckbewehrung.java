package obvilor.betontraeger;

/**
 * Class for reinforcement of columns.
 *
 */
final class Druckbewehrung implements BewehrungsVisitor{
	protected StuetzenBean element; // Speicherort
	protected double M=0, N=0, d1=0, z=0, b=0, h=0; // Kraeftegroessen	
	protected final double alpha=0.85; // nationaler Beiwert = 0.85	
	protected double fcd=0;// fcd = fck*alpha/gammaC
	protected double epsilonC2=0;
	protected double epsilonC2u=0;
	// 20. Iterationswerte
	protected double a=0, kx=0, ka=0, epsilonD=0, sigmaD=0, sigmaZ=0;
	protected double links=0;
	protected double rechts=0;
	protected double delta=0;
	/**
	 * Visitormethoden.
	 */
	public void visitStuetzenBean(StuetzenBean element){
		this.element=element;
		M=element.getM();
		N=element.getN();
		d1=element.getD1();
		// Equals (h+d1)/2-d1. For example h=0.40 and d1=0.05 give z=0.175.
		z=(element.getH()+d1)/2-d1;
		b=element.getB();
		h=element.getH();
		// C30/37 with gammaC 1.5 gives 30*0.85/1.5 = 17.0.
		fcd=BetonTypen.getFck(element.getBeton())*alpha/element.getGammaC();
		epsilonC2=BetonTypen.getEpsilonC2(element.getBeton());
		epsilonC2u=BetonTypen.getEpsilonC2u(element.getBeton());
		// Fixed by the input; N = 0 gives 0.
		links=N*z/(fcd*b*h*h);
		// beste gefundene Dehnungen mit kleinster Abweichung
		double epsilonC=0;
		double epsilonS=0;
		// Large start value so the first grid point is always taken.
		double delta2=10000;
		double epsilonCi=0;
		double epsilonSi=0; 			
		// Full grid of about 350 by 250 points. It keeps the pair with the smallest deviation, not
		// the first close one.
		for(epsilonCi=-0.0035; epsilonCi<0; epsilonCi+=0.00001){
			for(epsilonSi=0.025; epsilonSi>0; epsilonSi-=0.0001){
				kern(epsilonCi,epsilonSi);
				if(Math.abs(delta)<Math.abs(delta2)){
					delta2=delta; 
					epsilonC=epsilonCi;
					epsilonS=epsilonSi;
				}				
			}			
		}	
		// Rerun at the best pair, because the fields still hold the last grid point.
		kern(epsilonC,epsilonS);
		element.setAz((N/(fcd*b*h)+a*kx)*(fcd*b*h)/(sigmaD+sigmaZ)); // berechnet die Bewehrungsmenge in m^2											
	}

	public void visitBalkenBean(BalkenBean element) throws Exception{			
			throw new Exception("MethodNotUsefull");
	}	
	protected void kern(double epsilonCi, double epsilonSi){
			a=alpha(epsilonCi,epsilonC2,epsilonC2u);
			kx=kx(epsilonCi,epsilonSi);
			ka=ka(epsilonCi,epsilonC2,epsilonC2u);
			// Strain at depth d1 for a linear strain profile with the neutral axis at kx*h.
			// Example: -0.0035, kx=0.5, h=0.40, d1=0.05 give -0.002625.
			epsilonD=epsilonCi*(kx*h-d1)/(kx*h);
			sigmaD=sigmaS(epsilonD,element);
			sigmaZ=sigmaS(epsilonSi,element);
			rechts=(sigmaD+sigmaZ)/(sigmaD-sigmaZ)*(a*kx*(1-ka*kx-z/h)-M/(fcd*b*h*h))-a*kx*z/h;
			delta = links - rechts;				
	}

	protected double alpha (double epsilonCi, double epsilonC2, double epsilonC2u){// 16. epsilonC immer negativ
			if(Math.abs(epsilonCi)<=Math.abs(epsilonC2)){
				return epsilonCi/epsilonC2-epsilonCi*epsilonCi/(3*epsilonC2*epsilonC2);}
			else if(Math.abs(epsilonC2)<Math.abs(epsilonCi)
				&& Math.abs(epsilonCi)<=Math.abs(epsilonC2u)){
					return 1-epsilonC2/(3*epsilonCi);}
			else{return -1;}		
		}
		
	protected double ka (double epsilonCi, double epsilonC2, double epsilonC2u){// 17. epsilonC immer negativ
			if(Math.abs(epsilonCi)<=Math.abs(epsilonC2)){
			return (1-epsilonCi/(4*epsilonC2))/(3-epsilonCi/epsilonC2);}
			else if(Math.abs(epsilonC2)<Math.abs(epsilonCi)
			&& Math.abs(epsilonCi)<=Math.abs(epsilonC2u)){
				return 1-3*epsilonCi/(3*epsilonCi-epsilonC2)
					*(6*epsilonCi*epsilonCi-epsilonC2*epsilonC2)
					/(12*epsilonCi*epsilonCi);}
			else{return -1;}							
	}
	
	protected double kx (double epsilonCi, double epsilonSi){// 18.
			if(epsilonCi<0 && epsilonCi!=epsilonSi){
			return 1/(1-epsilonSi/epsilonCi);}			
			else {return -1;}	
	}
	
	protected double sigmaS(double epsilonSi, StuetzenBean element){
			double gammas=element.getGammaS();
			// Stretching is positive, compression negative; the stress takes the sign of the strain,
			// and the hardening grows from the yield strain on.
			if(Math.abs(epsilonSi)<Math.abs(500/(gammas*200000))){
				return 200000*epsilonSi;}
			else{
				return Math.signum(epsilonSi)*(500/gammas + 25*(Math.abs(epsilonSi)-500/(gammas*200000))/(gammas*(0.025-500/(gammas*200000))));}	
	}
}
