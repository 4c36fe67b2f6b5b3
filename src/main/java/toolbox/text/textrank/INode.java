/*
 * Base graph node holding only a string id, taken from the label.
 */
package toolbox.text.textrank;

/**
 * 图节点
 *
 */
public class INode {
    String id;

    public INode(String label) {
        this.id = label;
    }
}
