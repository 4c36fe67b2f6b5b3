package toolbox.text.patternsearch;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

/**
 * Aho-Corasick pattern searcher: one pass over the text, the matches come in
 * the order of their end, and where several patterns end at one place only the
 * longest of them is reported.
 * 
 */
public class AhoCorasickPatternSearcher extends AbstractPatternSearcher {
	protected static class Node {
		HashMap<Character, Node> children = new HashMap<Character, Node>();
		Node fail;
		/** the longest pattern that ends at this node */
		String output;
	}

	protected Node root;

	/**
	 * @return false if a pattern is empty
	 */
	public boolean compile(Set<String> patterns, Object... options) {
		Node newRoot = new Node();
		for (String p : patterns) {
			if (p.length() == 0)
				return false;
			Node node = newRoot;
			for (int i = 0; i < p.length(); i++) {
				Node child = node.children.get(p.charAt(i));
				if (child == null) {
					child = new Node();
					node.children.put(p.charAt(i), child);
				}
				node = child;
			}
			node.output = p;
		}
		// breadth first, so that each failure node is done before its use
		LinkedList<Node> queue = new LinkedList<Node>();
		newRoot.fail = newRoot;
		for (Node child : newRoot.children.values()) {
			child.fail = newRoot;
			queue.add(child);
		}
		while (!queue.isEmpty()) {
			Node node = queue.removeFirst();
			for (Character ch : node.children.keySet()) {
				Node child = node.children.get(ch);
				child.fail = next(node.fail, ch, newRoot);
				if (child.output == null)
					child.output = child.fail.output;
				queue.add(child);
			}
		}
		root = newRoot;
		return true;
	}

	private static Node next(Node node, char ch, Node root) {
		while (true) {
			Node child = node.children.get(ch);
			if (child != null)
				return child;
			if (node == root)
				return root;
			node = node.fail;
		}
	}

	public void search(String text, IMatchHandler handler) {
		Node node = root;
		for (int i = 0; i < text.length(); i++) {
			node = next(node, text.charAt(i), root);
			if (node.output != null
					&& !handler.foundAt(i + 1 - node.output.length(), node.output))
				return;
		}
	}
}
