package obvilor.eckverbindungen;

/**
 * A calculation applied to a BiegesteifBean, which Obvilor implements.
 */
public interface Visitor {
	public void visitBiegesteifBean(BiegesteifBean biegesteifbean);
}
