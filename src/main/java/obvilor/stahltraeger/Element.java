/*
 * Lets a check visitor be applied to an object through accept.
 */
package obvilor.stahltraeger;

public interface Element {
		public void accept(NachweisVisitor v); 
}
