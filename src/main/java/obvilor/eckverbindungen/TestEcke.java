/*
 * Builds a connection bean from fixed sample inputs, with lengths in millimetres, runs the
 * calculation through actionPerformed and prints both utilisations.
 */
package obvilor.eckverbindungen;

import java.awt.event.ActionEvent;

public class TestEcke {
	
	TestEcke(){
		BiegesteifBean biegebean = new BiegesteifBean();
		
		biegebean.setN_r(-0.07084);
		biegebean.setM_r(-0.143);
		biegebean.setQ_r(0.1097);
		
		biegebean.setAlpha(0.5);
		
		biegebean.setH_r(377.0);
		biegebean.setH_s(377.0);
		biegebean.setT_r(40.0);
		biegebean.setB_r(309.0);
		
		biegebean.setN(4);
		biegebean.setD(37.0);
		biegebean.setD_schr("M30");
		biegebean.setD_sch(56.0);
		biegebean.setD_pl(40.0);
		biegebean.setE4(120.0);
		biegebean.setUe(40.0);
		
		biegebean.setGammaM(1.1);
		biegebean.setFyk(240.0);

		// The bean ignores the event's source, id and command, so only the call itself matters
		// here.
		biegebean.actionPerformed(new ActionEvent(this,1,"Ecke"));
		
		System.out.println("Auslastung auf Zug = "+biegebean.getTragFlansch());
		System.out.println("Auslastung Querkraft = "+biegebean.getTragQuer());
		
	}
	
	public static void main(String[] args) {		
		new TestEcke();
	}
}
