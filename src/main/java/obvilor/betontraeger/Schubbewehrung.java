package obvilor.betontraeger;

/**
 * Visitor.
 * 
 * Performs calculation of shear reinforcement for building element. 
 * 
 */
final class Schubbewehrung implements BewehrungsVisitor{
	/**
	 * Speicherorte fuer Daten 
	*/
	protected double b=0;
	protected double h=0;
	protected double d1=0;
	protected double as=0;
	protected double N=0;
	protected double Vsd=0;
	protected double fck=0;
	protected double fyd=0;
	protected double gammaC=0;
	protected double rho=0;
	protected double Vrdct=0;
	protected double Ac=0;
	protected double fcd=0;
	protected double az=0;
	protected double Vrdmax=0;
	protected double cotT=0;

	public void visitBalkenBean(BalkenBean element){
		b=element.getB();
		h=element.getH();
		d1=element.getD1();
		// Read from getAz, so the longitudinal visitor has to run before this one.
		as=element.getAz();
		N=element.getN();
		Vsd=element.getQ();
		fck=BetonTypen.getFck(element.getBeton());
		fyd=(element.getFyk())/(element.getGammaS());
		gammaC=element.getGammaC();
		rho=BetonTypen.getRoh(element.getBeton());							

		// Az = -1: the beam could not be designed in bending, so neither can it be in shear.
		element.setAq(as==-1?-1:ablaufkontrolle());			
	}

	public void visitStuetzenBean(StuetzenBean element){
		b=element.getB();
		h=element.getH();
		d1=element.getD1();
		as=element.getAz();
		N=element.getN();
		Vsd=element.getQ();
		fck=BetonTypen.getFck(element.getBeton());
		fyd=(element.getFyk())/(element.getGammaS());
		gammaC=element.getGammaC();
		rho=BetonTypen.getRoh(element.getBeton());							

		element.setAq(ablaufkontrolle());
				
	}
	// allgemeine Ablaufkontrolle
	protected double ablaufkontrolle(){					
		// Returns -1 when Vsd exceeds Vrdmax, the required steel when Vsd exceeds Vrdct, and
		// otherwise the minimum.
		Ac=b*h;
		fcd=0.85*fck/gammaC;			
		qOhneRechBewehrung();		// Q ohne rechnerische Schubbewehrung	
		if(Vrdct<Vsd){			// QRdmax berechnen Druckstreben	
			druckstreben();
			if(Vrdmax>=Vsd){		// Wenn Bauteil nicht bemessbar -> -1
				return noetigeBewehrung(); // m^2/lfm	
				}		
			else{
				return -1;}
		}
		else{						// minimale Schubbewehrung	setzen
			return mindestBewehrung(); }	// m^2/lfm						
	}

	// rechnerische schubbewehrung
	protected double noetigeBewehrung(){		
			return Vsd/(cotT*fyd*h);
	}
	// Mindestschubbewehrung als Faktor von Rho
	protected double mindestBewehrung(){
			// Minimum reinforcement uses factor 2 when b is at most h, and 1.3 for wider sections;
			// rho is given in per mille.
			return b <= h ? 2*rho/1000*b : 1.3*rho/1000*b;
	}
	// Berechnung von VRDct  
	protected void qOhneRechBewehrung(){// [MN/m2]		
			//Berechnung von k= 1 + Wurzel (200/d) <=2.0 			
			double k = 1 + Math.sqrt(200/(h*1000)) <= 2.0 ? 1 + Math.sqrt(200/(h*1000)) : 2.0;			
			//Berechnung von rhoL=Asl/(bw*d) <=0.02
			double rhol = as/Ac <= 0.02 ? as/Ac : 0.02;			 
			// Berechnung VRD,c [MN/m2]
			Vrdct=(0.10*k*Math.pow((100*rhol*fck), 0.3333333333)-((0.12*N)/Ac))*b*h;
	}
	// Berechnung von VRD,max  
	protected void druckstreben(){
		double v=0.24*Math.pow(fck,0.33333333)*(1+1.2*(N/(Ac*fcd)))*b*h;			
		// cotT is held within 1.0 to 3.0. With cotT=1, Vrdmax is 0.375*fcd*b*h.
		cotT = (1.2-1.4*N/(Ac*fcd))/(1-v/Vsd)>=1.0?(1.2-1.4*N/(Ac*fcd))/(1-v/Vsd):1.0;				
		if(cotT>=3){cotT=3.0;}
		Vrdmax=0.75*fcd*b*h*cotT/(cotT*cotT+1.0);
	}
}
