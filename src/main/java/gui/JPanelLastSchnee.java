/*
 * Collects two inputs: a zone picked from the four entries of jComboBoxSchneelastZone, and a
 * height in metres typed into jTextFieldGelHoehe. It also shows a value supplied from outside in
 * the read-only jTextFieldSchneelest. The height is parsed when its field loses focus, kept in
 * gelHoehe and announced as the "gelHoehe" property change. The zone fires no event of its own and
 * is read on demand through getSchneeLastZone, while setSchneelast only writes text and stores
 * nothing.
 */
package gui;

import java.awt.GridLayout;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class JPanelLastSchnee extends JPanel {
  
  /**
   * Last accepted height; it is 0 until a valid entry or a setGelHoehe call replaces it.
   */
  private double gelHoehe;
  
  private JPanel jPanelSchnee = new JPanel();
  private JLabel jLabelSchneeLastZone = new JLabel();
  private JComboBox jComboBoxSchneelastZone = new JComboBox();
  private JLabel jLabelGelHoehe = new JLabel();
  private JTextField jTextFieldGelHoehe = new JTextField();
  private JLabel jLabelSchneelast = new JLabel();
  private JTextField jTextFieldSchneelest = new JTextField();

  JPanelLastSchnee() {
    super();
    initGUI();
  }

  private void initGUI() { 
    
  	this.setLayout(new GridLayout(1,1));
		this.add(this.jPanelSchnee);		
		// GridLayout fills the two rows of three cells row by row, so the three labels form the
		// top row and each input or output sits directly below its label.
		this.jPanelSchnee.setLayout(new GridLayout(2, 3));	
		this.jPanelSchnee.setBorder(BorderFactory.createEtchedBorder());	
				
		this.jLabelSchneeLastZone.setText("Schneelastzone");
		
		this.jComboBoxSchneelastZone.addItem("I");	
		this.jComboBoxSchneelastZone.addItem("II");
		this.jComboBoxSchneelastZone.addItem("III");
		this.jComboBoxSchneelastZone.addItem("IV");
		
		this.jLabelGelHoehe.setText("Geländehöhe in [m]");
		
		this.jTextFieldGelHoehe.addFocusListener(new java.awt.event.FocusListener(){
		public void focusGained(FocusEvent evt){}
		public void focusLost(FocusEvent evt){
			boolean b = true;
			double x = 0;
			double altGelHoehe = getGelHoehe();
			// Text that Double.parseDouble rejects, an empty field included, leaves b false, so
			// the old value goes back through setGelHoehe and the field is rewritten with it.
			// Because old and new are then equal non-null values, firePropertyChange sends no
			// event.
			try {x=Double.parseDouble(jTextFieldGelHoehe.getText());}
		    catch (NumberFormatException nfe) {b = false;}
		    setGelHoehe(b ? x : altGelHoehe);
			}
		});
	
		this.jLabelSchneelast.setText("Schneelast in  [MN/m]");
		
		this.jTextFieldSchneelest.setEditable(false);
		
		this.jPanelSchnee.add(this.jLabelSchneeLastZone);
		this.jPanelSchnee.add(this.jLabelGelHoehe);
		this.jPanelSchnee.add(this.jLabelSchneelast);
		this.jPanelSchnee.add(this.jComboBoxSchneelastZone);
		this.jPanelSchnee.add(this.jTextFieldGelHoehe);
		this.jPanelSchnee.add(this.jTextFieldSchneelest);

  }// initGUI
  
  /**
   * Liefert die Geländehöhe
   * @return Geländehöhe
   */
  double getGelHoehe() {
		return this.gelHoehe;
	}
  
  /**
   * Setzt die Geländehöhe
   * @param newGelHoehe die neue Geländehöhe
   */
  void setGelHoehe(double newGelHoehe) {
		double altGelHoehe = this.getGelHoehe();
		this.gelHoehe = newGelHoehe;
		this.jTextFieldGelHoehe.setText(Double.toString(newGelHoehe));
		firePropertyChange("gelHoehe", new Double(altGelHoehe), new Double(newGelHoehe));					
	} /* setGelHoehe */
  
  /**
   * Setzt die Schneelast
   * @param newSchneeLast Schneelast
   */
  void setSchneelast(double newSchneeLast) {
    String text = null;
    String teiltext = null;
    text = Zahlentext.von(newSchneeLast);
    int max;    
    // Keeps at most eight characters for display: a seven-character text is shown whole, an
    // eleven-character one loses its last three.
    if (text.length()<8) {max = text.length();} else {max = 8;} 
    teiltext = text.substring(0,max);
  	this.jTextFieldSchneelest.setText(teiltext);
  }
  
  /**
   * Liefert die Schneelastzone
   * @return Schneelastzone
   */
  String getSchneeLastZone() {
  	return (String) this.jComboBoxSchneelastZone.getSelectedItem();
  } /* getSchneeLastZone */
  
  /**
   * Setzt die Schneelastzone anhand ihrer Nummer (beginnend bei 1)
   * @param lage Nummer der Schneelastzone
   */
  void setSchneeLastZone(int lage) {
    // Numbers start at 1, so 1 selects "I" and 4 selects "IV". 0 becomes index -1 and clears the
    // selection, after which getSchneeLastZone returns null, and values above 4 make JComboBox
    // throw IllegalArgumentException.
    this.jComboBoxSchneelastZone.setSelectedIndex(lage-1);
  }

} // class JPanelLastSchnee
