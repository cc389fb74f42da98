/*
 * Builds and wires a Swing front end for a frame made of a basement stem, a left stem, a sloped
 * beam and a right stem, with a left and a right corner that are each either hinged or rigid.
 * GUIControl is created once and handed out by getGUIControll. Its constructor configures a shared
 * RahmenFactory, fills the geometry and load panels with defaults, registers listeners on them and
 * builds the result tabs. The listeners funnel into updateModel, which pushes geometry, stiffness
 * and loads into the factory. Once the load panel exists, updateModel also calls updateSchnitt,
 * which recomputes the frame, rebuilds the seven section tabs and runs the member and corner
 * design panels. Hinge flags and materials are kept consistent, so a rigid corner is accepted only
 * when the stem and the beam meeting there are both steel.
 */
package gui;

import norlerex.IProfile;

import obvilor.betontraeger.BalkenBean;
import obvilor.betontraeger.StuetzenBean;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import rahmen.Keller;
import rahmen.LinkerStiel;
import rahmen.Rahmen;
import rahmen.RahmenFactory;
import rahmen.RechterStiel;
import rahmen.Riegel;
import rahmen.Wind;

/**
 * Owns the input panels, the result panels and the factory state. The widget fields are filled by
 * makeGeometrie and makeLasten and read by updateModel and updateSchnitt, so those two methods
 * need the panels they read to exist before they run.
 */
class GUIControl
{
	/**
	 * Shared factory that receives geometry, stiffness and loads, and computes the frame when its
	 * actionPerformed is invoked. It is fetched once in makeRahmenModel and written to by every
	 * update.
	 */
	private static RahmenFactory factory;
	/**
	 * Latest frame taken from the factory. It is replaced after each factory run in updateSchnitt,
	 * together with the four member fields, which are read from it.
	 */
	private static Rahmen rahmenModel;
	private static Keller keller;
	private static LinkerStiel linkerStiel;
	private static Riegel riegel;
	private static RechterStiel rechterStiel;

	/**
	 * The single instance handed out by getGUIControll; it stays null until the first call.
	 */
	private static GUIControl control=null;

	/**
	 * Geometry panel and the sub-panels taken from it. The listeners and updateModel read these
	 * references, so they must point to the objects the panel actually shows.
	 */
	private JPanelGeom geometrie;
    private JPanelGeomEcken eckeLinks;
    private JPanelGeomEcken eckeRechts;
    private JPanelGeomMatTop matLinks;
    private JPanelGeomMatTop matRechts;
    private JPanelGeomMatTop matOben;
    private JPanelGeomLaengen laengen;
    private JPanelGeomRahmen rahmenGeom;

	/**
	 * Load panel and its sub-panels. lasten stays null until makeLasten creates it, and
	 * updateModel uses that null to skip load setup and recomputation.
	 */
	private JPanelLast lasten;
    private JPanelLastStielLinks lastStielLinks;
    private JPanelLastStielRechts lastStielRechts;
    private JPanelLastRiegel lastRiegel;
    private JPanelLastRahmen rahmenLast;
    private JPanelLastSchnee schnee;


    /*Schnitte*/
    private JTabbedPane jTabbedPaneSchnitt = new JTabbedPane();
    /**
     * Seven section panels: entries 0 to 5 each hold one computed load case, and entry 6 holds the
     * per-position extremes across those six cases.
     */
    private JPanelSchnitt gk[]= new JPanelSchnitt[7];
    /**
     * One scroll wrapper per tab, rebuilt on every recomputation.
     */
    private JScrollPane scGk[]= new JScrollPane[7];

    /*Tragwerksbemessung*/
    private JPanel jPanelObvilor = new JPanel();
    /**
     * Design result panels for the left stem with basement, the beam and the right stem.
     * updateSchnitt fills them and getObvilor stacks them.
     */
    private JPanelObvilor jPanelObvilorLinks = new JPanelObvilor();
    private JPanelObvilor jPanelObvilorOben = new JPanelObvilor();
    private JPanelObvilor jPanelObvilorRechts = new JPanelObvilor();

    /*Eckenbemessung*/
	private JPanelBiegeEcke jPanelBiegeEcke = new JPanelBiegeEcke();
    /**
     * Corner data frames taken from jPanelBiegeEcke; they are fetched and filled only for corners
     * that are rigid.
     */
    private JInternalFrameEckeDaten jIFEckeDatenlinks;
    private JInternalFrameEckeDaten jIFEckeDatenrechts;



	/**
	 * Gibt einen Controller zurück
	 * @return Controller
	 */
	static GUIControl getGUIControll() throws PropertyVetoException
	{
		/*Erzeugt nur einen Controller!*/
		if (control==null)
		{
			// The first call runs the full constructor, which computes the frame. Later calls
			// return the same object, so all callers share one set of panels and one factory
			// state.
			control= new GUIControl();
		}
		return control;
	}

	/**
	 * Konstruiert den Controller
	 */
	private GUIControl() throws PropertyVetoException
	{
		// The factory has to exist first, because makeLasten and the listeners call updateModel,
		// which writes into it.
		this.makeRahmenModel();

		// Geometry comes before loads, since makeLasten copies lengths and hinge flags from the
		// geometry panels.
		this.makeGeometrie();
		this.makeLasten();
		// Now that lasten exists, this call also sets the loads and runs updateSchnitt, producing
		// the first results.
		this.updateModel();
		// Runs updateSchnitt once more with the state just pushed into the factory.
		this.makeSchnitt();
	}

	/**
	 * Creates the geometry panel and seeds its corners, lengths and materials with defaults that
	 * match makeRahmenModel. It then registers the listeners that check edits and keep hinges and
	 * materials consistent. Each default is set before the matching listener is added, so those
	 * initial setter calls bypass the checks.
	 */
	private void makeGeometrie() throws PropertyVetoException
	{
		geometrie=new JPanelGeom();
		eckeLinks=geometrie.getEckeLinks();
		eckeRechts=geometrie.getEckeRechts();

		matLinks=geometrie.getMaterialLinks();
		matRechts=geometrie.getMaterialRechts();
		matOben=geometrie.getMaterialOben();

		rahmenGeom=geometrie.getRahmen();
		laengen=geometrie.getLaengen();

/******Eckpunkte********************************************************************************************/

		/*links*/
		try  {eckeLinks.setGelenk(true);} catch (PropertyVetoException ex)  {}
		// The left corner starts hinged; this veto listener decides whether a hinge change may go
		// through. A hinge request with steel on both the left stem and the beam is copied to the
		// geometry model. A rigid request while either member is concrete shows an error, keeps
		// the model hinged and throws PropertyVetoException, so the corner panel rejects the
		// change. Any other request is copied as is.
		eckeLinks.addVetoableChangeListener(new VetoableChangeListener()
		{
			public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
			{
				// Events for other properties of the corner panel pass with no action at all, not
				// even a model update.
				if (evt.getPropertyName().equals("gelenk"))
				{
					boolean istGelenk=((Boolean)evt.getNewValue()).booleanValue();

					if (istGelenk && !matLinks.getMaterial().isBeton() && !matOben.getMaterial().isBeton())
					{
						//things 4 modell
						rahmenGeom.setGelLinks(istGelenk);
					}
					else
					{
						// This branch is reached for a hinge request where concrete is present, or
						// for any rigid request; only the rigid-with-concrete combination is
						// refused.
						if (!istGelenk && (matLinks.getMaterial().isBeton() || matOben.getMaterial().isBeton()))
						{
							//only steel can be fixed
							JOptionPane.showMessageDialog(geometrie,"Es können nur Stahlteile\nbiegesteif angeschlossen werden!","Option nicht unterstützt",JOptionPane.ERROR_MESSAGE);
							rahmenGeom.setGelLinks(true);
							// Throwing here leaves updateModel uncalled, so the factory keeps the
							// previous hinge state.
							throw new PropertyVetoException("kein Stahl",evt);
						}
						//für alle
						rahmenGeom.setGelLinks(istGelenk);
					}
					// Recomputes with the accepted hinge state; the geometry type chosen in
					// updateModel depends on both corner flags.
					updateModel();
				}
			}
		});

		/*rechts*/
		try  {eckeRechts.setGelenk(false);} catch (PropertyVetoException ex2)  {}
		// The right corner starts rigid, which with the hinged left corner matches the "Typ III"
		// geometry set in makeRahmenModel. The geometry model is set by hand because the listener
		// is not registered yet.
		rahmenGeom.setGelRechts(false);
		// Same rules as the left corner, checked against the right stem and beam materials.
		eckeRechts.addVetoableChangeListener(new VetoableChangeListener()
		{
			public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
			{
				if (evt.getPropertyName().equals("gelenk"))
				{
					boolean istGelenk=((Boolean)evt.getNewValue()).booleanValue();
					if (istGelenk && !matRechts.getMaterial().isBeton() && !matOben.getMaterial().isBeton())
					{
						//things 4 modell
						rahmenGeom.setGelRechts(true);
					}
					else
					{
						if (!istGelenk &&
							(matRechts.getMaterial().isBeton() || matOben.getMaterial().isBeton()))
						{
						//only steel can be fixed
							JOptionPane.showMessageDialog(geometrie,"Es können nur Stahlteile \nbiegesteif angeschlossen werden!","Option nicht unterstützt",JOptionPane.ERROR_MESSAGE);
							// Resets the model flag to hinged before refusing, matching what the
							// panel keeps after the veto.
							rahmenGeom.setGelRechts(true);
							throw new PropertyVetoException("kein Stahl",evt);
						}
						//für alle
						rahmenGeom.setGelRechts(istGelenk);
					}
					updateModel();
				}
			}
		});


	/******Längen********************************************************************************************/

		/*Längenparameter wirken auch auf das Geometrie Modell*/
		laengen.setAbstand(6.400);
		// These defaults equal the values given to factory.setGeometrie in makeRahmenModel: stems
		// 9.7 and 8.9, width 24.1, basement 3.4, spacing 6.4. They are set before the listener, so
		// no range checks or updates run for them.
		laengen.setHKeller(3.400);
		laengen.setHStielLinks(9.700);
		laengen.setBreite(24.100);
		laengen.setHStielRechts(8.900);

		/*das eigentliche horchen*/
		laengen.addPropertyChangeListener(new PropertyChangeListener()
		{
			// Each length edit is range checked. An out-of-range value shows a dialog, is replaced
			// by the event's old value, and that old value is written back to the panel. Stem and
			// width edits are then checked against the roof slope limit. Every event, whatever its
			// name, ends in updateModel.
			public void propertyChange(PropertyChangeEvent evt)
			{
				String propertyName=evt.getPropertyName();
				double wert;

				if (propertyName.equals("hKeller"))
				{
					wert=((Double)evt.getNewValue()).doubleValue();
					// hKeller must lie between 1 and 10. Anything outside keeps the previous
					// height, in the panel and in the geometry model alike.
					if (wert<1 || wert>10)
					{
						JOptionPane.showMessageDialog(geometrie, "Das eingegebene Maß ist außerhalb\ndes sinnvollen Bereichts!\nDer Wert wird zurückgesetz.\n\n"+
													  "Der Bereich liegt zwischen 1m und 10m","Falscher Wert",JOptionPane.ERROR_MESSAGE);
						wert=((Double)evt.getOldValue()).doubleValue();
						laengen.setHKeller(wert);
					}
					//to modell
					rahmenGeom.setH_keller(wert);
				}

				if (propertyName.equals("hStielLinks"))
				{
					double dac;
					wert=((Double)evt.getNewValue()).doubleValue();
					// Stem heights are limited to 3 to 20. After the check, the right stem is the
					// one moved if the slope gets too steep.
					if (wert<3 || wert>20)
					{
						JOptionPane.showMessageDialog(geometrie, "Das eingegebene Maß ist außerhalb\ndes sinnvollen Bereichts!\nDer Wert wird zurückgesetz.\n\n"+
													  "Der Bereich liegt zwischen 3m und 20m","Falscher Wert",JOptionPane.ERROR_MESSAGE);
						wert=((Double)evt.getOldValue()).doubleValue();
						laengen.setHStielLinks(wert);
					}
					//Dach dem Sinne anpassen durch Verschiebung rechter Stiel
					dac=(laengen.getHStielLinks()-laengen.getHStielRechts())/laengen.getBreite();
					//wenn die Dachneigung > 25° ist...
					if (Math.abs(dac)>0.466)
					{
						// The slope is the height difference over the width, and 0.466 is about
						// tan 25°. When the slope exceeds it, the other stem is placed width ×
						// 0.46 away, just under the limit. Example with width 10, left 9.7 and
						// right 3: slope 0.67, dist 4.6, right becomes 9.7 − 4.6 = 5.1, slope
						// 0.46.
						double dist=laengen.getBreite()*.460;
						// A slope at or below zero means the right stem is at least as high, so it
						// is put dist above the left one; otherwise it is put dist below.
						if (dac<=0)
						{
							laengen.setHStielRechts(laengen.getHStielLinks()+dist);
						}
						else
						{
							laengen.setHStielRechts(laengen.getHStielLinks()-dist);
						}
						JOptionPane.showMessageDialog(geometrie, "Durch die eingegebene Größe, würde die \nmaximale Dachneigung von 25° überschreiten!\nDer rechte Stiel wird angepaßt.",
													  "Zu große Dachneigung",JOptionPane.ERROR_MESSAGE);
					}

					//to modell
					rahmenGeom.setH_stielLinks(wert);
				}

				// Width must lie between 5 and 40. After the check, the left stem, not the right,
				// is moved to bring the slope back within the limit.
				if (propertyName.equals("breite"))
				{
					double dac;
					wert=((Double)evt.getNewValue()).doubleValue();
					if (wert<5 || wert>40)
					{
						JOptionPane.showMessageDialog(geometrie, "Das eingegebene Maß ist außerhalb\ndes sinnvollen Bereichts!\nDer Wert wird zurückgesetz.\n\n"+
													  "Der Bereich liegt zwischen 5m und 40m","Falscher Wert",JOptionPane.ERROR_MESSAGE);
						wert=((Double)evt.getOldValue()).doubleValue();
						laengen.setBreite(wert);
					}
					//Dach dem Sinne anpassen durch Verschiebung linker Stiel
					dac=(laengen.getHStielLinks()-laengen.getHStielRechts())/laengen.getBreite();
					//wenn die Dachneigung > 25° ist...
					if (Math.abs(dac)>0.466)
					{
						// With the slope at or below zero, the left stem is set dist below the
						// right one, otherwise dist above. Example with right 8.9, width 12 and
						// left 15: slope 0.508 exceeds 0.466, dist is 5.52, and left becomes 8.9 +
						// 5.52 = 14.42.
						double dist=laengen.getBreite()*.460;//25°abtragen
						if (dac<=0)
						{
							laengen.setHStielLinks(laengen.getHStielRechts()-dist);
						}
						else
						{
							laengen.setHStielLinks(laengen.getHStielRechts()+dist);
						}
						JOptionPane.showMessageDialog(geometrie, "Durch die eingegebene Größe, würde die \nmaximale Dachneigung von 25° überschreiten!\nDer linke Stiel wird angepaßt.",
													  "Zu große Dachneigung",JOptionPane.ERROR_MESSAGE);
					}
					//to modell
					rahmenGeom.setB_riegel(wert);
				}

				// Right stem height is limited to 3 to 20. Here too the left stem is the one moved
				// when the slope limit is exceeded, as in the width case.
				if (propertyName.equals("hSteilRechts"))
				{
					double dac;
					wert=((Double)evt.getNewValue()).doubleValue();
					if (wert<3 || wert>20)
					{
						JOptionPane.showMessageDialog(geometrie, "Das eingegebene Maß ist außerhalb\ndes sinnvollen Bereichts!\nDer Wert wird zurückgesetz.\n\n"+
													  "Der Bereich liegt zwischen 3m und 20m","Falscher Wert",JOptionPane.ERROR_MESSAGE);
						wert=((Double)evt.getOldValue()).doubleValue();
						laengen.setHStielRechts(wert);
					}
					//Dach dem Sinne anpassen durch Verschiebung linker Stiel
					dac=(laengen.getHStielLinks()-laengen.getHStielRechts())/laengen.getBreite();
					//wenn die Dachneigung > 25° ist...

					if (Math.abs(dac)>0.466)
					{
						double dist=laengen.getBreite()*.460;//25°abtragen
						if (dac<=0)
						{
							laengen.setHStielLinks(laengen.getHStielRechts()-dist);
						}
						else
						{
							laengen.setHStielLinks(laengen.getHStielRechts()+dist);
						}
						JOptionPane.showMessageDialog(geometrie, "Durch die eingegebene Größe, würde die \nmaximale Dachneigung von 25° überschreiten!\nDer linke Stiel wird angepaßt.",
													  "Zu große Dachneigung",JOptionPane.ERROR_MESSAGE);
					}
					//to modell
					rahmenGeom.setH_stielRechts(wert);
				}

				// Spacing must lie between 1 and 20. It has no geometry model setter and only
				// feeds the load, wind and snow values computed in updateModel.
				if (propertyName.equals("abstand"))
				{
					wert=((Double)evt.getNewValue()).doubleValue();
					if (wert<1 || wert>20)
					{
						JOptionPane.showMessageDialog(geometrie, "Das eingegebene Maß ist außerhalb\ndes sinnvollen Bereichts!\nDer Wert wird zurückgesetz.\n\n"+
													  "Der Bereich liegt zwischen 1m und 20m","Falscher Wert",JOptionPane.ERROR_MESSAGE);
						wert=((Double)evt.getOldValue()).doubleValue();
						laengen.setAbstand(wert);
					}
				}
				// Runs for every event from laengen, including names that none of the branches
				// above handle.
				updateModel();
			}
		});


		/*vorbereitung für prep controller*/
		rahmenGeom.setH_keller(3.400);
		// The geometry model gets the same defaults as the length panel, since the listener above
		// copies only later edits.
		rahmenGeom.setH_stielLinks(9.700);
		rahmenGeom.setB_riegel(24.100);
		rahmenGeom.setH_stielRechts(8.900);


/***Stäbe**************************************************************************************************/
		/*Namen holen*/
		Vector namen=IProfile.getNamen();

		// The profile name list comes once from IProfile and is shared by all three steel panels.
		matLinks.getStahl().setNamen(namen);

		matRechts.getStahl().setNamen(namen);
		// Right stem HEB 600 and beam HEB 800 match the IProfile.getI_y values given to the
		// factory in makeRahmenModel.
		matRechts.getStahl().setProfil("HEB 600");

		matOben.getStahl().setNamen(namen);
		matOben.getStahl().setProfil("HEB 800");


		// All three concrete panels get the same section: b 0.5, h 0.75, d 0.05. updateModel works
		// with h + d = 0.8, giving 0.5 · 0.8³ / 12 = 0.0213333, the stem value set in
		// makeRahmenModel.
		matLinks.getBeton().setBeton("C35/45");
		matLinks.getBeton().setB(0.5);
		matLinks.getBeton().setD(0.05);
		matLinks.getBeton().setH(0.75);

		matOben.getBeton().setBeton("C35/45");
		matOben.getBeton().setB(0.5);
		matOben.getBeton().setD(0.05);
		matOben.getBeton().setH(0.75);

		matRechts.getBeton().setBeton("C35/45");
		matRechts.getBeton().setB(0.5);
		matRechts.getBeton().setD(0.05);
		matRechts.getBeton().setH(0.75);

		// The beam and right stem start as steel, which the initially rigid right corner requires.
		matOben.getMaterial().setBeton(false);
		matRechts.getMaterial().setBeton(false);

		// Switching the left stem to concrete forces a rigid left corner to hinged and tells the
		// user. Switching to steel leaves the corner as it is. Every event from this material
		// panel ends in updateModel.
		matLinks.getMaterial().addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("beton"))
				{
					if (((Boolean)evt.getNewValue()).booleanValue())
					{
						//für beton
						if (!eckeLinks.isGelenk())
						{
							try
							{
								// A hinge request is never refused by the corner veto listener, so
								// the empty catch is not reached from this call.
								eckeLinks.setGelenk(true);
							}
							catch(PropertyVetoException ex){};
							//things for modell
							rahmenGeom.setGelLinks(true);
							JOptionPane.showMessageDialog(geometrie,"Es können nur Stahlteile \nbiegesteif angeschlossen werden!","Option nicht unterstützt",JOptionPane.ERROR_MESSAGE);
						}
					}
				}
				updateModel();
			}
		});

		// The beam meets both corners, so making it concrete forces both to hinged when either one
		// is rigid.
		matOben.getMaterial().addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("beton"))
				{
					if (((Boolean)evt.getNewValue()).booleanValue())
					{
						//für beton
						if (!eckeLinks.isGelenk() || !eckeRechts.isGelenk())
						{
							try
							{
								eckeLinks.setGelenk(true);
								eckeRechts.setGelenk(true);
							}
							catch(PropertyVetoException ex){};
							//things for modell
							rahmenGeom.setGelLinks(true);
							rahmenGeom.setGelRechts(true);

							JOptionPane.showMessageDialog(geometrie,"Es können nur Stahlteile \nbiegesteif angeschlossen werden!","Option nicht unterstützt",JOptionPane.ERROR_MESSAGE);
						}
					}
				}
				updateModel();
			}
		});

		// Mirror of the left stem listener, for the right stem and right corner.
		matRechts.getMaterial().addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				if (evt.getPropertyName().equals("beton"))
				{
					if (((Boolean)evt.getNewValue()).booleanValue())
					{
						//für beton
						if (!eckeRechts.isGelenk())
						{
							try
							{
								eckeRechts.setGelenk(true);
							}
							catch(PropertyVetoException ex){};
							//things for modell
							rahmenGeom.setGelRechts(true);
							JOptionPane.showMessageDialog(geometrie,"Es können nur Stahlteile \nbiegesteif angeschlossen werden!","Option nicht unterstützt",JOptionPane.ERROR_MESSAGE);
						}
					}
				}
				updateModel();
			}
		});


	}

	/**
	 * Creates the load panel and copies the current geometry and hinge flags into its frame
	 * sketch. It sets default Aufbauten values, earth pressure and snow inputs, and registers
	 * listeners so that any load edit calls updateModel.
	 */
	private void makeLasten()
	{
		/*Vorbereiten der Lasten*/
		this.updateModel();

		// The updateModel call just above runs while lasten is still null, so it only writes
		// geometry and stiffness into the factory without computing results.
		lasten=new JPanelLast();
		rahmenLast=lasten.getRahmen();

		rahmenLast.setH_keller(laengen.getHKeller());
		rahmenLast.setH_stielLinks(laengen.getHStielLinks());
		rahmenLast.setH_stielRechts(laengen.getHStielRechts());
		rahmenLast.setB_riegel(laengen.getBreite());
		rahmenLast.setGelLinks(eckeLinks.isGelenk());
		rahmenLast.setGelRechts(eckeRechts.isGelenk());


		lastRiegel=lasten.getRiegel();
		// updateModel multiplies this value by the spacing and adds it to the beam self weight;
		// with spacing 6.4 it adds 0.0068.
		lastRiegel.setAufbauten(0.0010625);

		lastRiegel.addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				updateModel();
			}
		});

		lastStielLinks=lasten.getStielLinks();
		// Set before this panel's listener is added; the same holds for the right stem below.
		lastStielLinks.setAufbauten(0.0015);
		lastStielLinks.addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				updateModel();
			}
		});


		lastStielRechts=lasten.getStielRechts();
		lastStielRechts.setAufbauten(0.0015);
		lastStielRechts.addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				updateModel();
			}
		});
		// The earth pressure inputs are set after the stem listeners exist. The angle 30 and the
		// value 0.0075 match those passed to setErddruck in makeRahmenModel.
		lastStielLinks.setReibungswinkel(30);
		lastStielLinks.setErdEigenlast(0.0190);
		lastStielLinks.setPersonenlast(0.0075);

		schnee=lasten.getSchnee();
		// schnee is assigned only here, so any updateModel reached earlier skips the snow block
		// through its null check.
		schnee.setGelHoehe(150);

		schnee.addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent evt)
			{
				updateModel();
			}
		});



	}

	/**
	 * Configures the factory with the initial Typ III geometry (left hinged, right rigid), the
	 * stiffness pairs, zero self weight, earth pressure and snow zone "I", then keeps the frame it
	 * returns. The stiffness pairs follow the same rule as updateModel: 0.0213333 with 18000 for
	 * the concrete left stem and basement, and IProfile I_y divided by 1e8 with 210000 for the
	 * steel beam and right stem.
	 */
	private void makeRahmenModel()
	{
		factory=RahmenFactory.getFactory();
		factory.setGeometrie("Typ III",9.700,8.900,24.100,3.400,6.400);

		factory.setStielLinks(0.02133333,18000);
		factory.setKeller(0.02133333,18000);
		factory.setRiegel(IProfile.getI_y("HEB 800")/100000000 ,210000);
		factory.setStielRechts(IProfile.getI_y("HEB 600")/100000000,210000);
		// Self weight starts at zero; updateModel replaces it with values derived from the
		// sections and loads.
		factory.setEigengewicht(0.0,0.0,0.0);
		factory.setErddruck(30,0.0019,0.0075);
		factory.setSchneeLast("I",100);

		rahmenModel=factory.getRahmen();

	}

	/**
	 * Only delegates to updateSchnitt.
	 */
	private void makeSchnitt()
	{
		this.updateSchnitt();
	}

	/**
	 * Bemessungsroutine
	 */
	private void updateSchnitt()
	{
		/*Lösche Ergebnisse etwaiger Vorberechnungen*/
		jTabbedPaneSchnitt.removeAll();

		// The factory computes the frame in response to this action event. The frame and its four
		// members are then fetched again so that the values read below come from this run.
		factory.actionPerformed(new ActionEvent(this,1,"auf geht's buam"));
		rahmenModel=factory.getRahmen();
		keller=rahmenModel.getKeller();
		linkerStiel=rahmenModel.getLinkerStiel();
		riegel=rahmenModel.getRiegel();
		rechterStiel=rahmenModel.getRechterStiel();

		// Geometry and hinge flags are passed unchanged to every section panel, so each panel
		// draws the same frame.
		double geom[]={laengen.getHKeller(),laengen.getHStielLinks(),laengen.getBreite(),laengen.getHStielRechts()};
		boolean lager[]={eckeLinks.isGelenk(),eckeRechts.isGelenk()};

		/*Überlagerung*/
		double [] mMin_Iaber_Links_inRiegelDefiniert= {0,0,0,0,0};
		// The envelope arrays have one slot per position of the per-case arrays built in the loop:
		// 5 moments, 10 shear forces, 4 normal forces and 4 y values. Each starts at zero.
		double[] qMin ={0,0,0,0,0,0,0,0,0,0};
		double [] nMin={0,0,0,0};

		double[] y1Min_yMin4_Max= {0,0,0,0};

		/*Generiere die Schnitte*/
		for (int i=0;i<6;i++)
        {
            // Each load case i is read from index i of the members' result arrays. Moment
            // positions are 0 basement, 1 left stem, 2 and 3 beam, 4 right stem.
            double [] mMax =           {keller.getM22()[i], linkerStiel.getM33()[i] , riegel.getM34()[i],  riegel.getM44()[i],  rechterStiel.getM45()[i]};

			 //extremwerte des Schnitte
		   for(int j=0;j<mMax.length;j++)
		   {
               // Keeps, per position, the value with the largest magnitude, sign included. On
               // equal magnitude the later case wins, because only a strictly larger stored
               // magnitude is kept. Example: cases −3, 2, 3 leave −3, then −3, then 3.
               if (java.lang.Math.abs(mMin_Iaber_Links_inRiegelDefiniert[j]) > java.lang.Math.abs(mMax[j]))
				{
					;/*behalte alte Werte, da bereits etwas maximaleres vorhanden. Tue nichts*/
				}
				else
				{
					 /*neuer maximaler Wert aufgetaucht, speichere den Wert und nehme ihn als Vergleichsgrösse*/
                    mMin_Iaber_Links_inRiegelDefiniert[j] = mMax[j];
                }
			}

			// Shear positions are 0 and 1 basement, 2 to 4 left stem, 5 and 6 beam, 7 to 9 right
			// stem. The member design below relies on these index groups.
			double [] q = {keller.getQ11()[i], keller.getQ22u()[i],
										linkerStiel.getQ22o()[i], linkerStiel.getQ238m()[i], linkerStiel.getQ33u()[i],
										riegel.getQ33o()[i], riegel.getQ44o()[i],
										rechterStiel.getQ44u()[i], rechterStiel.getQ458m()[i], rechterStiel.getQ55()[i]};

            /*extremwerte des Schnitte*/
            for (int j = 0; j < q.length; j++)
            {
                // Same envelope rule as for the moments.
                if (java.lang.Math.abs(qMin[j]) > java.lang.Math.abs(q[j]))
                {
                    ; /*behalte alte Werte, da bereits etwas maximaleres vorhanden. Tue nichts*/
                }
                else
                {
                    /*neuer maximaler Wert aufgetaucht, speichere den Wert und nehme ihn als Vergleichsgrösse*/
                    qMin[j] = q[j];
                }

			}

            // Normal force positions are 0 basement, 1 and 2 beam, 3 right stem.
            double [] n = {keller.getN12()[i], riegel.getN34()[i], riegel.getN43()[i], rechterStiel.getN45()[i]};
		   /*extremwerte des Schnitte*/
		for (int j = 0; j < n.length; j++)
		{
			if (java.lang.Math.abs(nMin[j]) > java.lang.Math.abs(n[j]))
			{
				; /*behalte alte Werte, da bereits etwas maximaleres vorhanden. Tue nichts*/
			}
			else
			{
				/*neuer maximaler Wert aufgetaucht, speichere den Wert und nehme ihn als Vergleichsgrösse*/
				nMin[j] = n[j];
			}

		}
            // Four y values read from the frame itself, enveloped the same way.
            double[] y1={rahmenModel.getY1()[i], rahmenModel.getY2()[i] , rahmenModel.getY3()[i],  rahmenModel.getY4()[i]};

		for (int j = 0; j < y1.length; j++)
		{
			if (java.lang.Math.abs(y1Min_yMin4_Max[j]) > java.lang.Math.abs(y1[j]))
			{
				; /*behalte alte Werte, da bereits etwas maximaleres vorhanden. Tue nichts*/
			}
			else
			{
				/*neuer maximaler Wert aufgetaucht, speichere den Wert und nehme ihn als Vergleichsgrösse*/
				y1Min_yMin4_Max[j] = y1[j];
			}

		}
            /*Schnitt allen GK´s generieren*/
            gk[i] = new JPanelSchnitt(geom, lager, mMax, q, n,y1);
        }
        //Die Überlagerung
        gk[6] = new JPanelSchnitt(geom, lager,mMin_Iaber_Links_inRiegelDefiniert, qMin, nMin,y1Min_yMin4_Max);
        
		/*ScrollPane für die Schnitte*/
		scGk[0] = new JScrollPane(gk[0]);
		scGk[1] = new JScrollPane(gk[1]);
		scGk[2] = new JScrollPane(gk[2]);
		scGk[3] = new JScrollPane(gk[3]);
		scGk[4] = new JScrollPane(gk[4]);
		scGk[5] = new JScrollPane(gk[5]);
		scGk[6] = new JScrollPane(gk[6]);
		/*Schnitte zuweisen*/
        jTabbedPaneSchnitt.add(scGk[0], "GK Ia");
		// Tabs appear in panel order, with case 0 first and the envelope last.
		jTabbedPaneSchnitt.add(scGk[1], "GK Ib");
		jTabbedPaneSchnitt.add(scGk[2], "GK Ic");
		jTabbedPaneSchnitt.add(scGk[3], "GK Id");
		jTabbedPaneSchnitt.add(scGk[4], "GK IIa");
		jTabbedPaneSchnitt.add(scGk[5], "GK IIb");
		jTabbedPaneSchnitt.add(scGk[6], "Überlagerung");

		/**Obvilor für den Gesamten Rahmen***************************************************************************************/
		/*Gesamter Rahmen als Panel vorbereiten für Obvilor*/

		BalkenBean beton_balken=new BalkenBean();
		// beton_stuetze serves both stems and stahl_balken serves all three members. A bean keeps
		// the inputs of the member computed before, so each branch sets every input again before
		// calling actionPerformed.
		StuetzenBean beton_stuetze=new StuetzenBean();
		obvilor.stahltraeger.BalkenBean stahl_balken = new obvilor.stahltraeger.BalkenBean();

		/*Stiel 1*/
		jPanelObvilorLinks.setBauteil("Linker Stiel mit Keller");
		// The left stem includes the basement. Its moment is the larger magnitude of envelope
		// positions 0 and 1, its shear the largest magnitude of positions 0 to 4, and its length
		// the basement plus stem height.
		if (matLinks.getMaterial().isBeton())
		{
			beton_stuetze.setGammaC(1.5);
			beton_stuetze.setGammaS(1.15);
			beton_stuetze.setFyk(500);

            // Example: envelope moments −120 and 95 give M = 120. The sign is dropped here, unlike
            // in the beam below.
            beton_stuetze.setM(java.lang.Math.max(
                				java.lang.Math.abs(mMin_Iaber_Links_inRiegelDefiniert[0]),
                                java.lang.Math.abs(mMin_Iaber_Links_inRiegelDefiniert[1])));

            // The basement normal force is passed with its sign.
            beton_stuetze.setN(nMin[0]);
            beton_stuetze.setQ(java.lang.Math.abs(qMin[0]));
            //Maximale Querkraft ermitteln (inkl. Auflagerkraft)
            for (int i = 1; i < 5; i++)
            {
                if (java.lang.Math.abs(beton_stuetze.getQ()) < java.lang.Math.abs(qMin[i]))
                {
                    beton_stuetze.setQ(java.lang.Math.abs(qMin[i]));
                }
            }
            // With the defaults this length is 3.4 + 9.7 = 13.1.
            beton_stuetze.setL(laengen.getHKeller()+laengen.getHStielLinks());
            beton_stuetze.setH(matLinks.getBeton().getH());
            beton_stuetze.setD1(matLinks.getBeton().getD());
            beton_stuetze.setB(matLinks.getBeton().getB());
            beton_stuetze.setBeton(matLinks.getBeton().getBeton());
			// Knick stays off for the left stem in concrete, whatever the corner state.
			beton_stuetze.setKnick(false);
			
			// Runs the concrete design; the two reinforcement results are scaled by 10000 for the
			// panel.
			beton_stuetze.actionPerformed(new ActionEvent(this, 1, "linker Stiel"));
			jPanelObvilorLinks.setBeton(true);
			jPanelObvilorLinks.setBalken(false);
			jPanelObvilorLinks.setBiegeKnickNachweis(-1);
			jPanelObvilorLinks.setZugBewehrung(beton_stuetze.getAz() * 10000);
			jPanelObvilorLinks.setSchubBewehrung(beton_stuetze.getAq() * 10000);
		}
		// Steel branch for the same member. Section values come from IProfile by profile name,
		// with E 210000, fyk 240 and gammaM 1.1 fixed in the code.
		if (!matLinks.getMaterial().isBeton())
		{
			String name;
			name=matLinks.getStahl().getProfil();

            stahl_balken.setN(nMin[0]);
			stahl_balken.setM(java.lang.Math.max(java.lang.Math.abs(mMin_Iaber_Links_inRiegelDefiniert[0]), java.lang.Math.abs(mMin_Iaber_Links_inRiegelDefiniert[1])));

            stahl_balken.setQ(java.lang.Math.abs(qMin[0])); //Setze Q auf Wert 1 (inkl. Auflagerwert)
            //Maximale Querkraft bestimmen
            for (int i = 1; i < 5; i++)
            {
                if (java.lang.Math.abs(stahl_balken.getQ()) < java.lang.Math.abs(qMin[i]))
                {
                    stahl_balken.setQ(java.lang.Math.abs(qMin[i]));
                }
            }
            stahl_balken.setL(laengen.getHKeller() + laengen.getHStielLinks());
            stahl_balken.setA(IProfile.getA(name));
            stahl_balken.setB(IProfile.getB(name));
            stahl_balken.setH(IProfile.getH(name));
            stahl_balken.setT(IProfile.getT_f(name));
            stahl_balken.setR(IProfile.getR(name));
            stahl_balken.setS(IProfile.getT_w(name));
            stahl_balken.setB_t_vorhanden(IProfile.getD_pro_t_w(name));
            stahl_balken.setIz(IProfile.getI_z(name));
            stahl_balken.setIy(IProfile.getI_y(name));
            stahl_balken.setWply(IProfile.getW_ply(name));
            stahl_balken.setIyRad(IProfile.getIkl_y(name));
            stahl_balken.setE(210000);
            stahl_balken.setFyk(240);
            stahl_balken.setKsl_yy(IProfile.getKsl_yy(name));
            stahl_balken.setKsl_zz(IProfile.getKsl_zz(name));
            stahl_balken.setGammaM(1.1);
            // BiegeTest is off here, and the panel gets −1 in place of the BiegeKnick result.
            // DrillTest is on for every steel member.
            stahl_balken.setBiegeTest(false);
            stahl_balken.setDrillTest(true);

			stahl_balken.actionPerformed(new ActionEvent(this, 1, "linker Stiel"));

			jPanelObvilorLinks.setBeton(false);
			jPanelObvilorLinks.setProfilName(name);
			jPanelObvilorLinks.setBalken(false);
			jPanelObvilorLinks.setSpannungsNachweis(stahl_balken.getSpannungsNachweis());
			jPanelObvilorLinks.setBiegeKnickNachweis(-1);
            // The panel shows the absolute value of the Drill result for this member.
            jPanelObvilorLinks.setDrillKnickNachweis(java.lang.Math.abs(stahl_balken.getDrillNachweis()));
        }

		/*Riegel*/
		jPanelObvilorOben.setBauteil("Riegel");
		// The beam moment starts from envelope position 1 and is replaced by position 2 or 3 when
		// that is larger in magnitude, keeping the sign. Example: −80, 60 and −150 give −150.
		if (matOben.getMaterial().isBeton())
		{
			beton_balken.setGammaC(1.5);
			beton_balken.setGammaS(1.15);
			beton_balken.setFyk(500);
			beton_balken.setM(mMin_Iaber_Links_inRiegelDefiniert[1]);

			for (int i = 2; i < 4; i++)
			{
				if (java.lang.Math.abs(beton_balken.getM()) < java.lang.Math.abs(mMin_Iaber_Links_inRiegelDefiniert[i]))
				{
					beton_balken.setM(mMin_Iaber_Links_inRiegelDefiniert[i]);
				}
			}
            // The smaller signed value of the two beam normal forces is used; for example −40 and
            // 15 give −40.
            beton_balken.setN(
                java.lang.Math.min(nMin[1],nMin[2])
            );
            // Shear is the larger magnitude of beam positions 5 and 6, passed without sign.
            beton_balken.setQ(
                    java.lang.Math.max(
				java.lang.Math.abs(qMin[5]),java.lang.Math.abs(qMin[6])
                             ));
            beton_balken.setL(laengen.getBreite());
            beton_balken.setH(matOben.getBeton().getH());
            beton_balken.setD1(matOben.getBeton().getD());
            beton_balken.setB(matOben.getBeton().getB());
            beton_balken.setBeton(matOben.getBeton().getBeton());
			// Knick is set only when both corners are hinged.
			beton_balken.setKnick(eckeLinks.isGelenk()&&eckeRechts.isGelenk());

			beton_balken.actionPerformed(new ActionEvent(this, 1, "Riegel"));
			jPanelObvilorOben.setBeton(true);
			jPanelObvilorOben.setBalken(true);
			jPanelObvilorOben.setZugBewehrung(beton_balken.getAz() * 10000);
			jPanelObvilorOben.setSchubBewehrung(beton_balken.getAq() * 10000);
		}
		// The steel beam uses the same force selection as the concrete branch. BiegeTest and the
		// shown BiegeKnick result depend on both corners being hinged; otherwise the panel shows
		// −1.
		if (!matOben.getMaterial().isBeton())
		{
			String name;
			name=matOben.getStahl().getProfil();

            stahl_balken.setN(
                    java.lang.Math.min(nMin[1],nMin[2])
            );
			stahl_balken.setM(mMin_Iaber_Links_inRiegelDefiniert[1]);

			for (int i = 2; i < 4; i++)
			{
				if (java.lang.Math.abs(stahl_balken.getM()) < java.lang.Math.abs(mMin_Iaber_Links_inRiegelDefiniert[i]))
				{
					stahl_balken.setM(mMin_Iaber_Links_inRiegelDefiniert[i]);
				}
			}
            stahl_balken.setQ(java.lang.Math.max(
            java.lang.Math.abs(qMin[5]),java.lang.Math.abs(qMin[6])
                    ));
            stahl_balken.setL(laengen.getBreite());
            stahl_balken.setA(IProfile.getA(name));
            stahl_balken.setB(IProfile.getB(name));
            stahl_balken.setH(IProfile.getH(name));
            stahl_balken.setT(IProfile.getT_f(name));
            stahl_balken.setR(IProfile.getR(name));
            stahl_balken.setS(IProfile.getT_w(name));
            stahl_balken.setB_t_vorhanden(IProfile.getD_pro_t_w(name));
            stahl_balken.setIz(IProfile.getI_z(name));
            stahl_balken.setIy(IProfile.getI_y(name));
            stahl_balken.setWply(IProfile.getW_ply(name));
            stahl_balken.setIyRad(IProfile.getIkl_y(name));
            stahl_balken.setE(210000);
            stahl_balken.setFyk(240);
            stahl_balken.setKsl_yy(IProfile.getKsl_yy(name));
            stahl_balken.setKsl_zz(IProfile.getKsl_zz(name));
            stahl_balken.setGammaM(1.1);
            stahl_balken.setBiegeTest(eckeLinks.isGelenk() && eckeRechts.isGelenk());
            stahl_balken.setDrillTest(true);

            stahl_balken.actionPerformed(new ActionEvent(this, 1, "Riegel"));

			jPanelObvilorOben.setBeton(false);
			jPanelObvilorOben.setProfilName(name);
			jPanelObvilorOben.setBalken(true);
			jPanelObvilorOben.setSpannungsNachweis(stahl_balken.getSpannungsNachweis());
            jPanelObvilorOben.setBiegeKnickNachweis(eckeLinks.isGelenk()&&eckeRechts.isGelenk()?stahl_balken.getBiegeNachweis():-1);
            jPanelObvilorOben.setDrillKnickNachweis(stahl_balken.getDrillNachweis());
        }

		/*Stiel 2*/
		jPanelObvilorRechts.setBauteil("Rechter Stiel");
		// For the right stem, the moment is the larger magnitude of positions 3 and 4, the normal
		// force is position 3, the shear is the largest magnitude of positions 7 to 9, and the
		// length is the right stem height alone.
		if (matRechts.getMaterial().isBeton())
		{
			beton_stuetze.setGammaC(1.5);
			beton_stuetze.setGammaS(1.15);
			beton_stuetze.setFyk(500);
			beton_stuetze.setM(java.lang.Math.max(
                				java.lang.Math.abs(mMin_Iaber_Links_inRiegelDefiniert[3]),
                				java.lang.Math.abs(mMin_Iaber_Links_inRiegelDefiniert[4])));
            beton_stuetze.setN(
                    nMin[3]
            );

            beton_stuetze.setQ(java.lang.Math.abs(qMin[7]));
            //Maximale Querkraft ermitteln (inkl. Auflagerkraft)
            for (int i = 8; i < 10; i++)
            {
                if (java.lang.Math.abs(beton_stuetze.getQ()) < java.lang.Math.abs(qMin[i]))
                {
                    beton_stuetze.setQ(java.lang.Math.abs(qMin[i]));
                }
            }
            beton_stuetze.setL(laengen.getHStielRechts());
            beton_stuetze.setH(matRechts.getBeton().getH());
            beton_stuetze.setD1(matRechts.getBeton().getD());
            beton_stuetze.setB(matRechts.getBeton().getB());
            beton_stuetze.setBeton(matRechts.getBeton().getBeton());
			// Knick follows the right corner hinge.
			beton_stuetze.setKnick(eckeRechts.isGelenk());

			beton_stuetze.actionPerformed(new ActionEvent(this, 1, "rechter Stiel"));
			jPanelObvilorRechts.setBeton(true);
			jPanelObvilorRechts.setBalken(false);
			jPanelObvilorRechts.setZugBewehrung(beton_stuetze.getAz() * 10000);
			jPanelObvilorRechts.setSchubBewehrung(beton_stuetze.getAq() * 10000);
		}
		// The steel right stem mirrors the left one, but BiegeTest and the BiegeKnick result
		// follow the right corner hinge.
		if (!matRechts.getMaterial().isBeton())
		{
			String name;
			name=matRechts.getStahl().getProfil();

            stahl_balken.setM(java.lang.Math.max(java.lang.Math.abs(mMin_Iaber_Links_inRiegelDefiniert[3]), java.lang.Math.abs(mMin_Iaber_Links_inRiegelDefiniert[4])));
            stahl_balken.setN(nMin[3]);

            stahl_balken.setQ(
                    java.lang.Math.abs(qMin[7]));
            for (int i = 8; i < 10; i++)
            {
                if (java.lang.Math.abs(stahl_balken.getQ()) < java.lang.Math.abs(qMin[i]))
                {
                    stahl_balken.setQ(java.lang.Math.abs(qMin[i]));
                }
            }
            stahl_balken.setL(laengen.getHStielRechts());
            stahl_balken.setA(IProfile.getA(name));
            stahl_balken.setB(IProfile.getB(name));
            stahl_balken.setH(IProfile.getH(name));
            stahl_balken.setT(IProfile.getT_f(name));
            stahl_balken.setR(IProfile.getR(name));
            stahl_balken.setS(IProfile.getT_w(name));
            stahl_balken.setB_t_vorhanden(IProfile.getD_pro_t_w(name));
            stahl_balken.setIz(IProfile.getI_z(name));
            stahl_balken.setIy(IProfile.getI_y(name));
            stahl_balken.setWply(IProfile.getW_ply(name));
            stahl_balken.setIyRad(IProfile.getIkl_y(name));
            stahl_balken.setE(210000);
            stahl_balken.setFyk(240);
            stahl_balken.setKsl_yy(IProfile.getKsl_yy(name));
            stahl_balken.setKsl_zz(IProfile.getKsl_zz(name));
            stahl_balken.setGammaM(1.1);
            stahl_balken.setBiegeTest(eckeRechts.isGelenk());
            stahl_balken.setDrillTest(true);

            stahl_balken.actionPerformed(new ActionEvent(this, 1, "rechter Stiel"));
			jPanelObvilorRechts.setBeton(false);
			jPanelObvilorRechts.setProfilName(name);
			jPanelObvilorRechts.setBalken(false);
			jPanelObvilorRechts.setSpannungsNachweis(stahl_balken.getSpannungsNachweis());
            jPanelObvilorRechts.setBiegeKnickNachweis(eckeRechts.isGelenk()?stahl_balken.getBiegeNachweis():-1);
            jPanelObvilorRechts.setDrillKnickNachweis(java.lang.Math.abs(stahl_balken.getDrillNachweis()));
        }
		/*Ecke Links**********************************************************************************/
		if(eckeLinks.isGelenk()) jPanelBiegeEcke.setVisibleLinks(false);

		// Only a rigid corner gets the connection data. The listeners in makeGeometrie keep rigid
		// corners to steel members, so steel profile names are read here.
		if (!eckeLinks.isGelenk())
		{
			String name;
			String name2;
			name =matOben.getStahl().getProfil();
			name2=matLinks.getStahl().getProfil();

			jPanelBiegeEcke.setVisibleLinks(true);
			jIFEckeDatenlinks=jPanelBiegeEcke.getLinks();

			//N-Achse vom Riegel
			jIFEckeDatenlinks.setN_riegel(
						nMin[1]
				);

			// The left corner reads the beam values at its left end: N index 1, M index 1, Q index
			// 5.
			jIFEckeDatenlinks.setM_riegel(
						mMin_Iaber_Links_inRiegelDefiniert[1]

				);

			jIFEckeDatenlinks.setQ_riegel(qMin[5]);
			// Beam slope seen from the left corner: right minus left over width. The defaults give
			// (8.9 − 9.7) / 24.1 ≈ −0.0332.
			jIFEckeDatenlinks.setNeigung((laengen.getHStielRechts()-laengen.getHStielLinks())/laengen.getBreite());
			jIFEckeDatenlinks.setH_riegel(IProfile.getH(name));
			jIFEckeDatenlinks.setH_stiel(IProfile.getH(name2));
			jIFEckeDatenlinks.setFlanschdicke(IProfile.getT_f(name));
			jIFEckeDatenlinks.setFlanschbreite(IProfile.getB(name));

			//Anzahl Schraubreihen setzen
			jIFEckeDatenlinks.setAnzSchrauben(4);
		}

		/*Ecke rechts*********************************************************************************/
		if(eckeRechts.isGelenk()) jPanelBiegeEcke.setVisibleRechts(false);
		if (!eckeRechts.isGelenk())
		{
			jPanelBiegeEcke.setVisibleRechts(true);
			String name;
			String name2;
			name=matOben.getStahl().getProfil();
			name2=matRechts.getStahl().getProfil();
			jIFEckeDatenrechts=jPanelBiegeEcke.getRechts();

			//N-Achse vom Riegel normalkraft
			jIFEckeDatenrechts.setN_riegel(nMin[2]);

			// The right corner reads the beam values for its side: N position 2, M position 3, Q
			// position 6.
			jIFEckeDatenrechts.setM_riegel(mMin_Iaber_Links_inRiegelDefiniert[3]);
			jIFEckeDatenrechts.setQ_riegel(qMin[6]);



			// Mirror of the left slope (left minus right over width), so the defaults give about
			// +0.0332.
			jIFEckeDatenrechts.setNeigung((laengen.getHStielLinks()-laengen.getHStielRechts())/laengen.getBreite());
			jIFEckeDatenrechts.setH_riegel(IProfile.getH(name));
			jIFEckeDatenrechts.setH_stiel(IProfile.getH(name2));
			jIFEckeDatenrechts.setFlanschdicke(IProfile.getT_f(name));
			jIFEckeDatenrechts.setFlanschbreite(IProfile.getB(name));
			//Anzahl Schrauben setzen
			jIFEckeDatenrechts.setAnzSchrauben(4);

		}

	}

	/*public schnittstelle nach außen*/


	/**
	 * Wird bei jeder änderung aufgefrischt
	 */
	public void updateModel()
	{

		// Reads the lengths once for the geometry call below.
		double hStiel1=laengen.getHStielLinks();
		double hStiel2=laengen.getHStielRechts();
		double b=laengen.getBreite();
		double hKeller=laengen.getHKeller();
		double abst=laengen.getAbstand();

		/*Grundsätzlich alles neu erstellen*/

		/*Erzeuge das typ I Modell*/
		if (!eckeLinks.isGelenk() &&
		   !eckeRechts.isGelenk()
			)
		{
			// The four hinge combinations select the geometry type: both rigid gives Typ I, left
			// rigid and right hinged gives Typ II, left hinged and right rigid gives Typ III, both
			// hinged gives Typ IV. Exactly one branch runs.
			factory.setGeometrie("Typ I",hStiel1,hStiel2,b,hKeller,abst);
		}

		/*Erzeuge das typ II Model*/
		if (!eckeLinks.isGelenk() &&
			eckeRechts.isGelenk()
			)
		{
			factory.setGeometrie("Typ II",hStiel1,hStiel2,b,hKeller,abst);
		}

		/*Erzeuge das typ III Model*/
		if (eckeLinks.isGelenk() &&
			!eckeRechts.isGelenk()
			)
		{
			factory.setGeometrie("Typ III",hStiel1,hStiel2,b,hKeller,abst);
		}

		/*Erzeuge das typ IV Model*/
		if (eckeLinks.isGelenk() &&
			eckeRechts.isGelenk()
			)
		{
			factory.setGeometrie("Typ IV",hStiel1,hStiel2,b,hKeller,abst);
		}

		// Each member gets a pair (i, r). Concrete uses b·(h + d)³/12 with r 18000; steel uses
		// IProfile I_y divided by 1e8 with r 210000. The concrete default is 0.5 · 0.8³ / 12 =
		// 0.0213333.
		double i,r;
		/*Ermitteln und setzen der möglichen Materialcharakterristika*/
		if(matLinks.getMaterial().isBeton())
		{
            double bb = matLinks.getBeton().getB();
            double hh = matLinks.getBeton().getH()+matLinks.getBeton().getD();
            //TODO Ist die Steifigkeit wirklich in N/qmm??

            /*Kellerstiel und Linker Stiel sind vom Beton und vom gleichen Kaliber*/
            i=(bb*hh*hh*hh)/12;
            r=18000;

            // The basement and left stem always receive the same pair.
            factory.setStielLinks(i,r);
            factory.setKeller(i,r);
        }
		else
		{
            i=IProfile.getI_y(matLinks.getStahl().getProfil())/100000000;
            r=210000;

            /*Kellerstiel und Linker Stiel sind vom Stahl und vom gleichen Kaliber*/
            factory.setStielLinks(i,r);
            factory.setKeller(i,r);
        }

		/*Rechter Stiel kann etwas anderes sein*/
		if (matRechts.getMaterial().isBeton())
		{
            double bb = matRechts.getBeton().getB();
            double hh = matRechts.getBeton().getH()+matRechts.getBeton().getD();

            i=(bb*hh*hh*hh)/12;
            r=18000;
            factory.setStielRechts(i,r);
        }
		else
		{
            i=IProfile.getI_y(matRechts.getStahl().getProfil())/100000000;
            r=210000;


			factory.setStielRechts(i,r);
		}


		/*Riegel*/
		if (matOben.getMaterial().isBeton())
		{
            double bb = matOben.getBeton().getB();
            double hh = matOben.getBeton().getH()+matOben.getBeton().getD();

            i=(bb*hh*hh*hh)/12;
			r=18000;
			factory.setRiegel(i,r);
        }
		else
		{
            i=IProfile.getI_y(matOben.getStahl().getProfil())/100000000;
            r=210000;

            factory.setRiegel(i,r);
        }

		// Without the load panel, only geometry and stiffness are written. Loads and recomputation
		// wait until makeLasten has created lasten.
		if(lasten!= null)
		{

		/*Lasten neu setzen*/
		rahmenLast.setH_keller(laengen.getHKeller());
		rahmenLast.setH_stielLinks(laengen.getHStielLinks());
		rahmenLast.setH_stielRechts(laengen.getHStielRechts());
		rahmenLast.setB_riegel(laengen.getBreite());
		rahmenLast.setGelLinks(eckeLinks.isGelenk());
		rahmenLast.setGelRechts(eckeRechts.isGelenk());

		/*Ermittle das Gewicht vom jeweiligen Statischen System*/
		/*Riegel-------------------------------------------------------------------------*/
		double eigengew_riegel;
		// Beam self weight is b·(h + d)·25/1000 for concrete and IProfile G_k/1000 for steel. The
		// concrete default is 0.5 · 0.8 · 25 / 1000 = 0.01.
		if (matOben.getMaterial().isBeton())
		{
			//beton
			/*b*(h+d) in meter*/
            eigengew_riegel = (matOben.getBeton().getB() * (matOben.getBeton().getH() + matOben.getBeton().getD()) * 25) / 1000;

		}
		else
			//stahl
		{
            eigengew_riegel = (IProfile.getG_k(matOben.getStahl().getProfil())) / 1000;

        }

		double gewKraft_riegel;
		// Adds the Aufbauten value times spacing; with the concrete default, 0.01 + 0.0010625 ·
		// 6.4 = 0.0168. The panel shows this times 1.35 (0.02268), while the factory later
		// receives the unfactored 0.0168.
		gewKraft_riegel=eigengew_riegel+(lastRiegel.getAufbauten())*laengen.getAbstand();
		lastRiegel.setEigenlast(eigengew_riegel);
		lastRiegel.setGewichtskraft(gewKraft_riegel*1.35);

		/*linker Stiel-------------------------------------------------------*/
		//bestimme gewicht eines quaders (links) in kn/m
		double eigengew_links;
		if (matLinks.getMaterial().isBeton())
		{
			//beton
			//b*(h+d) in meter
            eigengew_links = (matLinks.getBeton().getB() *
							  (matLinks.getBeton().getH() + matLinks.getBeton().getD()) * 25) / 1000;
		}
		else
			//stahl
		{
            eigengew_links = (IProfile.getG_k(matLinks.getStahl().getProfil())) / 1000;
        }

		double gewKraft_links;
		// The left stem total is (self weight + Aufbauten · spacing) times basement plus stem
		// height. The concrete defaults give (0.01 + 0.0096) · 13.1 ≈ 0.2568.
		gewKraft_links=eigengew_links+(lastStielLinks.getAufbauten())*laengen.getAbstand();
		//umrechnen auf die gesammte würfelhöhe in M
		gewKraft_links*=(laengen.getHKeller()+laengen.getHStielLinks());

		lastStielLinks.setEigenlast(eigengew_links);
		lastStielLinks.setGewichtskraft(gewKraft_links*1.35);

		/*rechter Stiel------------------------------------------------*/
		//bestimme gewicht eines quaders
		double eigengew_rechts;

		if (matRechts.getMaterial().isBeton())
		{
			//beton

			//b*(h+d) in meter
            eigengew_rechts = (matRechts.getBeton().getB()*
							   (matRechts.getBeton().getH() + matRechts.getBeton().getD()) * 25) / 1000;
		}
		else
			//stahl
		{
            eigengew_rechts = (IProfile.getG_k(matRechts.getStahl().getProfil())) / 1000;
        }

		double gewKraft_rechts;
		// The right stem total is multiplied by its own height only, without a basement.
		gewKraft_rechts=eigengew_rechts+(lastStielRechts.getAufbauten())*laengen.getAbstand();
		//umrechnen auf die gesammte würfelhöhe in M
		gewKraft_rechts*=laengen.getHStielRechts();

		lastStielRechts.setEigenlast(eigengew_rechts);
		lastStielRechts.setGewichtskraft(gewKraft_rechts*1.35);


		//setzen im modell
		factory.setEigengewicht(gewKraft_links,gewKraft_riegel,gewKraft_rechts);

		//Winddruck
		Wind wind=new Wind();
		// Wind values depend only on spacing and go to the right stem panel; the code here passes
		// none of them to the factory.
		lastStielRechts.setWinddruck0_8(wind.getDruck0_8(laengen.getAbstand()));
		lastStielRechts.setWinddruck8_20(wind.getDruck8_20(laengen.getAbstand()));
		lastStielRechts.setWindsog0_8(wind.getSog0_8(laengen.getAbstand()));
		lastStielRechts.setWindsog8_20(wind.getSog8_20(laengen.getAbstand()));

		double sog;

		// Roof suction switches to the 8 to 20 variant once the taller stem exceeds 8. The
		// defaults give max(9.7, 8.9) = 9.7, so the 8 to 20 value is used.
		if (java.lang.Math.max(laengen.getHStielLinks(),laengen.getHStielRechts())<=8)
		{
			sog=wind.getSogDach0_8(laengen.getAbstand());
		}
		else
		{
			sog=wind.getSogDach8_20(laengen.getAbstand());
		}

		lastStielRechts.setWindsog(sog);


		//Erddruck
		double reib;
		reib=lastStielLinks.getReibungswinkel();

		// ka is tan²(45° − φ/2); a friction angle of 30 gives tan² 30° ≈ 0.3333.
		double formel;
		//Ermittle formel ka=tan^2(45°-Phi/2)
		formel=java.lang.Math.tan(java.lang.Math.toRadians(45-(reib/2)))*java.lang.Math.tan(java.lang.Math.toRadians(45-(reib/2)));

		double eigenlast,verkehrslast;
		eigenlast=lastStielLinks.getErdEigenlast();
		// The factory receives the friction angle cast to int, so a fractional angle such as 32.5
		// becomes 32.
		verkehrslast=lastStielLinks.getPersonenlast();

		//Produkt ermitteln Erdeigenlast * formelabschnitt, Eigenlast am Stiel
		lastStielLinks.setErddruck(eigenlast*formel*laengen.getHKeller()*laengen.getHKeller()*1.5);
		// Earth pressure uses the basement height squared and factor 1.5; the live load part uses
		// the height once and factor 1.35. The defaults give 0.019 · 0.3333 · 3.4² · 1.5 ≈ 0.1098
		// and 0.0075 · 0.3333 · 3.4 · 1.35 ≈ 0.0115.
		lastStielLinks.setPersonendruck(verkehrslast*formel*laengen.getHKeller()*1.35);

		//setzen im modell
		factory.setErddruck((int)reib, eigenlast, verkehrslast);

		/*Schneelast*/

        if(schnee != null)
        {
            // The snow value is 0.75 · spacing / 1000 · 1.5, so spacing 6.4 gives 0.0072. The
            // factory receives the zone and the height cast to int.
            double wert=(0.75 * laengen.getAbstand());
			wert/=1000;
			wert*=1.5;

			// Recomputation follows inside the same lasten block, after every load has reached the
			// factory.
			schnee.setSchneelast(wert);
			//setzen im modell

			factory.setSchneeLast(schnee.getSchneeLastZone(),(int)schnee.getGelHoehe());
		}




        /*Generiere die Bauteilschnitte neu (löscht alte)*/
		this.updateSchnitt();
		}
	}


	/**
	 * Gibt das Geometriepanel zurück
	 * @return Geometriepanel
	 */
	JPanelGeom getGeometrie()
	{
		return geometrie;
	}

	/**
	 * Gibt das Lastpanel zurück
	 * @return Lastenpanel
	 */
	JPanelLast getLasten()
	{
		return lasten;
	}

	/**
	 * Gibt die Schnitte zurück
	 * @return JtabbedPaneSchnitt
	 */

	JTabbedPane getSchnitte()
	{
		// The tabs inside are replaced on each recomputation, but the pane stays the same object,
		// so a caller can add it once.
		return jTabbedPaneSchnitt;
	}

	/**
	 * Gibt das Panel für die zu bemessenden Eckpunkte zurück
	 * @return JPanelBiegeEcke
	 */
	JPanelBiegeEcke getBiegesteifeEcke()
	{
		// Hides both corner frames on every call. The next updateSchnitt shows them again for
		// rigid corners.
		jPanelBiegeEcke.setVisibleLinks(false);
		jPanelBiegeEcke.setVisibleRechts(false);

		return jPanelBiegeEcke;
	}

	/**
	 * Gibt das Eine übergeorinetes Bemessungspanel zurück
	 * @return JPanelObvilor
	 */
	JPanel getObvilor()
	{
		// Sets the layout and adds the three result panels on each call, top to bottom: left stem,
		// beam, right stem.
		jPanelObvilor.setLayout(new GridLayout(3,1));
		jPanelObvilor.add(jPanelObvilorLinks);
		jPanelObvilor.add(jPanelObvilorOben);
		jPanelObvilor.add(jPanelObvilorRechts);
		return jPanelObvilor;
	}
}
