/*
 * Edits five frame lengths, each held as a double beside a text field: basement height, left and
 * right column heights, width, and spacing between frames. When a field loses focus, its text is
 * parsed. Each setter stores the value, writes it back to the field and fires a property change,
 * so other components can follow the lengths by listening on this panel. Text that does not parse
 * keeps the old value and restores it in the field.
 */
package gui;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class JPanelGeomLaengen extends JPanel {

    //Variablendefinition
    //Container für die Daten
    private double hKeller;
    private double hStielLinks;
    private double breite;
    private double hSteilRechts;
    private double abstand;
    //Komponenten
    //Beschriftungen
    private JLabel jLabelKeller = new JLabel("h Keller");
    private JLabel jLabelStLinks = new JLabel("h Stiel links");
    private JLabel jLabelBreite = new JLabel("breite");
    private JLabel jLabelStRechts = new JLabel("h Stiel rechts");
    private JLabel jLabelAbstand = new JLabel("Abstand der Rahmen");
    //Textfelder
    private JTextField jTextFieldKeller = new JTextField();
    private JTextField jTextFieldStLinks = new JTextField();
    private JTextField jTextFieldBreite = new JTextField();
    private JTextField jTextFieldStRechts = new JTextField();
    private JTextField jTextFieldAbstand = new JTextField();

    //Konstruktor
    JPanelGeomLaengen() {
        initGUI();
    }

    //Initialisierung
    private void initGUI() {
        //Layout
        this.setLayout(new GridLayout(2, 5));
        //Größe
        this.setMinimumSize(new Dimension(500, 55));
        //Rand
        this.setBorder(BorderFactory.createEtchedBorder());
        //Beschriftungen
        this.add(jLabelKeller);
        this.add(jLabelStLinks);
        this.add(jLabelBreite);
        this.add(jLabelStRechts);
        this.add(jLabelAbstand);
        //Textfelder
        this.add(jTextFieldKeller);
        this.add(jTextFieldStLinks);
        this.add(jTextFieldBreite);
        this.add(jTextFieldStRechts);
        this.add(jTextFieldAbstand);
        //Listener für Keller
        jTextFieldKeller.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
            } //Nichts zu tun

            public void focusLost(FocusEvent e) {
                aktion();
            }

            // Example: "3.5" becomes 3.5 and the field shows "3.5". "3,5" fails, so the previous
            // value, say 0.0, is set again and shown as "0.0".
            private void aktion() {
                boolean fehlerfrei = true;
                double x = 0;
                double y = getHKeller(); //Vorhergehenden Wert sichern
                try {
                    x = Double.parseDouble(jTextFieldKeller.getText());
                } catch (NumberFormatException nfe) {
                    fehlerfrei = false;
                }
                if (fehlerfrei) {
                    y = x;
                }
                // Called on failure too. setHKeller then restores the text, and because old and
                // new are equal it fires no event.
                setHKeller(y);
            }
        });
        //Listener für Stiel links
        jTextFieldStLinks.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
            } //Nichts zu tun

            public void focusLost(FocusEvent e) {
                aktion();
            }

            // Same parse-or-keep steps as for the basement height, here for the left column.
            private void aktion() {
                boolean fehlerfrei = true;
                double x = 0;
                double y = getHStielLinks(); //Vorhergehenden Wert sichern
                try {
                    x = Double.parseDouble(jTextFieldStLinks.getText());
                } catch (NumberFormatException nfe) {
                    fehlerfrei = false;
                }
                if (fehlerfrei) {
                    y = x;
                }
                setHStielLinks(y);
            }
        });
        //Listener für Breite
        jTextFieldBreite.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
            } //Nichts zu tun

            public void focusLost(FocusEvent e) {
                aktion();
            }

            // Same parse-or-keep steps as for the basement height, here for the width.
            private void aktion() {
                boolean fehlerfrei = true;
                double x = 0;
                double y = getBreite(); //Vorhergehenden Wert sichern
                try {
                    x = Double.parseDouble(jTextFieldBreite.getText());
                } catch (NumberFormatException nfe) {
                    fehlerfrei = false;
                }
                if (fehlerfrei) {
                    y = x;
                }
                setBreite(y);
            }
        });
        //Listener für Stiel rechts
        jTextFieldStRechts.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
            } //Nichts zu tun

            public void focusLost(FocusEvent e) {
                aktion();
            }

            // Same parse-or-keep steps as for the basement height, here for the right column.
            private void aktion() {
                boolean fehlerfrei = true;
                double x = 0;
                double y = getHStielRechts(); //Vorhergehenden Wert sichern
                try {
                    x = Double.parseDouble(jTextFieldStRechts.getText());
                } catch (NumberFormatException nfe) {
                    fehlerfrei = false;
                }
                if (fehlerfrei) {
                    y = x;
                }
                setHStielRechts(y);
            }
        });
        //Listener für Abstand
        jTextFieldAbstand.addFocusListener(new FocusListener() {

            public void focusGained(FocusEvent e) {
            } //Nichts zu tun

            public void focusLost(FocusEvent e) {
                aktion();
            }

            // Same parse-or-keep steps as for the basement height, here for the spacing.
            private void aktion() {
                boolean fehlerfrei = true;
                double x = 0;
                double y = getAbstand(); //Vorhergehenden Wert sichern
                try {
                    x = Double.parseDouble(jTextFieldAbstand.getText());
                } catch (NumberFormatException nfe) {
                    fehlerfrei = false;
                }
                if (fehlerfrei) {
                    y = x;
                }
                setAbstand(y);
            }
        });
    }

    //Getter und Setter
    //hKeller
    double getHKeller() {
        return hKeller;
    }

    /**
     * The old value is read before overwriting so the event carries both. firePropertyChange sends
     * nothing when the two Double values are equal, so leaving a field unchanged notifies no one.
     */
    void setHKeller(double h) {
        double oldValue = getHKeller();
        hKeller = h;
        jTextFieldKeller.setText(Double.toString(h));
        firePropertyChange("hKeller",
                new Double(oldValue),
                new Double(h));
    }

    //hStielLinks
    double getHStielLinks() {
        return hStielLinks;
    }

    void setHStielLinks(double h) {
        double oldValue = getHStielLinks();
        hStielLinks = h;
        jTextFieldStLinks.setText(Double.toString(h));
        firePropertyChange("hStielLinks",
                new Double(oldValue),
                new Double(h));
    }

    //breite
    double getBreite() {
        return breite;
    }

    /**
     * A call from outside updates the text as well and fires an event only when the width actually
     * differs.
     */
    void setBreite(double breite) {
        double oldValue = getBreite();
        this.breite = breite;
        jTextFieldBreite.setText(Double.toString(breite));
        firePropertyChange("breite",
                new Double(oldValue),
                new Double(breite));
    }

    //hStielRechts
    double getHStielRechts() {
        return hSteilRechts;
    }

    /**
     * The event name is "hSteilRechts", spelled like the field rather than the getter, so
     * listeners must use that exact string.
     */
    void setHStielRechts(double h) {
        double oldValue = getHStielRechts();
        hSteilRechts = h;
        jTextFieldStRechts.setText(Double.toString(h));
        firePropertyChange("hSteilRechts",
                new Double(oldValue),
                new Double(h));
    }

    //abstand
    double getAbstand() {
        return abstand;
    }

    /**
     * Callable from outside like the other setters: the field and the listeners are updated the
     * same way as for typed input.
     */
    void setAbstand(double a) {
        double oldValue = getAbstand();
        abstand = a;
        jTextFieldAbstand.setText(Double.toString(a));
        firePropertyChange("abstand",
                new Double(oldValue),
                new Double(a));
    }
}
