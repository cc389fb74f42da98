/*
 * Overlays a moment diagram on the frame drawn by the base class, through the setSchnittgroessen
 * hook that the base paint calls. For the beam and each of three column segments it draws a base
 * line, a straight line joining the end ordinates, perpendicular hatching once per model length
 * unit, a blue dashed curve and value labels. Every ordinate is moment × scale × 5 pixels, so 0.4
 * at scale 22.5 gives 45 px. Stroke and colour are saved and restored around each dashed curve, so
 * the base class afterwards sees the solid 1 px red stroke set at the start.
 */
package gui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;

final class JPanelSchnittRahmenMoment extends JPanelSchnittRahmen {
    /**
     * Values in momente[0..4] order: m22 at keller height, m33 at the left beam end, m34 at the
     * beam middle, m44 at the right beam end, and m45 labelled on the right column.
     */
    private double m22 = 0;
    private double m33 = 0;
    private double m34 = 0;
    private double m44 = 0;
    private double m45 = 0;
    private float inset = 0;

    public JPanelSchnittRahmenMoment() {
        super();
    }

    public JPanelSchnittRahmenMoment( double keller, double stiellinks, double riegel, double stielrechts,
                                      boolean gelenkLinks, boolean gelenkRechts,
                                      double m_22, double m_33, double m_34, double m_44, double m_45 ) {
        super( keller, stiellinks, riegel, stielrechts, gelenkLinks, gelenkRechts );
	this.m22 = m_22;
	this.m33 = m_33;
	this.m34 = m_34;
	this.m44 = m_44;
	this.m45 = m_45;
    }

    protected void setSchnittgroessen( float fixPktx, float fixPkty, float scale, Graphics2D g2d ) {
	/* Erklärung zur Verwendung der Methode setSchraffur( Point p, float length, float angle, Graphics2D g2d ):
	   p: ist an dieser Stelle eine beliebige Koordinate auf der Linie der auftretenden Bewegung
	      (Ausgangspunkt der Schraffur)
	   length: ist die Länge der Schraffur an dieser Stelle (Achtung Vorzeichenmanipulation beachten: siehe nachstehenden Code!!)
	   angle: Rotationswinkel 
	*/

        // Hinweis für die Momentverläufe:
        g2d.setFont( new Font("Serif", Font.PLAIN, 16) );
        g2d.drawString( "Die blauen Linien sollen nur auf den", 10, 20);
        g2d.drawString( "analytischen Verlauf hinweisen.", 10, 40);
        g2d.drawString( "Es handelt sich dabei nicht um eine"+
                        " Interpolation!", 10, 60);
        
	// Schnittgrößen: 
	g2d.setStroke( new BasicStroke( 1 ) );
	g2d.setColor( Color.red );

	// angle_riegel_seite is the beam slope angle, and angle_riegel_moment is that slope turned by
	// -π/2, perpendicular to the beam. A level beam gives 0 and -π/2, so a positive length points
	// straight up.
	float angle_riegel_moment = (float)( -(Math.atan( (getH_stielRechts() - getH_stielLinks()) / getB_riegel() )) - Math.PI/2 );
	float angle_riegel_seite = (float)(Math.atan( (getH_stielRechts() - getH_stielLinks()) / getB_riegel() ));
        // Ordinates are negated, so a negative moment plots upward on screen: m33 = -0.4 at scale
        // 22.5 gives 45 px above the beam.
        int length_riegel_1 = (int)(-m33 * scale * 5);
	int length_riegel_2 = (int)(-m44 * scale * 5);
	int x_l = (int) fixPktx;
	int y_l = (int) (fixPkty - scale * (getH_keller() + getH_stielLinks()) - inset * 1);
	int x_r = (int) (x_l + scale* getB_riegel());
	int y_r = (int) (fixPkty - scale * (getH_keller() + getH_stielRechts()) - inset * 1);
	// End points of the straight moment line, offset from the beam ends perpendicular to the beam
	// by each ordinate.
	int x_l_m = (int)(x_l - Math.sin( angle_riegel_seite ) * length_riegel_1);
	int y_l_m = (int)(y_l - Math.cos( angle_riegel_seite ) * length_riegel_1);
	int x_r_m = (int)(x_r - Math.sin( angle_riegel_seite ) * length_riegel_2);
	int y_r_m = (int)(y_r - Math.cos( angle_riegel_seite ) * length_riegel_2);
	// Gives one hatch per model unit of beam length: x_r - x_l is about b_riegel × scale, so beam
	// 10 gives a step of 1/10 and 11 hatches.
	float steps_riegel = (float) (1.0 / (Math.round( (x_r - x_l) / scale )));
        
	
	Color col = g2d.getColor();
	g2d.setColor( Color.black );
	String str1 = Zahlentext.von( m44 );
	// Each label value is cut to at most 6 characters.
	str1 = str1.substring(0, (str1.length() > 6 ? 6 : str1.length()));
        String str2 = Zahlentext.von( m33 );
	str2 = str2.substring(0, (str2.length() > 6 ? 6 : str2.length()));
	String str3 = Zahlentext.von( m34 );
	str3 = str3.substring(0, (str3.length() > 6 ? 6 : str3.length()));
	// Width is measured on the m44 label only and reused to centre the m33 and m34 labels. m44
	// sits above the right tip, m33 above the left tip, and m34 10 px above the left beam end,
	// centred between the beam ends.
	int stringlen = g2d.getFontMetrics().stringWidth( new StringBuffer().append( "M = " ).append( str1 ).append( "MNm" ).toString() );
	g2d.drawString( new StringBuffer().append( "M = " ).append( str1 ).append( "MNm" ).toString(), x_r - (int)(stringlen*0.5), y_r_m - 10);
	g2d.drawString( new StringBuffer().append( "M = " ).append( str2 ).append( "MNm" ).toString(), x_l - (int)(stringlen*0.5), y_l_m - 10);
	g2d.drawString( new StringBuffer().append( "M = " ).append( str3 ).append( "MNm" ).toString(), (int)((x_l + x_r - stringlen)*0.5), y_l - 10);
	g2d.setColor( col );

	g2d.drawLine( x_l, y_l, x_r, y_r );
	g2d.drawLine( x_l_m, y_l_m, x_r_m, y_r_m );
	// Accumulated float steps can pass 1 before the last hatch, so the right-end hatch is drawn
	// explicitly after the loop.
	for( float k = 0; k <= 1; k+=steps_riegel ) {
	    // Hatch length goes linearly from length_riegel_1 at k = 0 to length_riegel_2 at k = 1.
	    setSchraffur( new Point( (int)(x_l + (x_r - x_l) * k), (int)(y_l + (y_r - y_l) * k)), (length_riegel_2 - length_riegel_1) * k + length_riegel_1, angle_riegel_moment, g2d );
	}
	setSchraffur( new Point( x_r, y_r), length_riegel_2, angle_riegel_moment, g2d );

	Stroke moment1 = g2d.getStroke();
	float[] dash1 = { 5, 5 };
	// A 1 px dash of 5 on and 5 off for the blue curve; the previous stroke, saved in moment1, is
	// restored afterwards.
	g2d.setStroke( new BasicStroke( 1, // polygon width
					BasicStroke.CAP_BUTT,
					BasicStroke.JOIN_MITER,
					1, // miter limit
					dash1, // Array! dash line
					0 ) ); // dash phase
	Color momentcolor = g2d.getColor();
	g2d.setColor( Color.blue );
	// The middle ordinate comes from m34 and is laid off from the beam midpoint along
	// angle_riegel_moment.
	float mitte_len_m33 = (float) (-m34 * scale * 5);
	float mitte_x = (float) (x_l + (x_r - x_l) * 0.5);
	float mitte_y = (float) (y_l + (y_r - y_l) * 0.5);
	float mitte_x_m = (float) (Math.cos( angle_riegel_moment ) * mitte_len_m33) + mitte_x;
	float mitte_y_m = (float) (Math.sin( angle_riegel_moment ) * mitte_len_m33) + mitte_y;
	GeneralPath gp = new GeneralPath();
	gp.moveTo( x_l, y_l );
        gp.lineTo( x_l_m, y_l_m );
	// Both control points sit at the middle ordinate point. At t = 0.5 the curve lies three
	// quarters of the way from the midpoint of the two tips toward that point, not on it.
	gp.curveTo( mitte_x_m, mitte_y_m, mitte_x_m, mitte_y_m, x_r_m, y_r_m );
        gp.lineTo( x_r, y_r );
	g2d.draw( gp );
	g2d.setColor( momentcolor );
	g2d.setStroke( moment1 );
	

	// Bestimmen der Schraffur
	float angle_left = (float)(Math.PI);
	// Segment from the ground up to keller height: ordinate 0 at the ground and -m22 × scale × 5
	// at the top. Hatches run along angle π, so a positive length points left.
	int length = (int) (0 * scale * 5);
	int length_end = (int) (-m22 * scale * 5);
	int xstart = (int)(fixPktx);
	int ystart = (int) (fixPkty);
	int xend = (int)(fixPktx);
	int yend = (int)(fixPkty - scale * (getH_keller()));
	int xl_end = xstart - length;
	int yl_end = ystart;
	int xl_end_m = xend- length_end;
	int yl_end_m = yend;
	// One hatch per model unit of height; abs is needed because yend lies above ystart and the
	// difference is negative.
	float steps_left = (float) Math.abs( 1.0 / (Math.round( (yend - ystart) / scale )) );

	Color col2 = g2d.getColor();
	g2d.setColor( Color.black );
	String str4 = Zahlentext.von( m22 );
	str4 = str4.substring(0, (str4.length() > 6 ? 6 : str4.length()));
	// The m22 label goes right of the column, 20 px below the keller point.
	g2d.drawString( new StringBuffer().append( "M = " ).append( str4 ).append( "MNm" ).toString(), xl_end + 10, yend+20);
	g2d.setColor( col2 );
	
	g2d.drawLine( xstart, ystart, xend, yend );
	g2d.drawLine( xl_end, yl_end, xl_end_m, yl_end_m );
	for( float l = 0; l <= 1; l+=steps_left ) {
	    setSchraffur( new Point( (int)(xstart + (xend - xstart) * l), (int)(ystart + (yend - ystart) * l)), (length_end - length) * l + length, angle_left, g2d );
	}
	setSchraffur( new Point( xend, yend), length_end, angle_left, g2d );
	
	Stroke moment2 = g2d.getStroke();
	g2d.setStroke( new BasicStroke( 1, // polygon width
					BasicStroke.CAP_BUTT,
					BasicStroke.JOIN_MITER,
					1, // miter limit
					dash1, // Array! dash line
					0 ) ); // dash phase
	Color momentcolor2 = g2d.getColor();
	g2d.setColor( Color.blue );
	GeneralPath gp2 = new GeneralPath();
	gp2.moveTo( xstart, ystart );
	gp2.lineTo( xl_end, yl_end );
	// The quadratic control point lies on the column line at mid-height, pulling the curve toward
	// the axis.
	gp2.quadTo( xstart, (float)((ystart + yend) * 0.5), xl_end_m, yl_end_m );
	gp2.lineTo( xend, yend );
	g2d.draw( gp2 );

	g2d.setColor( momentcolor2 );
	g2d.setStroke( moment2 );

	// Bestimmen der Schraffur (linke Stütze)
	float angle_links = (float)(Math.PI);
	// Left column above the keller, reusing the locals: -m22 at its foot continues the lower
	// segment, and -m33 at its top matches the beam's left ordinate.
	length_end = (int) (-m22 * scale * 5);
	length = (int)(-m33 * scale * 5);
	xstart = (int)(fixPktx);
	ystart = (int) (fixPkty - scale * getH_keller());
	xend = (int)(fixPktx);
	yend = (int)(fixPkty - scale * (getH_keller() + getH_stielLinks()));
	xl_end = xstart - length_end;
	yl_end = ystart;
	xl_end_m = xend - length;
	yl_end_m = yend;
	steps_left = (float) Math.abs( 1.0 / (Math.round( (yend - ystart) / scale )) );

	g2d.drawLine( xstart, ystart, xend, yend );
	g2d.drawLine( xl_end, yl_end, xl_end_m, yl_end_m );
	for( float l = 0; l <= 1; l+=steps_left ) {
	    setSchraffur( new Point( (int)(xstart + (xend - xstart) * l), (int)(ystart + (yend - ystart) * l)), (length - length_end) * l + length_end, angle_links, g2d );
	}
	setSchraffur( new Point( xend, yend), length, angle_links, g2d );
	
	Stroke mitteMoment1 = g2d.getStroke();
	g2d.setStroke( new BasicStroke( 1, // polygon width
					BasicStroke.CAP_BUTT,
					BasicStroke.JOIN_MITER,
					1, // miter limit
					dash1, // Array! dash line
					0 ) ); // dash phase
	Color mitteMomentColor = g2d.getColor();
	g2d.setColor( Color.blue );
	GeneralPath gp3 = new GeneralPath();
	gp3.moveTo( xstart, ystart );
	gp3.lineTo( xl_end, yl_end );
	gp3.quadTo( xstart, (float)((ystart + yend) * 0.5), xl_end_m, yl_end_m );
	gp3.lineTo( xend, yend );
	g2d.draw( gp3 );

	g2d.setColor( mitteMomentColor );
	g2d.setStroke( mitteMoment1 );

	// Bestimmen der Schraffur (rechte Stütze)
	float angle_rechts = (float)(Math.PI);
	length = (int) (0 * scale * 5);
	// Right column: ordinate 0 at its foot and m44 × scale × 5 at the top, without the negation
	// used elsewhere, so a positive m44 extends left along angle π.
	length_end = (int) (m44 * scale * 5);
	xstart = (int)(fixPktx + scale * getB_riegel());
	ystart = (int) (fixPkty - scale * getH_keller());
	xend = xstart;
	yend = (int)(fixPkty - scale * (getH_keller() + getH_stielRechts()));
	xl_end = xstart - length;
	yl_end = ystart;
	xl_end_m = xend - length_end;
	yl_end_m = yend;
	steps_left = (float) Math.abs( 1.0 / (Math.round( (yend - ystart) / scale )) );
	Color col3 = g2d.getColor();
	g2d.setColor( Color.black );
	String str5 = Zahlentext.von( m45 );
	str5 = str5.substring(0, (str5.length() > 6 ? 6 : str5.length()));
	stringlen = g2d.getFontMetrics().stringWidth( new StringBuffer().append( "M = " ).append( str5 ).append( "MNm" ).toString() );
	// Width is measured again for the m45 label so the text ends at the column (xl_end equals
	// xstart here because length is 0), at mid-height.
	g2d.drawString( new StringBuffer().append( "M = " ).append( str5 ).append( "MNm" ).toString(), xl_end - stringlen, (int)((ystart + yend)*0.5));
	g2d.setColor( col3 );

	g2d.drawLine( xstart, ystart, xend, yend );
	g2d.drawLine( xl_end, yl_end, xl_end_m, yl_end_m );
	for( float l = 0; l <= 1; l+=steps_left ) {
	    setSchraffur( new Point( (int)(xstart + (xend - xstart) * l), (int)(ystart + (yend - ystart) * l)), (length_end - length) * l + length, angle_rechts, g2d );
	}	
	setSchraffur( new Point( xend, yend), length_end, angle_rechts, g2d );

	Stroke moment4 = g2d.getStroke();
	g2d.setStroke( new BasicStroke( 1, // polygon width
					BasicStroke.CAP_BUTT,
					BasicStroke.JOIN_MITER,
					1, // miter limit
					dash1, // Array! dash line
					0 ) ); // dash phase
	Color momentcolor4 = g2d.getColor();
	g2d.setColor( Color.blue );
	GeneralPath gp5 = new GeneralPath();
	gp5.moveTo( xstart, ystart );
	gp5.lineTo( xl_end, yl_end );
	// The control point lies scale × m45 px left of the column at mid-height, without the factor 5
	// used for the straight ordinates.
	gp5.quadTo( (float)(xstart - scale * m45), (float)((ystart + yend) * 0.5), xl_end_m, yl_end_m );
	gp5.lineTo( xend, yend );
	g2d.draw( gp5 );
	g2d.setColor( momentcolor4 );
	g2d.setStroke( moment4 );
    }
    
    /**
     * Draws one hatch from p with a signed length along angle; a negative length reverses it, e.g.
     * angle π and length -20 draws 20 px to the right.
     */
    private void setSchraffur( Point p, float length, float angle, Graphics2D g2d ) {
	float xstart = (float) p.getX();
	float ystart = (float) p.getY();
	float xend = (float)(Math.cos( angle ) * length) + xstart;
	float yend = (float)(Math.sin( angle ) * length) + ystart;
	GeneralPath gp = new GeneralPath();
	gp.moveTo( xstart, ystart );
	gp.lineTo( xend, yend );
	g2d.draw( gp );
    }
}
