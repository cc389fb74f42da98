/*
 * Starts the application by building the GUI_HallenWizard window, making its close button end the
 * program, and showing it.
 */
import gui.GUI_HallenWizard;

public class HallenWizard  
{
	public static void main(String[] args) throws java.beans.PropertyVetoException
	{
		GUI_HallenWizard eigeneLaufzeitumgebung = new GUI_HallenWizard();
		eigeneLaufzeitumgebung.setDefaultCloseOperation( 
									javax.swing.WindowConstants.EXIT_ON_CLOSE); 
		eigeneLaufzeitumgebung.show();
	}
}
