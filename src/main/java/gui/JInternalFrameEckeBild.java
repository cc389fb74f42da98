package gui;

import java.awt.BorderLayout;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;

/**
 * Frame with the picture of a rigid corner, shown beside the data frames of the corners.
 */
class JInternalFrameEckeBild
        extends JInternalFrame {

    private JLabel jLabelBild;

    JInternalFrameEckeBild() {
        super("biegesteife Ecke");
        initGUI();
    }

    private void initGUI() {
        //Layout
        this.getContentPane().setLayout(new BorderLayout());
        //Eigenschaften
        this.setClosable(false);
        this.setIconifiable(true);
        //Bild der Ecke
        URL url = ClassLoader.getSystemResource("gui/Ecke.gif");
        this.jLabelBild = new JLabel(new ImageIcon(url));
        this.getContentPane().add(this.jLabelBild, BorderLayout.CENTER);
    }
}
