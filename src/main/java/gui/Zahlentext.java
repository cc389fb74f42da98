package gui;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Text of a number for the fields and labels that cut it to a few characters: the digits of
 * Double.toString, but never in exponent form, so 0.00056789 reads "0.00056789" and a cut keeps
 * its magnitude.
 */
final class Zahlentext
{
	static String von(double wert)
	{
		return new DecimalFormat("0.0##################", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(wert);
	}
}
