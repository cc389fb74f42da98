/*
 * Shows one design result as read-only text in a text area filling the panel. Each setter stores
 * its value and calls update(), which rebuilds the whole text from all fields. The beton flag
 * decides whether concrete lines (reinforcement) or steel lines (profile name, stress and buckling
 * checks) appear. Nothing else is kept between rebuilds, so the text depends only on the current
 * field values.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;

class JPanelObvilor
		extends JPanel {

	/**
	 * true selects the concrete layout; balken then chooses bottom-only versus symmetric
	 * reinforcement wording.
	 */
	private boolean beton;
	private boolean balken;
	private String profilName;
	private double spannungsNachweis;
	/**
	 * biegeKnickNachweis and drillKnickNachweis use -1.0 to mean the check is not needed.
	 */
	private double biegeKnickNachweis;
	private double drillKnickNachweis;
	private JTextArea jTextArea1 = new JTextArea();
	private String bauteil;
	private double zugBewehrung;
	private double schubBewehrung;

	//###################################################################################################
	/*
	 * Hier wird der Inhalt des Textfeldes zusammengestellt
	 * */
	private String text = "";

	JPanelObvilor() {
		initGUI();
	}

	/**
	 * update() runs at the end so the area already has text: with all fields at their defaults it
	 * reads Bauteil: null, Material: Stahl, Profilbezeichnung: null and three checks of 0.0.
	 */
	private void initGUI() {
		this.setLayout(new java.awt.BorderLayout());
		// Hier wird eine Text Area mit der Ausgabe der Obvilor erzeugt
		this.add(this.jTextArea1, BorderLayout.CENTER);

		// Eigenschaften der Text Area der Bemessungsausgabe
		this.jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		this.jTextArea1.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 15));
		// Tab stops at 13 characters line the values up in a column after the labels.
		this.jTextArea1.setTabSize(13);
		this.jTextArea1.setEditable(false);
		this.jTextArea1.setLineWrap(true);
		this.jTextArea1.setWrapStyleWord(true);
		this.jTextArea1.setDoubleBuffered(true);
		//erzeuge den Text
		this.update();
	}

	/**
	 * Steps run in display order, and each appends its line only for the matching material.
	 * Example: beton true, balken true, zugBewehrung 12.5 and schubBewehrung 3.0 give Bewehrung:
	 * unten, Zugbewehrung: 12.5cm² and Schubbewehrung: 3.0cm²/m. For steel, a buckling value of
	 * exactly -1.0 prints Nachweis nicht erforderlich instead of the number.
	 */
	private void update() {
		// setze den Text neu zusammen die Layout Elemente werden von der
		// einzelnen Bemessungsausgaben abgefragt. Falls einige Elemente nicht
		// bekannt sind wird ein "" übergeben.
		text = "Bauteil: " + this.tab() + this.getBauteil() + this.nl() + this.nl();
		text = text + "Material: " + this.tab() + (this.isBeton() ? "Beton" : "Stahl")
				+ this.nl();
		//unterscheide Material: beton oder Stahl?
		text = text + (this.isBeton() ?
		//Bewehrung, Bewehrungsverteilung: Balken = unten; sonst beide
				(this.isBalken() ? "Bewehrung:" + this.tab() + "unten" :
						"Bewehrung:" + this.tab() + "symmetrisch")
				//Stahlbalken, Profilname
				: "Profilbezeichnung:" + this.tab() + this.getProfilName()) + this.nl();
		//Zugbewehrung Beton
		text = text + (this.isBeton() ?
				(this.isBalken() ? "Zugbewehrung:" + this.tab() + this.getZugBewehrung() + "cm²" + this.nl() :
						"Zug- Druckbewehrung:" + this.tab() + this.getZugBewehrung() + "cm²" + this.nl()) : "");
		//Schubbewehrung Beton
		text = text + (this.isBeton() ? "Schubbewehrung:" + this.tab() + this.getSchubBewehrung() + "cm²/m" + this.nl() : "");
		//Spannungsnachweis Stahl
		text = text + (this.isBeton() ? "" :
				"Spannungsnachweis:" + this.tab() + this.getSpannungsNachweis() + this.nl());
		//Biegeknicknachweis Stahl
		text = text + (this.isBeton() ? "" :
				(this.getBiegeKnickNachweis() == -1.0 ? "Biegeknicknachweis:" + this.tab() + "Nachweis nicht erforderlich" + nl() :
						"Biegeknicknachweis:" + this.tab() + this.getBiegeKnickNachweis() + nl()));
		//Drillknicknachweis Stahl
		text = text + (this.isBeton() ? "" :
				(this.getDrillKnickNachweis() == -1.0 ? "Drillknicknachweis:" + this.tab() + "Nachweis nicht erforderlich" + nl() :
						"Drillknicknachweis:" + this.tab() + this.getDrillKnickNachweis() + nl()));
		// Replaces the whole content instead of appending.
		this.jTextArea1.setText(text);
	}

	private String nl() {
		//New Line
		return "\n";
	}

	private String tab() {
		//Einzug
		return "\t";
	}

	//##############################################
	// Getter und Setter

	boolean isBeton() {
		return beton;
	}

	/**
	 * Each setter rebuilds the text once, so setting several fields rebuilds it several times;
	 * only the final values show.
	 */
	void setBeton(boolean beton) {
		this.beton = beton;
		this.update();
	}

	boolean isBalken() {
		return balken;
	}

	void setBalken(boolean balken) {
		this.balken = balken;
		this.update();
	}

	String getProfilName() {
		return profilName;
	}

	void setProfilName(String profilName) {
		this.profilName = profilName;
		this.update();
	}

	double getSpannungsNachweis() {
		return spannungsNachweis;
	}

	void setSpannungsNachweis(double spannungsNachweis) {
		this.spannungsNachweis = spannungsNachweis;
		this.update();
	}

	double getBiegeKnickNachweis() {
		return biegeKnickNachweis;
	}

	void setBiegeKnickNachweis(double biegeKnickNachweis) {
		this.biegeKnickNachweis = biegeKnickNachweis;
		this.update();
	}

	double getDrillKnickNachweis() {
		return drillKnickNachweis;
	}

	void setDrillKnickNachweis(double drillKnickNachweis) {
		this.drillKnickNachweis = drillKnickNachweis;
		this.update();
	}

	String getBauteil() {
		return bauteil;
	}

	void setBauteil(String bauteil) {
		this.bauteil = bauteil;
		this.update();
	}

	double getZugBewehrung() {
		return zugBewehrung;
	}

	void setZugBewehrung(double zugBewehrung) {
		this.zugBewehrung = zugBewehrung;
		this.update();
	}

	double getSchubBewehrung() {
		return schubBewehrung;
	}

	void setSchubBewehrung(double schubBewehrung) {
		this.schubBewehrung = schubBewehrung;
		this.update();
	}
}
