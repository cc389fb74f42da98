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
 * Panel for the beam's weight loads. Only Aufbauten is entered and stored here, and its changes
 * reach listeners as property "aufbauten". The other two fields are read-only and only show values
 * passed to the setters.
 */
class JPanelLastRiegel extends JPanel {

  private double aufbauten;

  private JLabel jLabelName1 = new JLabel();
  private JPanel jPanelGewicht = new JPanel();
  private JPanel jPanelSchnee = new JPanel();
  private JLabel jLabelEigenlast = new JLabel();
  private JTextField jTextFieldEigenlast = new JTextField();
  private JLabel jLabelAufbauten = new JLabel();
  private JTextField jTextFieldAufbauten = new JTextField();
  private JLabel jLabelGStiel = new JLabel();
  private JTextField jTextFieldGStiel = new JTextField();

  /**
   * Konstruktor
   */
  JPanelLastRiegel() {
    super();
    this.initGUI();
  }
  
  /**
   * Initialisierung des GUIs
   */
  private void initGUI() {

    // Two rows: the title label on top and the 2x3 grid below it.
    this.setLayout(new GridLayout(2, 1));
    this.add(this.jLabelName1);
    this.add(this.jPanelGewicht);
    // The adds at the end of initGUI fill this grid row by row. The three labels form row one, so
    // each text field lands directly under its own label and the add order decides the pairing.
    this.jPanelGewicht.setLayout(new GridLayout(2, 3));
    this.jPanelGewicht.setBorder(BorderFactory.createEtchedBorder());

    this.jLabelName1.setText("Gewichtskraft im Riegel");
    this.jLabelName1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    this.jLabelName1.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14));
    this.jLabelName1.setHorizontalAlignment(SwingConstants.CENTER);

    this.jLabelEigenlast.setText("Eigenlast in [MN/m]");

    this.jTextFieldEigenlast.setEditable(false);

    this.jLabelAufbauten.setText("g Aufbauten in [MN/m²]");
    this.jTextFieldAufbauten.addFocusListener(new java.awt.event.FocusListener() {

      public void focusGained(FocusEvent evt) {
      }

      // This runs on every focus loss, even when nothing was typed. Text that does not parse,
      // including empty text, brings back the stored value, and setAufbauten then writes that
      // value into the field.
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

    this.jLabelGStiel.setText("g in [MN/m]");

    this.jTextFieldGStiel.setEditable(false);

    this.jPanelGewicht.add(this.jLabelEigenlast);
    this.jPanelGewicht.add(this.jLabelAufbauten);
    this.jPanelGewicht.add(this.jLabelGStiel);
    this.jPanelGewicht.add(this.jTextFieldEigenlast);
    this.jPanelGewicht.add(this.jTextFieldAufbauten);
    this.jPanelGewicht.add(this.jTextFieldGStiel);

  }// initGUI
  
  /**
   * Liefert die Aufbauten
   * @return Aufbauten
   */
  double getAufbauten() {
    return this.aufbauten;
  }
  /**
   * setzt die Aufbauten
   * @param newAufbauten neue Aufbauten
   */
  void setAufbauten(double newAufbauten) {
    // Read before overwriting so the event carries both values. Component.firePropertyChange sends
    // nothing when old and new are equal, so restoring an unchanged value notifies no listener.
    double altAufbauten = this.getAufbauten();
    this.aufbauten = newAufbauten;
    this.jTextFieldAufbauten.setText(Double.toString(newAufbauten));
    firePropertyChange("aufbauten", new Double(altAufbauten), new Double(newAufbauten));
  } /* setAufbauten */

  /**
   * <p>
   * Setzen der Eigenlast des Riegels mit Überprüfung, ob der String-Repräsentation
   * nicht zu viele Zahlen enthält. Dies könnte zu einer Verdeckung des Textfelds führen.
   * </p>
   * @param newEigenlast neue Eigenlast
   */
  void setEigenlast(double newEigenlast) {
    String text = null;
    String teiltext = null;
    text = Zahlentext.von(newEigenlast);
    int max;    
    // The text is cut, not rounded, to at most 8 characters: 1.23456789 shows as "1.234567", while
    // "12.5" stays whole. A minus sign counts toward the 8.
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max);
    this.jTextFieldEigenlast.setText(teiltext);
  }
  
  /**
   * <p>
   * Setzen der Gewichtslast des Riegels mit Überprüfung, ob der String-Repräsentation
   * nicht zu viele Zahlen enthält. Dies könnte zu einer Verdeckung des Textfelds führen.
   * </p>
   * @param newGewichtskraft neue Gewichtskraft
   */
  void setGewichtskraft(double newGewichtskraft) {
    // Same 8-character cut as setEigenlast, written into the g field.
    String text = null;
    String teiltext = null;
    text = Zahlentext.von(newGewichtskraft);
    int max;    
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max);
    this.jTextFieldGStiel.setText(teiltext);
  }
   
} // Klasse JPanelLastRiegel
