/*
 * Computes a flexural buckling check for a BalkenBean and stores it through setBiegeNachweis. The
 * resistances take the sign of their loads, a reduction factor comes from the slenderness and
 * buckling curve, and the result is n/(k_yy·n_a) + m/m_a + 0.1.
 */
package obvilor.stahltraeger;

class Biegeknicken implements NachweisVisitor{
	
	public void visiteBalkenBean(BalkenBean balkenbean){ 	
	
		double gamma_M= balkenbean.getGammaM();
		double n=balkenbean.getN();
		double m= balkenbean.getM();
		double f_yk=balkenbean.getFyk();
		double e=balkenbean.getE();
		double l=balkenbean.getL()*100;
		double w_ply= balkenbean.getWply();
		double i_yrad= balkenbean.getIyRad();
		double a= balkenbean.getA();
		String ksl_yy=balkenbean.getKsl_yy();
		
		double m_a;		
		double n_a;														
		
		
		// Giving m_a and n_a the sign of m and n keeps both quotients in the final sum
		// non-negative, so compression counts like tension.
		if (m>=0)
			m_a=f_yk/gamma_M*w_ply*1000/1000000/1000;
		else	
			m_a=-1*f_yk/gamma_M*w_ply*1000/1000000/1000;
		
		if (n>=0)
			n_a=f_yk/gamma_M*a*100/1000000;
		else	
			n_a=-1*f_yk/gamma_M*a*100/1000000;
		
		
		// With the test values (l = 400, i_yrad = 7.45, E = 210000, fyk = 240) this gives ≈ 0.578,
		// so the middle formula for k_yy applies.
		double lambdaSternyy=l/(i_yrad*Math.PI*Math.sqrt(e/f_yk));
	  
		double alfa_yy=-1;
	    
		// Any curve other than "a" to "d" leaves alfa_yy at -1.
		if (ksl_yy.equals("a"))alfa_yy=0.21;
	    if (ksl_yy.equals("b"))alfa_yy=0.34;
	    if (ksl_yy.equals("c"))alfa_yy=0.49;
	    if (ksl_yy.equals("d"))alfa_yy=0.76;
	      
		double k_yy=-1;
		if (lambdaSternyy<=0.2)
			    k_yy=1;
		if (lambdaSternyy>0.2 && lambdaSternyy<=3)
			    k_yy=(1/(0.5*(1+alfa_yy*(lambdaSternyy-0.2)+(lambdaSternyy*lambdaSternyy))+Math.sqrt((0.5*(1+alfa_yy*(lambdaSternyy-0.2)+(lambdaSternyy*lambdaSternyy)))*(0.5*(1+alfa_yy*(lambdaSternyy-0.2)+(lambdaSternyy*lambdaSternyy)))-(lambdaSternyy*lambdaSternyy))));
		if (lambdaSternyy>3)
			    k_yy=1/(lambdaSternyy*(lambdaSternyy+alfa_yy));
				
		    
		double bnkn=n/(k_yy*n_a)+m/m_a+0.1;
	    
	    balkenbean.setBiegeNachweis(bnkn);
	    
	}
	
}
