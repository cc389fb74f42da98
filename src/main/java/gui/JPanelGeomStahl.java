/*
 * Shows a steel profile chosen from a combo box, with its height and width in millimetres in two
 * read-only fields. The names come in through setNamen. Whenever the selection changes, the sizes
 * are looked up through IProfile by profile name.
 */
package gui;

import norlerex.IProfile;

import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class JPanelGeomStahl extends JPanel
{
  private JLabel jLabelProfil = new JLabel("Profil");
  private JComboBox jComboBoxProfil;
  private JLabel jLabelH = new JLabel("Profilhöhe in [mm]");
  private JTextField jTextFieldH = new JTextField();
  private JLabel jLabelB = new JLabel("Profilbreite in [mm]");
  private JTextField jTextFieldB = new JTextField();
  private Vector namen = new Vector();
  private String profil = "";

  JPanelGeomStahl()
  {
    initGUI();
  }

  private void initGUI() {
    setBorder(BorderFactory.createEtchedBorder());

    // Six components in one column, each row the same height.
    setLayout(new GridLayout(6, 1));

    add(this.jLabelProfil);
    this.jComboBoxProfil = new JComboBox(this.namen);
    this.jComboBoxProfil.addItemListener(new ItemListener() {
      // JComboBox sends a DESELECTED event for the old item and then a SELECTED event for the new
      // one. The fields are written twice and end up showing the newly chosen profile.
      public void itemStateChanged(ItemEvent ie) {
        String profil = (String)ie.getItem();
        double h = IProfile.getH(profil);
        double b = IProfile.getB(profil);
        JPanelGeomStahl.this.jTextFieldH.setText(String.valueOf(h));
        JPanelGeomStahl.this.jTextFieldB.setText(String.valueOf(b));
      }
    });
    add(this.jComboBoxProfil);
    add(this.jLabelH);
    this.jTextFieldH.setEditable(false);
    add(this.jTextFieldH);
    add(this.jLabelB);
    this.jTextFieldB.setEditable(false);
    add(this.jTextFieldB);

    // Fills the fields for whatever is selected once the combo is built.
    String profil = (String)this.jComboBoxProfil.getSelectedItem();
    double h = IProfile.getH(profil);
    double b = IProfile.getB(profil);
    this.jTextFieldH.setText(String.valueOf(h));
    this.jTextFieldB.setText(String.valueOf(b));
  }

  Vector getNamen() {
    return this.namen;
  }

  void setNamen(Vector names) {
    // Appends each name in order to the items already in the combo.
    this.namen = names;

    Enumeration en = this.namen.elements();
    while (en.hasMoreElements())
      this.jComboBoxProfil.addItem((String)en.nextElement());
  }

  String getProfil()
  {
    return (String)this.jComboBoxProfil.getSelectedItem();
  }

  void setProfil(String name) {
    // The index comes from namen, so it picks the right entry only while the combo lists its items
    // in namen's order. An unknown name leaves the selection as it is.
    int index = this.namen.indexOf(name);

    if (index != -1)
      this.jComboBoxProfil.setSelectedIndex(index);
  }
}
