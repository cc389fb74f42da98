/*
 * Runs one sample beam through BalkenBean and prints its results. The constructor fills the
 * inputs, registers itself as listener and then starts a run with the buckling check on. The az
 * and aq values print from propertyChange while the run is still going, and the moment prints
 * after it ends.
 */
package obvilor.betontraeger;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/*  Anwendungsbeispiel
 * 
 */
public class TestBean implements PropertyChangeListener {


    // Daten Balkenbeispiel
    double gammaC=1.5; // EU gibt 1.35 und 1.5 vor
    double gammaS;
    double fyk;
    double M;
    double N;
    double Q;
    double l;
    double h;
    double d1;
    double b;
    String beton;
    boolean knicken;
    BalkenBean element= new BalkenBean();

    public static void main(String args[]){
        new TestBean();
    }

    TestBean(){
        /*
         * Teste mit Balkenbeispiel
         */
        gammaC=1.5; // EU gibt 1.35 und 1.5 vor
        gammaS=1.15; // EU gibt 1.15 und 1.1 vor
        fyk=500; // * 10^6 N/m^2 = 10^6 kN/m^2
        M=0.548;//kNm
        N=-0.361;// kN
        Q=0.166;// kN
        l=12.4; // m
        h=0.75; // m  
        d1=0.05; // m
        b=0.50;// m
        beton="C45/55";
        knicken=true; // true = Knickuntersuchung entsprechend EC2

        // DEMO	

        element.setGammaC(gammaC);
        element.setGammaS(gammaS);
        element.setFyk(fyk);
        element.setM(M);
        element.setN(N);
        element.setQ(Q);
        element.setL(l);
        element.setH(h);
        element.setD1(d1);
        element.setB(b);
        element.setBeton(beton);
        element.setKnick(knicken);
        // Must come before actionPerformed, since az and aq are announced only during the run.
        element.addPropertyChangeListener(this);
        // actionPerformed ignores the event; with these inputs the buckling step raises M from
        // 0.548 to about 0.588 before the reinforcement visitors run.
        element.actionPerformed(new ActionEvent(new String("testBean"), 1, new String("test")));
        /* Ausgabe
         * 
         */
        System.out.println(new StringBuffer("M nach TH II = ").append(
        		this.element.getM()).toString());            
    }
	/*
	 * Test des Erfolges
	 * 
	 */    
    public void propertyChange(PropertyChangeEvent pce){
        // An az or aq result equal to the previous value fires no event and so prints nothing.
        if(pce.getPropertyName().equals("az")){
    		System.out.println(new StringBuffer("Zugbewehrung in [m^2] = ").append(
    				this.element.getAz()).toString());       	
        }
        if(pce.getPropertyName().equals("aq")){
    		System.out.println(new StringBuffer("Schubbewehrung = ").append(
    				this.element.getAq()).toString());       	
        }        
    }
           
    
}
