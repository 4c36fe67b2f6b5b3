/*
 * Plain holder for graph data that is saved as XML: node names, integer ranks and edges in public
 * lists, all starting empty.
 */
package toolbox.text.textrank;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单有向图，用于保存为xml
 *
 */
public class XmlGraph {
    public List<String> nodes;
    public List<Integer> ranks;
    public List<Edge> edges;

    public XmlGraph() {
        nodes = new ArrayList<String>();
        edges = new ArrayList<Edge>();
        ranks = new ArrayList<Integer>();
    }
}
