package obvilor.betontraeger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Java Bean for wrapping column computation in order to generate a tailor made interface.
 *
 * 1 MPa = 1 N/mm^2 = 10^6 N/m^2 = 10^6 kN/m^2
 *
 */
public final class StuetzenBean implements Serializable, ActionListener, Betonteile{

    private double m;
    /**
     * The moment given through setM; a run with knick set raises m, not this one.
     */
    private double mVorgabe;
    private double n;
    private double q;
    private double l;
    private double h;
    private double d1;
    private double b;
    /**
     * Must be a key of BetonTypen. Any other name, null included, makes every concrete value read
     * as -1.
     */
    private String beton; //Betonqualität
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private double gammaC;
    private double gammaS;
    private double fyk;
    private double az;
    private double aq;
    private boolean knick;
    
	public void BalkenBean(){};
    
	// Method to store bean
	private void writeObject(ObjectOutputStream os) throws IOException{
		// Writes every non-static, non-transient field, the listener support included.
		os.defaultWriteObject();
	}

	// Method to restore bean
	private void readObject(ObjectInputStream is) 
		throws ClassNotFoundException, IOException{
		is.defaultReadObject();
	}

	/**
	 * M=M aust TH II Ordnung [kNm].
	 */
	public double getM(){
		return m;
	}

	/**
	 * Knickuntersuchung writes the raised moment back through this setter. Every run starts from
	 * the moment given here before it.
	 */
	public void setM(double m){
		this.m=m;
		this.mVorgabe=m;
	}

	/**
	 * N=N aust TH II Ordnung  [kN]. Zugkraft ist negativ!
	 */
	public double getN(){
		return n;
	}

	public void setN(double n){
		this.n=n;
	}

	/**
	 * Q=Q aus TH II Ordnung [kN].
	 */
	public double getQ(){
		return q;
	}

	public void setQ(double q){
		this.q=q;
	}

	/**
	 * l=Stablänge [m].
	 */
	public double getL(){
		return l;
	}

	public void setL(double l){
		this.l=l;
	}

	/**
	 * h= Höhe [m].
	 */
	public double getH(){
		return h;
	}

	public void setH(double h){
		this.h=h;
	}

	/**
	 * d1= Randabstand [m].
	 */
	public double getD1(){
		return d1;
	}

	public void setD1(double d1){
		this.d1=d1;
	}

	/**
	 * b= Breite [m].
	 */
	public double getB(){
		return b;
	}

	public void setB(double b){
		this.b=b;
	}

	/**
	 * Betonqualitaet
	 */
	public String getBeton(){
		return beton;
	}
	public void setBeton(String beton){
			this.beton=beton;
	}
	
	/**
	 * Add PropertyChangeEventListener.
	 * 
	 * @param listener the listener to add.
	 */
	public synchronized void addPropertyChangeListener(final PropertyChangeListener listener){
		propertyChangeSupport.addPropertyChangeListener(listener);
	}

	/**
	 * Remove PropertyChangeEventListener.
	 * 
	 * @param listener the listener to remove.
	 */
	public synchronized void removePropertyChangeListener(final PropertyChangeListener listener){
		propertyChangeSupport.removePropertyChangeListener(listener);
	}
	/**
	 * Rechnung wird gestartet
	 */
	public void actionPerformed(ActionEvent ae){
		double vorgabe=mVorgabe;
		this.m=vorgabe;
		// visit
		if(this.isKnick()){
			this.accept(new Knickuntersuchung());
		}
		this.mVorgabe=vorgabe;
		// Order matters. Buckling runs first so Druckbewehrung uses the raised moment.
		// Druckbewehrung runs before Schubbewehrung because the shear check reads getAz.
		this.accept(new Druckbewehrung());	
		this.accept(new Schubbewehrung());			
	}

	public void accept(BewehrungsVisitor visitor){
		// An exception from a visitor is printed and dropped, and the remaining visitors in
		// actionPerformed still run.
		try{
			visitor.visitStuetzenBean(this);
		}catch(Exception e){
			System.out.println(e.toString());
		}
	}
	/**
	 * Teilsicherheitsbeiwert Beton
	 */
	public double getGammaC(){
		return gammaC;
	}

	public void setGammaC(double gammaC){
		this.gammaC=gammaC;
	}

	/**
	 * Teilsicherheitsbeiwert Stahl
	 */
	public double getGammaS(){
		return gammaS;
	}

	public void setGammaS(double gammaS){
		this.gammaS=gammaS;
	}

	/**
	 * Fliessgrenze Stahl
	 */
	public double getFyk(){
		return fyk;
	}

	public void setFyk(double fyk){
		this.fyk=fyk;
	}

	/**
	 * Zugbewehrung [m^2]
	 */
	public double getAz(){
		return az;
	}

	/**
	 * The old value is read before assignment so listeners get both. PropertyChangeSupport sends
	 * no event when old and new are equal.
	 */
	public void setAz(double az){
		double az1=this.getAz();
		this.az=az;
		propertyChangeSupport.firePropertyChange("az",new Double(az1), new Double(az));
	}

	/**
	 * Schubbewehrung [m^2/m]
	 */
	public double getAq(){
		return aq;
	}

	/**
	 * Package access, so only the visitors in this package set the shear result.
	 */
	void setAq(double aq){
		double aq1=this.getAq();
		this.aq=aq;
		propertyChangeSupport.firePropertyChange("aq",new Double(aq1), new Double(aq));
	}
	
	/**
	 * bool true bei Knickuntersuchung
	 */
	public boolean isKnick(){
		return knick;
	}

	public void setKnick(boolean knick){
		this.knick = knick;
	}
}
