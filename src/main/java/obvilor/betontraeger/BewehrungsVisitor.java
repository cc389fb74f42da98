/*
 * Holds one visit per element type; unsuitable pairings throw Exception.
 */
package obvilor.betontraeger;

/** 
 * Visitor interface.
 *
 */

interface BewehrungsVisitor{    
	// Visiting methods
	void visitBalkenBean (BalkenBean bb) throws Exception;
	void visitStuetzenBean (StuetzenBean bb)throws Exception;
}
