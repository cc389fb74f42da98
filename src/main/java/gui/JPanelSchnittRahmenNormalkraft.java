package gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.GeneralPath;

/**
 * <p>Title: JPanelSchnittRahmenNormalkraft</p>
 *
 * <p>Beschreibung: Zeichnet den Verlauf der Normalkraft in Riegel und
 * Stielen des Rahmens inkl. der Beschriftung.</p>
 */
final class JPanelSchnittRahmenNormalkraft
    extends JPanelSchnittRahmen {

  //Die Normalkraft an den Enden von Riegel und Stielen
  private double n13 = 0;   //Einheit: MN
  private double n33 = 0;   //Einheit: MN
  private double n44 = 0;   //Einheit: MN
  private double n45 = 0;   //Einheit: MN

  private float lin = 0; //Hilfsvariable, Versatz des Riegels in y-Richtung

  /**
   * Konstruktor.
   */
  public JPanelSchnittRahmenNormalkraft() {

    super();

  }

  /**
   *
   * @param b_riegel double
   * @param h_keller double
   * @param h_stielLinks double
   * @param h_stielRechts double
   * @param simplified boolean
   * @param linearisiert boolean
   * @param n13 double
   * @param n33 double
   * @param n44 double
   * @param n45 double
   */
  public JPanelSchnittRahmenNormalkraft(double b_riegel,
                                        double h_keller,
                                        double h_stielLinks,
                                        double h_stielRechts,
                                        boolean simplified,
                                        boolean linearisiert,
                                        double n13,
                                        double n33,
                                        double n44,
                                        double n45) {

    super(b_riegel, h_keller, h_stielLinks, h_stielRechts, simplified,
          linearisiert);

    this.n13 = n13;
    this.n33 = n33;
    this.n44 = n44;
    this.n45 = n45;

  } //end of constructor

  /**
   * Stellt die Schnittgroessen bereit
   *
   * @param xNeu float
   * @param yNeu float
   * @param scaleMass float
   * @param g Graphics2D
   */
  protected void setSchnittgroessen(float xNeu,
                                    float yNeu,
                                    float scaleMass,
                                    Graphics2D g) {

    g.setStroke(new BasicStroke(1.0f));
    g.setColor(Color.red);
    g.setFont(new Font( "Serif", Font.PLAIN, 16 ));

    //Riegel----------------------------------------------------------------------------
    //Berechnen der zwei Punkte der Anbindung
    float alpha0 = (float)(-Math.atan( (getH_stielRechts() - getH_stielLinks()) /
                                      getB_riegel()) - Math.PI / 2);
    // alpha1Riegel is the slope of the beam, and alpha0 = -alpha1Riegel - π/2 is the screen
    // direction normal to it. A level beam gives alpha0 = -π/2, so a positive length hatches
    // upwards.
    float alpha1Riegel = (float)Math.atan( (getH_stielRechts() - getH_stielLinks()) /
                                          getB_riegel());
    // The beam uses 15 px per MN and scale unit, the columns 10. The minus sign puts a positive
    // force below the beam: n33 = 0.5 with scaleMass = 20 gives -150, which is 150 px downward.
    int n33Riegel = (int) ( -n33 * scaleMass * 15);
    int n44Riegel = (int) ( -n44 * scaleMass * 15);
    int xAnf = (int) (xNeu);
    int yAnf = (int) (yNeu - (scaleMass * (getH_keller() + getH_stielLinks())) - 1 * lin);
    int xEnd = (int) (xAnf + scaleMass * getB_riegel());
    int yEnd = (int) (yNeu - (scaleMass * (getH_keller() + getH_stielRechts())) -
                      1 * lin);
    // These points use the same normal offset (-sin, -cos) that setSchraffur applies for alpha0,
    // so the outline through them meets the hatch tips.
    int xN33 = (int) (xAnf - Math.sin(alpha1Riegel) * n33Riegel);
    int yN33 = (int) (yAnf - Math.cos(alpha1Riegel) * n33Riegel);
    int xN44 = (int) (xEnd - Math.sin(alpha1Riegel) * n44Riegel);
    int yN44 = (int) (yEnd - Math.cos(alpha1Riegel) * n44Riegel);

    // (xEnd - xAnf) / scaleMass is about the beam width in model units, so there is one hatch per
    // unit: b = 10 gives dn = 0.1 and up to 11 positions. A width under 0.5 rounds to 0, dn
    // becomes infinite and only the hatch at n = 0 is drawn.
    float dn = (float)(1.0 / Math.round( (xEnd - xAnf) / scaleMass));
    float n = 0;

    int x2N;
    int y2N;
    float wN;
    Color oldColorN = g.getColor();
    g.setColor(Color.black);
    //-------------------------------------------------------
    String s = Zahlentext.von(n44);
    // Labels show the first six characters of the number, never in exponent form, cut off
    // without rounding: -0.123456 shows as "-0.123".
    int l = s.length();
    if (l > 6) {
      l = 6;
    }
    s = s.substring(0, l);
    String vlNA = Zahlentext.von(n33);
    l = vlNA.length();
    if (l > 6) {
      l = 6;
    }
    vlNA = vlNA.substring(0, l);
    //-------------------------------------------------------
    int breiteBeschriftung = g.getFontMetrics().stringWidth("N = " + String.
        valueOf(s) + "MN");
    // The n44 label is right-aligned so that it ends at the right beam end. The n33 label starts
    // at the left end.
    g.drawString("N = " + String.valueOf(s) + "MN", xEnd - breiteBeschriftung,
                 yEnd - 10);
    g.drawString("N = " + String.valueOf(vlNA) + "MN", xAnf,
                 yAnf - 10);
    // This restores the red set at the top, so only the labels are black.
    g.setColor(oldColorN);

    g.drawLine(xAnf, yAnf, xEnd, yEnd);
    g.drawLine(xN33, yN33, xN44, yN44);
    for (n = 0; n <= 1; n += dn) {
      //Punkt auf dem Riegel, linear interpolierte Laenge der Schraffur
      x2N = (int) (xAnf + (xEnd - xAnf) * n);
      y2N = (int) (yAnf + (yEnd - yAnf) * n);
      wN = (n44Riegel - n33Riegel) * n + n33Riegel;
      setSchraffur(new Point(x2N, y2N), wN, alpha0, g);
    }
    // Summing dn in float need not land exactly on 1, so the end hatch is drawn here in any case.
    // It may coincide with the last hatch of the loop.
    setSchraffur(new Point(xEnd, yEnd), n44Riegel, alpha0, g);

    //Riegel END----------------------------------------------------------------------------

    //Stiel links----------------------------------------------------------------------------
    //Berechnen der zwei Punkte

    float alpha0Stiel3 = (float)Math.PI;
    int n11Stiel = (int) ( -n13 * scaleMass * 10);
    int n22Stiel = (int) ( -n13 * scaleMass * 10); //Stiel links oben und unten gleiche Normalkraft
    int xAnfStiel = (int) (xNeu);
    int yAnfStiel = (int) yNeu;
    int xEndStiel = xAnfStiel;
    // The left column runs from yNeu up to the left beam end and includes the Keller height. The
    // right column starts at the Keller top.
    int yEndStiel = (int) (yNeu - (scaleMass * (getH_keller() + getH_stielLinks())));
    int xN11 = xAnfStiel - n11Stiel;
    int yN11 = yAnfStiel;
    int xN22 = xEndStiel - n22Stiel;
    int yN22 = yEndStiel;
    // abs is needed because the column is drawn upwards, so yEndStiel - yAnfStiel is negative.
    float dn3 = (float)Math.abs(1.0 / Math.round( (yEndStiel - yAnfStiel) / scaleMass));
    int x23Stiel; //bedeuten das gleiche wie fuer den Riegel
    int y23Stiel;
    float wS;

    Color oldColorN3 = g.getColor();
    g.setColor(Color.black);
    //-------------------------------------------------------
    s = Zahlentext.von(n13);
    l = s.length();
    if (l > 6) {
      l = 6;
    }
    s = s.substring(0, l);
    g.drawString("N = " + String.valueOf(s) + "MN", xAnfStiel + 10, (int)yNeu - 10);
    g.setColor(oldColorN3);

    g.drawLine(xAnfStiel, yAnfStiel, xEndStiel, yEndStiel);
    g.drawLine(xN11, yN11, xN22, yN22);
    for (n = 0; n <= 1; n += dn3) {
      //Punkt auf dem Stiel, linear interpolierte Laenge der Schraffur
      x23Stiel = (int) (xAnfStiel + (xEndStiel - xAnfStiel) * n);
      y23Stiel = (int) (yAnfStiel + (yEndStiel - yAnfStiel) * n);
      wS = (n22Stiel - n11Stiel) * n + n11Stiel;
      setSchraffur(new Point(x23Stiel, y23Stiel), wS, alpha0Stiel3, g);
    }
    setSchraffur(new Point(xEndStiel, yEndStiel), n22Stiel, alpha0Stiel3, g);

    //Stiel links END----------------------------------------------------------------------

    //Stiel rechts----------------------------------------------------------------------------

    float alpha0Stiel = (float)Math.PI;
    // There is no minus sign here, unlike the left column. With angle π a positive n45 hatches to
    // the left and a positive n13 hatches to the right, so both point into the frame.
    int x11SR = (int) (n45 * scaleMass * 10);
    int x22SR = (int) (n45 * scaleMass * 10);
    int xAnfStielSR = (int) (xNeu + scaleMass * getB_riegel());
    int yAnfStielSR = (int) (yNeu - scaleMass * getH_keller());
    int xEndStielSR = xAnfStielSR;
    int yEndStielSR = (int) (yNeu - (scaleMass * (getH_keller() + getH_stielRechts())));
    int X11SR = xAnfStielSR - x11SR;
    int Y11SR = yAnfStielSR;
    int X22SR = xEndStielSR - x22SR;
    int Y22SR = yEndStielSR;
    float dnSR = (float)Math.abs(1.0 / Math.round( (yEndStielSR - yAnfStielSR) /
                                                scaleMass));
    float n66 = 0;
    float NSR;
    int xSR;
    int ySR;
    Color oldColorQRiegel5 = g.getColor();
    g.setColor(Color.black);
    //-------------------------------------------------------
    s = Zahlentext.von(n45);
    l = s.length();
    if (l > 6) {
      l = 6;
    }
    s = s.substring(0, l);
    //-------------------------------------------------------
    int breiteBeschriftungSR = g.getFontMetrics().stringWidth("N = " + String.
        valueOf(s) + "MN");
    // The label is right-aligned to end 10 px left of the column, 10 px above its foot.
    g.drawString("N = " + String.valueOf(s) + "MN",
                 xEndStielSR - breiteBeschriftungSR - 10, yAnfStielSR - 10);
    g.setColor(oldColorQRiegel5);

    g.drawLine(xAnfStielSR, yAnfStielSR, xEndStielSR, yEndStielSR);
    g.drawLine(X11SR, Y11SR, X22SR, Y22SR);
    for (n66 = 0; n66 <= 1; n66 += dnSR) {
      //Punkt auf dem Stiel, linear interpolierte Laenge der Schraffur
      NSR = (x22SR - x11SR) * n66 + x11SR;
      xSR = (int) (xAnfStielSR + (xEndStielSR - xAnfStielSR) * n66);
      ySR = (int) (yAnfStielSR + (yEndStielSR - yAnfStielSR) * n66);
      setSchraffur(new Point(xSR, ySR), NSR, alpha0Stiel, g);
    }
    setSchraffur(new Point(xEndStielSR, yEndStielSR), x22SR, alpha0Stiel, g);
    //Stiel rechts END----------------------------------------------------------------------

  } //end of setSchnittgroessen

  /**
   * Zeichnet eine Schraffurlinie der Laenge length vom Punkt point aus
   * in Richtung des Winkels angle.
   *
   * @param point Point
   * @param length float
   * @param angle float
   * @param g Graphics2D
   */
  private void setSchraffur(Point point, float length, float angle,
                            Graphics2D g) {

    float x1 = (float) point.getX();
    float y1 = (float) point.getY();
    // Angles are in screen coordinates with y pointing down, so π draws to the left and -π/2 draws
    // upwards. A negative length reverses the direction.
    float x2 = (float) (Math.cos(angle) * length) + x1;
    float y2 = (float) (Math.sin(angle) * length) + y1;

    GeneralPath shape1 = new GeneralPath();
    shape1.moveTo(x1, y1);
    shape1.lineTo(x2, y2);
    g.draw(shape1);
  } //end of setSchraffur

} // end of class
