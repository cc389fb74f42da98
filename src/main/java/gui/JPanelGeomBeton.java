/*
 * Collects the concrete data of a cross-section: a strength class from a fixed list, plus width,
 * static height and concrete cover in metres. Each text field has a matching double. When a field
 * loses focus, its text is parsed and the setter stores the result and writes it back in
 * Double.toString form. Text that does not parse keeps the previous value and puts it back in the
 * field.
 */
package gui;

import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class JPanelGeomBeton extends JPanel {

    //Variablendefinition
    //Container für die Daten
    private double b = 0;
    private double h = 0;
    private double d = 0;
    //Komponenten
    //Beschriftung
    private JLabel jLabelFest = new JLabel("Festigkeitsklasse");
    //Festigkeitsklasse
    private JComboBox jComboBoxFest = new JComboBox(
            new String[]{"C12/15", "C16/20", "C20/25", "C25/30", "C30/37", "C35/45", "C40/50", "C45/55", "C50/60"});
    //Beschriftung:Querschnitt
    private JLabel jLabelB = new JLabel("Querschnittsbreite in [m]");
    //Querschnittsbreite
    private JTextField jTextFieldB = new JTextField();
    //Beschriftung:h
    private JLabel jLabelH = new JLabel("statische Höhe in [m]");
    //h
    private JTextField jTextFieldH = new JTextField();
    //Beschriftung:d
    private JLabel jLabelD = new JLabel("Betondeckung in [m]");
    //d
    private JTextField jTextFieldD = new JTextField();

    // Konstruktor
    JPanelGeomBeton() {
        initGUI();
    }

    // Initialisierung
    private void initGUI() {
        //Rand zeichnen
        this.setBorder(BorderFactory.createEtchedBorder());
        //Zeilen
        this.setLayout(new GridLayout(8, 1));
        //Beschriftungen und Textfelder hinzufügen
        this.add(jLabelFest);
        this.add(jComboBoxFest);
        this.add(jLabelB);
        this.add(jTextFieldB);
        this.add(jLabelH);
        this.add(jTextFieldH);
        this.add(jLabelD);
        this.add(jTextFieldD);
        //Listener für jTextFieldB
        jTextFieldB.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
            } //Nichts zu tun

            // The value is taken only when the user leaves the field, not on each keystroke.
            public void focusLost(FocusEvent e) {
                aktion();
            }

            // Example: text " 0.30 " parses to 0.3 (surrounding spaces are trimmed), and the field
            // then shows "0.3". Text "0,30" throws, so the old value is kept, and 0.0 is shown as
            // "0.0".
            private void aktion() {
                boolean fehlerfrei = true;
                double x = 0;
                double y = getB(); //Vorhergehenden Wert sichern
                try {
                    x = Double.parseDouble(jTextFieldB.getText());
                } catch (NumberFormatException nfe) {
                    fehlerfrei = false;
                }
                if (fehlerfrei) {
                    y = x;
                }
                // setB runs in both cases, so the field's text is either normalised or restored.
                setB(y);
            }
        });
        //Listener für jTextFieldH
        jTextFieldH.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
            } //Nichts zu tun

            public void focusLost(FocusEvent e) {
                aktion();
            }

            // Same parse-or-keep steps as for the width, here for the static height.
            private void aktion() {
                boolean fehlerfrei = true;
                double x = 0;
                double y = getH(); //Vorhergehenden Wert sichern
                try {
                    x = Double.parseDouble(jTextFieldH.getText());
                } catch (NumberFormatException nfe) {
                    fehlerfrei = false;
                }
                if (fehlerfrei) {
                    y = x;
                }
                setH(y);
            }
        });
        //Listener für jTextFieldD
        jTextFieldD.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
            } //Nichts zu tun

            public void focusLost(FocusEvent e) {
                aktion();
            }

            // Same parse-or-keep steps as for the width, here for the concrete cover.
            private void aktion() {
                boolean fehlerfrei = true;
                double x = 0;
                double y = getD(); //Vorhergehenden Wert sichern
                try {
                    x = Double.parseDouble(jTextFieldD.getText());
                } catch (NumberFormatException nfe) {
                    fehlerfrei = false;
                }
                if (fehlerfrei) {
                    y = x;
                }
                setD(y);
            }
        });
    }

    //Getter und Setter
    //b
    double getB() {
        return b;
    }

    /**
     * Also rewrites the text field, so a call from outside updates the display. No change event is
     * fired.
     */
    void setB(double b) {
        this.b = b;
        jTextFieldB.setText(Double.toString(b));
    }

    //h
    double getH() {
        return h;
    }

    void setH(double h) {
        this.h = h;
        jTextFieldH.setText(Double.toString(h));
    }

    //d
    double getD() {
        return d;
    }

    void setD(double d) {
        this.d = d;
        jTextFieldD.setText(Double.toString(d));
    }
    
    //Festigkeitsklasse
    String getBeton(){
        return (String)jComboBoxFest.getSelectedItem();
    }

    /**
     * The box is not editable, so a string that is not one of the nine classes leaves the current
     * selection unchanged.
     */
    void setBeton(String festigkeitsKlasse){
        jComboBoxFest.setSelectedItem(festigkeitsKlasse);
    }
}
