package gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

class JPanelLastRahmen extends JPanel {
	private double h_keller=0; //Kellerhoehe
	private double h_stielLinks=0; //Stielhoehe linke Stutze
    private double h_stielRechts=0; //Stielhoehe rechte Stutze
    private double b_riegel=0; //Riegellaenge
    private boolean gelLinks=true; //true=Gelenk am Kopf des linken Stiels zeichnen
    private boolean gelRechts=true; //true=Gelenk am Kopf des rechten Stiels zeichnen
    
    private float scale=1; //Skalierungsfaktor
    private float fixPktx=0; //Fixpunkt des Rahmens u.li.
    private float fixPkty=0; //Fixpunkt des Rahmens u.li.
    private float lin=0;
    private int l=0;
    private int h=0;

    JPanelLastRahmen() {
        super();
        initGUI();
    }

    private void initGUI() {
        this.setBorder(BorderFactory.createEtchedBorder());
        this.setPreferredSize(new Dimension(500, 300));
        this.repaint();
    }

    /**
     * Draws the whole figure into an off-screen image sized to the panel, then copies it in one
     * step. The panel must be at least 1×1 px, since BufferedImage rejects zero sizes. Screen y
     * grows downward, so model heights are subtracted from fixPkty.
     */
    public void paint(Graphics g2) {
        super.paint(g2);
        Graphics2D g = (Graphics2D) g2;
        // Must run first, because scale, fixPktx and fixPkty feed every coordinate below.
        scale();
        l = this.getWidth();
        h = this.getHeight();

        // Bild einrichten
        BufferedImage bufImage = new BufferedImage(l, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2d = bufImage.createGraphics();
        g2d.setBackground(this.getBackground());
        g2d.setColor(this.getForeground());
        g2d.clearRect(0, 0, l, h);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // Rahmen
        GeneralPath p = new GeneralPath();
        // anpassen der Punkte auf den Panel
        p.moveTo(fixPktx, fixPkty); //U.Li
        // The left post reaches from the ground point through basement and post height. The right
        // leg ends at basement height, not at the ground point.
        p.lineTo(fixPktx, fixPkty - (getH_keller() + getH_stielLinks()) * scale); //o.li
        p.lineTo(fixPktx + getB_riegel() * scale, fixPkty - (getH_keller() + getH_stielRechts()) * scale);
        p.lineTo(fixPktx + getB_riegel() * scale, fixPkty - getH_keller() * scale);
        // Width is truncated to whole pixels. Below scale 5 it becomes 0, which Java2D draws as
        // the thinnest visible line.
        g2d.setStroke(new BasicStroke((int) (scale * 0.2)));
        g2d.draw(p);

        // Lager
        setLagerMom((int) fixPktx, (int) fixPkty, g2d); //U.Li
        setLagerMom(fixPktx + getB_riegel() * scale, fixPkty - getH_keller() * scale, g2d);
        setLagerGleit(fixPktx, fixPkty - getH_keller() * scale, g2d);
        // Hinges come after frame and supports so their filled circles cover the lines beneath.
        if (gelLinks) {
        	setMomGel((fixPktx), (fixPkty - (getH_keller()+ getH_stielLinks()) * scale), g2d);
        }
        if (gelRechts) {
        	setMomGel((fixPktx + getB_riegel() * scale), (fixPkty - (getH_keller()+ getH_stielRechts()) * scale), g2d);
        }
        // Innenlinie um lin gegenueber dem Rahmen versetzt
        lin = (((BasicStroke) g2d.getStroke()).getLineWidth() > 5.0f) ? 2.0f * ((BasicStroke) g2d.getStroke()).getLineWidth() : 5.0f;
        GeneralPath pInnen = new GeneralPath();
        //0 für Biegemoment
        pInnen.moveTo(fixPktx + lin, fixPkty); //U.Li
        pInnen.lineTo(fixPktx + lin, fixPkty - (getH_keller() + getH_stielLinks()) * scale + lin); //o.li
        pInnen.lineTo(fixPktx + getB_riegel() * scale - lin, fixPkty - (getH_keller() + getH_stielRechts()) * scale + lin); //o,re
        pInnen.lineTo(fixPktx + getB_riegel() * scale - lin, fixPkty - getH_keller() * scale); //u,re
        // The dash pattern scales with lin, 2·lin on and lin off, e.g. 10 px and 5 px when lin is
        // 5.
        float[] dash = { 2.0f * lin, lin };
        g2d.setStroke(new BasicStroke(lin/4, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.0f, dash,0.0f));
        g2d.draw(pInnen);

        // Wind
        setWind(g2d);

        // Erdlast
        setErdlast(g2d);

        // Auflastenam Dach/Stiel (Vereinfachung des Modells)
        setAuflasten(g2d);
        
        g.drawImage(bufImage, 0, 0, null);
        g2d.dispose();
        // The image covers the whole panel, so the border is drawn again on top of it.
        paintBorder(g2);
   }
    private void scale() {
    	double l = getWidth()*0.6; //0.6 bedeuted 60% der breite des Panels 
    	double h = getHeight()*0.6; //0.6 bedeuted 60% der Höhe des Panels
        
    	// Pixels per model unit, chosen so the beam fits in 60% of the width and basement plus the
    	// taller post fit in 60% of the height. Example: panel 500×300, beam 10, basement 3, posts
    	// 5 and 7 give min(300/10, 180/10) = 18. All four dimensions need positive values first,
    	// since the beam length and the summed height are divisors here.
    	this.scale = (float) Math.min(l / getB_riegel(),
    			h / (getH_keller() + Math.max(getH_stielLinks(),getH_stielRechts())));
        
        // Ground point of the left post sits 20% in from the left and 5% up from the bottom; a
        // 500×300 panel gives (100, 285).
        this.fixPktx = (float) (0.2*getWidth()); //U.Li
        this.fixPkty = (float) (0.95*getHeight());
    }
    //	Momentgelager für den Rahmen
    private void setLagerMom(float fixPktx, float fixPkty, Graphics2D g) {
        // Diameter is 4% of the beam's pixel length, so a 180 px beam gives 7 px. The circle hangs
        // below the point, and the two ground strokes reach one diameter to either side at its mid
        // height.
        int br = (int) (getB_riegel() * scale * 0.04); // Durchmesser relativ zur Riegellaenge
        int x = (int) fixPktx - br / 2;
        int y = (int) (fixPkty);
        g.drawArc(x, y, br, br, 0, 360);
        g.drawLine(x, y + br / 2, x - br, y + br / 2);
        g.drawLine(x + br, y + br / 2, x + 2 * br, y + br / 2);
    }
    // Gleitgelager für den Rahmen
    private void setLagerGleit(float fixPktx, float fixPkty, Graphics2D g2d) {
        
    	// The triangle apex sits one stroke width right of the point and opens to the right. b is
    	// half its height, 2% of the beam's pixel length, and the bar stands 2·lin past the
    	// triangle base. This local lin is the current stroke width, not the field.
    	float b = (float) (getB_riegel() * scale * 0.02); // Groesse relativ zur Riegellaenge
        float lin = ((BasicStroke) g2d.getStroke()).getLineWidth();
        float x = fixPktx + lin;
        float y = fixPkty;
        GeneralPath p = new GeneralPath();
        //Dreieck
        p.moveTo(x, y );
        p.lineTo(x + 2 * b, y + b);
        p.lineTo(x + 2 * b,y - b);
        p.closePath();
        //Strich
        p.moveTo(x + 2*b+2 * lin, y + b);
        p.lineTo(x + 2*b+ 2 * lin, y - b);
        g2d.draw(p);
    }
    // Kreis fuellen, d.h. im Hintergrund nicht zeigen.
    private void setMomGel(float fixPktx, float fixPkty, Graphics2D g) {
    	// Filling with the background colour hides the frame lines under the hinge, so this must
    	// be drawn after the frame path. It relies on the background set on the image graphics in
    	// paint. Diameter is 4% of the beam's pixel length.
    	int b = (int) (getB_riegel() * scale * 0.04); // Durchmesser
        int x = (int) fixPktx - b / 2;
        int y = (int) fixPkty - b / 2;
        Color c = g.getColor();
        g.setColor(g.getBackground());
        g.fillArc(x, y, b, b, 0, 360);
        g.setColor(c);
        g.drawArc(x, y, b, b, 0, 360);
    }
    //	Pfeil aufzeichnen
    private void setPfeil(Point fixPk, float lengPfeil, float angle, Graphics2D g) {
        // Draws a shaft from fixPk to a tip at distance lengPfeil in direction angle, in radians
        // and screen coordinates, so -π/2 points up and π points left. A negative length puts the
        // tip on the opposite side, which is how the loads below reverse their arrows. The barbs
        // are 20% of the length, 30° either side of the shaft.
        float fixPktx = (float) fixPk.getX();
        float fixPkty = (float) fixPk.getY();
        //x ist fixPuktx  + die cos
        float x2 = fixPktx + (float) (Math.cos(angle) * lengPfeil); // Pkt, in dem
        // die
        // Pfeilspitze
        // liegt.
        float y2 = fixPkty + (float) (Math.sin(angle) * lengPfeil);
        float x3 = x2
                + (float) (Math.cos(angle - Math.PI / 6) * (-0.2 * lengPfeil)); // Pkt,
        // in
        // dem
        // die
        // Linie
        // des
        // Pfeils
        // liegt.
        float y3 = y2
                + (float) (Math.sin(angle - Math.PI / 6) * (-0.2 * lengPfeil));
        float x4 = x2
                + (float) (Math.cos(angle + Math.PI / 6) * (-0.2 * lengPfeil)); // Pkt,
        // in
        // dem
        // die
        // Linie
        // des
        // Pfeils
        // liegt.
        float y4 = y2
                + (float) (Math.sin(angle + Math.PI / 6) * (-0.2 * lengPfeil));
        GeneralPath p = new GeneralPath();
        p.moveTo(fixPktx, fixPkty);
        p.lineTo(x2, y2);
        p.moveTo(x3, y3);
        p.lineTo(x2, y2);
        p.lineTo(x4, y4);
        g.draw(p);

    }
    // die Windlasten aufzeichnen
    private void setWind(Graphics2D g) {
        // linke Seite
    	g.setStroke(new BasicStroke(lin/4));
    	// Four wind diagrams, two left of the frame and two right of it. Those with negative lp
    	// and lu point their arrows toward +x. When the post exceeds 8 model units the diagram is
    	// stepped: short arrows (lp) on the lowest 8 units, longer ones (lu) above.
    	float angle = (float) (Math.PI );
        // Windlast hinter dem Geb.
        int lp = (int) (1.5 * scale); // Laenge des Datails
        int lu = (int) (2.5 * scale); // Laenge der umgebenden
        // Pfeile, muss groesser lp sein
        int startx = (int) (fixPktx * 0.3);
        int starty = (int) (fixPkty - scale * getH_keller());
        int startx1 = startx;
        int starty1 = (int) (starty - scale * 8.0f);
        int startx2 = startx1 + lu - lp;
        int starty2 = starty1; // (1) steht fest
        int startx3 = startx2;
        int starty3 = starty - (int) (scale * getH_stielLinks()); // = endfLast
        int stopx1 = startx - lp;
        int stopy1 = starty;
        int stopx2 = startx1 - lp; // startp1 minus lp
        int stopy2 = starty1;
        int stopx3 = startx2 - lu; // startp2 minus lu
        int stopy3 = starty2;
        int stopx4 = stopx3; // startp3 minus lu
        int stopy4 = starty3;
        // Steps of 0.125 are exact in float, so index reaches 1 and nine arrows are drawn on the
        // lower part.
        float nPfeilScalei = (float) 0.125; // Schrittweite fuer
        // Zaehlschleife
        float nPfeilScaleu = 1.0f / Math.round((starty2 - starty3) / scale); // Schrittweite fuer
        // Zaehlschleife
        AffineTransform at = new AffineTransform();
        // Rotates about the text anchor so the anchor stays in place; the second rotate undoes the
        // first. setTransform replaces the whole transform, which on this image's graphics starts
        // as identity.
        at.rotate(-Math.PI / 2, stopx4, stopy4 - lin);
        g.setTransform(at);
        g.drawString("w (rechts, sog)", stopx4, stopy4 - lin);
        at.rotate(Math.PI / 2, stopx4, stopy4 - lin);
        g.setTransform(at);
        
        if (getH_stielLinks() > 8) {
            // Linien zeichnen
            // die vorderen Linien zeichnen
            g.drawLine(startx, starty, startx1, starty1);
            g.drawLine(startx2, starty2, startx3, starty3);
            // die hinteren Linien zeichnen
            g.drawLine(stopx1, stopy1, stopx2, stopy2);
            g.drawLine(stopx3, stopy3, stopx4, stopy4);
            // Pfeile zeichnen
            for (float index = 0; index <= 1; index += nPfeilScalei) {
                Point fP1 = new Point(
                		startx,
                		(int) (starty - (starty - starty1) * index));
                setPfeil(fP1, lp, angle, g);
            }
            Point fP2 = new Point(startx, starty1);
            setPfeil(fP2, lp, angle, g);
            for (float index = 0; index <= 1; index += nPfeilScaleu) {
                
            	Point fP1 = new Point(
            			startx2,
            			(int) (starty2 - (starty2 - starty3) * index));
                setPfeil(fP1, lu, angle, g);
            }
            Point fP3 = new Point(startx2, starty3);
            setPfeil(fP3, lu, angle, g);
        } else { // es werden nur die vorderen Linien gezeichnet
            g.drawLine(startx, starty, startx1, starty3);
            g.drawLine(stopx1, stopy1, stopx2, stopy4);
            // Adding 0.09 to a float gives indices 0 to about 0.99, so twelve arrows, the last
            // just short of the post top.
            for (float index = 0; index <= 1; index += 0.09)
                setPfeil(new Point(startx, (int) (starty - (starty - starty3)
                        * index)), lp, angle, g);
        }

        // linke Seite, zweiter Lastfall
        angle = (float) (Math.PI);
        // Windlast hinter dem Geb.; entgegen zu der Windlast vorher
        lp = (int) (-1.5 * scale); // Laenge des Datails
        lu = (int) (-2.5 * scale); // Laenge der umgebenden Pfeile, muss
        // groesser lp sein
        startx = (int) (fixPktx * 0.3 + 3 * scale); // basiert auf dem der startx
        // des ersten
        // Windlastfalls.
        starty = (int) (fixPkty - scale * getH_keller());
        startx1 = startx;
        starty1 = (int) (starty - scale * 8.0f);
        startx2 = startx1 + lu - lp;
        starty2 = starty1; // (1) steht fest
        startx3 = startx2;
        starty3 = starty - (int) (scale * getH_stielLinks()); // = endfLast
        stopx1 = startx - lp;
        stopy1 = starty;
        stopx2 = startx1 - lp; // startp1 minus lp
        stopy2 = starty1;
        stopx3 = startx2 - lu; // startp2 minus lu
        stopy3 = starty2;
        stopx4 = stopx3; // startp3 minus lu
        stopy4 = starty3;
        nPfeilScalei = (float) 0.125; // Scalierung Zaehlschleife
        nPfeilScaleu = 1.0f / Math.round((starty2 - starty3) / scale); // Schrittweite fuer
        // Zaehlschleife

        at.rotate(-Math.PI / 2, startx3, starty3 - lin);
        g.setTransform(at);
        g.drawString("w (links, druck)", startx3, starty3 - lin);
        at.rotate(Math.PI / 2, startx3, starty3 - lin);
        g.setTransform(at);
        
        if (getH_stielLinks() > 8) {
            // Linien zeichnen
            // die vorderen Linien zeichnen
            g.drawLine(startx, starty, startx1, starty1);
            g.drawLine(startx2, starty2, startx3, starty3);
            // die hinteren Linien zeichnen
            g.drawLine(stopx1, stopy1, stopx2, stopy2);
            g.drawLine(stopx3, stopy3, stopx4, stopy4);
            // Pfeile zeichnen
            for (float index = 0; index <= 1; index += nPfeilScalei) {
                Point fP1 = new Point(
                		startx,
                		(int) (starty - (starty - starty1) * index));
                setPfeil(fP1, lp, angle, g);
            }
            Point fP2 = new Point(startx, starty1);
            setPfeil(fP2, lp, angle, g);
            for (float index = 0; index <= 1; index += nPfeilScaleu) {
                
            	Point fP1 = new Point(
            			startx2,
            			(int) (starty2 - (starty2 - starty3) * index));
                setPfeil(fP1, lu, angle, g);
            }
            Point fP3 = new Point(startx2, starty3);
            setPfeil(fP3, lu, angle, g);

        } else
                // Falls der Stiel nicht hoeher als 8 ist, werden nur die
                // vorderen Linien gezeichnet
                {
            g.drawLine(startx, starty, startx1, starty3);
            g.drawLine(stopx1, stopy1, stopx2, stopy4);
            for (float index = 0; index <= 1; index += 0.09)
                setPfeil(new Point(startx, (int) (starty - (starty - starty3)
                        * index)), lp, angle, g);
        }

        // rechte Seite
        angle = (float) (Math.PI);
        // Windlast entgegen zu der ersten Windlast
        lp = (int) (-1.5 * scale); // Laenge des Datails
        lu = (int) (-2.5 * scale); // Laenge der umgebenden
        // Pfeile, muss groesser lp sein
        startx = (int) (fixPktx + scale * (getB_riegel() + 2.7));
        starty = (int) (fixPkty - scale * getH_keller());
        startx1 = startx;
        starty1 = (int) (starty - scale * 8.0f);
        startx2 = startx1 + lu - lp;
        starty2 = starty1; // (1) steht fest
        startx3 = startx2;
        starty3 = starty - (int) (scale * getH_stielRechts()); // = endfLast
        stopx1 = startx - lp;
        stopy1 = starty;
        stopx2 = startx1 - lp; // startp1 minus lp
        stopy2 = starty1;
        stopx3 = startx2 - lu; // startp2 minus lu
        stopy3 = starty2;
        stopx4 = stopx3; // startp3 minus lu
        stopy4 = starty3;
        nPfeilScalei = (float) (0.125); // Dies ist die Sclaierung der
        // Zaehlschleife
        nPfeilScaleu = 1.0f / Math.round((starty2 - starty3) / scale); // Schrittweite fuer
        // Zaehlschleife

        // Right-side labels are turned 45° instead of 90°.
        at.rotate(-Math.PI / 4, startx3, starty3 - lin);
        g.setTransform(at);
        g.drawString("w (links, sog)", startx3, starty3 - lin);
        at.rotate(Math.PI / 4, startx3, starty3 - lin);
        g.setTransform(at);
        
        if (getH_stielRechts() > 8) {
            // Linien zeichnen
            // die vorderen Linien zeichnen
            g.drawLine(startx, starty, startx1, starty1);
            g.drawLine(startx2, starty2, startx3, starty3);
            // die hinteren Linien zeichnen
            g.drawLine(stopx1, stopy1, stopx2, stopy2);
            g.drawLine(stopx3, stopy3, stopx4, stopy4);
            // Pfeile zeichnen
            for (float index = 0; index <= 1; index += nPfeilScalei) {
                Point fP1 = new Point(
                		startx,
                		(int) (starty - (starty - starty1) * index));
                setPfeil(fP1, lp, angle, g);
            }
            Point fP2 = new Point(startx, starty1);
            setPfeil(fP2, lp, angle, g);
            for (float index = 0; index <= 1; index += nPfeilScaleu) {
                
            	Point fP1 = new Point(
            			startx2,
            			(int) (starty2 - (starty2 - starty3) * index));
                setPfeil(fP1, lu, angle, g);
            }
            Point fP3 = new Point(startx2, starty3);
            setPfeil(fP3, lu, angle, g);
        } else
                // Falls der Stiel nicht hoeher als 8 ist, werden nur die
                // vorderen Linien gezeichnet
                {
            g.drawLine(startx, starty, startx1, starty3);
            g.drawLine(stopx1, stopy1, stopx2, stopy4);
            for (float index = 0; index <= 1; index += 0.09)
                setPfeil(new Point(startx, (int)
                        (starty - (starty - starty3)
                         * index)), lp, angle, g);
        }

        // rechte Seite
        angle = (float) (Math.PI);
        // Windlast in die gleiche Richtung wie erste Windlast
        lp = (int) (1.5 * scale); // Laenge des Datails
        lu = (int) (2.5 * scale); // Laenge der umgebenden
        // Pfeile, muss groesser lp sein
        startx = (int) (fixPktx + scale * (getB_riegel() + 6.5));
        starty = (int) (fixPkty - scale * getH_keller());
        startx1 = startx;
        starty1 = (int) (starty - scale * 8.0f);
        startx2 = startx1 + lu - lp;
        starty2 = starty1; // (1) steht fest
        startx3 = startx2;
        starty3 = starty - (int) (scale * getH_stielRechts()); // = endfLast
        stopx1 = startx - lp;
        stopy1 = starty;
        stopx2 = startx1 - lp; // startp1 minus lp
        stopy2 = starty1;
        stopx3 = startx2 - lu; // startp2 minus lu
        stopy3 = starty2;
        stopx4 = stopx3; // startp3 minus lu
        stopy4 = starty3;
        nPfeilScalei = (float) (0.125); // Dies ist die Sclaierung der
        // Zaehlschleife
        nPfeilScaleu = 1.0f / Math.round((starty2 - starty3) / scale); // Schrittweite fuer
        // Zaehlschleife

        at.rotate(-Math.PI / 4, stopx4, stopy4 - lin);
        g.setTransform(at);
        g.drawString("w (rechts, druck)", stopx4, stopy4 - lin);
        at.rotate(Math.PI / 4, stopx4, stopy4 - lin);
        g.setTransform(at);
        
        if (getH_stielRechts() > 8) {
            // Linien zeichnen
            // die vorderen Linien zeichnen
            g.drawLine(startx, starty, startx1, starty1);
            g.drawLine(startx2, starty2, startx3, starty3);
            // die hinteren Linien zeichnen
            g.drawLine(stopx1, stopy1, stopx2, stopy2);
            g.drawLine(stopx3, stopy3, stopx4, stopy4);
            // Pfeile zeichnen
            for (float index = 0; index <= 1; index += nPfeilScalei) {
                Point fP1 = new Point(
                		startx,
                		(int) (starty - (starty - starty1) * index));
                setPfeil(fP1, lp, angle, g);
            }
            Point fP2 = new Point(startx, starty1);
            setPfeil(fP2, lp, angle, g);
            for (float index = 0; index <= 1; index += nPfeilScaleu) {
                
            	Point fP1 = new Point(
            			startx2,
            			(int) (starty2 - (starty2 - starty3) * index));
                setPfeil(fP1, lu, angle, g);
            }
            Point fP3 = new Point(startx2, starty3);
            setPfeil(fP3, lu, angle, g);
        } else
                // Falls der Stiel nicht hoeher als 8 ist, werden nur die
                // vorderen Linien gezeichnet
                {
            g.drawLine(startx, starty, startx1, starty3);
            g.drawLine(stopx1, stopy1, stopx2, stopy4);
            for (float index = 0; index <= 1; index += 0.09)
                setPfeil(new Point(startx, (int) (starty - (starty - starty3)
                        * index)), lp, angle, g);
        }
    }

    // Ergdlasten aufzeichnen
    private void setErdlast(Graphics2D g) {
    	g.setStroke(new BasicStroke(lin/4));
    	float angle = 0;
        // Erddruck auf den Keller
        int lp = (int) (2 * scale); // Laenge des Datails
        // Earth pressure left of the frame, with arrows pointing right (angle 0) over the basement
        // height. The first diagram is uniform, the second triangular and 3 units further right.
        int startx = (int) (fixPktx * 0.25);
        int starty = (int) (fixPkty);
        int startx1 = (int) (startx + 3 * scale); // verschoben
        int starty1 = starty;
        int startx2 = startx;
        int starty2 = (int) (starty - scale * getH_keller());
        // Stopparameter
        int stopx1 = startx + lp;
        int stopy1 = starty2;
        int stopx2 = startx1 + lp;
        int stopy2 = starty2;
        // One arrow per model unit of basement height. A basement that rounds to 0 units gives an
        // infinite step and a single arrow at the ground line.
        float nPfeilScale = (float) (1.0 / Math.round((starty1 - starty2) / scale)); // Schrittweite fuer
        // Zaehlschleife

        AffineTransform at = new AffineTransform();
        at.rotate(-Math.PI / 2, startx - lin, starty);
        g.setTransform(at);
        g.drawString("p ( ahp )", startx - lin, starty);
        at.rotate(Math.PI / 2, startx - lin, starty);
        g.setTransform(at);
        
        // die Linien zeichnen
        g.drawLine(startx, starty, startx2, starty2);
        // die hinteren Linien zeichnen
        g.drawLine(stopx1, starty, stopx1, stopy1);
        // Pfeile zeichnen
        for (float index = 0; index <= 1; index += nPfeilScale) {
            Point fP1 = new Point(startx, (int) (starty - (starty - starty2)
                    * index));
            setPfeil(fP1, lp, angle, g);
        }
        Point fP2 = new Point(startx2, starty2);
        setPfeil(fP2, lp, angle, g);

        // Der zweite Fall der Erdlast auf der linken Seite
        at.rotate(-Math.PI / 2, startx1 - lin, starty1);
        g.setTransform(at);
        g.drawString("p ( ahg )", startx1 - lin, starty1);
        at.rotate(Math.PI / 2, startx1 - lin, starty1);
        g.setTransform(at);
        
        // Los die Pfeile zeichnen, mit scale gross
        for (float index = 0; index <= 1; index += nPfeilScale) {
            Point fP1 = new Point((int) (startx1 + lp * index),
                    (int) (starty1 - (starty1 - stopy1) * index));
            // Arrow length shrinks as index rises while the start moves right by lp*index, so
            // every tip lands on x = startx1 + lp (= stopx2). With scale 18, lp is 36 and all tips
            // sit 36 px right of startx1, giving a triangle that is zero at the top.
            setPfeil(fP1, lp * (1 - index), angle, g);
        }
        // Linien zeichnen
        g.drawLine(startx1, starty1, stopx2, stopy2);
        g.drawLine(stopx2, starty1, stopx2, stopy2);
    }

    // Setzen der Auflasten
    private void setAuflasten(Graphics2D g) {
    	g.setStroke(new BasicStroke(lin/4));
        // Berechnung der Hilfswerten
        // Winkel alpha in Rad
        float angle = (float) (-Math.atan((getH_stielRechts() - getH_stielLinks()) / getB_riegel()) - Math.PI / 2);
        // Winkel alpha in Rad; bei einer negativen Neigung
        float angle1 = (float) Math.atan((getH_stielRechts() - getH_stielLinks()) / getB_riegel());
        int lP = (int) (1.5 * scale);
        int startx = (int) (fixPktx);
        // Starts lin above the post tops so the arrows clear the frame line.
        int starty = (int) (fixPkty - scale * (getH_keller() + getH_stielLinks())
        		- 1 * lin);
        
        
        int startx1 = (int) (startx + scale * getB_riegel());
        int starty1 = (int) (fixPkty - scale * (getH_keller() + getH_stielRechts())
        		- 1 * lin);
        // These equal the arrow tips: cos(angle)·lP = -sin(angle1)·lP and sin(angle)·lP =
        // -cos(angle1)·lP, so this line joins the tips at distance lP from the beam.
        int stopx1 = (int) (startx - Math.sin(angle1) * lP);
        int stopy1 = (int) (starty - Math.cos(angle1) * lP);
        int stopx2 = (int) (startx1 - Math.sin(angle1) * lP);
        int stopy2 = (int) (starty1 - Math.cos(angle1) * lP);
        // One arrow per model unit of beam length, so a 10-unit beam gives a step of 0.1.
        float nPfeilScale = (float) ( 1.0 / Math.round((startx1 - startx) / scale)); // Schrittweite fuer
        // Zaehlschleife

        // Text fuer den Dachauflast
        AffineTransform at = new AffineTransform();
        at.rotate(-Math.PI / 4, stopx2 + lin, stopy2);
        g.setTransform(at);
        g.drawString("w ( sog )", stopx2 + lin, stopy2);
        at.rotate(Math.PI / 4, stopx2 + lin, stopy2);
        g.setTransform(at);
        
        // Linien zeichnen
        g.drawLine(startx, starty, startx1, starty1);
        g.drawLine(stopx1, stopy1, stopx2, stopy2);
        for (float index = 0; index <= 1; index += nPfeilScale) {
            Point flag = new Point(
                    (int) (startx + (startx1 - startx) * index),
                    (int) (starty + (starty1 - starty) * index));
            this.setPfeil(flag, lP, angle, g);
        }
        Point flag1 = new Point(startx1, starty1);
        this.setPfeil(flag1, lP, angle, g);

        // Dachlast
        angle = (float) (-Math.PI / 2);
        // A negative length with angle -π/2 points the arrows down onto the roof. The baseline
        // holds the tails, and stopy (starty - lp) lies on the tips.
        int lp = (int) (-1.5 * scale);
        startx = (int) fixPktx;
        // Baseline sits 2.5·|lp| above the taller post top: scale 18 gives lp = -27 and about 67
        // px.
        starty = (int) (fixPkty - scale * (getH_keller() + Math.max(getH_stielLinks(),getH_stielRechts())) + 2.5 * lp);
        startx1 = (int) (startx + scale * getB_riegel());
        starty1 = starty;
        // Stopparameter fuer p
        stopx1 = startx;
        stopy1 = starty - lp;
        stopx2 = startx1;
        stopy2 = starty1 - lp;
        nPfeilScale = (float) (1.0 / Math.round((startx1 - startx) / scale));

        // Linien zeichnen
        g.drawString("g ( Dach )", startx1 + lin, starty1);
        g.drawLine(startx, starty, startx1, starty1);
        g.drawLine(stopx1, stopy1, stopx2, stopy2);
        for (float index = 0; index <= 1; index += nPfeilScale) {
            Point fP1 = new Point((int) (startx + (startx1 - startx) * index),
                    starty);
            setPfeil(fP1, lp, angle, g);
        }
        Point fP2 = new Point(startx1, starty1);
        setPfeil(fP2, lp, angle, g);

        // Geschossdeckenlast
        angle = (float) (-Math.PI / 2);
        lp = (int) (-1.5 * scale);
        startx = (int) fixPktx;
        // The floor load band sits 4.5·|lp| above the taller post, above the roof band; with lp =
        // -27 that is about 121 px.
        starty = (int) (fixPkty - scale * (getH_keller() + Math.max(getH_stielLinks(),getH_stielRechts())) + 1.5
                * 3 * lp);
        startx1 = (int) (startx + scale * getB_riegel());
        starty1 = starty;
        // Stopparameter fuer p
        stopx1 = startx;
        stopy1 = starty - lp;
        stopx2 = startx1;
        stopy2 = starty1 - lp;
        nPfeilScale = (float) (1.0 / Math.round((startx1 - startx) / scale));

        // Linien zeichnen
        g.drawString(" s ", startx1 + lin,starty1);
        g.drawLine(startx, starty, startx1, starty1);
        g.drawLine(stopx1, stopy1, stopx2, stopy2);
        for (float index = 0; index <= 1; index += nPfeilScale) {
            Point fP1 = new Point(
                    (int) (startx + (startx1 - startx) * index),
                    starty);
            setPfeil(fP1, lp, angle, g);
        }
        fP2 = new Point(startx1, starty1);
        setPfeil(fP2, lp, angle, g);
        // Senkrechte Geschossdeckenlast aufzeichnen
        Point flag = new Point(startx, starty + 2 * lp);
        this.setPfeil(flag, (float) (1.5 * lp), angle, g);
        g.drawString("g (linker Stiel) ", flag.x + lin, starty - 2 * lin);

        flag = new Point(startx1, starty1 + 2 * lp);
        this.setPfeil(flag, (float) (1.5 * lp), angle, g);
        FontMetrics fm = g.getFontMetrics();
        // The right label is right-aligned so it ends lin px left of its arrow.
        int textLenge = fm.stringWidth("g (rechter Stiel) ");
        g.drawString("g (rechter Stiel) ",flag.x - lin - textLenge ,
         starty1 - 2 * lin);
    }

    /**
     * Each setter repaints so the figure follows the new value; the getters narrow to float for
     * the drawing math.
     */
    void setH_keller(double h_keller) {
        this.h_keller = h_keller;
        
        repaint();
    }

    private float getH_keller() {
        return (float) h_keller;
    }

    void setH_stielLinks(double h_stielLinks) {
        this.h_stielLinks = h_stielLinks;
        
        repaint();
    }

    private float getH_stielLinks() {
        return (float) h_stielLinks;
    }

    void setH_stielRechts(double h_stielRechts) {
        this.h_stielRechts = h_stielRechts;
        
        repaint();
    }

    private float getH_stielRechts() {
        return (float) h_stielRechts;
    }

    void setB_riegel(double b_riegel) {
        this.b_riegel = b_riegel;
        
        this.repaint();
    }

    private float getB_riegel() {
        return (float) b_riegel;
    }

    // Die beiden Methoden (setGelLinks und setGelRechts) legen fest, ob an
    // den Stielkoepfen Gelenke gezeichnet werden
    void setGelLinks(boolean gelLinks) {
        this.gelLinks = gelLinks;
        
        repaint();
    }

    private boolean getGelLinks() {
        return gelLinks;
    }

    void setGelRechts(boolean gelRechts) {
        this.gelRechts = gelRechts;
        
        repaint();
    }

    private boolean getGelRechts() {
        return gelRechts;
    }
}
