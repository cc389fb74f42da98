/*
 * Visitor contract: each frame type's accept calls visitRahmen to compute its results.
 */
package rahmen;

interface Schnittgroessen {
	void visitRahmen(Rahmen r);
}
