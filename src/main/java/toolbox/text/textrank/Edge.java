/*
 * Holds one weighted link between two node names as public fields; all three are set by the
 * constructor.
 */
package toolbox.text.textrank;

/**
 * 图边类
 *
 */
public class Edge {
    /**
     * 边的起点
     */
    public String nodeName1;

    /**
     * 边的终点
     */
    public String nodeName2;

    /**
     * 边的权重
     */
    public double weight;

    public Edge(String nam1, String nam2, double weight) {
        nodeName1 = nam1;
        nodeName2 = nam2;
        this.weight = weight;
    }
}
