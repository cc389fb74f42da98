/*
 * Lays out the frame geometry editor as a three-column GridBagLayout grid around a central frame
 * panel. A corner-type panel sits in each upper corner, one material panel runs across the top,
 * and one runs down each of the left and right sides. The length inputs sit below the centre. Each
 * child is created with its field, given its constraints in initGUI and then added. Outside code
 * reaches the sub-panels through the getters to read their values or listen to them.
 */
package gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

class JPanelGeom extends JPanel {

    //Variablendefinition
    private GridBagLayout layout = new GridBagLayout();
    /**
     * Grid positions: row 0 holds the corners at columns 0 and 2 with the top material bar between
     * them at column 1. Rows 1 and 2 hold the side bars at columns 0 and 2, with the frame panel
     * above the lengths in column 1.
     */
    private GridBagConstraints gbcEl = new GridBagConstraints();
    private GridBagConstraints gbcMTo = new GridBagConstraints();
    private GridBagConstraints gbcEr = new GridBagConstraints();
    private GridBagConstraints gbcMTl = new GridBagConstraints();
    private GridBagConstraints gbcR = new GridBagConstraints();
    private GridBagConstraints gbcMTr = new GridBagConstraints();
    private GridBagConstraints gbcL = new GridBagConstraints();
    private JPanelGeomEcken eckeLinks = new JPanelGeomEcken();
    private JPanelGeomEcken eckeRechts = new JPanelGeomEcken();
    private JPanelGeomMatTop materialLinks = new JPanelGeomMatTop();
    private JPanelGeomMatTop materialOben = new JPanelGeomMatTop();
    private JPanelGeomMatTop materialRechts = new JPanelGeomMatTop();
    private JPanelGeomRahmen rahmenGeom = new JPanelGeomRahmen();
    private JPanelGeomLaengen laengen = new JPanelGeomLaengen();

    //Konstruktor
    public JPanelGeom() {
        initGUI();
    }

    //Initialisierung
    private void initGUI() {
        //Layout zuweisen
        this.setLayout(layout);
        //Rand zeichnen
        this.setBorder(BorderFactory.createEtchedBorder());
        //Ausrichtung von materialOben setzen
        materialOben.switchOrint();
        //eckLinks
        gbcEl.gridx = 0;
        // The corners have weight 0 and fill their cell, so the cell size comes from row 0's
        // height and from the widest component in columns 0 and 2.
        gbcEl.gridy = 0;
        gbcEl.gridwidth = 1;
        gbcEl.gridheight = 1;
        gbcEl.fill = GridBagConstraints.BOTH;
        gbcEl.anchor = GridBagConstraints.SOUTHEAST;
        gbcEl.weightx = 0;
        gbcEl.weighty = 0;
        //materialOben
        gbcMTo.gridx = 1;
        gbcMTo.gridy = 0;
        gbcMTo.gridwidth = 1;
        gbcMTo.gridheight = 1;
        gbcMTo.fill = GridBagConstraints.HORIZONTAL;
        gbcMTo.anchor = GridBagConstraints.SOUTH;
        // Only components in column 1 have weightx 1, so column 1 takes all spare width. Row 0
        // gets no spare height because everything in it has weighty 0.
        gbcMTo.weightx = 1;
        gbcMTo.weighty = 0;
        //eckeRechts
        gbcEr.gridx = 2;
        gbcEr.gridy = 0;
        gbcEr.gridwidth = 1;
        gbcEr.gridheight = 1;
        gbcEr.fill = GridBagConstraints.BOTH;
        gbcEr.anchor = GridBagConstraints.SOUTHWEST;
        gbcEr.weightx = 0;
        gbcEr.weighty = 0;
        //materialLinks
        gbcMTl.gridx = 0;
        gbcMTl.gridy = 1;
        gbcMTl.gridwidth = 1;
        // A gridheight of 2 makes the left bar run beside both the frame panel and the lengths
        // row; the right bar uses the same span.
        gbcMTl.gridheight = 2;
        gbcMTl.fill = GridBagConstraints.VERTICAL;
        gbcMTl.anchor = GridBagConstraints.NORTHEAST;
        gbcMTl.weightx = 0;
        gbcMTl.weighty = 1;
        //rahmenGeom
        gbcR.gridx = 1;
        gbcR.gridy = 1;
        gbcR.gridwidth = 1;
        gbcR.gridheight = 1;
        gbcR.fill = GridBagConstraints.BOTH;
        gbcR.anchor = GridBagConstraints.CENTER;
        gbcR.weightx = 1;
        // The frame panel is the only child that stretches in both directions.
        gbcR.weighty = 1;
        //materialRechts
        gbcMTr.gridx = 2;
        gbcMTr.gridy = 1;
        gbcMTr.gridwidth = 1;
        gbcMTr.gridheight = 2;
        gbcMTr.fill = GridBagConstraints.VERTICAL;
        gbcMTr.anchor = GridBagConstraints.NORTHWEST;
        gbcMTr.weightx = 0;
        gbcMTr.weighty = 1;
        //laengen
        gbcL.gridx = 1;
        gbcL.gridy = 2;
        gbcL.gridwidth = 1;
        gbcL.gridheight = 1;
        // The lengths row stretches only sideways, so it stays as wide as the frame panel above
        // it.
        gbcL.fill = GridBagConstraints.HORIZONTAL;
        gbcL.anchor = GridBagConstraints.NORTH;
        gbcL.weightx = 1;
        gbcL.weighty = 0;
        //Einordnen
        layout.setConstraints(eckeLinks, gbcEl);
        layout.setConstraints(materialOben, gbcMTo);
        layout.setConstraints(eckeRechts, gbcEr);
        layout.setConstraints(materialLinks, gbcMTl);
        layout.setConstraints(rahmenGeom, gbcR);
        layout.setConstraints(materialRechts, gbcMTr);
        layout.setConstraints(laengen, gbcL);
        //Hinzufügen
        this.add(eckeLinks);
        this.add(materialOben);
        this.add(eckeRechts);
        this.add(materialLinks);
        this.add(rahmenGeom);
        this.add(materialRechts);
        this.add(laengen);

    }

    //Getter und Setter
    public JPanelGeomEcken getEckeLinks() {
        return eckeLinks;
    }

    /**
     * Replaces only the reference that the matching getter returns.
     */
    public void setEckeLinks(JPanelGeomEcken eckeLinks) {
        this.eckeLinks = eckeLinks;
    }

    public JPanelGeomEcken getEckeRechts() {
        return eckeRechts;
    }

    public void setEckeRechts(JPanelGeomEcken eckeRechts) {
        this.eckeRechts = eckeRechts;
    }

    public JPanelGeomMatTop getMaterialLinks() {
        return materialLinks;
    }

    public void setMaterialLinks(JPanelGeomMatTop materialLinks) {
        this.materialLinks = materialLinks;
    }

    public JPanelGeomMatTop getMaterialOben() {
        return materialOben;
    }

    public void setMaterialOben(JPanelGeomMatTop materialOben) {
        this.materialOben = materialOben;
    }

    public JPanelGeomMatTop getMaterialRechts() {
        return materialRechts;
    }

    public void setMaterialRechts(JPanelGeomMatTop materialRechts) {
        this.materialRechts = materialRechts;
    }

    public JPanelGeomRahmen getRahmen() {
        return rahmenGeom;
    }

    public void setRahmen(JPanelGeomRahmen rahmenGeom) {
        this.rahmenGeom = rahmenGeom;
    }

    public JPanelGeomLaengen getLaengen() {
        return laengen;
    }

    public void setLaengen(JPanelGeomLaengen laengen) {
        this.laengen = laengen;
    }

}
