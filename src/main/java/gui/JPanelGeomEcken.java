/*
 * Lets the user pick a corner joint as hinged or rigid and keeps the choice in a boolean that
 * starts false, with neither button selected. Both radio buttons share one ButtonGroup. Their
 * action listeners compare the hinged button with the stored value, and any difference goes
 * through setGelenk. setGelenk asks the registered vetoable listeners first, and only then stores
 * the value and updates the buttons.
 */
package gui;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

class JPanelGeomEcken extends JPanel{

    //Variablendefinition
    //Container für die Daten
    private boolean gelenk;
    //Komponenten
    private JLabel jLabelEcken = new JLabel("Eckentyp");
    private JRadioButton jRadioButtonSteif = new JRadioButton("biegesteif");
    private JRadioButton jRadioButtonGelenk = new JRadioButton("gelenkig");
    private ButtonGroup group = new ButtonGroup();
    //Eventsupport
    private VetoableChangeSupport vetoableChangeSupport = new VetoableChangeSupport(this);

    //Konstruktor
    JPanelGeomEcken() {
        initGUI();
    }

    //Initialisierung
    private void initGUI() {
        //Rand
        this.setBorder(BorderFactory.createEtchedBorder());
        //Layout
        this.setLayout(new GridLayout(3, 1));
        //Größe
        this.setSize(190, 150);
        //Beschriftung
        this.add(jLabelEcken);
        //Radiobuttons hinzufügen
        group.add(jRadioButtonGelenk);
        group.add(jRadioButtonSteif);
        this.add(jRadioButtonGelenk);
        this.add(jRadioButtonSteif);
        //Listener für den Button für gelenkig
        jRadioButtonGelenk.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Both listeners compare the hinged button with the stored value; clicking rigid
                // makes the button group deselect the hinged button. On a veto the other button is
                // selected again, since the group ignores deselecting a button.
                if (jRadioButtonGelenk.isSelected() && !isGelenk()) {
                    try {
                        setGelenk(true);
                    } catch (PropertyVetoException pve) {
                        jRadioButtonSteif.setSelected(true);
                    }
                }
                if (!jRadioButtonGelenk.isSelected() && isGelenk()) {
                    try {
                        setGelenk(false);
                    } catch (PropertyVetoException pve) {
                        jRadioButtonGelenk.setSelected(true);
                    }
                }


            }
        });
        //Listener für den Button für biegesteif
        jRadioButtonSteif.addActionListener(new ActionListener() {

            // Example: with the value true, clicking rigid deselects hinged, so only the second
            // branch runs and calls setGelenk(false).
            public void actionPerformed(ActionEvent e) {
                if (jRadioButtonGelenk.isSelected() && !isGelenk()) {
                    try {
                        setGelenk(true);
                    } catch (PropertyVetoException pve) {
                        jRadioButtonSteif.setSelected(true);
                    }
                }
                if (!jRadioButtonGelenk.isSelected() && isGelenk()) {
                    try {
                        setGelenk(false);
                    } catch (PropertyVetoException pve) {
                        jRadioButtonGelenk.setSelected(true);
                    }
                }
            }
        });

    }

    //Getter und Setter
    //Eckentyp
    synchronized boolean isGelenk() {
        return gelenk;
    }

    /**
     * fireVetoableChange runs before the field is written, so a PropertyVetoException leaves
     * gelenk unchanged. When the old and new values are equal, no listener is called.
     */
    synchronized void setGelenk(boolean gelenk) throws PropertyVetoException {
        boolean oldValue = isGelenk();
        vetoableChangeSupport.fireVetoableChange(
                "gelenk",
                new Boolean(oldValue),
                new Boolean(gelenk));
        this.gelenk = gelenk;
        //Auswahl setzen
        jRadioButtonGelenk.setSelected(gelenk);
        jRadioButtonSteif.setSelected(!gelenk);
    }

    // Methoden für den Eventsupport
    public synchronized void addVetoableChangeListener(
            VetoableChangeListener b) {
        vetoableChangeSupport.addVetoableChangeListener(b);
    }

    public synchronized void removeVetoableChangeListener(
            VetoableChangeListener b) {
        vetoableChangeSupport.removeVetoableChangeListener(b);
    }
}
