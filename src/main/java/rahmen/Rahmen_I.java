/*
 * Frame variant whose schneiden builds a fresh Schnitt_I and runs it on this frame through accept
 * and visitRahmen.
 */
package rahmen;

public final class Rahmen_I extends Rahmen {

	Rahmen_I(double h_stielLinks,double h_stielRechts, double b_riegel, double h_keller,double abstand){
		super(h_stielLinks,h_stielRechts,b_riegel,h_keller,abstand);
	}

	void schneiden(){
		Schnittgroessen s = new Schnitt_I();
		this.accept(s);
	}

	void accept(Schnittgroessen s){
		s.visitRahmen(this);
	}
}
