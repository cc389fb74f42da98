/*
 * Lays out five load-input panels in a three-by-three GridBagLayout that mirrors the frame's
 * shape. The beam panel is on top in the middle column, the frame panel sits under it, and the
 * snow panel is below that. The left and right post panels flank them in the outer columns,
 * spanning the two lower rows. The getters hand the sub-panels to callers so their inputs can be
 * read or set.
 */
package gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

class JPanelLast extends JPanel
{
  private GridBagLayout layout = new GridBagLayout();
  private GridBagConstraints gbcSL = new GridBagConstraints();
  private GridBagConstraints gbcR = new GridBagConstraints();
  private GridBagConstraints gbcSR = new GridBagConstraints();
  private GridBagConstraints gbcRa = new GridBagConstraints();
  private GridBagConstraints gbcSc = new GridBagConstraints();
  private JPanelLastStielLinks stielLinks = new JPanelLastStielLinks();
  private JPanelLastStielRechts stielRechts = new JPanelLastStielRechts();
  private JPanelLastRiegel riegel = new JPanelLastRiegel();
  private JPanelLastRahmen rahmenLast = new JPanelLastRahmen();
  private JPanelLastSchnee schnee = new JPanelLastSchnee();
  private JPanelLastSchnee lnkJPanelLastSchnee;

  JPanelLast()
  {
    initGUI();
  }

  private void initGUI()
  {
    setLayout(this.layout);
    setBorder(BorderFactory.createEtchedBorder());
    // The column spans rows 1–2, and weightx 0 keeps its width fixed.
    this.gbcSL.gridx = 0;
    this.gbcSL.gridy = 1;
    this.gbcSL.gridwidth = 1;
    this.gbcSL.gridheight = 2;
    this.gbcSL.fill = GridBagConstraints.VERTICAL;
    this.gbcSL.anchor = GridBagConstraints.NORTH;
    this.gbcSL.weightx = 0.0D;
    this.gbcSL.weighty = 1.0D;

    // Anchored SOUTH, the beam sits on top of the frame cell.
    this.gbcR.gridx = 1;
    this.gbcR.gridy = 0;
    this.gbcR.gridwidth = 1;
    this.gbcR.gridheight = 1;
    this.gbcR.fill = GridBagConstraints.HORIZONTAL;
    this.gbcR.anchor = GridBagConstraints.SOUTH;
    this.gbcR.weightx = 1.0D;
    this.gbcR.weighty = 0.0D;

    // Mirrors the left post's settings in column 2.
    this.gbcSR.gridx = 2;
    this.gbcSR.gridy = 1;
    this.gbcSR.gridwidth = 1;
    this.gbcSR.gridheight = 2;
    this.gbcSR.fill = GridBagConstraints.VERTICAL;
    this.gbcSR.anchor = GridBagConstraints.NORTH;
    this.gbcSR.weightx = 0.0D;
    this.gbcSR.weighty = 1.0D;

    // This is the only cell with both weights at 1, so it takes all spare space.
    this.gbcRa.gridx = 1;
    this.gbcRa.gridy = 1;
    this.gbcRa.gridwidth = 1;
    this.gbcRa.gridheight = 1;
    this.gbcRa.fill = GridBagConstraints.BOTH;
    this.gbcRa.anchor = GridBagConstraints.NORTH;
    this.gbcRa.weightx = 1.0D;
    this.gbcRa.weighty = 1.0D;

    // With weighty 0, the snow row stays at its preferred height below the frame panel.
    this.gbcSc.gridx = 1;
    this.gbcSc.gridy = 2;
    this.gbcSc.gridwidth = 1;
    this.gbcSc.gridheight = 1;
    this.gbcSc.fill = GridBagConstraints.HORIZONTAL;
    this.gbcSc.anchor = GridBagConstraints.NORTH;
    this.gbcSc.weightx = 1.0D;
    this.gbcSc.weighty = 0.0D;

    // Constraints are registered with the layout before each add. Because every cell's grid
    // position is explicit, the order of the add calls does not affect placement.
    this.layout.setConstraints(this.stielLinks, this.gbcSL);
    this.layout.setConstraints(this.riegel, this.gbcR);
    this.layout.setConstraints(this.stielRechts, this.gbcSR);
    this.layout.setConstraints(this.rahmenLast, this.gbcRa);
    this.layout.setConstraints(this.schnee, this.gbcSc);

    add(this.stielLinks);
    add(this.stielRechts);
    add(this.riegel);
    add(this.rahmenLast);
    add(this.schnee);
  }

  JPanelLastStielLinks getStielLinks() {
    return this.stielLinks;
  }

  JPanelLastStielRechts getStielRechts() {
    return this.stielRechts;
  }

  JPanelLastRiegel getRiegel() {
    return this.riegel;
  }

  JPanelLastRahmen getRahmen() {
    return this.rahmenLast;
  }

  JPanelLastSchnee getSchnee() {
    return this.schnee;
  }
}
