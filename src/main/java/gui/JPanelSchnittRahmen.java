/*
 * Draws a scaled frame with supports, optional hinges and a dashed inner line. The frame has a
 * left column rising from the ground, a possibly sloped beam, and a right column standing at
 * keller height. paint first computes the scale and anchor, then renders everything into an
 * off-screen image. Between the frame and the dashed line it calls setSchnittgroessen, so
 * subclasses can overlay their diagrams using the same scale and origin. Each setter stores a
 * value and requests a repaint. The getters return floats for the subclasses' drawing, and inset
 * keeps the value from the latest paint.
 */
package gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

class JPanelSchnittRahmen extends JPanel {
    private double h_keller = 0;
    private double h_stielLinks = 0;
    private double h_stielRechts = 0;
    private double b_riegel = 0;
    private boolean gelLinks = true;
    private boolean gelRechts = true;
    /**
     * Pixels per model length unit; scale() recomputes it, fixPktx and fixPkty (the ground point
     * of the left column) at the start of every paint.
     */
    private float scale = 1;
    private float fixPktx = 0;
    private float fixPkty = 0;
    private float inset = 0; // Randabstand für gestrichelte Linie beim Rahmen
    private int width = 0; // Panelbreite
    private int height = 0; // Panelhöhe
    
    /**
     * Parameter order is keller, left column, beam, right column, matching rahmen[0..3] as
     * JPanelSchnitt passes them.
     */
    JPanelSchnittRahmen( double keller, double stiellinks, double riegel, double stielrechts, boolean gelenkLinks, boolean gelenkRechts ) {
        super();

	this.initGUI();
	this.setH_keller( keller );
	this.setH_stielLinks( stiellinks );
	this.setB_riegel( riegel );
	this.setH_stielRechts( stielrechts );
        this.setGelLinks( gelenkLinks );
        this.setGelRechts( gelenkRechts );
    }

    /**
     * Leaves every dimension at 0, so the geometry has to be set through the setters before the
     * drawing means anything.
     */
    JPanelSchnittRahmen() {
        super();
	this.initGUI();
    }

    private void initGUI() {
        setBorder( BorderFactory.createEtchedBorder() );
        setPreferredSize( new Dimension( 400, 300 ) );
	repaint();
    }

    /* just a doNothing()-method */
    protected void setSchnittgroessen( float fixPktx, float fixPkty, float scale, Graphics2D g2d ) {
    }
    
    /**
     * Everything is drawn into a BufferedImage first and copied to the screen with a single
     * drawImage call at the end.
     */
    public void paint( Graphics g ) {
	super.paint( g );
	Graphics2D g2d = (Graphics2D) g;
        
        scale(); // Bestimmt Skalierungsfaktor und Größe
	width = this.getWidth();
	height = this.getHeight();
	BufferedImage bi = new BufferedImage( width, height, BufferedImage.TYPE_INT_RGB );
	Graphics2D g2d2 = bi.createGraphics();
	g2d2.setBackground( this.getBackground() );
	g2d2.setColor( this.getForeground() );
	g2d2.clearRect( 0, 0, width, height );
	g2d2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
	g2d2.draw3DRect( 0, 0, width, height, true );
        
	GeneralPath gp = new GeneralPath();
	gp.moveTo( fixPktx, fixPkty );
	// Path order: left foot, top of the left column (keller + stielLinks up), top of the right
	// column, then down to the right foot at keller height. Screen y grows downward, so heights
	// are subtracted.
	gp.lineTo( fixPktx, fixPkty - (getH_keller() + getH_stielLinks() )*scale );
	gp.lineTo( fixPktx + getB_riegel() * scale, fixPkty - (getH_keller() + getH_stielRechts()) * scale );
	gp.lineTo( fixPktx + getB_riegel() * scale, fixPkty - getH_keller() * scale );
        // Example: scale 22.5 gives a stroke width of (int)4.5 = 4 px.
        g2d2.setStroke( new BasicStroke( (int) (0.2 * scale) ) );
	g2d2.draw( gp );

	// Support symbols: a circle support under the left foot and under the right foot, and a
	// triangle on the left column at keller height.
	setLagerMom( (int) fixPktx, (int) fixPkty, g2d2 );
	setLagerMom( fixPktx + getB_riegel() * scale, fixPkty - getH_keller() * scale, g2d2 );
	setLagerGleit( fixPktx, fixPkty - getH_keller() * scale, g2d2 );
        
        if( gelLinks == true )
            setMomGel( fixPktx, fixPkty - (getH_keller() + getH_stielLinks()) * scale, g2d2 );
        if( gelRechts == true )
            setMomGel( fixPktx + getB_riegel() * scale, fixPkty - (getH_keller() + getH_stielRechts()) * scale, g2d2 );
        
        // Subclass hook. It draws on g2d2 after the frame, so its diagrams sit on top, and the
        // stroke it leaves behind decides inset below.
        setSchnittgroessen( fixPktx, fixPkty, scale, g2d2 );
        
	g2d2.setColor( Color.black );

        // A line width above 5 is doubled, otherwise inset is 5. For example, a 1 px stroke left
        // by the hook gives inset 5, a dash pattern of 10 on and 5 off, and a width of 1.25.
        inset = ( ((BasicStroke)(g2d2.getStroke())).getLineWidth() > 5 ) ? 2 * ((BasicStroke)(g2d2.getStroke())).getLineWidth() : 5;
        
        GeneralPath gp_tmp = new GeneralPath();
	// Same outline as the frame, shifted inset pixels inward on each column and below the beam;
	// the feet are not shortened.
	gp_tmp.moveTo( fixPktx + inset, fixPkty );
	gp_tmp.lineTo( fixPktx + inset, fixPkty - (getH_keller() + getH_stielLinks() )*scale + inset );
	gp_tmp.lineTo( fixPktx + getB_riegel() * scale - inset, fixPkty - (getH_keller() + getH_stielRechts()) * scale + inset );
	gp_tmp.lineTo( fixPktx + getB_riegel() * scale - inset, fixPkty - getH_keller() * scale );
        float[] dash = { 2 * inset, inset };
	Stroke test = new BasicStroke( inset / 4, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1, dash, 0 );
        g2d2.setStroke( test );
        g2d2.draw( gp_tmp );

	g2d.drawImage( bi, 0, 0, null );
    }

    /**
     * Fits the drawing into 60% of the panel. Example: a 400×300 panel with beam 10, keller 2 and
     * columns 4 and 6 gives min(240/10, 180/8) = 22.5. The anchor sits at 20% of the width and 95%
     * of the height, here (80, 285).
     */
    private void scale() {
	double breite = this.getWidth() * 0.6;
	double hoehe = this.getHeight() * 0.6;
		
	scale = (float) Math.min( breite / getB_riegel(), hoehe / (getH_keller() + Math.max( getH_stielLinks(), getH_stielRechts() ) ) );
        
        fixPktx = (float)( 0.2 * this.getWidth() );
	fixPkty = (float)( 0.95 * this.getHeight() );	
    }
    
    /**
     * Draws a circle of diameter r = 4% of the beam's pixel length, hanging below (x, y), with a
     * horizontal tick of length r on each side at mid-height. Beam 10 at scale 22.5 gives r = 9.
     */
    private void setLagerMom( float x, float y, Graphics2D g2d ) {
	int r = (int)(getB_riegel() * scale * 0.04);
	int xpos = (int)x - r/2;
	int ypos = (int)y;

	g2d.drawArc( xpos, ypos, r, r, 0, 360 );
	g2d.drawLine( xpos, (int)(y + r/2), xpos - r, (int)(y + r/2) );
	g2d.drawLine( xpos + r, (int)(y + r/2), xpos + 2*r, (int)(y + r/2) );
    }
    
    /**
     * Draws a triangle whose tip sits one stroke width right of (x, y), opening 2r to the right,
     * with r = 2% of the beam's pixel length. A vertical bar follows 2 stroke widths further
     * right.
     */
    private void setLagerGleit( float x, float y, Graphics2D g2d ) {
        float r = (float)(getB_riegel() * scale * 0.02);
	float strokeWidth = ((BasicStroke)(g2d.getStroke())).getLineWidth();
	float xpos = x + strokeWidth;
        float ypos = y;

        GeneralPath gp = new GeneralPath();
        gp.moveTo( xpos, ypos );
	gp.lineTo( xpos + 2*r, ypos + r );
	gp.lineTo( xpos + 2*r, ypos - r );
	gp.closePath();
	gp.moveTo( xpos + 2*r + 2*strokeWidth, ypos + r );
	gp.lineTo( xpos + 2*r + 2*strokeWidth, ypos - r );
	g2d.draw( gp );
    }

    /**
     * Unlike setLagerMom, the circle is centred on (x, y). It is filled with the background colour
     * first so the frame line underneath is blanked out, then outlined in the saved colour.
     */
    private void setMomGel( float x, float y, Graphics2D g2d ) {
	int r = (int)(getB_riegel() * scale * 0.04);
	int xpos = (int)x - r/2;
	int ypos = (int)y - r/2;

	Color c = g2d.getColor();
	g2d.setColor( g2d.getBackground() );
	g2d.fillArc( xpos, ypos, r, r, 0, 360 );
	g2d.setColor( c );
	g2d.drawArc( xpos, ypos, r, r, 0, 360 );	
    }

    /**
     * Each setter stores the value and calls repaint, so the panel redraws with the new geometry.
     */
    void setH_keller( double h_keller ) {
	this.h_keller = h_keller;
	repaint();
    }
    
    protected float getH_keller() {
	return (float) h_keller;
    }

    void setH_stielLinks( double h_stielLinks ) {
	this.h_stielLinks = h_stielLinks;
	repaint();
    }

    protected float getH_stielLinks() {
	return (float) h_stielLinks;
    }

    void setH_stielRechts( double h_stielRechts ) {
	this.h_stielRechts = h_stielRechts;
	repaint();
    }

    protected float getH_stielRechts() {
	return (float) h_stielRechts;
    }

    void setB_riegel( double b_riegel ) {
	this.b_riegel = b_riegel;
	repaint();
    }

    protected float getB_riegel() {
	return (float) b_riegel;
    }

    protected void setGelLinks( boolean gelLinks ) {
        this.gelLinks = gelLinks;
        repaint();
    }

    protected boolean getGelLinks() {
        return gelLinks;
    }

    void setGelRechts( boolean gelRechts ) {
        this.gelRechts = gelRechts;
        repaint();
    }

    protected boolean getGelRechts() {
        return gelRechts;
    }

    /**
     * Returns the dashed-line offset from the latest paint, or 0 before the first paint.
     */
    protected float getLin() {
        return inset;
    }

}
