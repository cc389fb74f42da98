/*
 * Compares what the design panels show with values taken directly from the computed frame. The
 * frame's force arrays are reduced by huelle to their largest-magnitude entry. Some expected
 * values come from a steel BalkenBean that the test fills from the IProfile table. Other tests
 * change one input on a panel and check that a frame value read before and after the change
 * differs, which shows that the input reached the model and was recomputed. Tests that change
 * shared values set them back at the end.
 */
package gui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import norlerex.IProfile;
import rahmen.Rahmen;
import rahmen.RahmenFactory;

/**
 * Drives the panels of the one GUIControl as the window does. Each test first sets the materials
 * and corners it needs, since the control is shared.
 */
class GUIControlTest {

	private GUIControl control;
	private JPanelGeom geom;

	/**
	 * Fetched again before each test, and the geometry panel is read from it, so the tests work on
	 * the control's own panels.
	 */
	@BeforeEach
	void start() throws PropertyVetoException {
		control = GUIControl.getGUIControll();
		geom = control.getGeometrie();
	}

	/** Both stems and the beam steel, corners as given (no dialog on this path). */
	private void stahlrahmen(boolean gelLinks, boolean gelRechts) throws PropertyVetoException {
		geom.getMaterialLinks().getMaterial().setBeton(false);
		geom.getMaterialRechts().getMaterial().setBeton(false);
		geom.getMaterialOben().getMaterial().setBeton(false);
		geom.getEckeLinks().setGelenk(gelLinks);
		geom.getEckeRechts().setGelenk(gelRechts);
		control.updateModel();
	}

	private Rahmen rahmen() {
		return RahmenFactory.getFactory().getRahmen();
	}

	private JPanelObvilor obvilor(int i) {
		return (JPanelObvilor) control.getObvilor().getComponent(i);
	}

	/**
	 * Returns the entry with the largest absolute value and keeps its sign. Because of >= a tie
	 * goes to the later entry, and an empty array gives 0. Example {3, -5, 5}: 3, then -5 because
	 * 5 >= 3, then 5 because 5 >= 5.
	 */
	private static double huelle(double[] werte) {
		double max = 0;
		for (double w : werte) {
			if (Math.abs(w) >= Math.abs(max)) max = w;
		}
		return max;
	}

	/**
	 * Walks the component tree depth-first in component order and appends the text of every
	 * JTextField. The same list is filled at every level and then returned, so contains can search
	 * every field shown below c.
	 */
	private static List<String> texte(Container c, List<String> liste) {
		for (Component k : c.getComponents()) {
			if (k instanceof JTextField) liste.add(((JTextField) k).getText());
			if (k instanceof Container) texte((Container) k, liste);
		}
		return liste;
	}

	@Test
	void startBautFuenfTabsMitIcon() throws Exception {
		// The window icon resource must be readable as an image.
		assertNotNull(ImageIO.read(ClassLoader.getSystemResource("gui/Me.gif")));
		assertNotNull(control.getLasten());
		assertNotNull(control.getBiegesteifeEcke());
		assertEquals(3, control.getObvilor().getComponentCount());
		JTabbedPane schnitte = control.getSchnitte();
		assertEquals(7, schnitte.getTabCount());
		assertEquals("GK Ia", schnitte.getTitleAt(0));
		assertEquals("Überlagerung", schnitte.getTitleAt(6));
		assertTrue(((JScrollPane) schnitte.getComponentAt(6)).getViewport().getView() instanceof JPanelSchnitt);
		assertEquals("HEB 800", geom.getMaterialOben().getStahl().getProfil());
		assertEquals("HEB 600", geom.getMaterialRechts().getStahl().getProfil());
		// Some field of the beam's steel panel must show the height of the default HEB 800 as
		// exactly "800.0".
		assertTrue(texte(geom.getMaterialOben().getStahl(), new ArrayList<String>()).contains("800.0"));
	}

	/**
	 * Each length setter must reach the frame geometry and also rerun the calculation. The rerun
	 * shows as a changed first entry of a force array.
	 */
	@Test
	void laengenaenderungRechnetNeu() throws PropertyVetoException {
		stahlrahmen(true, false);
		JPanelGeomLaengen laengen = geom.getLaengen();
		double m34 = rahmen().getRiegel().getM34()[0];
		laengen.setBreite(laengen.getBreite() + 2);
		assertEquals(laengen.getBreite(), geom.getRahmen().getB_riegel(), 1e-6);
		assertNotEquals(m34, rahmen().getRiegel().getM34()[0]);

		double m45 = rahmen().getRechterStiel().getM45()[0];
		laengen.setHStielRechts(laengen.getHStielRechts() + 1);
		assertEquals(laengen.getHStielRechts(), geom.getRahmen().getH_stielRechts(), 1e-6);
		assertNotEquals(m45, rahmen().getRechterStiel().getM45()[0]);

		double n12 = rahmen().getKeller().getN12()[0];
		// The spacing has no geometry getter checked here, so only the changed basement normal
		// force shows that it was passed on.
		laengen.setAbstand(laengen.getAbstand() + 1);
		assertNotEquals(n12, rahmen().getKeller().getN12()[0]);
	}

	@Test
	void eckenBestimmenDenRahmentyp() throws PropertyVetoException {
		String[] typen = {"Rahmen_I", "Rahmen_II", "Rahmen_III", "Rahmen_IV"};
		// Pairs are (left hinge, right hinge). No hinge gives Rahmen_I, right only Rahmen_II, left
		// only Rahmen_III and both Rahmen_IV.
		boolean[][] gelenke = {{false, false}, {false, true}, {true, false}, {true, true}};
		for (int i = 0; i < 4; i++) {
			stahlrahmen(gelenke[i][0], gelenke[i][1]);
			assertEquals(typen[i], rahmen().getClass().getSimpleName());
		}
	}

	@Test
	void abgelehnterEckenwechselZeigtWeiterDenAltenTyp() throws PropertyVetoException {
		// A separate panel is used, so the listener that refuses every change does not act on the
		// shared control.
		JPanelGeomEcken ecke = new JPanelGeomEcken();
		ecke.setGelenk(false);
		ecke.addVetoableChangeListener(evt -> {
			throw new PropertyVetoException("nein", evt);
		});
		JRadioButton gelenkig = (JRadioButton) ecke.getComponent(1);
		JRadioButton biegesteif = (JRadioButton) ecke.getComponent(2);
		// Components 1 and 2 are taken as the hinged and the rigid button. After the refused
		// click, the panel must still report false and must select the rigid button again.
		gelenkig.doClick();
		assertFalse(ecke.isGelenk());
		assertTrue(biegesteif.isSelected());
		assertFalse(gelenkig.isSelected());
	}

	@Test
	void materialWechselZwischenBetonUndStahl() throws PropertyVetoException {
		stahlrahmen(true, true);
		geom.getMaterialOben().getStahl().setProfil("HEB 1000");
		geom.getMaterialRechts().getMaterial().setBeton(true);
		control.updateModel();
		// Index 1 is the beam and index 2 the right stem. The beam stays steel and shows the new
		// profile, while the right stem turns to concrete with reinforcement.
		assertFalse(obvilor(1).isBeton());
		assertEquals("HEB 1000", obvilor(1).getProfilName());
		assertTrue(obvilor(2).isBeton());
		assertNotEquals(0, obvilor(2).getZugBewehrung(), 0.0);
		assertTrue(obvilor(2).getSchubBewehrung() > 0);

		// Both changes are undone, and the right stem falls back to its own HEB 600 profile, not
		// the beam's.
		geom.getMaterialRechts().getMaterial().setBeton(false);
		geom.getMaterialOben().getStahl().setProfil("HEB 800");
		control.updateModel();
		assertFalse(obvilor(2).isBeton());
		assertEquals("HEB 600", obvilor(2).getProfilName());
	}

	@Test
	void lastenWerdenAngezeigtUndAnDasModellGegeben() throws PropertyVetoException {
		stahlrahmen(true, false);
		JPanelLastStielLinks links = control.getLasten().getStielLinks();
		double m22 = rahmen().getKeller().getM22()[0];
		links.setReibungswinkel(35);
		assertNotEquals(m22, rahmen().getKeller().getM22()[0]);
		// Active earth pressure coefficient for a friction angle of 35 degrees: tan²(45° − 17.5°)
		// = tan²(27.5°) ≈ 0.271.
		double ka = Math.pow(Math.tan(Math.toRadians(45 - 17.5)), 2);
		double h = geom.getLaengen().getHKeller();
		// The list check needs a field whose whole text equals these first eight characters of the
		// expected earth pressure.
		String erddruck = Double.toString(links.getErdEigenlast() * ka * h * h * 1.5).substring(0, 8);
		assertTrue(texte(control.getLasten(), new ArrayList<String>()).contains(erddruck), erddruck);

		double m34 = rahmen().getRiegel().getM34()[0];
		control.getLasten().getRiegel().setAufbauten(0.002);
		assertNotEquals(m34, rahmen().getRiegel().getM34()[0]);
		// Sets back the friction angle and roof load that the shared panels use in later tests.
		links.setReibungswinkel(30);
		control.getLasten().getRiegel().setAufbauten(0.0010625);

		JPanelLastStielRechts rechts = control.getLasten().getStielRechts();
		rechts.setEigenlast(0.00056789);
		// 0.00056789 must show as "0.000567", cut from its plain decimal text. Double.toString
		// would give "5.6789E-4" instead, which would lose the magnitude when cut.
		assertTrue(texte(rechts, new ArrayList<String>()).contains("0.000567"));

		// A left stem over 8 m gives the roof suction of the 8-20 m band, however low the right one is.
		geom.getLaengen().setHStielRechts(7);
		String sog = Double.toString(new rahmen.Wind().getSogDach8_20(geom.getLaengen().getAbstand())).substring(0, 8);
		assertTrue(texte(rechts, new ArrayList<String>()).contains(sog), sog);
		// Puts back the right stem height of 8.9 for later tests.
		geom.getLaengen().setHStielRechts(8.9);
	}

	@Test
	void bemessungStahlMitKnicknachweisNurBeiGelenk() throws PropertyVetoException {
		stahlrahmen(true, false);
		JPanelObvilor rechts = obvilor(2);
		assertEquals("Rechter Stiel", rechts.getBauteil());
		// With only the left corner hinged, the right stem reports -1 for flexural buckling but
		// positive stress and lateral-torsional results.
		assertEquals(-1, rechts.getBiegeKnickNachweis(), 0.0);
		assertTrue(rechts.getSpannungsNachweis() > 0);
		assertTrue(rechts.getDrillKnickNachweis() > 0);

		stahlrahmen(true, true);
		// With both corners hinged, the beam and the right stem both get a positive flexural
		// buckling result.
		assertTrue(obvilor(2).getBiegeKnickNachweis() > 0);
		assertTrue(obvilor(1).getBiegeKnickNachweis() > 0);
	}

	/** The steel member bean with the profile's values, as the control fills it. */
	private static obvilor.stahltraeger.BalkenBean stahlbean(String name, double n, double m, double q, double l) {
		obvilor.stahltraeger.BalkenBean bean = new obvilor.stahltraeger.BalkenBean();
		bean.setN(n);
		bean.setM(m);
		bean.setQ(q);
		bean.setL(l);
		bean.setA(IProfile.getA(name));
		bean.setB(IProfile.getB(name));
		bean.setH(IProfile.getH(name));
		bean.setT(IProfile.getT_f(name));
		bean.setR(IProfile.getR(name));
		bean.setS(IProfile.getT_w(name));
		bean.setB_t_vorhanden(IProfile.getD_pro_t_w(name));
		bean.setIz(IProfile.getI_z(name));
		bean.setIy(IProfile.getI_y(name));
		bean.setWply(IProfile.getW_ply(name));
		bean.setIyRad(IProfile.getIkl_y(name));
		// Sets the material values E 210000 N/mm², fyk 240 and gammaM 1.1. Only the drill check is
		// switched on. Passing null to actionPerformed is harmless because the shown method never
		// reads its event.
		bean.setE(210000);
		bean.setFyk(240);
		bean.setKsl_yy(IProfile.getKsl_yy(name));
		bean.setKsl_zz(IProfile.getKsl_zz(name));
		bean.setGammaM(1.1);
		bean.setDrillTest(true);
		bean.actionPerformed(null);
		return bean;
	}

	@Test
	void rechterStielWirdMitSeinenSchnittgroessenBemessen() throws PropertyVetoException {
		stahlrahmen(true, false);
		// N is the envelope of the right stem's N45, and M is the larger magnitude of the beam end
		// M44 and the stem M45. Q is 0, and the length is the right stem height.
		obvilor.stahltraeger.BalkenBean bean = stahlbean("HEB 600", huelle(rahmen().getRechterStiel().getN45()),
				Math.max(Math.abs(huelle(rahmen().getRiegel().getM44())), Math.abs(huelle(rahmen().getRechterStiel().getM45()))),
				0, geom.getLaengen().getHStielRechts());
		// The panel shows the magnitude of the drill result, so the bean value is compared through
		// Math.abs.
		assertEquals(Math.abs(bean.getDrillNachweis()), obvilor(2).getDrillKnickNachweis(), 1e-12);
	}

	@Test
	void linkerStielWirdMitDerGroesstenQuerkraftBemessen() throws PropertyVetoException {
		stahlrahmen(true, false);
		double q = 0;
		// The shear force is the largest magnitude over the envelopes of the five shear arrays
		// along the basement and the left stem.
		for (double[] werte : new double[][] {rahmen().getKeller().getQ11(), rahmen().getKeller().getQ22u(),
				rahmen().getLinkerStiel().getQ22o(), rahmen().getLinkerStiel().getQ238m(), rahmen().getLinkerStiel().getQ33u()})
			q = Math.max(q, Math.abs(huelle(werte)));
		// The length is the basement height plus the left stem height, because the left member is
		// designed over both.
		obvilor.stahltraeger.BalkenBean bean = stahlbean(geom.getMaterialLinks().getStahl().getProfil(),
				huelle(rahmen().getKeller().getN12()),
				Math.max(Math.abs(huelle(rahmen().getKeller().getM22())), Math.abs(huelle(rahmen().getLinkerStiel().getM33()))),
				q, geom.getLaengen().getHKeller() + geom.getLaengen().getHStielLinks());
		assertEquals(bean.getSpannungsNachweis(), obvilor(0).getSpannungsNachweis(), 1e-12);
	}

	@Test
	void betonstielLinksMitBewehrung() throws PropertyVetoException {
		stahlrahmen(true, false);
		geom.getMaterialLinks().getMaterial().setBeton(true);
		JPanelObvilor links = obvilor(0);
		assertTrue(links.isBeton());
		// A concrete left stem must get positive tension and shear reinforcement.
		assertTrue(links.getZugBewehrung() > 0);
		assertTrue(links.getSchubBewehrung() > 0);
	}

	@Test
	void steifeEckenBekommenIhreRiegelendwerte() throws PropertyVetoException {
		stahlrahmen(false, false);
		JPanelBiegeEcke ecken = control.getBiegesteifeEcke();
		control.updateModel();
		assertTrue(ecken.isVisibleLinks() && ecken.isVisibleRechts());
		// The left corner gets the envelope of the left stem's M33, and the right corner the
		// envelope of the beam's M44.
		assertEquals(huelle(rahmen().getLinkerStiel().getM33()), ecken.getLinks().getM_riegel(), 1e-12);
		assertEquals(huelle(rahmen().getRiegel().getM44()), ecken.getRechts().getM_riegel(), 1e-12);
		assertEquals(33, ecken.getRechts().getFlanschdicke(), 0.0);

		JPanel inhalt = (JPanel) ecken.getRechts().getContentPane();
		((JButton) inhalt.getComponent(12)).doClick();
		assertTrue(Double.parseDouble(((JTextField) inhalt.getComponent(14)).getText()) > 0);
		assertTrue(Double.parseDouble(((JTextField) inhalt.getComponent(16)).getText()) > 0);

		// Hinging the left corner hides only the left corner frame.
		stahlrahmen(true, false);
		assertFalse(ecken.isVisibleLinks());
		assertTrue(ecken.isVisibleRechts());
	}
}
