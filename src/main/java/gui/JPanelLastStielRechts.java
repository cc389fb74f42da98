package gui;

import java.awt.GridLayout;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * Panel for the right column, with weight loads on top and wind loads below. Only Aufbauten is
 * entered and stored here, announced as "aufbauten". The g field and all wind fields are read-only
 * and filled by the setters.
 */
class JPanelLastStielRechts extends JPanel {

  private double aufbauten;

  private JLabel jLabelName = new JLabel();
  private JPanel jPanelGewicht = new JPanel();
  private JPanel jPanelWind = new JPanel();
  private JLabel jLabelEigenlast = new JLabel();
  private JTextField jTextFieldEigenlast = new JTextField();
  private JLabel jLabelAufbauten = new JLabel();
  private JTextField jTextFieldAufbauten = new JTextField();
  private JLabel jLabelGStiel = new JLabel();
  private JTextField jTextFieldGStiel = new JTextField();
  private JLabel jLabelWindLasten = new JLabel();
  private JLabel jLabelWindDruck0_8 = new JLabel();
  private JTextField jTextFieldWindDruck0_8 = new JTextField();
  private JLabel jLabelWindDruck8_20 = new JLabel();
  private JTextField jTextFieldWindDruck8_20 = new JTextField();
  private JLabel jLabelWindSog0_8 = new JLabel();
  private JTextField jTextFieldWindsog0_8 = new JTextField();
  private JLabel jLabelWindSog8_20 = new JLabel();
  private JTextField jTextFieldWindsog8_20 = new JTextField();
  private JLabel jLabelWindSog = new JLabel();
  private JTextField jTextFieldWindsog = new JTextField();

  JPanelLastStielRechts() {
    super();
    this.initGUI();
  }

  private void initGUI() {

    this.setLayout(new GridLayout(2, 1));
    this.add(this.jPanelGewicht);
    this.add(this.jPanelWind);
    // One column of 9 rows holding 7 components, so the last two rows stay empty.
    this.jPanelGewicht.setLayout(new GridLayout(9, 1));
    this.jPanelGewicht.setBorder(BorderFactory.createEtchedBorder());

    this.jLabelName.setText("Gewichtskraft rechts");
    this.jLabelName.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    this.jLabelName.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    this.jLabelName.setHorizontalAlignment(SwingConstants.CENTER);

    this.jLabelEigenlast.setText("Eigenlast in [MN/m]");

    this.jTextFieldEigenlast.setEditable(false);

    this.jLabelAufbauten.setText("g Aufbauten in [MN/m²]");
    this.jTextFieldAufbauten.addFocusListener(new java.awt.event.FocusListener() {

      public void focusGained(FocusEvent evt) {
      }

      // Unparsable or empty text restores the stored value, and setAufbauten writes it back into
      // the field. An unchanged value fires no event.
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

    // All 11 rows are used: the title plus five label/field pairs. The add order below decides
    // which field sits under which label.
    this.jPanelWind.setLayout(new GridLayout(11, 1));
    this.jPanelWind.setBorder(BorderFactory.createEtchedBorder());

    this.jLabelWindLasten.setText("Windlasten");
    this.jLabelWindLasten.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    this.jLabelWindLasten.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    this.jLabelWindLasten.setHorizontalAlignment(SwingConstants.CENTER);

    this.jLabelWindDruck0_8.setText("w (Druck 0-8m) in [MN/m]");

    this.jTextFieldWindDruck0_8.setEditable(false);

    this.jLabelWindDruck8_20.setText("w (Druck 8-20m) in [MN/m]");

    this.jTextFieldWindDruck8_20.setEditable(false);

    this.jLabelWindSog0_8.setText("w (Sog 0-8m) in [MN/m]");

    this.jTextFieldWindsog0_8.setEditable(false);

    this.jLabelWindSog8_20.setText("w (Sog 8-20m) in [MN/m]");

    this.jTextFieldWindsog8_20.setEditable(false);

    this.jLabelWindSog.setText("w (Sog) in [MN/m]");

    this.jTextFieldWindsog.setEditable(false);

    this.jPanelWind.add(this.jLabelWindLasten);
    this.jPanelWind.add(this.jLabelWindDruck0_8);
    this.jPanelWind.add(this.jTextFieldWindDruck0_8);
    this.jPanelWind.add(this.jLabelWindDruck8_20);
    this.jPanelWind.add(this.jTextFieldWindDruck8_20);
    this.jPanelWind.add(this.jLabelWindSog0_8);
    this.jPanelWind.add(this.jTextFieldWindsog0_8);
    this.jPanelWind.add(this.jLabelWindSog8_20);
    this.jPanelWind.add(this.jTextFieldWindsog8_20);
    this.jPanelWind.add(this.jLabelWindSog);
    this.jPanelWind.add(this.jTextFieldWindsog);
  }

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
    // Read before overwriting so listeners receive both the old and the new value.
    double altAufbauten = this.getAufbauten();
    this.aufbauten = newAufbauten;
    this.jTextFieldAufbauten.setText(Double.toString(newAufbauten));
    firePropertyChange("aufbauten", new Double(altAufbauten), new Double(newAufbauten));
  } /* setAufbauten */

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
    // The text is cut, not rounded, to at most 8 characters, so 1.23456789 shows as "1.234567".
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
   * <p>
   * Setzen des Winddrucks des Stiels (0m bis 8m)
   * mit Überprüfung, ob der String-Repräsentation nicht zu viele Zahlen enthält.
   * Dies könnte zu einer Verdeckung des Textfelds führen.
   * </p>
   * @param newWinddruck neuer Winddruck
   */
  void setWinddruck0_8(double newWinddruck) {
    String text = null;
    String teiltext = null;
    text = Zahlentext.von(newWinddruck);
    int max;    
    // Fills the "w (Druck 0-8m)" field with the same 8-character cut, so 0.0123456 shows as
    // "0.012345".
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max);
    this.jTextFieldWindDruck0_8.setText(teiltext);
  }
  
  /**
   * <p>
   * Setzen des Winddrucks des Stiels (8m bis 20m)
   * mit Überprüfung, ob der String-Repräsentation nicht zu viele Zahlen enthält.
   * Dies könnte zu einer Verdeckung des Textfelds führen.
   * </p>
   * @param newWinddruck neuer Winddruck
   */
  void setWinddruck8_20(double newWinddruck) {
    String text = null;
    String teiltext = null;
    text = Zahlentext.von(newWinddruck);
    int max;    
    // Fills the "w (Druck 8-20m)" field with the same cut.
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max); 
    this.jTextFieldWindDruck8_20.setText(teiltext);
  }
  
  /**
   * <p>
   * Setzen des Windsogs des Stiels (0m bis 8m)
   * mit Überprüfung, ob der String-Repräsentation nicht zu viele Zahlen enthält.
   * Dies könnte zu einer Verdeckung des Textfelds führen.
   * </p>
   * @param newWindsog neuer Windsog 
   */
  void setWindsog0_8(double newWindsog) {
    String text = null;
    String teiltext = null;
    text = Zahlentext.von(newWindsog);
    int max;    
    // Fills the "w (Sog 0-8m)" field with the same cut.
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max); 
    this.jTextFieldWindsog0_8.setText(teiltext);
  }
  
  /**
   * <p>
   * Setzen des Windsogs des Stiels (8m bis 20m)
   * mit Überprüfung, ob der String-Repräsentation nicht zu viele Zahlen enthält.
   * Dies könnte zu einer Verdeckung des Textfelds führen.
   * </p>
   * @param newWindsog neuer Windsog 
   */
  void setWindsog8_20(double newWindsog) {
    String text = null;
    String teiltext = null;
    text = Zahlentext.von(newWindsog);
    int max;    
    // Fills the "w (Sog 8-20m)" field with the same cut.
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max); 
    this.jTextFieldWindsog8_20.setText(teiltext);
  }
  
  /**
   * <p>
   * Setzen des Windsogs des Stiels
   * mit Überprüfung, ob der String-Repräsentation nicht zu viele Zahlen enthält.
   * Dies könnte zu einer Verdeckung des Textfelds führen.
   * </p>
   * @param newWindsog neuer Windsog 
   */
  void setWindsog (double newWindsog) {
    String text = null;
    String teiltext = null;
    text = Zahlentext.von(newWindsog);
    int max;    
    // Fills the "w (Sog)" field, which is separate from the two height-range suction fields. It
    // uses the same 8-character cut.
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max);
    this.jTextFieldWindsog.setText(teiltext);
  }

} // class JPanelLastStielRechts
