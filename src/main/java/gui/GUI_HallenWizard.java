/*
 * Builds the program's main window: a frame holding a tabbed pane whose five tabs show panels
 * taken from the shared GUIControl instance, three of them wrapped in scroll panes. Each change of
 * the selected tab calls control.updateModel(), so the model is refreshed whenever the user
 * switches tabs. Closing the window ends the whole process.
 */
package gui;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class GUI_HallenWizard extends JFrame {
    public GUI_HallenWizard()
        throws PropertyVetoException {
        initGUI();
    }

    private void initGUI()
        throws PropertyVetoException {
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                exitForm(evt);
            }
        });
        setTitle("HallenWizard");
        URL url = ClassLoader.getSystemResource("gui/Me.gif");
        Image image = this.getToolkit().getImage(url);
        setIconImage(image);
        // control is final because the anonymous change listener below reads it.
        final GUIControl control = GUIControl.getGUIControll();
        JTabbedPane jTabbedPane1 = new JTabbedPane();
        this.getContentPane().add(jTabbedPane1, BorderLayout.CENTER);
        jTabbedPane1.add(new JScrollPane(control.getGeometrie()), "Geometrie");
        jTabbedPane1.add(new JScrollPane(control.getLasten()), "Lasten");

        jTabbedPane1.add(control.getSchnitte(), "Schnitte");
        jTabbedPane1.add(new JScrollPane(control.getObvilor()), "Obvilor");
        jTabbedPane1.add(control.getBiegesteifeEcke(), "biegesteife Ecken");

        jTabbedPane1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                //Hier wird das Model der Gui aktualisiert
                control.updateModel();
            }
        });

        pack();
    }

    /**
     * Exit the Application
     */
    final void exitForm(WindowEvent evt) {
        // Ends the whole JVM, not only this frame, so any other open window closes too.
        System.exit(0);
    }
}
