/*
 * Frame variant whose schneiden builds a fresh Schnitt_IV and runs it on this frame through accept
 * and visitRahmen.
 */
package rahmen;

public final class Rahmen_IV extends Rahmen {

	Rahmen_IV(double h_stielLinks,double h_stielRechts, double b_riegel, double h_keller,double abstand){
		super(h_stielLinks,h_stielRechts,b_riegel,h_keller,abstand);
	}

	void schneiden(){
		Schnittgroessen s = new Schnitt_IV();
		this.accept(s);
	}

	void accept(Schnittgroessen s){
		s.visitRahmen(this);
	}
}
