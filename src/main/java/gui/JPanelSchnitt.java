/*
 * Builds a 2×2 grid of four frame diagram panels: one JPanelSchnittRahmenMoment and three sibling
 * panels. All four get the same four frame dimensions and two hinge flags from rahmen and gelenke,
 * so only the result values differ between them.
 */
package gui;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

final class JPanelSchnitt extends JPanel {
    private JPanelSchnittRahmenMoment moment;
    private JPanelSchnittRahmenQuerkraft querkraft;
    private JPanelSchnittRahmenNormalkraft normalkraft;
    private JPanelSchnittRahmenVerschiebung verschiebung;

    /**
     * Reads fixed indices without length checks: rahmen needs 4 entries, gelenke 2, momente 5,
     * querkraefte 10, normalkraefte and verschiebungen 4 each; a shorter array throws
     * ArrayIndexOutOfBoundsException. The panels must exist before initGUI adds them.
     */
    JPanelSchnitt( double[] rahmen, boolean[] gelenke, double[] momente, double[] querkraefte, double[] normalkraefte, double[] verschiebungen ) {
        super();
	this.moment = new JPanelSchnittRahmenMoment( rahmen[0], rahmen[1], rahmen[2], rahmen[3], gelenke[0], gelenke[1], momente[0], momente[1], momente[2], momente[3], momente[4] );
        this.querkraft = new JPanelSchnittRahmenQuerkraft( rahmen[0], rahmen[1], rahmen[2], rahmen[3], gelenke[0], gelenke[1], querkraefte[0], querkraefte[1], querkraefte[2], querkraefte[3], querkraefte[4], querkraefte[5], querkraefte[6], querkraefte[7], querkraefte[8], querkraefte[9] );
        this.normalkraft = new JPanelSchnittRahmenNormalkraft( rahmen[0], rahmen[1], rahmen[2], rahmen[3], gelenke[0], gelenke[1], normalkraefte[0], normalkraefte[1], normalkraefte[2], normalkraefte[3] );
        this.verschiebung = new JPanelSchnittRahmenVerschiebung( rahmen[0], rahmen[1], rahmen[2], rahmen[3], gelenke[0], gelenke[1], verschiebungen[0], verschiebungen[1], verschiebungen[2], verschiebungen[3] );
	
	initGUI();
    }

    /**
     * GridLayout fills row by row in add order: moment top left, querkraft top right, normalkraft
     * bottom left, verschiebung bottom right.
     */
    private void initGUI() {
	setLayout( new GridLayout( 2, 2 ) );
        setBorder( BorderFactory.createEtchedBorder() );

	add( moment );
        add( querkraft );
	add( normalkraft );
	add( verschiebung );
    }
}
