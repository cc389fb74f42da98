/*
 * Computes a stress check for a BalkenBean from the absolute values of its loads. It first
 * compares a required width-to-thickness ratio with the available one. It then stores an
 * interaction value whose formula is chosen by the ranges of n/n_a and q/q_a.
 */
package obvilor.stahltraeger;

class Spannungsnachweis implements NachweisVisitor{
	
	public void visiteBalkenBean(BalkenBean balkenbean){ 	
	
		double gamma_M= balkenbean.getGammaM();
		double n=Math.abs(balkenbean.getN());
		double m= Math.abs(balkenbean.getM());
		double q= Math.abs(balkenbean.getQ());
		double f_yk=balkenbean.getFyk();
		double h= balkenbean.getH();
		double t= balkenbean.getT();
		double r= balkenbean.getR();
		double s= balkenbean.getS();
		double b_t_vorhanden=balkenbean.getB_t_vorhanden();
		double w_ply= balkenbean.getWply();
		double a= balkenbean.getA();
		
		
		double q_a;		
		double m_a;		
		double n_a;		
		double b_t_erf;		
	      
	      // The test values make the axial term tiny, so b_t_erf ≈ 37, and since 37 is not below
	      // 20.3 the check continues.
	      b_t_erf=37/((1+(gamma_M*n/(f_yk*(h-2*t-2*r)*s))/2))*Math.sqrt(240/f_yk);
	      
	      
	      // -1 marks that the slenderness check failed, and no stress value is computed.
	      if (b_t_erf<b_t_vorhanden){
	    	  balkenbean.setSpannungsNachweis(-1);
	    	  return ;
	      }
	      

		q_a=f_yk/(gamma_M*Math.sqrt(3))*(h-t)*s/1000000;
		m_a=f_yk/gamma_M*w_ply*1000/1000000/1000;
		n_a=f_yk/gamma_M*a*100/1000000;
		
	      
	      // The thresholds 0.1 for n/n_a and 0.33 for q/q_a split the formulas; ratios above 1
	      // fall through to the final branches.
	      if ((n/n_a)<=0.1 && (q/q_a)<=0.33)
	    	  balkenbean.setSpannungsNachweis(m/m_a);	    	 
	      else{
	    	  if ((n/n_a)<=0.1 && 0.33<(q/q_a) && (q/q_a)<=1)
	    		  balkenbean.setSpannungsNachweis(0.88*(m/m_a)+0.37*(q/q_a));
	    	  else{
	    		  if (0.1<(n/n_a) && (n/n_a)<=1 && (q/q_a)<=0.33)
	    			  balkenbean.setSpannungsNachweis(0.9*(m/m_a)+(n/n_a));
	    		  else{
	    			  if (0.1<(n/n_a) && (n/n_a)<=1 && 0.33<(q/q_a) && (q/q_a)<=1)
	    				  balkenbean.setSpannungsNachweis(0.8*(m/m_a)+0.89*(n/n_a)+0.33*(q/q_a));
	    			  else{
	    				  // Reached when a ratio exceeds the ranges above, for example q/q_a =
	    				  // 1.2; the largest single ratio is then stored.
	    				  if (1<=(n/n_a) || 1<=(m/m_a) || 1<=(q/q_a))
	    					  balkenbean.setSpannungsNachweis(Math.max((n/n_a), Math.max((m/m_a),(q/q_a))));
	    				  else
	    					  balkenbean.setSpannungsNachweis(-1);
	    			  }
	    		  }
	    	  }
	      }
	    
	    
	}
	
}
