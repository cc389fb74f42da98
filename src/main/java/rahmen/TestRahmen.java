/*
 * Runs one sample computation. It builds a type IV frame through the factory with equal sections
 * and loads, triggers schneiden through actionPerformed, and prints one basement result and the
 * elapsed seconds.
 */
package rahmen;

import java.awt.event.ActionEvent;

public class TestRahmen {

public static void main(String[] args){
	double timeStart=System.currentTimeMillis();
	RahmenFactory factory=RahmenFactory.getFactory();
	factory.setGeometrie("Typ IV",14.,10.,24.,2., 10.);
	factory.setStielLinks(0.003293,210000.);
	factory.setStielRechts(0.003293,210000.);
	factory.setRiegel(0.003293,210000.);
	factory.setKeller(0.003293,210000.);
	factory.setEigengewicht(0.00301,0.00301,0.00301   );
	factory.setErddruck(30,0.019,0.005);
	factory.setSchneeLast("I",200);
	// This must run after the last setter, or getRahmen returns null and the next line throws
	// NullPointerException.
	factory.actionPerformed(new ActionEvent("",1,""));
	Rahmen r=factory.getRahmen();
	System.out.println(r.getKeller().getN12()[0]);
	System.out.println("benötigte Rechenzeit ="+((System.currentTimeMillis()-timeStart)/1000)+"s");
}
}
