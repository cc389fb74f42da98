/*
 * Computes a lateral torsional buckling check for a BalkenBean and stores it through
 * setDrillNachweis. Sign-matched resistances feed a weak-axis slenderness and reduction factor
 * k_zz and a lateral buckling factor k_m_alfa_lt. These are combined with the moment factor
 * k_m_alfa_zz into n/(k_zz·n_a) + m·k_m_alfa_zz/(k_m_alfa_lt·m_a).
 */
package obvilor.stahltraeger;

class Drillknicken implements NachweisVisitor{
	
	public void visiteBalkenBean(BalkenBean balkenbean){ 	
	
		double gamma_M= balkenbean.getGammaM();
		double n=balkenbean.getN();
		double m= balkenbean.getM();
		double f_yk=balkenbean.getFyk();
		double e=balkenbean.getE();
		double l=balkenbean.getL()*100;
		double h= balkenbean.getH();
		double t= balkenbean.getT();
		double b= balkenbean.getB();
		double w_ply= balkenbean.getWply();
		double i_z= balkenbean.getIz();
		double i_y= balkenbean.getIy();
		double a= balkenbean.getA();
		String ksl_zz=balkenbean.getKsl_zz();
		
		double m_a;		
		double n_a;														
		double drnkn;		
		
		// m_a and n_a take the sign of m and n, so n/n_a and m/m_a stay non-negative whatever the
		// load direction.
		if (m>=0)
			m_a=f_yk/gamma_M*w_ply*1000/1000000/1000;
		else	
			m_a=-1*f_yk/gamma_M*w_ply*1000/1000000/1000;
		
		if (n>=0)
			n_a=f_yk/gamma_M*a*100/1000000;
		else	
			n_a=-1*f_yk/gamma_M*a*100/1000000;
		
		
		// Using |n_a| keeps the root real for compressive loads; the test values give about 0.95,
		// which falls in the middle range for k_zz.
		double normierteSchlankheitsgrad =Math.sqrt((Math.abs(n_a))*gamma_M*(l*l)*10000/(Math.PI*Math.PI*e*i_z));
		
		double alfa_zz=-1;
	      // An unknown curve string leaves alfa_zz at -1.
	      if (ksl_zz.equals("a"))alfa_zz=0.21;
	      if (ksl_zz.equals("b"))alfa_zz=0.34;
	      if (ksl_zz.equals("c"))alfa_zz=0.49;
	      if (ksl_zz.equals("d"))alfa_zz=0.76;
	      
	      double k_zz=-1;
	      // The three ranges of the slenderness, up to 0.2, up to 3 and above 3, pick the formula
	      // for k_zz; each value matches exactly one range.
	      if (normierteSchlankheitsgrad<=0.2)
	    	  k_zz=1;
	      if (normierteSchlankheitsgrad>0.2 && normierteSchlankheitsgrad<=3)
	    	  k_zz=1/(0.5*(1+alfa_zz*(normierteSchlankheitsgrad-0.2)+(normierteSchlankheitsgrad*normierteSchlankheitsgrad))+Math.sqrt((0.5*(1+alfa_zz*(normierteSchlankheitsgrad-0.2)+(normierteSchlankheitsgrad*normierteSchlankheitsgrad)))*(0.5*(1+alfa_zz*(normierteSchlankheitsgrad-0.2)+(normierteSchlankheitsgrad*normierteSchlankheitsgrad)))-(normierteSchlankheitsgrad*normierteSchlankheitsgrad)));
	      if (normierteSchlankheitsgrad>3)
	    	  k_zz=1/(normierteSchlankheitsgrad*(normierteSchlankheitsgrad+alfa_zz));
	      
	      // This slenderness drives k_m_alfa_lt. At 0.4 or below the factor is 1, and above 0.4 it
	      // falls. m_a is taken as an absolute value, as n_a above.
	      double normierteKippschlankheitsgrad = Math.sqrt(Math.abs(m_a)*1000000*l*h*h*gamma_M/(1.32*b*t*e*i_y));   
	      // Since n and n_a share a sign, the subtracted term grows with both the axial ratio and
	      // the slenderness.
	      double k_m_alfa_zz=1-n*(0.15*normierteSchlankheitsgrad*1.1-0.15)/(k_zz*n_a);
	      double k_m_alfa_lt=1;
	      if (normierteKippschlankheitsgrad<= 0.4)
	    	  k_m_alfa_lt =1;
	      else
	    	  k_m_alfa_lt =Math.pow(( 1/(1+ normierteKippschlankheitsgrad * normierteKippschlankheitsgrad * normierteKippschlankheitsgrad * normierteKippschlankheitsgrad * normierteKippschlankheitsgrad)), 0.4);
	      
	    drnkn=n/(k_zz*n_a)+m*k_m_alfa_zz/(k_m_alfa_lt*m_a);
	    
	    balkenbean.setDrillNachweis(drnkn);
	    
	}
	
}
