/*
 * Runs the concrete beam and column beans through actionPerformed. It checks the sample printout
 * and how the buckling option raises the moment and the reinforcement. It also checks -1 results
 * for loads the section cannot carry, that a second run gives the same moment, and the
 * stress–strain law of the compression steel.
 */
package obvilor.betontraeger;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

class BetonBeanTest {

	/**
	 * One event object is shared. Each actionPerformed call starts a full calculation.
	 */
	private static final ActionEvent LOS = new ActionEvent("test", 1, "test");

	@Test
	void beispielGibtBewehrungUndErhoehtesMomentAus() {
		String text = Konsole.ausgabe(() -> TestBean.main(new String[0]));
		assertTrue(text.contains("Zugbewehrung in [m^2] = 0.00148718"), text);
		assertTrue(text.contains("Schubbewehrung = 0.00121"), text);
		assertTrue(text.contains("M nach TH II = 0.58840704"), text);
	}

	private BalkenBean balken(boolean knick) {
		BalkenBean bean = new BalkenBean();
		bean.setGammaC(1.5);
		bean.setGammaS(1.15);
		bean.setFyk(500);
		bean.setM(0.548);
		bean.setN(-0.361);
		bean.setQ(0.166);
		bean.setL(12.4);
		bean.setH(0.75);
		bean.setD1(0.05);
		bean.setB(0.5);
		bean.setBeton("C45/55");
		bean.setKnick(knick);
		return bean;
	}

	@Test
	void knickuntersuchungErhoehtMomentUndBewehrung() {
		BalkenBean ohne = balken(false);
		ohne.actionPerformed(LOS);
		BalkenBean mit = balken(true);
		mit.actionPerformed(LOS);
		// Without buckling, M keeps its input 0.548. With buckling, the bean stores a raised
		// moment, which leads to more tension steel.
		assertEquals(0.548, ohne.getM(), 0.0);
		assertTrue(mit.getM() > ohne.getM());
		assertTrue(mit.getAz() > ohne.getAz());
	}

	@Test
	void zuGrosseQuerkraftIstNichtBemessbar() {
		BalkenBean bean = balken(false);
		bean.setQ(20);
		bean.actionPerformed(LOS);
		// A shear force of 20 cannot be designed, and the shear reinforcement is reported as -1.
		assertEquals(-1, bean.getAq(), 0.0);
	}

	@Test
	void zuGrossesMomentIstAuchFuerSchubNichtBemessbar() {
		BalkenBean bean = balken(false);
		bean.setM(5);
		bean.actionPerformed(LOS);
		// A moment of 5 gives -1 for both the tension and the shear reinforcement.
		assertEquals(-1, bean.getAz(), 0.0);
		assertEquals(-1, bean.getAq(), 0.0);
	}

	@Test
	void zweiterLaufErhoehtDasMomentNichtNochmal() {
		BalkenBean balken = balken(true);
		balken.actionPerformed(LOS);
		double m = balken.getM(), az = balken.getAz();
		// The second run must give the same M and Az even though M now holds the raised moment, so
		// the raise is not applied twice.
		balken.actionPerformed(LOS);
		assertEquals(m, balken.getM(), 0.0);
		assertEquals(az, balken.getAz(), 0.0);

		StuetzenBean stuetze = stuetze(0.5, -0.5);
		stuetze.setKnick(true);
		stuetze.actionPerformed(LOS);
		m = stuetze.getM();
		stuetze.actionPerformed(LOS);
		assertEquals(m, stuetze.getM(), 0.0);
	}

	@Test
	void stuetzeOhneNormalkraftBekommtBewehrung() {
		StuetzenBean stuetze = stuetze(0.5, 0);
		stuetze.actionPerformed(LOS);
		// A column with N = 0 must still get positive tension reinforcement.
		assertTrue(stuetze.getAz() > 0, "Az = " + stuetze.getAz());
	}

	@Test
	void gedrueckterStahlHatNegativeSpannungUndVerfestigtAbDerFliessdehnung() {
		StuetzenBean stuetze = stuetze(0.5, -0.5);
		Druckbewehrung druck = new Druckbewehrung();
		// Yield strain = 500/1.15/200000 ≈ 0.002174. At minus that strain the stress is −434.8
		// N/mm².
		double fliessdehnung = 500 / 1.15 / 200000;
		assertEquals(-500 / 1.15, druck.sigmaS(-fliessdehnung, stuetze), 1e-9);
		// The law is symmetric, so compression gives the negative of the tension stress.
		assertEquals(-druck.sigmaS(0.003, stuetze), druck.sigmaS(-0.003, stuetze), 1e-9);
		// At a strain of 0.025 the stress has hardened to 525/1.15 ≈ 456.5 N/mm².
		assertEquals(525 / 1.15, druck.sigmaS(0.025, stuetze), 1e-9);
	}

	private StuetzenBean stuetze(double m, double n) {
		StuetzenBean stuetze = new StuetzenBean();
		stuetze.setGammaC(1.5);
		stuetze.setGammaS(1.15);
		stuetze.setFyk(500);
		stuetze.setM(m);
		stuetze.setN(n);
		stuetze.setQ(0.1);
		stuetze.setL(13.1);
		stuetze.setH(0.75);
		stuetze.setD1(0.05);
		stuetze.setB(0.5);
		stuetze.setBeton("C35/45");
		return stuetze;
	}

	@Test
	void stuetzeBekommtSymmetrischeBewehrung() {
		StuetzenBean stuetze = stuetze(0.5, -0.5);
		stuetze.actionPerformed(LOS);
		double ohneKnick = stuetze.getAz();
		assertTrue(ohneKnick > 0);
		assertTrue(stuetze.getAq() > 0);

		// M is set to 0.5 again before buckling is switched on, so the raised moment starts from
		// 0.5.
		stuetze.setM(0.5);
		stuetze.setKnick(true);
		stuetze.actionPerformed(LOS);
		assertTrue(stuetze.getM() > 0.5);
		assertTrue(stuetze.getAz() > ohneKnick);
	}
}
