/*
 * Pairs the material choice with a card panel that shows either the concrete or the steel input
 * panel. It switches cards whenever the material panel reports a new value for its beton property.
 * The two parts are stacked by default, and switchOrint toggles between stacked and side by side.
 */
package gui;

import java.awt.CardLayout;
import java.awt.GridLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;

class JPanelGeomMatTop extends JPanel {

    //Variablendefinition
    //Subpanels
    private JPanel sub = new JPanel();
    private CardLayout subLa;
    //Panels
    private JPanelGeomMaterial material = new JPanelGeomMaterial();
    private JPanelGeomStahl stahl = new JPanelGeomStahl();
    private JPanelGeomBeton beton = new JPanelGeomBeton();
    //Default-Layoutwerte 2 untereinander
    private int row = 2;
    private int col = 1;

    //Konstruktor
    JPanelGeomMatTop() {
        initGUI();
    }

    //Initialisierung
    private void initGUI() {
        //Layout
        this.setLayout(new GridLayout(row, col));
        //Größe
        this.setSize(190, 330);
        //Hinzufügen
        this.add(material);
        //sub zuweisen
        sub.setLayout(new CardLayout());
        // The first card added, concrete, is shown at start, matching the material panel's
        // default. sub's layout is set to a CardLayout just above, so the later cast to CardLayout
        // holds.
        sub.add("beton", beton);
        sub.add("stahl", stahl);
        this.add(sub);
        //Zugriff für Card Layout erstellen
        subLa = (CardLayout) sub.getLayout();
        //Listener für Komponente zum Umschalten der oberen Komponenten
        material.addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent pce) {
                // A JComponent also reports other property changes, so only events named beton
                // switch the card. true shows concrete and false shows steel.
                if (pce.getPropertyName().equals("beton")) {
                    boolean x = ((Boolean) pce.getNewValue()).booleanValue();
                    subLa.show(sub, x ? "beton" : "stahl");
                }
            }
        });
    }

    //Ausrichtung umkehren
    void switchOrint() {
        // row tracks the current arrangement: 2 rows of 1 becomes 1 row of 2 with a wider size,
        // and back again. The children keep their add order, so side by side the material choice
        // is on the left.
        if (row == 2) {
            row = 1;
            col = 2;
            //Zeilenanzahl ändern
            ((GridLayout) this.getLayout()).setRows(1);
            //Spaltenanzahl ändern
            ((GridLayout) this.getLayout()).setColumns(2);
            this.setSize(500, 150);
        } else {
            row = 2;
            col = 1;
            //Zeilenanzahl ändern
            ((GridLayout) this.getLayout()).setRows(2);
            //Spaltenanzahl ändern
            ((GridLayout) this.getLayout()).setColumns(1);
            this.setSize(190, 330);
        }
    }

    //Getter
    JPanelGeomMaterial getMaterial() {
        return material;
    }

    JPanelGeomStahl getStahl() {
        return stahl;
    }

    JPanelGeomBeton getBeton() {
        return beton;
    }
}
