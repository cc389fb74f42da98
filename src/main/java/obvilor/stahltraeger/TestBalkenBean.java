/*
 * Fills a BalkenBean with a sample section and loads, triggers actionPerformed and prints the
 * stress, flexural buckling and lateral buckling results.
 */
package obvilor.stahltraeger;

import java.awt.event.ActionEvent;

public class TestBalkenBean {
	
	public TestBalkenBean(){
		BalkenBean balkenbean = new BalkenBean();
		
		balkenbean.setN(-30.5E-2);
		balkenbean.setM(2.6075E-2);
		balkenbean.setQ(0.65E-2);
		// The visitors multiply L by 100 before use, so 4 becomes 400.
		balkenbean.setL(4);
		
		balkenbean.setA(45.3);
		balkenbean.setB(180);
		balkenbean.setH(171);
		balkenbean.setT(9.5);
		balkenbean.setR(15);
		balkenbean.setS(6);
		balkenbean.setB_t_vorhanden(20.3);
		balkenbean.setIz(925);
		balkenbean.setIy(2510);
		balkenbean.setWply(324.9);
		balkenbean.setIyRad(7.45);
			
		balkenbean.setE(210000);
		balkenbean.setFyk(240);
		// The visitors map curve "b" to 0.34 and curve "c" to 0.49.
		balkenbean.setKsl_yy("b");
		balkenbean.setKsl_zz("c");
		balkenbean.setGammaM(1.1);
		balkenbean.setBiegeTest(true);
		balkenbean.setDrillTest(true);
		
		
		balkenbean.actionPerformed(new ActionEvent("1",1,"1"));
		
		System.out.println(balkenbean.getSpannungsNachweis());
		System.out.println(balkenbean.getBiegeNachweis());
		System.out.println(balkenbean.getDrillNachweis());
	}
	
	public static void main(String[] args) {		
		new TestBalkenBean();
	}
}
