/*
 * Shows the corner picture frame and the left and right corner data frames side by side in the
 * panel's default FlowLayout. The two data frames are exposed so other code can fill them, and the
 * visible flags track whether each data frame is shown.
 */
package gui;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class JPanelBiegeEcke
		extends JPanel {

	private JInternalFrameEckeBild bild = new JInternalFrameEckeBild();
	private JInternalFrameEckeDaten links = new JInternalFrameEckeDaten("linke Ecke");
	private JInternalFrameEckeDaten rechts = new JInternalFrameEckeDaten("rechte Ecke");
	//Variablen
	private boolean visibleLinks = true;
	private boolean visibleRechts = true;

	public JPanelBiegeEcke() {
		//Layout
		this.initGUI();
	}

	private void initGUI() {
		//Komponenten hinzufügen
		this.setBorder(BorderFactory.createEtchedBorder());
		this.add(this.bild);
		this.add(this.links);
		this.add(this.rechts);

		//Setze Windows sichtbar
		bild.setVisible(true);
		// Internal frames start hidden, so all three need setVisible(true) to appear.
		links.setVisible(true);
		rechts.setVisible(true);
	}

	//getter und setter
	public boolean isVisibleLinks() {
		return this.visibleLinks;
	}

	;

	public void setVisibleLinks(boolean visibleLinks) {
		this.visibleLinks = visibleLinks;
		this.links.setVisible(visibleLinks);
	}

	public boolean isVisibleRechts() {
		return this.visibleRechts;
	}

	;

	public void setVisibleRechts(boolean visibleRechts) {
		this.visibleRechts = visibleRechts;
		this.rechts.setVisible(visibleRechts);
	}

	public JInternalFrameEckeDaten getLinks() {
		return this.links;
	}

	public JInternalFrameEckeDaten getRechts() {
		return this.rechts;
	}
}
