/*
 * Holds two Node references as a mutable pair with public fields.
 */
package app.codec;

import node.Node;

public class NodePair {

    public Node first;
    public Node second;

    public NodePair(Node first, Node second) {
        this.first = first;
        this.second = second;
    }
}
