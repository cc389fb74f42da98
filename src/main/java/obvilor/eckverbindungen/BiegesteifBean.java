/*
 * Holds the inputs of a bolted connection and receives its two utilisation results.
 * actionPerformed passes the bean to a new Obvilor visitor through accept. The visitor reads every
 * input through the getters and writes tragFlansch and tragQuer back through their setters. Only
 * those two setters fire property change events, so listeners hear about results but not about
 * changed inputs. All inputs must be set before the action fires, because unset doubles stay 0 and
 * d_schr stays null.
 */
package obvilor.eckverbindungen;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;



public class BiegesteifBean implements Serializable,Element {
	
	/**
	 * Both hooks only delegate to default serialization, so every non-transient field, the
	 * listener support included, is written and restored unchanged.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
       out.defaultWriteObject();
       
    }
	
	/**
	 * The event itself is ignored, and a new Obvilor per call means no calculation state carries
	 * over between runs.
	 */
	public void actionPerformed(ActionEvent e) {
		this.accept(new Obvilor());
	}
     
    private void readObject(ObjectInputStream in) 
    throws ClassNotFoundException, IOException {        
        in.defaultReadObject();
        
    }
    
	public void accept(Visitor v){v.visitBiegesteifBean(this);}
	
	private PropertyChangeSupport propertyChangeSupport =  new PropertyChangeSupport(this);
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	    propertyChangeSupport.addPropertyChangeListener(listener);
	}
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	    propertyChangeSupport.removePropertyChangeListener(listener);
	}
	
	
	/**
	 * The lengths h_r, h_s, t_r, b_r, d, d_sch, d_pl, e4 and ue are in millimetres, because
	 * Obvilor divides them by 1000.
	 */
	private double n_r, m_r, q_r,alpha,h_r,h_s,t_r,b_r;
	/**
	 * Bolt count, which Obvilor multiplies into the bolt resistance and the shear divisor, so 0
	 * makes tragQuer infinite or NaN.
	 */
	private int n;
	/**
	 * Bolt size key looked up in Obvilor's tables; only M12, M16, M20, M22, M24, M27, M30 and M36
	 * are known, other strings give -1, and null throws NullPointerException.
	 */
	private String d_schr;
	private double d, d_sch, d_pl, e4, ue, gammaM,fyk;
		
	/**
	 * Written by Obvilor. tragFlansch is the tension utilisation and tragQuer the shear
	 * utilisation.
	 */
	private double tragFlansch;
	private double tragQuer;
	
	public double getN_r(){return this.n_r;}
	public void setN_r(double n_r){this.n_r=n_r;}

	public double getM_r(){return this.m_r;}
	public void setM_r(double m_r){this.m_r=m_r;}

	public double getQ_r(){return this.q_r;}
	public void setQ_r(double q_r){this.q_r=q_r;}

	public double getAlpha(){return this.alpha;}
	public void setAlpha(double alpha){this.alpha=alpha;}

	public double getH_r(){return this.h_r;}
	public void setH_r(double h_r){this.h_r=h_r;}

	public double getH_s(){return this.h_s;}
	public void setH_s(double h_s){this.h_s=h_s;}
	
	public double getT_r(){return this.t_r;}
	public void setT_r(double t_r){this.t_r=t_r;}
	
	public double getB_r(){return this.b_r;}
	public void setB_r(double b_r){this.b_r=b_r;}	

	public int getN(){return this.n; }
	public void setN(int n){this.n=n;}

	public String getD_schr(){return this.d_schr;}
	public void setD_schr(String d_schr){this.d_schr=d_schr;}

	public double getD(){return this.d;}
	public void setD(double d){this.d=d;}

	public double getD_sch(){return this.d_sch;}
	public void setD_sch(double d_sch){this.d_sch=d_sch;}

	public double getD_pl(){return this.d_pl;}
	public void setD_pl(double d_pl){this.d_pl=d_pl;}
	
	public double getE4(){return this.e4;}
	public void setE4(double e4){this.e4=e4;}
	
	public double getUe(){return this.ue;}
	public void setUe(double ue){this.ue=ue;}
	
	public double getGammaM(){return this.gammaM;}
	public void setGammaM(double gammaM){this.gammaM=gammaM;}
	
	public double getFyk(){return this.fyk;}
	public void setFyk(double fyk){this.fyk=fyk;}
	
	public double getTragFlansch(){return this.tragFlansch;}
	/**
	 * firePropertyChange sends nothing when the old and new values are equal, so rerunning with
	 * unchanged inputs notifies no listener.
	 */
	public void setTragFlansch(double tragFlansch){double oldTragFlansch= getTragFlansch();this.tragFlansch=tragFlansch;propertyChangeSupport.firePropertyChange("tragFlansch", new Double(oldTragFlansch), new Double(tragFlansch));}		
	
	public double getTragQuer(){return this.tragQuer;}
	public void setTragQuer(double tragQuer){double oldTragQuer= getTragQuer();this.tragQuer=tragQuer;propertyChangeSupport.firePropertyChange("tragQuer", new Double(oldTragQuer), new Double(tragQuer));}	
}
