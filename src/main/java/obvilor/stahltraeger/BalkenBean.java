package obvilor.stahltraeger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Java Bean für die Nachweise eines Stahlbauteils: Spannungsnachweis, Biegeknicken und
 * Drillknicken. Die Nachweise sind Visitoren, die ihr Ergebnis in die Bean zurückschreiben.
 *
 * 1 MPa = 1 N/mm^2
 *
 */
public final class BalkenBean
					implements Serializable, ActionListener, Element{

    private double n;
    private double m;
    private double q;
    private double l;
    private double a;
    private double b;
    private double h;
    private double t;
    private double r;
    private double s;
    private double b_t_vorhanden;
    private double iz;
    private double iy;
    private double wply;
    private double iyRad;
    private double e;
    private double fyk;
    private String ksl_yy;
    private String ksl_zz;
    private double gammaM;
    private boolean biegeTest;
    private boolean drillTest;
    private double spannungsNachweis;
    private double biegeNachweis;
    private double drillNachweis;
    private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

	// Method to store bean
	private void writeObject(ObjectOutputStream os) throws IOException{
		os.defaultWriteObject();
	}

	// Method to restore bean
	private void readObject(ObjectInputStream is)
		throws ClassNotFoundException, IOException{
		is.defaultReadObject();
	}

	/**
	 * N= Normalkraft [MN].
	 */
	public double getN(){
		return n;
	}

	public void setN(double n){
		this.n=n;
	}

	/**
	 * M= Moment [MNm].
	 */
	public double getM(){
		return m;
	}

	public void setM(double m){
		this.m=m;
	}

	/**
	 * Q= Querkraft [MN].
	 */
	public double getQ(){
		return q;
	}

	public void setQ(double q){
		this.q=q;
	}

	/**
	 * L= Stablänge [m].
	 */
	public double getL(){
		return l;
	}

	public void setL(double l){
		this.l=l;
	}

	/**
	 * A= Querschnittsfläche [cm^2].
	 */
	public double getA(){
		return a;
	}

	public void setA(double a){
		this.a=a;
	}

	/**
	 * B= Profilbreite [mm].
	 */
	public double getB(){
		return b;
	}

	public void setB(double b){
		this.b=b;
	}

	/**
	 * H= Profilhöhe [mm].
	 */
	public double getH(){
		return h;
	}

	public void setH(double h){
		this.h=h;
	}

	/**
	 * T= Flanschdicke [mm].
	 */
	public double getT(){
		return t;
	}

	public void setT(double t){
		this.t=t;
	}

	/**
	 * R= Ausrundungsradius [mm].
	 */
	public double getR(){
		return r;
	}

	public void setR(double r){
		this.r=r;
	}

	/**
	 * S= Stegdicke [mm].
	 */
	public double getS(){
		return s;
	}

	public void setS(double s){
		this.s=s;
	}

	/**
	 * vorhandenes b/t des Stegs.
	 */
	public double getB_t_vorhanden(){
		return b_t_vorhanden;
	}

	public void setB_t_vorhanden(double b_t_vorhanden){
		this.b_t_vorhanden=b_t_vorhanden;
	}

	/**
	 * Iz= Trägheitsmoment um z [cm^4].
	 */
	public double getIz(){
		return iz;
	}

	public void setIz(double iz){
		this.iz=iz;
	}

	/**
	 * Iy= Trägheitsmoment um y [cm^4].
	 */
	public double getIy(){
		return iy;
	}

	public void setIy(double iy){
		this.iy=iy;
	}

	/**
	 * Wply= plastisches Widerstandsmoment um y [cm^3].
	 */
	public double getWply(){
		return wply;
	}

	public void setWply(double wply){
		this.wply=wply;
	}

	/**
	 * IyRad= Trägheitsradius um y [cm].
	 */
	public double getIyRad(){
		return iyRad;
	}

	public void setIyRad(double iyRad){
		this.iyRad=iyRad;
	}

	/**
	 * E-Modul [N/mm^2].
	 */
	public double getE(){
		return e;
	}

	public void setE(double e){
		this.e=e;
	}

	/**
	 * Fliessgrenze Stahl [N/mm^2].
	 */
	public double getFyk(){
		return fyk;
	}

	public void setFyk(double fyk){
		this.fyk=fyk;
	}

	/**
	 * Knickspannungslinie um y: a, b, c oder d.
	 */
	public String getKsl_yy(){
		return ksl_yy;
	}

	public void setKsl_yy(String ksl_yy){
		this.ksl_yy=ksl_yy;
	}

	/**
	 * Knickspannungslinie um z: a, b, c oder d.
	 */
	public String getKsl_zz(){
		return ksl_zz;
	}

	public void setKsl_zz(String ksl_zz){
		this.ksl_zz=ksl_zz;
	}

	/**
	 * Teilsicherheitsbeiwert Stahl
	 */
	public double getGammaM(){
		return gammaM;
	}

	public void setGammaM(double gammaM){
		this.gammaM=gammaM;
	}

	/**
	 * bool true bei Biegeknicknachweis
	 */
	public boolean isBiegeTest(){
		return biegeTest;
	}

	public void setBiegeTest(boolean biegeTest){
		this.biegeTest=biegeTest;
	}

	/**
	 * bool true bei Drillknicknachweis
	 */
	public boolean isDrillTest(){
		return drillTest;
	}

	public void setDrillTest(boolean drillTest){
		this.drillTest=drillTest;
	}

	/**
	 * Ausnutzung aus dem Spannungsnachweis, -1 wenn er nicht geführt werden kann.
	 */
	public double getSpannungsNachweis(){
		return spannungsNachweis;
	}

	void setSpannungsNachweis(double spannungsNachweis){
		double alt=this.getSpannungsNachweis();
		this.spannungsNachweis=spannungsNachweis;
		propertyChangeSupport.firePropertyChange("spannungsNachweis",new Double(alt), new Double(spannungsNachweis));
	}

	/**
	 * Ausnutzung aus dem Biegeknicknachweis.
	 */
	public double getBiegeNachweis(){
		return biegeNachweis;
	}

	void setBiegeNachweis(double biegeNachweis){
		double alt=this.getBiegeNachweis();
		this.biegeNachweis=biegeNachweis;
		propertyChangeSupport.firePropertyChange("biegeNachweis",new Double(alt), new Double(biegeNachweis));
	}

	/**
	 * Ausnutzung aus dem Drillknicknachweis.
	 */
	public double getDrillNachweis(){
		return drillNachweis;
	}

	void setDrillNachweis(double drillNachweis){
		double alt=this.getDrillNachweis();
		this.drillNachweis=drillNachweis;
		propertyChangeSupport.firePropertyChange("drillNachweis",new Double(alt), new Double(drillNachweis));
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
	 * Rechnung wird gestartet: der Spannungsnachweis immer, Biege- und Drillknicken nur wenn
	 * eingeschaltet.
	 */
	public void actionPerformed(ActionEvent ae){
		// visit
		this.accept(new Spannungsnachweis());
		if(this.isBiegeTest()){
			this.accept(new Biegeknicken());
		}
		if(this.isDrillTest()){
			this.accept(new Drillknicken());
		}
	}

	public void accept(NachweisVisitor visitor){
		visitor.visiteBalkenBean(this);
	}
}
