/*
 * Each of the three checks here implements this and writes its result into the bean.
 */
package obvilor.stahltraeger;

interface NachweisVisitor {
	public void visiteBalkenBean(BalkenBean balkenbean);
}
