/*
 * Builds one frame at a time into a static field, lets callers set section and load data on it,
 * and releases it only after a computation. setGeometrie must come first, and each setter returns
 * false while no frame exists. Every setter clears erlauben, and actionPerformed runs schneiden
 * and sets it again, so getRahmen yields null until the frame is recomputed after its latest
 * change.
 */
package rahmen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class RahmenFactory implements ActionListener{

	/**
	 * Static, so every factory instance works on the same frame.
	 */
	protected static Rahmen rahm=null;
	protected static RahmenFactory factory=null;
	protected boolean erlauben=false;

	protected RahmenFactory(){
	}

	public static RahmenFactory getFactory(){
		if (RahmenFactory.factory == null){
			factory=new RahmenFactory();
		}
		return RahmenFactory.factory;
	}

	public boolean setGeometrie(String typ, double h_stielLinks, double h_stielRechts, double b_riegel, double h_keller, double abstand){
		// The frame is cleared before the type check, so an unknown type such as "Typ V" returns
		// false and leaves no frame; the later setters then fail too.
		RahmenFactory.rahm=null;
		erlauben=false;
		if (typ.equals("Typ I"))
			RahmenFactory.rahm= new Rahmen_I(h_stielLinks,h_stielRechts,b_riegel,h_keller,abstand);
		else if (typ.equals("Typ II"))
			RahmenFactory.rahm= new Rahmen_II(h_stielLinks,h_stielRechts,b_riegel,h_keller,abstand);
		else if (typ.equals("Typ III"))
			RahmenFactory.rahm= new Rahmen_III(h_stielLinks,h_stielRechts,b_riegel,h_keller,abstand);
		else if (typ.equals("Typ IV"))
			RahmenFactory.rahm= new Rahmen_IV(h_stielLinks,h_stielRechts,b_riegel,h_keller,abstand);
		else
			return false;
		return true;
	}

	public boolean setStielLinks(double i_y, double e){
		this.erlauben=false;
		if (RahmenFactory.rahm==null)
			return false;
		RahmenFactory.rahm.getLinkerStiel().setI_y(i_y);
		RahmenFactory.rahm.getLinkerStiel().setE(e);
		return true;
	}
	public boolean setRiegel(double i_y, double e){
		this.erlauben=false;
		if (RahmenFactory.rahm==null)
			return false;
		RahmenFactory.rahm.getRiegel().setI_y(i_y);
		RahmenFactory.rahm.getRiegel().setE(e);
		return true;
	}
	public boolean setStielRechts(double i_y, double e) {
		this.erlauben=false;
		if (RahmenFactory.rahm==null)
			return false;
		RahmenFactory.rahm.getRechterStiel().setI_y(i_y);
		RahmenFactory.rahm.getRechterStiel().setE(e);
		return true;
	}
	public boolean setKeller(double i_y, double e){
		this.erlauben=false;
		if (RahmenFactory.rahm==null)
			return false;
		RahmenFactory.rahm.getKeller().setI_y(i_y);
		RahmenFactory.rahm.getKeller().setE(e);
		return true;
	}
	public boolean setEigengewicht(double g_links,double g_Riegel, double g_rechts){
		this.erlauben=false;
		if (RahmenFactory.rahm==null)
			return false;
		RahmenFactory.rahm.getEigengewicht().setG_Links(g_links);
		RahmenFactory.rahm.getEigengewicht().setG_Rechts(g_rechts);
		RahmenFactory.rahm.getEigengewicht().setG_Riegel(g_Riegel);
		return true;
	}

	public boolean setSchneeLast(String zone,int gelHoehe){
		this.erlauben=false;
		if (!(RahmenFactory.rahm==null) && (zone.equals("I") || zone.equals("II") || zone.equals("III") || zone.equals("IV"))){
			RahmenFactory.rahm.getSchneeLast().setZone(zone);
			RahmenFactory.rahm.getSchneeLast().setGelHoehe(gelHoehe);
			return true;
		}
		else
			return false;
	}
	public boolean setErddruck(int phi, double gamma, double p){
		this.erlauben=false;
		if (RahmenFactory.rahm==null)
			return false;
		RahmenFactory.rahm.getErddruck().setPhi(phi);
		RahmenFactory.rahm.getErddruck().setGamma(gamma);
		RahmenFactory.rahm.getErddruck().setP(p);
		return true;
	}


	/**
	 * The event itself is ignored. Without a frame nothing runs and erlauben stays false.
	 */
	public void actionPerformed(ActionEvent e){
		if (RahmenFactory.rahm!=null){
			RahmenFactory.rahm.schneiden();
			this.erlauben=true;
		}
	}

	public Rahmen getRahmen(){
		// For example, calling setKeller after a computation makes this return null until
		// actionPerformed runs again.
		if(erlauben!=true)
			return null;
		return RahmenFactory.rahm;
	}
}
