/*
 * Frame variant whose schneiden builds a fresh Schnitt_III and runs it on this frame through
 * accept and visitRahmen.
 */
package rahmen;

public final class Rahmen_III extends Rahmen {

	Rahmen_III(double h_stielLinks,double h_stielRechts, double b_riegel, double h_keller,double abstand){
		super(h_stielLinks,h_stielRechts,b_riegel,h_keller,abstand);
	}

	void schneiden(){
		Schnittgroessen s = new Schnitt_III();
		this.accept(s);
	}

	void accept(Schnittgroessen s){
		s.visitRahmen(this);
	}
}
