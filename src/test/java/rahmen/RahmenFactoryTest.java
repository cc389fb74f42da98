package rahmen;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

class RahmenFactoryTest {

	@Test
	void beispielRechnetNormalkraftImKeller() {
		String[] zeilen = Konsole.ausgabe(() -> TestRahmen.main(new String[0])).split("\\R");
		assertEquals(-0.18849811108373363, Double.parseDouble(zeilen[0]), 1e-12);
		assertTrue(zeilen[1].startsWith("benötigte Rechenzeit ="));
	}

	@Test
	void rahmenNurNachBerechnungUndNurFuerBekannteTypen() {
		RahmenFactory factory = RahmenFactory.getFactory();
		assertTrue(factory.setGeometrie("Typ II", 9.7, 8.9, 24.1, 3.4, 6.4));
		factory.setStielLinks(0.003293, 210000.);
		assertNull(factory.getRahmen(), "jede Änderung verlangt eine neue Berechnung");
		factory.actionPerformed(new ActionEvent("", 1, ""));
		assertTrue(factory.getRahmen() instanceof Rahmen_II);

		assertFalse(factory.setGeometrie("Typ V", 9.7, 8.9, 24.1, 3.4, 6.4));
		assertFalse(factory.setRiegel(0.003293, 210000.));
		factory.actionPerformed(new ActionEvent("", 1, ""));
		assertNull(factory.getRahmen());
	}
}
