/*
 * Graph node for text ranking that keeps its neighbour ids, a weight for each neighbour and a
 * score that starts at 1.0. addNeighbour fills the set and the weight map together, so both always
 * hold the same ids.
 */
package toolbox.text.textrank;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 文本节点
 */
public class TextNode extends INode {
    HashSet<String> neighbours;
    HashMap<String, Double> weights;
    /**
     * Public and mutable, so any caller may overwrite the score.
     */
    public double score;

    public TextNode(String label) {
        super(label);
        score = 1.0;
        neighbours = new HashSet<String>();
        weights = new HashMap<String, Double>();
    }

    /**
     * Adding an id a second time keeps one entry in the set but adds to its stored weight: adding
     * "a" with 0.5 and then 0.25 stores 0.75.
     */
    public void addNeighbour(String id, double weight) {
        this.neighbours.add(id);
        double original_weight = 0;
        if (this.weights.get(id) != null) {
            original_weight = this.weights.get(id);
        }
        this.weights.put(id, original_weight + weight);
    }

    /**
     * Counts distinct neighbours only, so repeated links to one id still count once; weights are
     * ignored.
     */
    public double getDegree() {
        return this.neighbours.size();
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns the live set, so changes made by callers alter this node's neighbours and degree.
     */
    public HashSet<String> getNeighbours() {
        return neighbours;
    }

    public HashMap<String, Double> getWeights() {
        return weights;
    }
}
