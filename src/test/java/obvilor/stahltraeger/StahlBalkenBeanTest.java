/*
 * Runs the steel BalkenBean through actionPerformed. It checks the sample's three utilisation
 * lines, that the buckling checks run only when switched on, the drill check with a negative
 * moment, the -1 result for a slender web, and which interaction formula the stress check picks.
 */
package obvilor.stahltraeger;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

class StahlBalkenBeanTest {

	private static final ActionEvent LOS = new ActionEvent("test", 1, "test");

	@Test
	void beispielGibtDreiAusnutzungenAus() {
		// The sample prints the stress, flexural buckling and lateral-torsional results one per
		// line. \\R splits on any line break.
		String[] zeilen = Konsole.ausgabe(() -> TestBalkenBean.main(new String[0])).split("\\R");
		assertEquals(0.6396, Double.parseDouble(zeilen[0]), 1e-4);
		assertEquals(0.8317, Double.parseDouble(zeilen[1]), 1e-4);
		assertEquals(0.9759, Double.parseDouble(zeilen[2]), 1e-4);
	}

	/** HEA 180 wie im Beispiel, 4 m lang. */
	private BalkenBean hea180(double n, double m, double q) {
		BalkenBean bean = new BalkenBean();
		bean.setN(n);
		bean.setM(m);
		bean.setQ(q);
		bean.setL(4);
		bean.setA(45.3);
		bean.setB(180);
		bean.setH(171);
		bean.setT(9.5);
		bean.setR(15);
		bean.setS(6);
		bean.setB_t_vorhanden(20.3);
		bean.setIz(925);
		bean.setIy(2510);
		bean.setWply(324.9);
		bean.setIyRad(7.45);
		bean.setE(210000);
		bean.setFyk(240);
		bean.setKsl_yy("b");
		bean.setKsl_zz("c");
		bean.setGammaM(1.1);
		return bean;
	}

	@Test
	void knicknachweiseNurWennEingeschaltet() {
		BalkenBean bean = hea180(-0.305, 0.026075, 0.0065);
		bean.actionPerformed(LOS);
		assertEquals(0.6396, bean.getSpannungsNachweis(), 1e-4);
		// Checks that are switched off keep their initial 0.
		assertEquals(0, bean.getBiegeNachweis(), 0.0);
		assertEquals(0, bean.getDrillNachweis(), 0.0);
	}

	@Test
	void drillknickenGiltFuerBeideMomentenVorzeichen() {
		BalkenBean bean = hea180(-0.305, -0.026075, 0.0065);
		bean.setDrillTest(true);
		bean.actionPerformed(LOS);
		// Flipping the sample moment's sign gives the same 0.9759.
		assertEquals(0.9759, bean.getDrillNachweis(), 1e-4);
	}

	@Test
	void zuGrossesBreitenDickenVerhaeltnisGibtMinusEins() {
		BalkenBean bean = hea180(-0.305, 0.026075, 0.0065);
		bean.setB_t_vorhanden(40);
		bean.actionPerformed(LOS);
		// A width-to-thickness ratio of 40 makes the stress check give -1.
		assertEquals(-1, bean.getSpannungsNachweis(), 0.0);
	}

	@Test
	void spannungsnachweisWaehltInteraktionNachBereich() {
		// n/n_a 0.1 bis 1 und q/q_a 0.33 bis 1: 0.8 m/m_a + 0.89 n/n_a + 0.33 q/q_a
		double n_a = 240 / 1.1 * 45.3 * 100 / 1000000;
		double m_a = 240 / 1.1 * 324.9 * 1000 / 1000000 / 1000;
		double q_a = 240 / (1.1 * Math.sqrt(3)) * (171 - 9.5) * 6 / 1000000;
		BalkenBean bean = hea180(0.5 * n_a, 0.2 * m_a, -0.5 * q_a);
		bean.actionPerformed(LOS);
		// With the ratios 0.2, 0.5 and |−0.5| the result is 0.16 + 0.445 + 0.165 = 0.77, so a
		// negative shear counts by its magnitude.
		assertEquals(0.8 * 0.2 + 0.89 * 0.5 + 0.33 * 0.5, bean.getSpannungsNachweis(), 1e-9);

		// ausserhalb aller Bereiche zählt das grösste Einzelverhältnis
		bean = hea180(0.05 * n_a, 1.4 * m_a, 0.2 * q_a);
		bean.actionPerformed(LOS);
		// n/n_a = 0.05 lies below 0.1, so no range applies and the largest ratio, 1.4, is taken.
		assertEquals(1.4, bean.getSpannungsNachweis(), 1e-9);
	}
}
