/*
 * Swaps System.out for an in-memory stream while one example runs, then restores it and returns
 * the buffered text.
 */
package testhilfe;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Fängt ab, was ein Beispielprogramm auf System.out schreibt. */
public final class Konsole {

	private Konsole() {
	}

	public static String ausgabe(Runnable beispiel) {
		PrintStream alt = System.out;
		ByteArrayOutputStream puffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(puffer, true));
		try {
			beispiel.run();
		} finally {
			// Done in finally so the original stream is back even when the example throws.
			System.setOut(alt);
		}
		return puffer.toString();
	}
}
