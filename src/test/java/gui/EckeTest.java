/*
 * Exercises the corner picture frame and the corner data frame through their Swing components,
 * picked by index in the order they were added. The data test fills the frame's inputs, reads two
 * displayed values, computes, then changes the bolt choice. It checks that a different bolt
 * empties the result and that switching back and recomputing gives the first result again.
 */
package gui;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class EckeTest {

	@Test
	void bildFindetSeinBild() {
		JInternalFrameEckeBild bild = new JInternalFrameEckeBild();
		// The picture label is the first component of the content pane, and an icon wider than
		// zero shows that the image resource was found and loaded.
		Icon icon = ((JLabel) bild.getContentPane().getComponent(0)).getIcon();
		assertTrue(icon.getIconWidth() > 0);
	}

	/**
	 * Clicks component 12 as the compute button and reads component 14 as the result field, so a
	 * change in the order the frame adds its components breaks this helper.
	 */
	private String rechne(JInternalFrameEckeDaten daten) {
		((JButton) daten.getContentPane().getComponent(12)).doClick();
		return ((JTextField) daten.getContentPane().getComponent(14)).getText();
	}

	@Test
	void rechnetMitDenAngezeigtenDurchmessern() {
		JInternalFrameEckeDaten daten = new JInternalFrameEckeDaten("rechte Ecke");
		daten.setN_riegel(-0.0643);
		daten.setM_riegel(-0.4679);
		daten.setQ_riegel(0.1286);
		daten.setNeigung(0.0332);
		daten.setH_riegel(800);
		daten.setH_stiel(600);
		daten.setFlanschdicke(33);
		daten.setFlanschbreite(300);
		assertEquals("13", ((JTextField) daten.getContentPane().getComponent(3)).getText());
		assertEquals("24", ((JTextField) daten.getContentPane().getComponent(5)).getText());

		String amStart = rechne(daten);
		JComboBox schraube = (JComboBox) daten.getContentPane().getComponent(1);
		schraube.setSelectedItem("M16");
		// Choosing another bolt must empty the result field, so that no value computed for the old
		// bolt stays on screen.
		assertEquals("", ((JTextField) daten.getContentPane().getComponent(14)).getText());
		schraube.setSelectedItem("M12");
		// After going back to M12, the new computation must give exactly the first text, so the
		// result depends only on the shown inputs and not on the M16 step in between.
		assertEquals(amStart, rechne(daten));
		assertTrue(Double.parseDouble(amStart) > 0);
	}
}
