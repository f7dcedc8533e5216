/*
 * Base of the parse tree: a fixed type and value plus one mutable child link that forms a chain.
 * Both equals and toString follow that chain recursively through the child's own methods.
 */
package parse.tree;

public class Node {

    public final int type;
    public final Object value;

    public Node child;

    public Node(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public String childSuffix() {
        if (child != null) {
            // The space-arrow separator joins each node's text to its child's. For example, a
            // type-0 node "a" with a type-0 child "b" prints LITERAL(a) -> LITERAL(b).
            return " -> " + child;    // 注意空格
        } else {
            return "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Node)) {
            return false;
        }
        final Node other = (Node) obj;
        return type == other.type
                && (value != null ? value.equals(other.value) : other.value == null)
                && (child != null ? child.equals(other.child) : other.child == null);
    }


    @Override
    public int hashCode() {
        // The hash covers type and value but not child. For type 0 and a value hashing to 5, the
        // result is 31*0+5 = 5.
        int result = type;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    // Type 0 is a literal node.
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        if (type != 0) {
            // Non-literal types print Object's default class name and hash code.
            result.append(super.toString());
        } else {
            result.append("LITERAL(" + value + ")");
        }
        return result
                .append(childSuffix())
                .toString();
    }


}
