/*
 * Lets a calculation visitor be applied to an object through accept.
 */
package obvilor.eckverbindungen;

public interface Element {
		public void accept(Visitor v); 
}
