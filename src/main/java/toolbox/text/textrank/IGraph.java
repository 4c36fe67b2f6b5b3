/*
 * An empty graph interface with no methods or constants.
 */
package toolbox.text.textrank;

public interface IGraph {
}
