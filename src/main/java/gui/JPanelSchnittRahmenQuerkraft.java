/*
 * Draws the shear force diagram of a frame that has a sloped beam, a left column with a basement
 * section, and a right column that starts at the basement top. setSchnittgroessen takes the foot
 * of the left column (xNeu, yNeu) in pixels and scaleMass in pixels per length unit, and turns
 * each stored MN value into a pixel offset equal to value times scaleMass times 20. For each
 * straight section it draws the baseline, an outline through the two offset end points, hatch
 * lines whose lengths are interpolated linearly between the ends, and black labels. A column part
 * above the basement that is taller than 8 length units is split at that height into two sections
 * that share the middle value.
 */
package gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.GeneralPath;

/**
 * <p>Title: JPanelSchnittRahmenQuerkraft</p>
 *
 * <p>Beschreibung: Zeichnet den Verlauf der Querkraft in Riegel und
 * Stielen des Rahmens inkl. der Beschriftung.</p>
 */
final class JPanelSchnittRahmenQuerkraft
    extends JPanelSchnittRahmen {

  //Die Querkraft an den Enden der Abschnitte von Riegel und Stielen
  private double q11 = 0;   //Einheit: MN
  /**
   * q22u is drawn at the top of the left column's basement section and q22o at the bottom of the
   * section above it, so the diagram can jump at that joint.
   */
  private double q22u = 0;   //Einheit: MN
  private double q22o = 0;   //Einheit: MN
  /**
   * Drawn 8 length units above the basement top on the left column; read only when
   * getH_stielLinks() is greater than 8.
   */
  private double q238m = 0;   //Einheit: MN
  /**
   * Drawn at the top of the left column, where it meets the beam.
   */
  private double q33u = 0;   //Einheit: MN
  /**
   * Drawn at the left end of the beam.
   */
  private double q33o = 0;    //Einheit: MN
  /**
   * Drawn at the right end of the beam; the width of its label also sets the offset of the q33o
   * label.
   */
  private double q44o = 0;   //Einheit: MN
  /**
   * Drawn at the top of the right column.
   */
  private double q44u = 0;   //Einheit: MN
  /**
   * Drawn 8 length units above the basement top on the right column; read only when
   * getH_stielRechts() is greater than 8.
   */
  private double q458m = 0;   //Einheit: MN
  /**
   * Drawn at the foot of the right column, which is the basement top, because the right column has
   * no basement section here.
   */
  private double q55 = 0;   //Einheit: MN

  /**
   * Subtracted in pixels from both beam end y values, so a positive value lifts the whole beam
   * diagram on screen; nothing in this class assigns it.
   */
  private float lin = 0; //Hilfsvariable, Versatz des Riegels in y-Richtung

  /**
   * Konstruktor.
   */

  public JPanelSchnittRahmenQuerkraft() {

    // With this constructor every shear value stays 0, so each outline lies on its baseline and
    // every hatch line has zero length.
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
   * @param q11 double
   * @param q22u double
   * @param q22o double
   * @param q238m double
   * @param q33u double
   * @param q33o double
   * @param q44o double
   * @param q44u double
   * @param q458m double
   * @param q55 double
   */
  public JPanelSchnittRahmenQuerkraft(double b_riegel,
                                      double h_keller,
                                      double h_stielLinks,
                                      double h_stielRechts,
                                      boolean simplified,
                                      boolean linearisiert,
                                      double q11,
                                      double q22u,
                                      double q22o,
                                      double q238m,
                                      double q33u,
                                      double q33o,
                                      double q44o,
                                      double q44u,
                                      double q458m,
                                      double q55) {

    // Geometry and flags go to the superclass; this class reads only the geometry back through the
    // getters and never reads the two flags.
    super(b_riegel, h_keller, h_stielLinks, h_stielRechts, simplified,
          linearisiert);

    // Values are kept in MN exactly as passed; they are scaled only while drawing, and the class
    // has no setters, so new values need a new instance.
    this.q11 = q11;
    this.q22u = q22u;
    this.q22o = q22o;
    this.q238m = q238m;
    this.q33u = q33u;
    this.q33o = q33o;
    this.q44o = q44o;
    this.q44u = q44u;
    this.q458m = q458m;
    this.q55 = q55;

  } //end of consructor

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

    // The diagram is drawn in red and the labels in black, with the color switched back to red
    // after each label block; the changed stroke, color and font remain on g after the method
    // returns.
    g.setStroke(new BasicStroke(1.0f));
    g.setColor(Color.red);
    g.setFont(new Font("Serif", Font.PLAIN, 16));

    //Riegel----------------------------------------------------------------------------
    //Berechnen der zwei Punkte der Anbindung
    float alpha0 = (float) ( -Math.atan( (getH_stielRechts() - getH_stielLinks()) /
                                        getB_riegel()) - Math.PI / 2);
    // alpha1Riegel is the beam's slope angle from the height difference of the columns over the
    // beam width; alpha0 = -alpha1Riegel - PI/2 makes setSchraffur step by (-sin alpha1Riegel,
    // -cos alpha1Riegel), which is perpendicular to the beam as drawn on screen.
    float alpha1Riegel = (float) Math.atan( (getH_stielRechts() - getH_stielLinks()) /
                                           getB_riegel());
    // Worked example: q33o = 0.5 MN and scaleMass = 10 give (int)(-0.5 * 10 * 20) = -100 pixels;
    // the minus sign together with alpha0 puts positive shear below a flat beam.
    int q33oRiegel = (int) ( -q33o * scaleMass * 20);
    int q44oRiegel = (int) ( -q44o * scaleMass * 20);
    // Screen y grows downward, so heights are subtracted from yNeu; each beam end sits on top of
    // its column.
    int xAnf = (int) (xNeu);
    int yAnf = (int) (yNeu - (scaleMass * (getH_keller() + getH_stielLinks())) - 1 * lin);
    int xEnd = (int) (xAnf + scaleMass * getB_riegel());
    int yEnd = (int) (yNeu - (scaleMass * (getH_keller() + getH_stielRechts())) -
                      1 * lin);
    // Same offset as setSchraffur applies, so the outline passes through the tips of the end hatch
    // lines; on a flat beam, xq33o = xAnf and yq33o = yAnf + 100 for the example above.
    int xq33o = (int) (xAnf - Math.sin(alpha1Riegel) * q33oRiegel);
    int yq33o = (int) (yAnf - Math.cos(alpha1Riegel) * q33oRiegel);
    int xq44o = (int) (xEnd - Math.sin(alpha1Riegel) * q44oRiegel);
    int yq44o = (int) (yEnd - Math.cos(alpha1Riegel) * q44oRiegel);

    // One hatch step per rounded length unit of beam: beam width 6 at scaleMass 10 gives 60 / 10 =
    // 6 and a step of 1/6; a width that rounds to 0 gives an infinite step, so only the hatch at 0
    // and the final one are drawn.
    float dq = (float) (1.0 / Math.round( (xEnd - xAnf) / scaleMass));

    int x2q;
    int y2q;
    float wq;

    // The current color is saved so it can be restored after the black labels.
    Color oldColorq = g.getColor();
    g.setColor(Color.black);
    //-------------------------------------------------------
    String s = Zahlentext.von(q44o);
    // Labels show the first six characters of the number, never in exponent form, cut off
    // without rounding.
    int l = s.length();
    // A text of six characters or fewer is kept whole; anything longer is cut without rounding.
    if (l > 6) {
      l = 6;
    }
    s = s.substring(0, l);
    String vlq3 = Zahlentext.von(q33o);
    l = vlq3.length();
    if (l > 6) {
      l = 6;
    }
    vlq3 = vlq3.substring(0, l);
    //-------------------------------------------------------
    int breiteBeschriftung = g.getFontMetrics().stringWidth("Q = " + String.
        valueOf(s) + "MN");
    // The q44o label is centred over the right beam end and placed 10 pixels above it.
    g.drawString("Q = " + String.valueOf(s) + "MN", (int) (xEnd - breiteBeschriftung * 0.5),
                 yEnd - 10);
    // The q33o label is shifted by half the width of the q44o label, not its own, so it is centred
    // over xAnf only when both texts have the same width.
    g.drawString("Q = " + String.valueOf(vlq3) + "MN", (int) (xAnf - breiteBeschriftung *
        0.5), yAnf - 10);

    g.setColor(oldColorq);

    // Baseline of the beam first, then the straight outline joining the two scaled end values.
    g.drawLine(xAnf, yAnf, xEnd, yEnd);
    g.drawLine(xq33o, yq33o, xq44o, yq44o);
    // qbr is the fraction along the beam, running from 0 toward 1; accumulating float steps may
    // stop just short of 1 or overshoot it.
    for (float qbr = 0; qbr <= 1; qbr += dq) {
      //Punkt auf dem Riegel, linear interpolierte Laenge der Schraffur
      x2q = (int) (xAnf + (xEnd - xAnf) * qbr);
      y2q = (int) (yAnf + (yEnd - yAnf) * qbr);
      // Hatch length interpolated linearly from q33oRiegel at qbr = 0 to q44oRiegel at qbr = 1.
      wq = (q44oRiegel - q33oRiegel) * qbr + q33oRiegel;

      setSchraffur(new Point(x2q, y2q), wq, alpha0, g);
    }
    // Draws the end hatch explicitly, so the right end appears whether or not the loop reached
    // exactly 1.
    setSchraffur(new Point(xEnd, yEnd), q44oRiegel, alpha0, g);

    //Riegel END----------------------------------------------------------------------------

    //Stiel links, Kellerbereich-------------------------------------------------------------
    //Berechnen der zwei Punkte

    float alpha0Stiel3 = (float) Math.PI;
    // Left column sign convention: a positive value becomes a negative length, and with the angle
    // PI in setSchraffur that length points to the right of the column.
    int q11Stiel = (int) ( -q11 * scaleMass * 20);
    int q22uStiel = (int) ( -q22u * scaleMass * 20);
    int xAnfStiel = (int) (xNeu);
    int yAnfStiel = (int) yNeu;
    int xEndStiel = xAnfStiel;
    // The basement section runs from the foot at yNeu up to the basement top.
    int yEndStiel = (int) (yNeu - (scaleMass * getH_keller()));
    int xq11 = xAnfStiel - q11Stiel;

    int yq11 = yAnfStiel;
    int xq22u = xEndStiel - q22uStiel;
    int yq22u = yEndStiel;
    // The y difference is negative because the section runs upward on screen, hence Math.abs; for
    // example, h_keller = 3 at scaleMass 10 gives -30 / 10 = -3 and a step of 1/3.
    float dq3 = (float) Math.abs(1.0 / Math.round( (yEndStiel - yAnfStiel) /
                                                scaleMass));
    int x23Stiel; //bedeuten das gleiche wie fuer den Riegel
    int y23Stiel;
    float q1;

    Color oldColorq3 = g.getColor();
    g.setColor(Color.black);
    //-------------------------------------------------------
    String vlq11 = Zahlentext.von(q11);
    l = vlq11.length();
    if (l > 6) {
      l = 6;
    }
    vlq11 = vlq11.substring(0, l);
    String vlq22u = Zahlentext.von(q22u);
    l = vlq22u.length();
    if (l > 6) {
      l = 6;
    }
    vlq22u = vlq22u.substring(0, l);
    //-------------------------------------------------------
    g.drawString("Q = " + String.valueOf(vlq11) + "MN", (int) xNeu + 10,
                 (int) yNeu);
    // The q22u label sits 20 pixels below the basement top, inside the basement section, while the
    // q11 label is drawn at the foot.
    g.drawString("Q = " + String.valueOf(vlq22u) + "MN", (int) xNeu + 10,
                 yEndStiel + 20);
    g.setColor(oldColorq3);

    g.drawLine(xAnfStiel, yAnfStiel, xEndStiel, yEndStiel);
    // The outline is offset horizontally at each end: xq11 = xAnfStiel - q11Stiel, which matches
    // the hatch tips.
    g.drawLine(xq11, yq11, xq22u, yq22u);
    for (float qbr = 0; qbr <= 1; qbr += dq3) {
      //Punkt auf dem Stiel, linear interpolierte Laenge der Schraffur
      x23Stiel = (int) (xAnfStiel + (xEndStiel - xAnfStiel) * qbr);
      y23Stiel = (int) (yAnfStiel + (yEndStiel - yAnfStiel) * qbr);
      // Hatch length interpolated from the foot value to the value at the basement top.
      q1 = (q22uStiel - q11Stiel) * qbr + q11Stiel;
      setSchraffur(new Point(x23Stiel, y23Stiel), q1, alpha0Stiel3, g);
    }
    // Explicit hatch at the basement top, because float accumulation in the loop may skip qbr = 1.
    setSchraffur(new Point(xEndStiel, yEndStiel), q22uStiel, alpha0Stiel3, g);

    //Stiel links, Kellerbereich END---------------------------------------------------------

    //Stiel links, oberhalb des Kellers------------------------------------------------------

    if (getH_stielLinks() <= 8) {

      //ein Abschnitt ueber die ganze Stielhoehe
      float alpha0StielDuo = (float) Math.PI;
      // A column part of height 8 or less is drawn as one section from q22o at the basement top to
      // q33u at the beam.
      int v22oStielDuo = (int) ( -q22o * scaleMass * 20);
      int v33uStielDuo = (int) ( -q33u * scaleMass * 20);
      int xAnfStielDuo = (int) (xNeu);
      int yAnfStielDuo = (int) (yNeu - (scaleMass * getH_keller()));

      int xEndStielDuo = xAnfStielDuo;
      int yEndStielDuo = (int) (yNeu - (scaleMass * (getH_keller() + getH_stielLinks())));

      int xAnfStielDuoMod = xAnfStielDuo - v22oStielDuo;
      int yAnfStielDuoMod = yAnfStielDuo;
      int xEndStielDuoMod = xEndStielDuo - v33uStielDuo;
      int yEndStielDuoMod = yEndStielDuo;

      // Step of one hatch per rounded length unit of this section's height, as in the basement
      // section.
      float dq3StielDuo = (float) Math.abs(1.0 / Math.round( (yEndStielDuoMod -
          yAnfStielDuoMod) / scaleMass));


      Color oldColorqStielDuo = g.getColor();
      g.setColor(Color.black);
      //-------------------------------------------------------
      String vlq22o = Zahlentext.von(q22o);
      int lenq22o = vlq22o.length();
      if (lenq22o > 6) {
        lenq22o = 6;
      }
      vlq22o = vlq22o.substring(0, lenq22o);
      String vlq33u = Zahlentext.von(q33u);
      lenq22o = vlq33u.length();
      if (lenq22o > 6) {
        lenq22o = 6;
      }
      vlq33u = vlq33u.substring(0, lenq22o);
      //-------------------------------------------------------
      g.drawString("Q = " + String.valueOf(vlq22o) + "MN",
                   xAnfStielDuo + 10, yAnfStielDuo - 10);
      // The q33u label sits 20 pixels below the column top, so it stays inside the section.
      g.drawString("Q = " + String.valueOf(vlq33u) + "MN",
                   xAnfStielDuo + 10, yEndStielDuo + 20);
      g.setColor(oldColorqStielDuo);

      g.drawLine(xAnfStielDuo, yAnfStielDuo, xEndStielDuo, yEndStielDuo);
      g.drawLine(xAnfStielDuoMod, yAnfStielDuoMod, xEndStielDuoMod,
                 yEndStielDuoMod);

      // Each hatch length is interpolated from v22oStielDuo at the bottom to v33uStielDuo at the
      // top.
      for (float qbr = 0; qbr <= 1; qbr += dq3StielDuo) {

        int x23StielDuo = (int) (xAnfStielDuo + (xEndStielDuo - xAnfStielDuo) * qbr);
        int y23StielDuo = (int) (yAnfStielDuo + (yEndStielDuo - yAnfStielDuo) * qbr);

        setSchraffur(new Point(x23StielDuo, y23StielDuo),
                     (v33uStielDuo - v22oStielDuo) * qbr + v22oStielDuo,
                     alpha0StielDuo, g);

      }

      setSchraffur(new Point(xEndStielDuo, yEndStielDuo), v33uStielDuo,
                   alpha0StielDuo, g);

    }

    else {

      //unterer Abschnitt bis zur Hoehe 8 ueber dem Keller
      float alpha0StielTheir = (float) Math.PI;
      // Taller column parts are split into a lower section from the basement top to 8 length units
      // above it, and an upper section from there to the beam.
      int v22oStielTheir = (int) ( -q22o * scaleMass * 20);
      int v238mStielTheir = (int) ( -q238m * scaleMass * 20);
      int xAnfStielTheir = (int) (xNeu);
      int yAnfStielTheir = (int) (yNeu - (scaleMass * getH_keller()));
      int xEndStielTheir = xAnfStielTheir;
      // The split height is a fixed 8 length units, converted to pixels through scaleMass like the
      // other heights.
      int yEndStielTheir = (int) (yNeu - (scaleMass * (getH_keller() + 8)));

      int xAnfStielTheirMod = xAnfStielTheir - v22oStielTheir;
      int yAnfStielTheirMod = yAnfStielTheir;
      int xEndStielTheirMod = xEndStielTheir - v238mStielTheir;
      int yEndStielTheirMod = yEndStielTheir;

      // Example: split height 8 at scaleMass 10 gives a pixel span of 80 and a step of 1/8.
      float dq3StielTheir = (float) Math.abs(1.0 / Math.round( (yEndStielTheirMod -
          yAnfStielTheirMod) / scaleMass));


      Color oldColorqStielTheir = g.getColor();
      g.setColor(Color.black);
      //-------------------------------------------------------
      String vlq22oStielTheir = Zahlentext.von(q22o);
      int lenq22oStielTheir = vlq22oStielTheir.length();
      if (lenq22oStielTheir > 6) {
        lenq22oStielTheir = 6;
      }
      vlq22oStielTheir = vlq22oStielTheir.substring(0, lenq22oStielTheir);
      String vlq238mStielTheir = Zahlentext.von(q238m);
      lenq22oStielTheir = vlq238mStielTheir.length();
      if (lenq22oStielTheir > 6) {
        lenq22oStielTheir = 6;
      }
      vlq238mStielTheir = vlq238mStielTheir.substring(0, lenq22oStielTheir);
      //-------------------------------------------------------
      g.drawString("Q = " + String.valueOf(vlq22oStielTheir) + "MN",
                   xAnfStielTheir + 10, yAnfStielTheir - 10);
      // The q238m label is written here only; the upper section does not repeat it.
      g.drawString("Q = " + String.valueOf(vlq238mStielTheir) + "MN",
                   xAnfStielTheir + 10, yEndStielTheir + 20);
      g.setColor(oldColorqStielTheir);

      g.drawLine(xAnfStielTheir, yAnfStielTheir, xEndStielTheir, yEndStielTheir);
      g.drawLine(xAnfStielTheirMod, yAnfStielTheirMod, xEndStielTheirMod,
                 yEndStielTheirMod);

      for (float qbr = 0; qbr <= 1; qbr += dq3StielTheir) {

        int x23StielTheir = (int) (xAnfStielTheir + (xEndStielTheir - xAnfStielTheir) * qbr);
        int y23StielTheir = (int) (yAnfStielTheir + (yEndStielTheir - yAnfStielTheir) * qbr);

        setSchraffur(new Point(x23StielTheir, y23StielTheir),
                     (v238mStielTheir - v22oStielTheir) * qbr + v22oStielTheir,
                     alpha0StielTheir, g);

      }
      setSchraffur(new Point(xEndStielTheir, yEndStielTheir), v238mStielTheir,
                   alpha0StielTheir, g);

      //oberer Abschnitt ab der Hoehe 8 ueber dem Keller
      float alpha0StielDuo = (float) Math.PI;
      // The upper section starts from the same scaled q238m value that ended the lower section, so
      // the outline stays continuous at height 8.
      int v238mStielDuo = (int) ( -q238m * scaleMass * 20);
      int v33uStielDuo = (int) ( -q33u * scaleMass * 20);
      int xAnfStielDuo = (int) (xNeu);
      int yAnfStielDuo = (int) (yNeu - (scaleMass * (getH_keller() + 8)));
      int xEndStielDuo = xAnfStielDuo;
      int yEndStielDuo = (int) (yNeu - (scaleMass * (getH_keller() + getH_stielLinks())));

      int xAnfStielDuoMod = xAnfStielDuo - v238mStielDuo;
      int yAnfStielDuoMod = yAnfStielDuo;
      int xEndStielDuoMod = xEndStielDuo - v33uStielDuo;
      int yEndStielDuoMod = yEndStielDuo;

      // Step of one hatch per rounded length unit of the remaining height, getH_stielLinks() - 8.
      float dq3StielDuo = (float) Math.abs(1.0 / Math.round( (yEndStielDuoMod -
          yAnfStielDuoMod) / scaleMass));


      Color oldColorqStielDuo = g.getColor();
      g.setColor(Color.black);
      //-------------------------------------------------------
      String vlq33u = Zahlentext.von(q33u);
      // Only the top value q33u is labelled here, because q238m already has its label from the
      // lower section.
      int lenq33u = vlq33u.length();
      if (lenq33u > 6) {
        lenq33u = 6;
      }
      vlq33u = vlq33u.substring(0, lenq33u);
      //-------------------------------------------------------
      g.drawString("Q = " + String.valueOf(vlq33u) + "MN",
                   xAnfStielDuo + 10,
                   yEndStielDuo + 20);
      g.setColor(oldColorqStielDuo);

      g.drawLine(xAnfStielDuo, yAnfStielDuo, xEndStielDuo, yEndStielDuo);
      g.drawLine(xAnfStielDuoMod, yAnfStielDuoMod, xEndStielDuoMod,
                 yEndStielDuoMod);

      for (float qbr = 0; qbr <= 1; qbr += dq3StielDuo) {

        int x23StielDuo = (int) (xAnfStielDuo + (xEndStielDuo - xAnfStielDuo) * qbr);
        int y23StielDuo = (int) (yAnfStielDuo + (yEndStielDuo - yAnfStielDuo) * qbr);

        setSchraffur(new Point(x23StielDuo, y23StielDuo),
                     (v33uStielDuo - v238mStielDuo) * qbr + v238mStielDuo,
                     alpha0StielDuo, g);

      }

      // Explicit hatch at the column top, where the section meets the beam.
      setSchraffur(new Point(xEndStielDuo, yEndStielDuo), v33uStielDuo,
                   alpha0StielDuo, g);

    }

    //Stiel rechts----------------------------------------------------------------------------

    if (getH_stielRechts() <= 8) {

      //ein Abschnitt ueber die ganze Stielhoehe
      float alpha0StielNeb = (float) Math.PI;

      // Right column values are not negated: q55 = 0.2 at scaleMass 10 gives 40, and with the
      // angle PI the hatch runs 40 pixels to the left, into the frame.
      int q45Stielneb = (int) (q55 * scaleMass * 20);
      int q44uStielNeb = (int) (q44u * scaleMass * 20);
      // The right column stands at the right beam end and starts at the basement top, the same
      // height where the left column's upper part begins.
      int xAnfStielNeb = (int) (xNeu + scaleMass * getB_riegel());
      int yAnfStielNeb = (int) (yNeu - (scaleMass * getH_keller()));
      int xEndStielNeb = xAnfStielNeb;
      int yEndStielNeb = (int) (yNeu - (scaleMass * (getH_keller() + getH_stielRechts())));

      int xAnfStielNebMod = xAnfStielNeb - q45Stielneb;
      int yAnfStielNebMod = yAnfStielNeb;
      int xEndStielNebMod = xEndStielNeb - q44uStielNeb;
      int yEndStielNebMod = yEndStielNeb;

      float dq3StielNeb = (float) Math.abs(1.0 / Math.round( (yEndStielNebMod -
          yAnfStielNebMod) / scaleMass));


      Color oldColorqStielNeb = g.getColor();
      g.setColor(Color.black);
      //-------------------------------------------------------
      String vlq55 = Zahlentext.von(q55);
      int lenq55Stielneb = vlq55.length();
      if (lenq55Stielneb > 6) {
        lenq55Stielneb = 6;
      }
      vlq55 = vlq55.substring(0, lenq55Stielneb);

      String vlq44u = Zahlentext.von(q44u);
      int lenq44uStielneb = vlq44u.length();
      if (lenq44uStielneb > 6) {
        lenq44uStielneb = 6;
      }
      vlq44u = vlq44u.substring(0, lenq44uStielneb);

      int breiteBeschriftungR = g.getFontMetrics().stringWidth("Q = " + String.
          valueOf(vlq55) + "MN");
      // The labels are right aligned to end 10 pixels left of the column, using the width of the
      // q55 label.
      g.drawString("Q = " + String.valueOf(vlq55) + "MN", xEndStielNeb - breiteBeschriftungR - 10,
                   yAnfStielNeb - 10);
      // The q44u label reuses the q55 label width, so both labels start at the same x; it sits 10
      // pixels below the column top.
      g.drawString("Q = " + String.valueOf(vlq44u) + "MN", xEndStielNeb - breiteBeschriftungR - 10,
                   yEndStielNeb + 10);
      g.setColor(oldColorqStielNeb);

      g.drawLine(xAnfStielNeb, yAnfStielNeb, xEndStielNeb, yEndStielNeb);
      g.drawLine(xAnfStielNebMod, yAnfStielNebMod, xEndStielNebMod,
                 yEndStielNebMod);

      for (float qbr = 0; qbr <= 1; qbr += dq3StielNeb) {

        int x23StielNeb = (int) (xAnfStielNeb + (xEndStielNeb - xAnfStielNeb) * qbr);
        int y23StielNeb = (int) (yAnfStielNeb + (yEndStielNeb - yAnfStielNeb) * qbr);

        setSchraffur(new Point(x23StielNeb, y23StielNeb),
                     (q44uStielNeb - q45Stielneb) * qbr + q45Stielneb, alpha0StielNeb,
                     g);

      }
      setSchraffur(new Point(xEndStielNeb, yEndStielNeb), q44uStielNeb,
                   alpha0StielNeb, g);

    }

    else {

      //unterer Abschnitt bis zur Hoehe 8 ueber dem Keller
      float alpha0StielDuo = (float) Math.PI;
      // Lower section of a tall right column, from q55 at the basement top to q458m at 8 length
      // units above it.
      int q45Stielduo = (int) (q55 * scaleMass * 20);
      int q44u458mStielDuo = (int) (q458m * scaleMass * 20);
      int xAnfStielDuo = (int) (xNeu + scaleMass * getB_riegel());
      int yAnfStielDuo = (int) (yNeu - (scaleMass * getH_keller()));
      int xEndStielDuo = xAnfStielDuo;
      int yEndStielDuo = (int) (yNeu - scaleMass * (getH_keller() + 8));

      // The outline ends are shifted left by the positive scaled values, matching the hatch tips
      // drawn with the angle PI.
      int xAnfStielDuoMod = xAnfStielDuo - q45Stielduo;
      int yAnfStielDuoMod = yAnfStielDuo;
      int xEndStielDuoMod = xEndStielDuo - q44u458mStielDuo;
      int yEndStielDuoMod = yEndStielDuo;

      float dq3StielDuo = (float) Math.abs(1.0 / Math.round( (yEndStielDuoMod -
          yAnfStielDuoMod) / scaleMass));


      Color oldColorqStielDuo = g.getColor();
      g.setColor(Color.black);
      //-------------------------------------------------------
      String vlq55 = Zahlentext.von(q55);
      int lenq55Stielduo = vlq55.length();
      if (lenq55Stielduo > 6) {
        lenq55Stielduo = 6;
      }
      vlq55 = vlq55.substring(0, lenq55Stielduo);

      String vlq44u458m = Zahlentext.von(q458m);
      int lenq44u458mStielduo = vlq44u458m.length();
      if (lenq44u458mStielduo > 6) {
        lenq44u458mStielduo = 6;
      }
      vlq44u458m = vlq44u458m.substring(0, lenq44u458mStielduo);

      int breiteBeschriftungR = g.getFontMetrics().stringWidth("Q = " + String.
          valueOf(vlq55) + "MN");
      // Label placement follows the same right alignment as in the single-section branch.
      g.drawString("Q = " + String.valueOf(vlq55) + "MN", xEndStielDuo - breiteBeschriftungR - 10,
                   yAnfStielDuo - 10);

      g.drawString("Q = " + String.valueOf(vlq44u458m) + "MN", xEndStielDuo - breiteBeschriftungR - 10,
                   yEndStielDuo + 10);
      g.setColor(oldColorqStielDuo);

      g.drawLine(xAnfStielDuo, yAnfStielDuo, xEndStielDuo, yEndStielDuo);
      g.drawLine(xAnfStielDuoMod, yAnfStielDuoMod, xEndStielDuoMod,
                 yEndStielDuoMod);

      for (float qbr = 0; qbr <= 1; qbr += dq3StielDuo) {

        int x23StielDuo = (int) (xAnfStielDuo + (xEndStielDuo - xAnfStielDuo) * qbr);
        int y23StielDuo = (int) (yAnfStielDuo + (yEndStielDuo - yAnfStielDuo) * qbr);

        setSchraffur(new Point(x23StielDuo, y23StielDuo),
                     (q44u458mStielDuo - q45Stielduo) * qbr + q45Stielduo,
                     alpha0StielDuo, g);

      }

      setSchraffur(new Point(xEndStielDuo, yEndStielDuo), q44u458mStielDuo,
                   alpha0StielDuo, g);

      //oberer Abschnitt ab der Hoehe 8 ueber dem Keller
      float alpha0StielTheir = (float) Math.PI;

      // The upper section begins with the same scaled q458m value as the lower section's end, so
      // the outline has no jump.
      int q45458mStielTheir = (int) (q458m * scaleMass * 20);
      int q44uStielTheir = (int) (q44u * scaleMass * 20);
      int xAnfStielTheir = (int) (xNeu + scaleMass * getB_riegel());
      int yAnfStielTheir = (int) (yNeu - scaleMass * (getH_keller() + 8));
      int xEndStielTheir = xAnfStielTheir;
      int yEndStielTheir = (int) (yNeu - (scaleMass * (getH_keller() + getH_stielRechts())));

      // The outline runs from the value at height 8 to the top value, both offset to the left for
      // positive shear.
      int xAnfStielTheirMod = xAnfStielTheir - q45458mStielTheir;
      int yAnfStielTheirMod = yAnfStielTheir;
      int xEndStielTheirMod = xEndStielTheir - q44uStielTheir;
      int yEndStielTheirMod = yEndStielTheir;

      float dq3StielTheir = (float) Math.abs(1.0 / Math.round( (yEndStielTheirMod -
          yAnfStielTheirMod) / scaleMass));


      Color oldColorqStielTheir = g.getColor();
      g.setColor(Color.black);
      //-------------------------------------------------------
      String vlq44u = Zahlentext.von(q44u);
      // Same six-character cut as the other labels.
      int vlq44uStieltheir = vlq44u.length();
      if (vlq44uStieltheir > 6) {
        vlq44uStieltheir = 6;
      }
      vlq44u = vlq44u.substring(0, vlq44uStieltheir);

      //Ausrichtung wie die Beschriftung von q55
      // breiteBeschriftungR is the width of the q55 label, computed in the lower section of this
      // branch, so that section must come first.
      g.drawString("Q = " + String.valueOf(vlq44u) + "MN", xEndStielTheir - breiteBeschriftungR - 10,
                   yEndStielTheir + 10);
      g.setColor(oldColorqStielTheir);

      g.drawLine(xAnfStielTheir, yAnfStielTheir, xEndStielTheir, yEndStielTheir);
      g.drawLine(xAnfStielTheirMod, yAnfStielTheirMod, xEndStielTheirMod,
                 yEndStielTheirMod);

      // Each hatch length is interpolated from q45458mStielTheir at height 8 to q44uStielTheir at
      // the top.
      for (float qbr = 0; qbr <= 1; qbr += dq3StielTheir) {

        int x23StielTheir = (int) (xAnfStielTheir + (xEndStielTheir - xAnfStielTheir) * qbr);
        int y23StielTheir = (int) (yAnfStielTheir + (yEndStielTheir - yAnfStielTheir) * qbr);

        setSchraffur(new Point(x23StielTheir, y23StielTheir),
                     (q44uStielTheir - q45458mStielTheir) * qbr + q45458mStielTheir,
                     alpha0StielTheir, g);

      }
      // Explicit hatch at the top of the right column, where it meets the beam.
      setSchraffur(new Point(xEndStielTheir, yEndStielTheir), q44uStielTheir,
                   alpha0StielTheir, g);

      //Stiel rechts END----------------------------------------------------------------------
    } // h_stielRechts > 8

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

    // The start point is the point on the baseline; hatch length and direction come from the
    // caller.
    float x1 = (float) point.getX();
    float y1 = (float) point.getY();
    // The end point is the start plus length times (cos angle, sin angle); with the angle PI a
    // positive length points left, and a negative length flips the direction.
    float x2 = (float) (Math.cos(angle) * length) + x1;
    float y2 = (float) (Math.sin(angle) * length) + y1;

    // The line is drawn with g's current stroke and color, which setSchnittgroessen has left at 1
    // pixel and red.
    GeneralPath shape1 = new GeneralPath();
    shape1.moveTo(x1, y1);
    shape1.lineTo(x2, y2);
    g.draw(shape1);
  } //end of setSchraffur

} // end of class
