/*
 * Models a frame as four members, load objects for self-weight, snow, earth pressure and wind, and
 * six-slot displacement arrays Y1 to Y4. Subclasses choose which Schnittgroessen visitor schneiden
 * builds, and accept hands the frame to that visitor so it can fill the member and displacement
 * arrays through package setters. The whole object graph is Serializable.
 */
package rahmen;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class Rahmen implements Serializable {
	private Keller keller=new Keller();
	private LinkerStiel linkerStiel=new LinkerStiel();
	private RechterStiel rechterStiel=new RechterStiel();
	private Riegel riegel=new Riegel();
	private Eigengewicht eigengewicht=new Eigengewicht();
	private Schnee schnee=new Schnee();
	private Erddruck erddruck=new Erddruck();
	private double abstand;
	private double breite;
	private double[] Y1 = new double[6];
	private double[] Y2 = new double[6];
	private double[] Y3 = new double[6];
	private double[] Y4 = new double[6];
	
	private Wind windlast = new Wind();
	
	Rahmen(double h_stielLinks, double h_stielRechts, double b_riegel, double h_keller, double abstand){
		this.linkerStiel.setLaenge(h_stielLinks);
		this.rechterStiel.setLaenge(h_stielRechts);
		// The beam length is the true inclined length: heights 14 and 10 with a span of 24 give
		// sqrt(592) ≈ 24.33.
		this.riegel.setLaenge(Math.sqrt(b_riegel*b_riegel+(h_stielLinks-h_stielRechts)*(h_stielLinks-h_stielRechts)));
		// A lower right column gives a negative slope, about −0.165 rad for the example above. A
		// span of 0 with equal heights yields NaN.
		this.riegel.setNeigung(Math.atan((h_stielRechts-h_stielLinks)/b_riegel));
		this.keller.setLaenge(h_keller);
		this.abstand=abstand;
		// breite keeps the horizontal span, not the inclined beam length.
		this.breite=b_riegel;
	}

	/**
	 * Default serialization carries every member, load and result array along with the frame.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException{
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws ClassNotFoundException,
		IOException{
		in.defaultReadObject();
	}
	public Keller getKeller(){
		return this.keller;
	}


	public LinkerStiel getLinkerStiel(){
		return this.linkerStiel;
	}


	public RechterStiel getRechterStiel(){
		return this.rechterStiel;
	}


	public Riegel getRiegel(){
		return this.riegel;
	}


	Eigengewicht getEigengewicht(){
		return this.eigengewicht;
	}

	Schnee getSchneeLast(){
		return this.schnee;
	}

	Erddruck getErddruck(){
		return this.erddruck;
	}

	double getAbstand(){
		return this.abstand;
	}

	void setAbstand(double abstand){
		this.abstand=abstand;
	}
	
	
	double getBreite(){
		return this.breite;
	}

	void setBreite(double breite){
		this.breite=breite;
	}
	
	public double[] getY1(){
		return this.Y1;
	}

	void setY1(int i, double wert){
		Y1[i]=wert;
	}

	public double[] getY2(){
		return this.Y2;
	}

	void setY2(int i, double wert){
		Y2[i]=wert;
	}

	public double[] getY3(){
		return this.Y3;
	}

	void setY3(int i, double wert){
		Y3[i]=wert;
	}

	public double[] getY4(){
		return this.Y4;
	}

	void setY4(int i, double wert){
		Y4[i]=wert;
	}
	
	public Wind getWindlast() {
		return this.windlast;
	}
	
	abstract void accept(Schnittgroessen sg);

	abstract void schneiden();
}
