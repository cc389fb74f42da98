/*
 * Computes the tension and shear utilisations of a bolted connection from a bean's inputs. Lengths
 * are converted from millimetres to metres, and the forces are rotated by theta. The plate
 * resistance n_Pl is chosen among four failure cases, where each later case that applies overrides
 * the earlier ones, and it is then capped. Both results go back through the bean's setters.
 */
package obvilor.eckverbindungen;

public class Obvilor implements Visitor{
	
	public void visitBiegesteifBean(BiegesteifBean biegesteifbean){
		
		double n_r =biegesteifbean.getN_r();
		double m_r= biegesteifbean.getM_r();
		double q_r= biegesteifbean.getQ_r();
		double alpha= biegesteifbean.getAlpha();
		double h_r=biegesteifbean.getH_r()/1000;
		double h_s=biegesteifbean.getH_s()/1000;
		double t_r=biegesteifbean.getT_r()/1000;
		double b_r=biegesteifbean.getB_r()/1000;
		int n=biegesteifbean.getN();
		double d=biegesteifbean.getD()/1000;
		String d_schr=biegesteifbean.getD_schr();
		double d_sch=biegesteifbean.getD_sch()/1000;
		double d_pl=biegesteifbean.getD_pl()/1000;
		double e4=biegesteifbean.getE4()/1000;
		double ue=biegesteifbean.getUe()/1000;
		double gamma_M= biegesteifbean.getGammaM();
		double f_yk=biegesteifbean.getFyk();
		
		// alpha acts as a slope, so 0.5 gives theta ≈ 0.464 rad, and n1 and q1 below are the
		// forces rotated by that angle.
		double theta = Math.atan(alpha);
		double q_a=b_r*t_r*f_yk/gamma_M;
		double m_a=q_a*t_r/4*1.1;
		double m_b=d_pl*d_pl*(b_r-n*d)/4*1.1*f_yk/gamma_M;
		double n_rd=getSchraubenfestigkeit(d_schr)*n;
		double n1=n_r * Math.cos (theta) + q_r * Math.sin (theta);
		double q1=q_r*Math.cos(theta)-n_r*Math.sin(theta);
		double m1=m_r + q1*(h_s/2);
		
		double auslastung_max=n1/2-m1/(h_r-t_r);
			
		// Stays -1 if no case applies, which makes tragFlansch the negated tension value.
		double n_Pl=-1;
		  
		double b=e4-ue-t_r-(d_sch/4+d_pl/2);
		double a= d_sch/2+d_pl;
		
		// Fallunterscheidung der Versagensarten; der zuletzt zutreffende Fall gilt
		double n_Pl1=a*n_rd/(a+b);
		// With the test values, a = 0.068, b = 0.006, n_rd = 1.632 and m_b ≈ 0.0155, so n_Pl1 ≈
		// 1.50 with a moment of 0.009, and this case holds; cases three and four then fail.
		if (b*n_Pl1>=0 && b*n_Pl1<=m_b){
			n_Pl=n_Pl1;
		}
		if (m_b/b<=n_rd-m_b/(a)&& m_b/b>=q_a){
			n_Pl=m_b/b;
		}
		double n_Pl3=q_a*q_a/(2*m_a)*(-b-a+Math.sqrt((b+a)*(b+a)+ 4*m_a/(q_a*q_a)*(m_a+n_rd*a)));
		if (((n_rd-n_Pl3)*a)>=0 && ((n_rd-n_Pl3)*a)<=m_b){
			n_Pl=n_Pl3;
		}
		double n_Pl4=q_a*q_a/(2*m_a)*(-b+Math.sqrt((b*b)+4*m_a/(q_a*q_a)*(m_a+m_b)));
		if (n_Pl4<=n_rd){
			n_Pl=n_Pl4;
		}
		// 1.73205 approximates the square root of 3, so this caps n_Pl at
		// b_r·d_pl·fyk/(√3·gammaM), about 1.557 for the test values.
		if(n_Pl>b_r*d_pl*f_yk/(1.73205*gamma_M)){
			n_Pl=b_r*d_pl*f_yk/(1.73205*gamma_M);
		}  
			  
		biegesteifbean.setTragFlansch(auslastung_max/n_Pl);
		biegesteifbean.setTragQuer(q1/(n*getScherfestigkeit(d_schr)));
	}
	
	/**
	 * Returns the tabulated value per bolt for a size key, or -1 for an unknown key, which makes
	 * n_rd negative.
	 */
	private double getSchraubenfestigkeit(String d){
		if (d.equals("M12")) return 6.13E-02; else
			if (d.equals("M16")) return 1.14E-01; else
				if (d.equals("M20")) return 1.78E-01; else
					if (d.equals("M22")) return 2.20E-01; else
						if (d.equals("M24")) return 2.57E-01; else
							if (d.equals("M27")) return 3.34E-01; else
								if (d.equals("M30")) return 4.08E-01; else
									if (d.equals("M36")) return 5.94E-01; else
								return -1;
	}
	private double getScherfestigkeit(String d){
		if (d.equals("M12")) return 5.65E-02; else
			if (d.equals("M16")) return 1.01E-01; else
				if (d.equals("M20")) return 1.57E-01; else
					if (d.equals("M22")) return 1.90E-01; else
						if (d.equals("M24")) return 2.26E-01; else
							if (d.equals("M27")) return 2.87E-01; else
								if (d.equals("M30")) return 3.54E-01; else
									if (d.equals("M36")) return 5.09E-01; else
								return -1;
	}
	
}
