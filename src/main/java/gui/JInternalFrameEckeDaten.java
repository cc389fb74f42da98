/*
 * Collects the input for checking one rigid frame-corner connection and shows the computed
 * utilization ratios. The bolt size is picked from a combo box, which copies hole and washer
 * diameters from two parallel tables. The upper bolt spacing and end plate thickness are typed in
 * and parsed when their field loses focus. The member forces and the beam and column dimensions
 * arrive only through the public setters. The user input listeners clear the result fields, and
 * the start button copies every stored value into a new BiegesteifBean, runs it and writes the two
 * ratios back.
 */
package gui;

import obvilor.eckverbindungen.BiegesteifBean;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * The calculation reads the plain fields, not the text fields, so a value counts only once a
 * listener or setter has stored it.
 */
class JInternalFrameEckeDaten
        extends JInternalFrame {

    private JLabel jLabelSchraube;
    private JComboBox jComboBoxSchraube;
    private JLabel jLabelLochdurchmesser;
    private JTextField jTextFieldLochdurchmesser;
    private JLabel jLabelScheibendurchmesser;
    private JTextField jTextFieldScheibendurchmesser;
    private JLabel jLabelObererSchraubenabstand;
    private JTextField jTextFiedObererSchraubenabstand;
    private JLabel jLabelFlanschdicke;
    private JTextField jTextFieldFlanschdicke;
    private JLabel jLabelStirnplattenDicke;
    private JTextField jTextFieldStirnplattenDicke;
    private JButton jButtonLosGehts;
    private JLabel jLabelAuslastungBiegung;
    private JTextField jTextFieldAuslastungBiegung;
    private JLabel jLabelAuslastungQuer;
    private JTextField jTextFieldAuslastungQuer;
    /*######################
     | Variablen
     #####################*/
    // Schirbendurchmesser gehören zu den Lochdruchmessern
    private int[] scheibendurchmesser = {24, 30, 37, 39, 44, 50, 56, 60};
    /**
     * Index-aligned with scheibendurchmesser and with the eight bolt names in initGUI: index 2 is
     * M20, giving hole 21 and washer 37. All three must keep the same length and order, or the
     * combo listener copies wrong sizes or throws ArrayIndexOutOfBoundsException.
     */
    private int[] lochdurchnmesser = {13, 17, 21, 23, 25, 28, 31, 37};
    /**
     * Normal force on the beam, passed to the bean as N_r.
     */
    private double n_riegel;
    //Hier sind die jetzigen Schnittgrößen am Riegel
    private double m_riegel;
    /**
     * Stored with its sign; getQ_riegel hands only the magnitude on.
     */
    private double q_riegel;
    private double neigung;
    private double h_riegel;
    private double h_stiel;
    private double flanschdicke;
    private double flanschbreite;
    /**
     * Bolt count; no control in this frame changes it, so the bean gets 4 unless setAnzSchrauben
     * is called.
     */
    private int anzSchrauben = 4;
    private double lochdurchmesser;
    private String schraubenbezeichnung;
    private double scheibenduchmesser;
    private double stirnplattenDicke;
    private double obererSchraubenabstand;
    private double überstandDerStrirnplatte;
    /**
     * gammaM and fyk receive their defaults, 1.1 and 240, at the end of initGUI and have no input
     * field here.
     */
    private double gammaM;
    private double fyk;

    JInternalFrameEckeDaten() {
        super();
        initGUI();
    }

    JInternalFrameEckeDaten(String name) {
        super(name);
        initGUI();
    }

    /**
     * Builds the 17 components in the order they are stacked. The grid has 17 rows, one per
     * component; GridLayout keeps the row count and adds columns as needed, so an 18th component
     * would split the frame into two columns.
     */
    private void initGUI() {
        //Layout
        this.getContentPane().setLayout(new GridLayout(17, 1));
        //Eigenschaften
        this.setAutoscrolls(true);
        this.setClosable(false);
        this.setDoubleBuffered(true);
        this.setIconifiable(true);
        this.setMaximizable(true);
        this.setBackground(Color.lightGray);

        //1)Schraubenbezeichnung
        this.jLabelSchraube = new JLabel("Schraubenbezeichnung");
        String[] schraubenbezeichnungen = {
                "M12", "M16", "M20", "M22", "M24", "M27", "M30", "M36"
        };
        this.jComboBoxSchraube = new JComboBox(schraubenbezeichnungen);
        // JComboBox fires one event for the deselected and one for the selected item, so this body
        // can run twice per change; it only copies the table entries of the current index, so
        // repeating it is harmless.
        this.jComboBoxSchraube.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent ev) {
                int selIndex = jComboBoxSchraube.getSelectedIndex();
                setSchraubenbezeichnung((String) jComboBoxSchraube.getSelectedItem());
                jTextFieldLochdurchmesser.setText(Integer.toString(lochdurchnmesser[selIndex]));
                setLochdurchmesser(lochdurchnmesser[selIndex]);
                jTextFieldScheibendurchmesser.setText(Integer.toString(scheibendurchmesser[selIndex]));
                setScheibenduchmesser(scheibendurchmesser[selIndex]);
                // Results are cleared because they were computed for the previous bolt.
                ergebnisLoeschen();
            }
        });
        // Setzen der Daten mit Anfangswerten
        this.setSchraubenbezeichnung((String) this.jComboBoxSchraube.getSelectedItem());

        //2)Lochdurchmesser
        this.jLabelLochdurchmesser = new JLabel("Lochdurchmesser in mm");
        // The combo listener above refers to this field and the washer field, which exist only
        // from here on; it works because the listener runs on later user selections, not during
        // construction.
        this.jTextFieldLochdurchmesser = new JTextField();
        this.jTextFieldLochdurchmesser.setEditable(false);
        // Anfangswert Lochdurchmesser
        this.jTextFieldLochdurchmesser.setText(Integer.toString(this.lochdurchnmesser[0]));
        // Index 0 matches the combo box's default first item, M12, so the displayed and stored
        // values agree before any selection.
        this.setLochdurchmesser(this.lochdurchnmesser[0]);

        //3)Scheibendurchmesser
        this.jLabelScheibendurchmesser = new JLabel("Scheibendurchmesser in mm");
        this.jTextFieldScheibendurchmesser = new JTextField();
        this.jTextFieldScheibendurchmesser.setEditable(false);
        // Anfangswert Scheibendurchmesser
        this.jTextFieldScheibendurchmesser.setText(Integer.toString(this.scheibendurchmesser[0]));
        this.setScheibenduchmesser(this.scheibendurchmesser[0]);

        //4)Flanschdicke
        this.jLabelFlanschdicke = new JLabel("Flanschdicke in mm");
        this.jTextFieldFlanschdicke = new JTextField();
        // Read-only: filled by setFlanschdicke from outside, not by the user.
        this.jTextFieldFlanschdicke.setEditable(false);

        //5)obererSchraubenabstand
        this.jLabelObererSchraubenabstand = new JLabel("oberer Schraubenabstand in mm");
        this.jTextFiedObererSchraubenabstand = new JTextField();
        // Anfangswert obererSchraubenabstand
        this.jTextFiedObererSchraubenabstand.setText("100");
        // Fires a property change from 0.0 to 100.0 while the frame is being built.
        this.setObererSchraubenabstand(100.0);

        //6)Stirnplattendicke
        this.jLabelStirnplattenDicke = new JLabel("Stirnplattendicke in mm");
        this.jTextFieldStirnplattenDicke = new JTextField();
        // Anfangswert Stirnplattendicke
        this.jTextFieldStirnplattenDicke.setText("25");
        this.setStirnplattenDicke(25.0);

        // The typed value is taken over only when the field loses focus; pressing Enter alone
        // stores nothing.
        jTextFiedObererSchraubenabstand.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
            }

            public void focusLost(FocusEvent evt) {
                aktion();
            }

            private void aktion() {
                boolean fehler = false;
                // Remembered first so a failed parse can fall back to it.
                double oldDoubleValue = getObererSchraubenabstand();
                double newDoubleValue = 0.0;
                try {
                    // Text that Double.parseDouble rejects, such as "10,5" with a decimal comma,
                    // keeps the previous stored value; the field still shows the rejected text.
                    newDoubleValue = Double.parseDouble(jTextFiedObererSchraubenabstand
                            .getText());
                } catch (NumberFormatException ne) {
                    fehler = true;
                }
                //auf neuen Wert setzen wenn nicht eine Exception auftrat
                setObererSchraubenabstand(fehler ? oldDoubleValue : newDoubleValue);
                // Clears the results even if parsing failed or the value did not change.
                ergebnisLoeschen();
            }
        });
        // Same pattern as the spacing field, but setStirnplattenDicke fires no property change.
        jTextFieldStirnplattenDicke.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
            }

            public void focusLost(FocusEvent evt) {
                aktion();
            }

            private void aktion() {
                boolean fehler = false;
                double oldDoubleValue = getStirnplattenDicke();
                double newDoubleValue = 0.0;
                try {
                    newDoubleValue = Double.parseDouble(jTextFieldStirnplattenDicke
                            .getText());
                } catch (NumberFormatException ne) {
                    fehler = true;
                }
                //auf neuen Wert setzen wenn nicht eine Exception auftrat
                setStirnplattenDicke(fehler ? oldDoubleValue : newDoubleValue);
                ergebnisLoeschen();
            }
        });

        //9)Los gehts
        this.jButtonLosGehts = new JButton("Berechnung starten");
        this.jButtonLosGehts.setBorder(BorderFactory.createBevelBorder(
                BevelBorder.RAISED, null, null, null, null));
        this.jButtonLosGehts.setFont(new Font("SansSerif", Font.BOLD, 11));
        // The calculation runs directly inside the button's event handler.
        this.jButtonLosGehts.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                startBerechnug();
            }
        });

        //10)Auslastung Biegung
        this.jLabelAuslastungBiegung = new JLabel("Auslastung der Verbindung auf Biegung in 1/1");
        this.jTextFieldAuslastungBiegung = new JTextField();
        this.jTextFieldAuslastungBiegung.setEditable(false);

        //11)Auslastung Querkraft
        this.jLabelAuslastungQuer = new JLabel("Auslastung der Verbindung auf Querkraft in 1/1");
        // Both result fields are read-only and emptied by ergebnisLoeschen whenever a user input
        // changes.
        this.jTextFieldAuslastungQuer = new JTextField();
        this.jTextFieldAuslastungQuer.setEditable(false);

        //Komponenten im Layout hinzufügen
        this.getContentPane().add(this.jLabelSchraube);
        this.getContentPane().add(this.jComboBoxSchraube);
        this.getContentPane().add(this.jLabelLochdurchmesser);
        this.getContentPane().add(this.jTextFieldLochdurchmesser);
        this.getContentPane().add(this.jLabelScheibendurchmesser);
        this.getContentPane().add(this.jTextFieldScheibendurchmesser);
        this.getContentPane().add(this.jLabelFlanschdicke);
        this.getContentPane().add(this.jTextFieldFlanschdicke);
        this.getContentPane().add(this.jLabelObererSchraubenabstand);
        this.getContentPane().add(this.jTextFiedObererSchraubenabstand);
        this.getContentPane().add(this.jLabelStirnplattenDicke);
        this.getContentPane().add(this.jTextFieldStirnplattenDicke);
        this.getContentPane().add(this.jButtonLosGehts);
        this.getContentPane().add(this.jLabelAuslastungBiegung);
        this.getContentPane().add(this.jTextFieldAuslastungBiegung);
        this.getContentPane().add(this.jLabelAuslastungQuer);
        this.getContentPane().add(this.jTextFieldAuslastungQuer);


        //Default Parameter
        setGammaM(1.1);
        setFyk(240);
    }

    //Hier wird der Sprung ins eigentliche Rechenprogramm ermöglicht
    private void startBerechnug() {
        // A fresh bean per run, so nothing carries over from an earlier calculation; all its
        // inputs are set from the stored fields before actionPerformed starts it.
        obvilor.eckverbindungen.BiegesteifBean bean = new BiegesteifBean();
        //interne Geometrie
        bean.setN_r(this.getN_riegel());
        bean.setM_r(this.getM_riegel());
        bean.setQ_r(this.getQ_riegel());
        bean.setAlpha(this.getNeigung());
        bean.setH_r(this.getH_riegel());
        bean.setH_s(this.getH_stiel());
        bean.setT_r(this.getFlanschdicke());
        bean.setB_r(this.getFlanschbreite());
        //externe Geometrie
        bean.setN(this.getAnzSchrauben());
        bean.setD(this.getLochdurchmesser());
        // The bolt is passed as its name, such as "M20", not as a number.
        bean.setD_schr(this.getSchraubenbezeichnung());
        bean.setD_sch(this.getScheibenduchmesser());
        bean.setD_pl(this.getStirnplattenDicke());
        bean.setE4(this.getObererSchraubenabstand());
        bean.setUe(this.getFlanschdicke());
        //weitere Parameter
        bean.setGammaM(this.getGammaM());
        // gammaM and fyk come from the defaults set at the end of initGUI unless changed via the
        // setters.
        bean.setFyk(this.getFyk());
        //Start der Berechnung
        bean.actionPerformed(new ActionEvent(this, 1, "Ecke"));
        //Ausgänge wieder zu rück ins GUI schreiben
        jTextFieldAuslastungBiegung.setText(Double.toString(Math.abs(bean.getTragFlansch())));
        jTextFieldAuslastungQuer.setText(Double.toString(bean.getTragQuer()));
    }

    /**
     * Called by the combo and focus listeners whenever an input changes, so the shown ratios
     * belong to the current input; the public setters do not call it.
     */
    private void ergebnisLoeschen() {
        this.jTextFieldAuslastungBiegung.setText("");
        this.jTextFieldAuslastungQuer.setText("");
    }

    public double getN_riegel() {
        return n_riegel;
    }

    public void setN_riegel(double normal) {
        this.n_riegel = normal;
    }

    public double getM_riegel() {
        return m_riegel;
    }

    public void setM_riegel(double moment) {
        this.m_riegel = moment;
    }

    public double getQ_riegel() {
        // Sign dropped here: a stored -12.5 reaches the bean as 12.5.
        return Math.abs(q_riegel);     //!!!!!!!!!!!!Betrag
    }

    public void setQ_riegel(double querkraft) {
        this.q_riegel = querkraft;
    }

    public double getNeigung() {
        return neigung;
    }

    public void setNeigung(double neigungswinkel) {
        this.neigung = neigungswinkel;
    }

    public double getH_riegel() {
        return h_riegel;
    }

    public void setH_riegel(double riegelhoehe) {
        this.h_riegel = riegelhoehe;
    }

    public double getH_stiel() {
        return h_stiel;
    }

    public void setH_stiel(double stielhoehe) {
        this.h_stiel = stielhoehe;
    }

    public double getFlanschdicke() {
        return flanschdicke;
    }

    /**
     * Also writes the value into the read-only display field, which initGUI must already have
     * created.
     */
    public void setFlanschdicke(double flanschdicke) {
        this.flanschdicke = flanschdicke;
        this.jTextFieldFlanschdicke.setText(Double.toString(flanschdicke));
    }

    public double getFlanschbreite() {
        return flanschbreite;
    }

    public void setFlanschbreite(double flanschbreite) {
        this.flanschbreite = flanschbreite;
    }

    public int getAnzSchrauben() {
        return anzSchrauben;
    }

    public void setAnzSchrauben(int anzSchrauben) {
        this.anzSchrauben = anzSchrauben;
    }

    public double getLochdurchmesser() {
        return lochdurchmesser;
    }

    public void setLochdurchmesser(double lochdurchmesser) {
        this.lochdurchmesser = lochdurchmesser;
    }

    public String getSchraubenbezeichnung() {
        return schraubenbezeichnung;
    }

    public void setSchraubenbezeichnung(String schraubenbezeichnung) {
        this.schraubenbezeichnung = schraubenbezeichnung;
    }

    public double getScheibenduchmesser() {
        return scheibenduchmesser;
    }

    public void setScheibenduchmesser(double scheibenduchmesser) {
        this.scheibenduchmesser = scheibenduchmesser;
    }

    public double getStirnplattenDicke() {
        return stirnplattenDicke;
    }

    public void setStirnplattenDicke(double stirnplattenDicke) {
        this.stirnplattenDicke = stirnplattenDicke;
    }

    public double getObererSchraubenabstand() {
        return obererSchraubenabstand;
    }

    public void setObererSchraubenabstand(double obererSchraubenabstand) {
        double old = getObererSchraubenabstand();
        this.obererSchraubenabstand = obererSchraubenabstand;
        // Component.firePropertyChange sends nothing when the old and new Double are equal, so
        // re-entering 100 after 100 notifies no listener.
        firePropertyChange("obererSchraubenabstand", new Double(old),
                new Double(obererSchraubenabstand));
    }

    public double getÜberstandDerStrirnplatte() {
        return überstandDerStrirnplatte;
    }

    public void setÜberstandDerStrirnplatte(double ueberstandDerStrirnplatte) {
        this.überstandDerStrirnplatte = ueberstandDerStrirnplatte;
    }

    public double getGammaM() {
        return gammaM;
    }

    public void setGammaM(double gammaM) {
        this.gammaM = gammaM;
    }

    public double getFyk() {
        return fyk;
    }

    public void setFyk(double fyk) {
        this.fyk = fyk;
    }
}
