/*
 * Checks the bolted rigid corner bean. It reads the sample's utilisation printout, then checks how
 * the bolt designation sets the shear strength per bolt that divides the shear utilisation.
 */
package obvilor.eckverbindungen;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

class EckeTest {

	@Test
	void beispielGibtZugUndQuerkraftAuslastungAus() {
		String text = Konsole.ausgabe(() -> TestEcke.main(new String[0]));
		assertTrue(text.contains("Auslastung auf Zug = 0.229768706"), text);
		assertTrue(text.contains("Auslastung Querkraft = 0.091666153"), text);
	}

	private BiegesteifBean ecke(String schraube) {
		BiegesteifBean bean = new BiegesteifBean();
		bean.setN_r(-0.07084);
		bean.setM_r(-0.143);
		bean.setQ_r(0.1097);
		bean.setAlpha(0.5);
		bean.setH_r(377.0);
		bean.setH_s(377.0);
		bean.setT_r(40.0);
		bean.setB_r(309.0);
		bean.setN(4);
		bean.setD(37.0);
		bean.setD_schr(schraube);
		bean.setD_sch(56.0);
		bean.setD_pl(40.0);
		bean.setE4(120.0);
		bean.setUe(40.0);
		bean.setGammaM(1.1);
		bean.setFyk(240.0);
		// Computes the corner as soon as it is built, so every returned bean already holds its
		// results.
		bean.actionPerformed(new ActionEvent(this, 1, "Ecke"));
		return bean;
	}

	@Test
	void schraubentabelle() {
		// Querkraft: Scherfestigkeit M30 0.354 MN, M12 0.0565 MN je Schraube
		double q1 = ecke("M30").getTragQuer() * 4 * 3.54E-01;
		assertEquals(q1 / (4 * 5.65E-02), ecke("M12").getTragQuer(), 1e-12);
		// M36 bolts have a higher shear strength and so a lower utilisation.
		assertTrue(ecke("M36").getTragQuer() < ecke("M30").getTragQuer());
		// unbekannte Bezeichnung: Festigkeit -1, Auslastung negativ
		assertEquals(-q1 / 4, ecke("M99").getTragQuer(), 1e-12);
	}
}
