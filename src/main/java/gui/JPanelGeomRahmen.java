/*
 * Draws a scaled sketch of a frame whose left post stands on the base and whose right post starts
 * at the basement height. When the post heights differ, the beam joining them slopes. The setters
 * store a dimension or hinge flag and call repaint. Each paint reads the values back through the
 * float getters, fits a scale factor to the panel, and draws supports, hinges, dashed helper lines
 * and rotated labels into an off-screen image. That image is then copied onto the panel in one
 * call. All positions are measured from one origin, 10% in from the left and 10% up from the
 * bottom.
 */
package gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

final class JPanelGeomRahmen extends JPanel
{
  /**
   * Frame dimensions in model units; paint turns them into pixels by multiplying with scale.
   */
  private double h_keller = 0.0D;
  private double h_stielLinks = 0.0D;
  private double h_stielRechts = 0.0D;
  private double b_riegel = 0.0D;

  /**
   * When true, a hinge circle is drawn at the top of that post, where it meets the beam.
   */
  private boolean gelLinks = true;
  private boolean gelRechts = true;

  /**
   * Pixels per model unit, recomputed by scale() at the start of every paint.
   */
  private float scale = 1.0F;

  JPanelGeomRahmen()
  {
    initGUI();
  }

  private void initGUI() {
    setBorder(BorderFactory.createEtchedBorder());

    setPreferredSize(new Dimension(500, 300));
    repaint();
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    Graphics2D g2D = (Graphics2D)g;

    // This must run before any coordinate below is computed, because each one multiplies a model
    // length by the scale.
    scale();
    int w = getWidth();
    int h = getHeight();

    // TYPE_INT_RGB has no alpha channel, so the image is cleared to the panel background before
    // drawing.
    BufferedImage bufImg = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);

    Graphics2D g2DImg = bufImg.createGraphics();
    g2DImg.setBackground(getBackground());
    g2DImg.setColor(getForeground());
    g2DImg.clearRect(0, 0, w, h);
    g2DImg.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    GeneralPath path = new GeneralPath();
    // Screen y grows downward, so model heights are subtracted from the base line at 0.9 of the
    // height.
    path.moveTo(0.1F * w, 0.9F * h);
    path.lineTo(0.1F * w, 0.9F * h - (getH_keller() + getH_stielLinks()) * this.scale);
    path.lineTo(0.1F * w + getB_riegel() * this.scale, 0.9F * h - (getH_keller() + getH_stielRechts()) * this.scale);
    path.lineTo(0.1F * w + getB_riegel() * this.scale, 0.9F * h - getH_keller() * this.scale);

    // The line width is a fifth of the scale, truncated: scale 40 gives 8 px, and any scale below
    // 5 gives width 0, which BasicStroke draws as the thinnest line.
    g2DImg.setStroke(new BasicStroke((int)(this.scale * 0.2D)));
    g2DImg.draw(path);

    setLagerMom((int)(0.1D * w), (int)(0.9D * h), g2DImg);
    setLagerMom((float)(0.1D * w + getB_riegel() * this.scale), (float)(0.9D * h - getH_keller() * this.scale), g2DImg);

    // This is called while the frame stroke is still set, so the gap before the support's bar
    // follows the frame line width.
    setLagerGleit((float)(0.1D * w), (float)(0.9D * h - getH_keller() * this.scale), g2DImg);
    // Hinges are drawn after the frame so that their filled circles cover the corner lines.
    if (this.gelLinks)
      setMomGel(0.1F * w, (float)(0.9D * h - (getH_keller() + getH_stielLinks()) * this.scale), g2DImg);
    if (this.gelRechts) {
      setMomGel((float)(0.1D * w + getB_riegel() * this.scale), (float)(0.9D * h - (getH_keller() + getH_stielRechts()) * this.scale), g2DImg);
    }

    // Sets the offset for helper lines and ticks: twice the frame line width if that is over 5 px,
    // otherwise 5. With the 8 px stroke above it is 16.
    float displacement = ((BasicStroke)g2DImg.getStroke()).getLineWidth() > 5.0F ? 2.0F * ((BasicStroke)g2DImg.getStroke()).getLineWidth() : 5.0F;

    // Traces the frame again, moved inward by the offset, as a dashed helper line.
    GeneralPath dimensionsHilfslinien = new GeneralPath();
    dimensionsHilfslinien.moveTo(0.1F * w + displacement, 0.9F * h);
    dimensionsHilfslinien.lineTo(0.1F * w + displacement, 0.9F * h - (getH_keller() + getH_stielLinks()) * this.scale + displacement);
    dimensionsHilfslinien.lineTo(0.1F * w + getB_riegel() * this.scale - displacement, 0.9F * h - (getH_keller() + getH_stielRechts()) * this.scale + displacement);
    dimensionsHilfslinien.lineTo(0.1F * w + getB_riegel() * this.scale - displacement, 0.9F * h - getH_keller() * this.scale);

    float[] pattern = { 2.0F * displacement, displacement };
    // Dashes are twice the offset long with gaps of one offset, drawn at a quarter of the offset
    // wide.
    g2DImg.setStroke(new BasicStroke(displacement / 4.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0F, pattern, 0.0F));
    g2DImg.draw(dimensionsHilfslinien);

    int fontSize = 12;
    int width = 0;
    // Grows the font from 12 until "h Keller" is at least as wide as the scaled basement height.
    // Because the size is incremented after setting, the largest font used is 24. If the basement
    // height is zero the loop never runs and the default font stays.
    while ((width < getH_keller() * this.scale) && (fontSize < 25)) {
      g2DImg.setFont(new Font("Serif", Font.PLAIN, fontSize));
      width = g2DImg.getFontMetrics().stringWidth("h Keller");
      fontSize++;
    }
    width = g2DImg.getFontMetrics().stringWidth("breite");
    // Centres "breite" over mid-span, one offset above the dimension line.
    g2DImg.drawString("breite", (float)(0.1D * w + getB_riegel() * this.scale * 0.5D - width * 0.5D), (float)(0.9D * h - getH_keller() * this.scale / 2.0F) - displacement);

    g2DImg.setStroke(new BasicStroke(displacement / 4.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));

    // The width dimension line sits at half the basement height and extends two offsets past both
    // supports.
    g2DImg.drawLine((int)(0.1D * w - 2.0F * displacement), (int)(0.9D * h - getH_keller() * this.scale / 2.0F), (int)(0.1D * w + getB_riegel() * this.scale + 2.0F * displacement), (int)(0.9D * h - getH_keller() * this.scale / 2.0F));

    // Adds a vertical tick at the right end, then 45° slashes one offset long at both ends.
    g2DImg.drawLine((int)(0.1D * w + getB_riegel() * this.scale), (int)(0.9D * h - getH_keller() * this.scale / 2.0F + displacement), (int)(0.1D * w + getB_riegel() * this.scale), (int)(0.9D * h - getH_keller() * this.scale / 2.0F - 2.0F * displacement));

    g2DImg.drawLine((int)(0.1D * w + getB_riegel() * this.scale - displacement), (int)(0.9D * h - getH_keller() * this.scale / 2.0F + displacement), (int)(0.1D * w + getB_riegel() * this.scale + displacement), (int)(0.9D * h - getH_keller() * this.scale / 2.0F - displacement));

    g2DImg.drawLine((int)(0.1D * w - displacement), (int)(0.9D * h - getH_keller() * this.scale / 2.0F + displacement), (int)(0.1D * w + displacement), (int)(0.9D * h - getH_keller() * this.scale / 2.0F - displacement));

    width = g2DImg.getFontMetrics().stringWidth("h Keller");
    float x = (float)(0.1D * w - 2.0F * displacement);
    float y = (float)(0.9D * h);
    AffineTransform trans = new AffineTransform();
    // Rotating by -90° about (x, y) makes the text run upward from that point. A string x-offset
    // of d then lands at (x, y - d) on screen.
    trans.rotate(-Math.PI / 2, x, y);
    g2DImg.setTransform(trans);
    g2DImg.drawString("h Keller", x, y);

    width = g2DImg.getFontMetrics().stringWidth("h linker Stiel");
    // Under the same rotation, this x-offset moves the label up to the middle of the left post,
    // minus half the label's length.
    g2DImg.drawString("h linker Stiel", (float)(x + getH_keller() * this.scale + getH_stielLinks() * this.scale * 0.5D - width * 0.5D), y);

    width = g2DImg.getFontMetrics().stringWidth("h rechter Stiel");
    x = (float)(getB_riegel() * this.scale + 0.1D * w - 2.0F * displacement);
    // Half the label's length is added back to y so that the upward-running text is centred on the
    // right post.
    y = (float)(0.9D * h - getH_keller() * this.scale - getH_stielRechts() * this.scale * 0.5D + width * 0.5D);
    trans.setToIdentity();
    trans.rotate(-1.570796327D, x, y);
    g2DImg.setTransform(trans);
    g2DImg.drawString("h rechter Stiel", x, y);

    // The image is disposed only after it has been copied onto the panel.
    g2D.drawImage(bufImg, 0, 0, null);
    g2DImg.dispose();
    // The image covers the whole panel, so the border is drawn again on top of it.
    paintBorder(g);
  }

  private void scale() {
    double w = getWidth() * 0.8D;
    double h = getHeight() * 0.8D;

    // The smaller ratio wins, so the frame fits within 80% of both width and height. For a 500×300
    // panel, beam 8, basement 2 and posts 3 and 4: 400/8 = 50 and 240/(2+4) = 40, so the scale is
    // 40.
    this.scale = ((float)Math.min(w / getB_riegel(), h / (getH_keller() + Math.max(getH_stielLinks(), getH_stielRechts()))));
  }

  private void setLagerMom(float x, float y, Graphics2D g2D)
  {
    // The size is 4% of the scaled beam: beam 8 at scale 40 gives 320 px, so 12. drawArc takes
    // this as the circle's width and height. The circle hangs below y, centred on x, with a tick
    // of the same length on each side at mid-height.
    int radius = (int)(getB_riegel() * this.scale * 0.04D);
    int xs = (int)x - radius / 2;
    int ys = (int)y;

    g2D.drawArc(xs, ys, radius, radius, 0, 360);
    g2D.drawLine(xs, (int)(y + radius / 2), xs - radius, (int)(y + radius / 2));
    g2D.drawLine(xs + radius, (int)(y + radius / 2), xs + 2 * radius, (int)(y + radius / 2));
  }

  private void setLagerGleit(float x, float y, Graphics2D g2D)
  {
    // Draws a triangle whose tip is one stroke width right of x, opening rightward with
    // half-height 2% of the scaled beam. A vertical bar stands two stroke widths beyond the
    // triangle's base.
    float width = (float)(getB_riegel() * this.scale * 0.02D);
    float displacement = ((BasicStroke)g2D.getStroke()).getLineWidth();
    float xs = x + displacement;
    float ys = y;

    GeneralPath dreieck = new GeneralPath();
    dreieck.moveTo(xs, ys);
    dreieck.lineTo(xs + 2.0F * width, ys + width);
    dreieck.lineTo(xs + 2.0F * width, ys - width);
    dreieck.closePath();
    dreieck.moveTo(xs + 2.0F * width + 2.0F * displacement, ys + width);
    dreieck.lineTo(xs + 2.0F * width + 2.0F * displacement, ys - width);

    g2D.draw(dreieck);
  }

  private void setMomGel(float x, float y, Graphics2D g2D)
  {
    int radius = (int)(getB_riegel() * this.scale * 0.04D);
    int xs = (int)x - radius / 2;
    int ys = (int)y - radius / 2;

    // Filling with the background first hides the frame lines under the hinge; the outline is then
    // drawn in the saved foreground colour.
    Color tmpColor = g2D.getColor();
    g2D.setColor(g2D.getBackground());
    g2D.fillArc(xs, ys, radius, radius, 0, 360);
    g2D.setColor(tmpColor);

    g2D.drawArc(xs, ys, radius, radius, 0, 360);
  }

  /**
   * Every setter stores its value and repaints, so the sketch follows each input at once.
   */
  void setH_keller(double h_k)
  {
    this.h_keller = h_k;
    repaint();
  }

  float getH_keller()
  {
    // The getters narrow to float, which is what the GeneralPath coordinates in paint use.
    return (float)this.h_keller;
  }

  void setH_stielLinks(double h_sl)
  {
    this.h_stielLinks = h_sl;
    repaint();
  }

  float getH_stielLinks()
  {
    return (float)this.h_stielLinks;
  }

  void setH_stielRechts(double h_sr)
  {
    this.h_stielRechts = h_sr;
    repaint();
  }

  float getH_stielRechts()
  {
    return (float)this.h_stielRechts;
  }

  void setB_riegel(double b_r)
  {
    this.b_riegel = b_r;
    repaint();
  }

  float getB_riegel()
  {
    return (float)this.b_riegel;
  }

  void setGelLinks(boolean in) {
    this.gelLinks = in;
    repaint();
  }

  boolean getGelLinks() {
    return this.gelLinks;
  }

  void setGelRechts(boolean in) {
    this.gelRechts = in;
    repaint();
  }

  boolean getGelRechts() {
    return this.gelRechts;
  }
}
