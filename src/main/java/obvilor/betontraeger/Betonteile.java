/*
 * Lets an element pass itself to a reinforcement visitor.
 */
package obvilor.betontraeger;

/**
 * Visitable interface.
 *
 */
interface Betonteile
{
	void accept(BewehrungsVisitor visitor);
}
