/*
 * Exercises RahmenFactory. berechne sets geometry, stiffnesses and loads for one of four types,
 * runs the calculation and returns the frame. The tests check the sample printout and that a frame
 * exists only after a calculation with valid input. They also check the second-order growth of
 * sway, the roof suction band for low stems, and that a computed frame can be serialised.
 */
package rahmen;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

class RahmenFactoryTest {

	/**
	 * The type names that setGeometrie accepts.
	 */
	private static final String[] TYPEN = {"Typ I", "Typ II", "Typ III", "Typ IV"};

	/** Frame of width 20 with the program's stiffnesses; last scales self weight and earth pressure. */
	private static Rahmen berechne(String typ, double hLinks, double hRechts, double abstand, double last) {
		RahmenFactory factory = RahmenFactory.getFactory();
		factory.setGeometrie(typ, hLinks, hRechts, 20., 3.4, abstand);
		factory.setStielLinks(0.02133333, 18000);
		factory.setKeller(0.02133333, 18000);
		factory.setRiegel(0.003591, 210000);
		factory.setStielRechts(0.00171, 210000);
		factory.setEigengewicht(0.01 * last, 0.004 * last, 0.008 * last);
		factory.setErddruck(30, 0.019 * last, 0.0075 * last);
		factory.setSchneeLast("I", 100);
		// The calculation runs on actionPerformed. The frame is read only afterwards.
		factory.actionPerformed(new ActionEvent("", 1, ""));
		return factory.getRahmen();
	}

	@Test
	void beispielRechnetNormalkraftImKeller() {
		String[] zeilen = Konsole.ausgabe(() -> TestRahmen.main(new String[0])).split("\\R");
		// The first line is the basement normal force and the second the timing.
		assertEquals(-0.18811760025943303, Double.parseDouble(zeilen[0]), 1e-12);
		assertTrue(zeilen[1].startsWith("benötigte Rechenzeit ="));
	}

	@Test
	void rahmenNurNachBerechnungUndNurFuerBekannteTypen() {
		RahmenFactory factory = RahmenFactory.getFactory();
		assertTrue(factory.setGeometrie("Typ II", 9.7, 8.9, 24.1, 3.4, 6.4));
		factory.setStielLinks(0.003293, 210000.);
		// Any setter called after setGeometrie discards the frame until the next calculation.
		assertNull(factory.getRahmen(), "jede Änderung verlangt eine neue Berechnung");
		factory.actionPerformed(new ActionEvent("", 1, ""));
		assertTrue(factory.getRahmen() instanceof Rahmen_II);

		// An unknown type is rejected. The next setter then also reports false, and the
		// calculation leaves no frame.
		assertFalse(factory.setGeometrie("Typ V", 9.7, 8.9, 24.1, 3.4, 6.4));
		assertFalse(factory.setRiegel(0.003293, 210000.));
		factory.actionPerformed(new ActionEvent("", 1, ""));
		assertNull(factory.getRahmen());
	}

	@Test
	void zweiteOrdnungVergroessertDieVerschiebungInJedemLastfall() {
		// Doubling every load doubles a first-order sway; the stem forces acting on sway plus
		// imperfection make the converged sway grow faster.
		for (String typ : TYPEN) {
			double[] einfach = berechne(typ, 9.7, 8.9, 6.4, 1).getY2();
			// The doubled case uses last 2 together with twice the spacing, 12.8.
			double[] doppelt = berechne(typ, 9.7, 8.9, 12.8, 2).getY2();
			for (int i = 0; i < 6; i++)
				assertTrue(doppelt[i] / einfach[i] > 2.003, typ + ", Lastfall " + i + ": " + doppelt[i] / einfach[i]);
		}
	}

	@Test
	void niedrigeStieleBekommenDenDachsogBis8m() {
		// Without self weight the two vertical support forces of a wind case carry the roof suction.
		for (String typ : TYPEN) {
			Rahmen r = berechne(typ, 8., 5., 5., 0);
			for (int i = 1; i < 3; i++)
				assertEquals(new Wind().getSogDach0_8(5.), (r.getKeller().getN12()[i] + r.getRechterStiel().getN45()[i]) / 20., 1e-12, typ);
		}
	}

	@Test
	void berechneterRahmenLaesstSichSpeichern() throws Exception {
		Rahmen r = berechne("Typ I", 9.7, 8.9, 6.4, 1);
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		new ObjectOutputStream(puffer).writeObject(r);
		// A round trip through a byte buffer must keep the beam moments and the sway array
		// unchanged.
		Rahmen gelesen = (Rahmen) new ObjectInputStream(new ByteArrayInputStream(puffer.toByteArray())).readObject();
		assertArrayEquals(r.getRiegel().getM34(), gelesen.getRiegel().getM34());
		assertArrayEquals(r.getY2(), gelesen.getY2());
	}
}
