/*
 * Overlays a frame's horizontal displacement as dashed red secants. The constructor passes the
 * geometry to JPanelSchnittRahmen and keeps the y values. setSchnittgroessen reads the geometry
 * back through the superclass getters, writes explanatory text and, when the sway is large, a
 * stiffness warning. It then draws the shifted outline and labels it with y2.
 */
package gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Stroke;

final class JPanelSchnittRahmenVerschiebung extends JPanelSchnittRahmen {
	private double y1 = 0, y2 = 0, y3 = 0, y4 = 0;
	private float lin = 0;

	public JPanelSchnittRahmenVerschiebung() {
		
	}

	public JPanelSchnittRahmenVerschiebung(double h_stielLinks, double h_stielRechts,
		double h_keller, double b_riegel, boolean einspannungLinks,
		boolean einspannungRechts, double y1, double y2, double y3, double y4) {
		super(
			h_stielLinks,
			h_stielRechts,
			h_keller,
			b_riegel,
			einspannungLinks,
			einspannungRechts);
		this.y1 = y1;
		this.y2 = y2;
		this.y3 = y3;
		this.y4 = y4;
	}

	@Override
	protected void setSchnittgroessen(float x0, float y0, float normalVektor, Graphics2D g) {
		g.setFont(new Font("Serif", Font.PLAIN, 16));
		g.drawString("Die roten Linien stellen die", 10, 20);
		g.drawString("Sekanten der Verschiebungen dar.", 10, 40);
		// Warns when |y2| exceeds the taller column height divided by 250; columns of 14 and 10
		// give a limit of 0.056.
		if (Math.abs(this.y2) > Math.max(this.getH_stielLinks(),
			this.getH_stielRechts()) / 250f) {
			g.drawString(
				"Die Verschiebung in x - Richtung ist sehr groß",
				10,
				60);
			g.drawString(
				"Das System sollte steifer sein",
				10,
				80);
		}
		g.setStroke(new BasicStroke(1));
		g.setColor(Color.red);
		g.setFont(new Font("Serif", Font.PLAIN, 16));
		Stroke stroke = g.getStroke();
		float[] dash = { 5f, 5f };
		stroke =
			new BasicStroke(
				(float) 1,
				BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_MITER,
				1,
				dash,
				0);
		g.setStroke(stroke);

		// horizontal displacement, scaled for display
		double xS = 1000 * y2;
		int xFuss = (int) x0;
		int yFuss = (int) y0;
		int xKeller = xFuss;
		// Model lengths times normalVektor become pixels, and heights are subtracted because
		// screen y grows downward, so the basement top lies above the foot.
		int yKeller = (int) (yFuss - normalVektor * this.getH_keller());
		// Only the column tops move: y2 = 0.01 shifts both by 10 pixels, while the foot and both
		// basement corners stay in place.
		int xLinks = (int) (xKeller + xS);
		int yLinks = (int) (yKeller - normalVektor * this.getH_stielLinks());
		int xRechts = (int) (xLinks + normalVektor * this.getB_riegel());
		int yRechts = (int) (yKeller - normalVektor * this.getH_stielRechts());
		int xKellerRechts = (int) (xKeller + normalVektor * this.getB_riegel());
		int yKellerRechts = yKeller;
		g.drawLine(xFuss, yFuss, xKeller, yKeller);
		g.drawLine(xKeller, yKeller, xLinks, yLinks);
		g.drawLine(xLinks, yLinks, xRechts, yRechts);
		g.drawLine(xRechts, yRechts, xKellerRechts, yKellerRechts);

		Color color = g.getColor();
		g.setColor(Color.black);
		String k = Zahlentext.von(y2);
		// Keeps at most six characters of the formatted value so the label stays short.
		if (k.length() > 6)
			k = k.substring(0, 6);
		else
			k = k.substring(0);
		// The label is centred over the shifted beam, 5 pixels above its higher end, which is the
		// one with the smaller screen y.
		int l = g.getFontMetrics().stringWidth("V(x) = " + String.valueOf(k) + "m");
		g.drawString(
			"V(x) = " + String.valueOf(k) + "m",
			(xLinks + xRechts - l) / 2,
			Math.min(yLinks, yRechts) - 5);
		g.setColor(color);

	}
}
