/*
 * Shows the loads of the left post in two stacked sections: jPanelGewicht holds Eigenlast,
 * Aufbauten and the resulting g, and jPanelErde holds Reibungswinkel, ErdEigenlast, Personenlast
 * and the two derived pressures. Each editable field is parsed when it loses focus and handed to
 * its setter. The setter stores the value, rewrites the field and fires a property change named
 * after the field, so listeners elsewhere can recompute. The results come back through
 * setEigenlast, setGewichtskraft, setErddruck and setPersonendruck, which only write shortened
 * text into read-only fields and neither store values nor fire events.
 */
package gui;

import java.awt.GridLayout;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

class JPanelLastStielLinks extends JPanel {

  /**
   * These four doubles hold the last accepted entries of the editable fields; each is 0 until a
   * valid entry or its setter replaces it.
   */
  private double aufbauten;
  private double reibungswinkel;
  private double erdEigenlast;
  private double personenlast;

  private JLabel jLabelName = new JLabel();
  private JPanel jPanelGewicht = new JPanel();
  private JPanel jPanelErde = new JPanel();
  private JLabel jLabelEigenlast = new JLabel();
  private JTextField jTextFieldEigenlast = new JTextField();
  private JLabel jLabelAufbauten = new JLabel();
  private JTextField jTextFieldAufbauten = new JTextField();
  private JLabel jLabelGStiel = new JLabel();
  private JTextField jTextFieldGStiel = new JTextField();
  private JLabel jLabelBodenlasten = new JLabel();
  private JLabel jLabelReibungswinkel = new JLabel();
  private JTextField jTextFieldReibungswinkel = new JTextField();
  private JLabel jLabelErdEigenlast = new JLabel();
  private JTextField jTextFieldErdEigenlast = new JTextField();
  private JLabel jLabelPersonenlast = new JLabel();
  private JTextField jTextFieldPersonenlast = new JTextField();
  private JLabel jLabelErddruck = new JLabel();
  private JTextField jTextFieldErddruck = new JTextField();
  private JLabel jLabelPersonendruck = new JLabel();
  private JTextField jTextFieldPersonendruck = new JTextField();

  JPanelLastStielLinks() {
    super();
    this.initGUI();
  }
  
  private void initGUI() {

    // GridLayout gives both sections equal cells, so jPanelGewicht and jPanelErde split the panel
    // height evenly, one above the other.
    this.setLayout(new GridLayout(2, 1));
    this.add(this.jPanelGewicht);
    this.add(this.jPanelErde);
    // Only seven components go into this eleven-row grid, so its lower four rows stay empty. Each
    // of its cells therefore matches the height of a row in jPanelErde, which fills all eleven.
    this.jPanelGewicht.setLayout(new GridLayout(11, 1));
    this.jPanelGewicht.setBorder(BorderFactory.createEtchedBorder());

    this.jLabelName.setText("Gewichtskraft links");
    this.jLabelName.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    this.jLabelName.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    this.jLabelName.setHorizontalAlignment(SwingConstants.CENTER);

    this.jLabelEigenlast.setText("Eigenlast in [MN/m]");

    this.jTextFieldEigenlast.setEditable(false);

    this.jLabelAufbauten.setText("g Aufbauten in [MN/m²]");
    this.jTextFieldAufbauten.addFocusListener(new java.awt.event.FocusListener() {

      public void focusGained(FocusEvent evt) {
      }

      // All four focus listeners follow this pattern: text that Double.parseDouble rejects, empty
      // included, leaves b false, so the old value is passed back. The setter then rewrites the
      // field and fires nothing, since firePropertyChange ignores equal non-null old and new
      // values.
      public void focusLost(FocusEvent evt) {
        boolean b = true;
        double x = 0;
        double altAufbauten = getAufbauten();
        try {
          x = Double.parseDouble(jTextFieldAufbauten.getText());
        }
        catch (NumberFormatException nfe) {
          b = false;
        }
        setAufbauten(b ? x : altAufbauten);
      }
    });

    this.jLabelGStiel.setText("g in [MN]");

    this.jTextFieldGStiel.setEditable(false);

    this.jPanelGewicht.add(this.jLabelName);
    this.jPanelGewicht.add(this.jLabelEigenlast);
    this.jPanelGewicht.add(this.jTextFieldEigenlast);
    this.jPanelGewicht.add(this.jLabelAufbauten);
    this.jPanelGewicht.add(this.jTextFieldAufbauten);
    this.jPanelGewicht.add(this.jLabelGStiel);
    this.jPanelGewicht.add(this.jTextFieldGStiel);

    this.jPanelErde.setLayout(new GridLayout(11, 1));
    this.jPanelErde.setBorder(BorderFactory.createEtchedBorder());

    this.jLabelBodenlasten.setText("Bodenlasten");
    this.jLabelBodenlasten.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    this.jLabelBodenlasten.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    this.jLabelBodenlasten.setHorizontalAlignment(SwingConstants.CENTER);

    this.jLabelReibungswinkel.setText("Reibungswinkel φ in [°]");

    // The value goes through setReibungswinkel, which shortens the displayed text, unlike
    // aufbauten and erdEigenlast, whose fields show Double.toString in full.
    this.jTextFieldReibungswinkel.addFocusListener(new java.awt.event.FocusListener() {
      public void focusGained(FocusEvent evt) {
      }

      public void focusLost(FocusEvent evt) {
        boolean b = true;
        double x = 0;
        double altReibungswinkel = getReibungswinkel();
        try {
          x = Double.parseDouble(jTextFieldReibungswinkel.getText());
        }
        catch (NumberFormatException nfe) {
          b = false;
        }
        setReibungswinkel(b ? x : altReibungswinkel);
      }
    });

    this.jLabelErdEigenlast.setText("Eigenlast γ in [MN/m³]");

    this.jTextFieldErdEigenlast.addFocusListener(new java.awt.event.FocusListener() {
      public void focusGained(FocusEvent evt) {
      }

      public void focusLost(FocusEvent evt) {
        boolean b = true;
        double x = 0;
        double altErdEigenlast = getErdEigenlast();
        try {
          x = Double.parseDouble(jTextFieldErdEigenlast.getText());
        }
        catch (NumberFormatException nfe) {
          b = false;
        }
        setErdEigenlast(b ? x : altErdEigenlast);
      }
    });

    this.jLabelPersonenlast.setText("Personenlast p in [MN/m²]");

    this.jTextFieldPersonenlast.addFocusListener(new java.awt.event.FocusListener() {
      public void focusGained(FocusEvent evt) {
      }

      public void focusLost(FocusEvent evt) {
        boolean b = true;
        double x = 0;
        double altPersonenlast = getPersonenlast();
        try {
          x = Double.parseDouble(jTextFieldPersonenlast.getText());
        }
        catch (NumberFormatException nfe) {
          b = false;
        }
        setPersonenlast(b ? x : altPersonenlast);
      }
    });

    this.jLabelErddruck.setText("p (ahg) in [MN/m]");

    // Read-only like the other result fields; only setErddruck writes into it.
    this.jTextFieldErddruck.setEditable(false);

    this.jLabelPersonendruck.setText("p (ahp) in [MN/m]");

    this.jTextFieldPersonendruck.setEditable(false);

    this.jPanelErde.add(this.jLabelBodenlasten);
    this.jPanelErde.add(this.jLabelReibungswinkel);
    this.jPanelErde.add(this.jTextFieldReibungswinkel);
    this.jPanelErde.add(this.jLabelErdEigenlast);
    this.jPanelErde.add(this.jTextFieldErdEigenlast);
    this.jPanelErde.add(this.jLabelPersonenlast);
    this.jPanelErde.add(this.jTextFieldPersonenlast);
    this.jPanelErde.add(this.jLabelErddruck);
    this.jPanelErde.add(this.jTextFieldErddruck);
    this.jPanelErde.add(this.jLabelPersonendruck);
    this.jPanelErde.add(this.jTextFieldPersonendruck);

  } // initGUI() 
  
  /**
   * Liefert die Aufbauten
   * @return Aufbauten 
   */
  double getAufbauten() {
    return this.aufbauten;
  }
  
  /**
   * Setzt die Aufbauten
   * @param newAufbauten neue Aufbauten
   */
  void setAufbauten(double newAufbauten) {
    double altAufbauten = this.getAufbauten();
    this.aufbauten = newAufbauten;
    // The full Double.toString text is written, so a long value is not cut as it is in
    // setReibungswinkel.
    this.jTextFieldAufbauten.setText(Double.toString(newAufbauten));
    firePropertyChange("aufbauten", new Double(altAufbauten), new Double(newAufbauten));
  } /* setAufbauten */
  
  /**
   * Liefert den Bodenreibungswinkel
   * @return Bodenreibungswinkel
   */
  double getReibungswinkel() {
    return this.reibungswinkel;
  }
  
  /**
   * Setzt den Bodenreibungswinkel
   * @param newReibungswinkel neuer Bodenreibungswinkel
   */
  void setReibungswinkel(double newReibungswinkel) {
    double altReibungswinkel = this.getReibungswinkel();    
    this.reibungswinkel = newReibungswinkel;
    String text = null;
    String teiltext = null;
    // Only the shown text is cut to eight characters, while reibungswinkel keeps full precision.
    // The next time the field loses focus, though, the shortened text is parsed and stored, so a
    // value whose text is eleven characters long then becomes whatever its first eight characters
    // parse to.
    text = Zahlentext.von(newReibungswinkel);
    int max;    
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max);
    this.jTextFieldReibungswinkel.setText(teiltext);
    // Fired after the field is rewritten; listeners receive the full new value, not the shortened
    // text.
    firePropertyChange("reibungswinkel", new Double(altReibungswinkel), new Double(newReibungswinkel));
  } /* setReibungswinkel */
  
  /**
   * Liefert die Eigenlast 
   * @return Eigenlast
   */
  double getErdEigenlast() {
    return this.erdEigenlast;
  }
  
  /**
   * Setzt die Eigenlast 
   * @param newErdEigenlast neue Eigenlast
   */
  void setErdEigenlast(double newErdEigenlast) {
    double altErdEigenlast = this.getErdEigenlast();
    this.erdEigenlast = newErdEigenlast;
    this.jTextFieldErdEigenlast.setText(Double.toString(newErdEigenlast));
    firePropertyChange("erdEigenlast", new Double(altErdEigenlast), new Double(newErdEigenlast));
  } /* setErdEigenlast */
  
  /**
   * Liefert die Personenlast
   * @return Personenlast
   */
  double getPersonenlast() {
    return this.personenlast;
  }
  
  /**
   * Setzt die Personenlast
   * @param newPersonenlast neue Personenlast
   */
  void setPersonenlast(double newPersonenlast) {
    double altPersonenlast = this.getPersonenlast();
    this.personenlast = newPersonenlast;
    String text = null;
    String teiltext = null;
    text = Zahlentext.von(newPersonenlast);
    int max;    
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max);
    // Same shortening as setReibungswinkel, so the stored personenlast can differ from what the
    // field shows until a later focus loss re-parses the text.
    this.jTextFieldPersonenlast.setText(teiltext);
    firePropertyChange("personenlast", new Double(altPersonenlast), new Double(newPersonenlast));
  } /* setPersonenlast */

  
  /**
   * <p>
   * Setzen der Eigenlast des Stiels mit Überprüfung, ob der String-Repräsentation
   * nicht zu viele Zahlen enthält. Dies könnte zu einer Verdeckung des Textfelds führen.
   * </p>
   * @param newEigenlast neue Eigenlast
   */
  void setEigenlast(double newEigenlast) {
    String text = null;
    String teiltext = null;
    text = Zahlentext.von(newEigenlast);
    int max;    
    // Keeps the smaller of the text length and 8: a five-character text is shown whole, a
    // twelve-character one as its first eight.
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max);
    this.jTextFieldEigenlast.setText(teiltext);
  }
  
  /**
   * <p>
   * Setzen der Gewichtslast des Stiels mit Überprüfung, ob der String-Repräsentation
   * nicht zu viele Zahlen enthält. Dies könnte zu einer Verdeckung des Textfelds führen.
   * </p>
   * @param newGewichtskraft neue Gewichtskraft
   */
  void setGewichtskraft(double newGewichtskraft) {
    String text = null;
    String teiltext = null;
    text = Zahlentext.von(newGewichtskraft);
    int max;    
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max);
    this.jTextFieldGStiel.setText(teiltext);
  } 
  
  /**
   * Like setEigenlast and setGewichtskraft, this neither stores the value nor fires a property
   * change; it only writes the shortened text into the read-only jTextFieldErddruck.
   */
  void setErddruck(double newErdDruck){
  	String text = null;
    String teiltext = null;
    text = Zahlentext.von(newErdDruck);
    int max;    
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max);
    this.jTextFieldErddruck.setText(teiltext);
  }
  
  /**
   * Shortens to eight characters the same way as setErddruck and writes into the read-only
   * jTextFieldPersonendruck, without storing the value or firing an event.
   */
  void setPersonendruck(
  	double newPersonendruck){
  	String text = null;
    String teiltext = null;
    text = Zahlentext.von(newPersonendruck);
    int max;    
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max);
    this.jTextFieldPersonendruck.setText(teiltext);
  }

} // class JPanelLastStielLinks
