/*
 * Offers concrete or steel as the material, keeps the choice in a boolean that starts true, and
 * reports each real change as a beton property change. Only the concrete button has an item
 * listener. Choosing steel deselects concrete through the group, which raises an item event on the
 * concrete button too, so one listener catches both directions.
 */
package gui;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

class JPanelGeomMaterial extends JPanel {

    //Variablendefinition
    //Komponenten
    //Beschriftung
    private JLabel jLabelMaterial = new JLabel("Material");
    //Radiobuttons
    private JRadioButton jRadioButtonBeton = new JRadioButton("Beton");
    private JRadioButton jRadioButtonStahl = new JRadioButton("Stahl");
    private ButtonGroup group = new ButtonGroup();
    //Statusvariable
    private boolean beton = true;

    //Konstruktor
    JPanelGeomMaterial() {
        initGUI();
    }

    //Initialisierung
    private void initGUI() {
        //Rand
        this.setBorder(BorderFactory.createEtchedBorder());
        //Layout
        this.setLayout(new GridLayout(4, 1));
        //Beschriftung
        this.add(new JLabel());
        this.add(jLabelMaterial);
        //Radiobuttons hinzufügen
        group.add(jRadioButtonBeton);
        group.add(jRadioButtonStahl);
        this.add(jRadioButtonBeton);
        // Selected before the listener is added, so no event fires at start and the buttons agree
        // with beton = true.
        jRadioButtonBeton.setSelected(true);
        this.add(jRadioButtonStahl);
        //Listener für Beton
        jRadioButtonBeton.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent ie) {
                schalt();
            }
        });
    }

    //Statuswechsel
    private void schalt() {
        // Compares the button with the stored state, so a change that setBeton has already stored
        // is not repeated.
        if (jRadioButtonBeton.isSelected() && !isBeton()) {
            setBeton(true);
        }
        if (!jRadioButtonBeton.isSelected() && isBeton()) {
            setBeton(false);
        }
    }

    //Getter und Setter
    //Beton
    boolean isBeton() {
        return beton;
    }

    /**
     * beton is written before the buttons change. Their item events call schalt, which then finds
     * button and state equal and does nothing. The event fires only when old and new differ; for
     * example, setBeton(false) on true sends true to false.
     */
    void setBeton(boolean beton) {
        boolean oldValue = isBeton();
        this.beton = beton;
        jRadioButtonBeton.setSelected(beton);
        jRadioButtonStahl.setSelected(!beton);
        firePropertyChange("beton", new Boolean(oldValue), new Boolean(beton));
    }
}
