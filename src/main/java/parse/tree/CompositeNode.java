/*
 * A node of type 2 with a second child link, child2. Equality adds child2 to the KeyWordNode
 * checks, and toString shows child2 before the normal child suffix.
 */
package parse.tree;

public class CompositeNode extends KeyWordNode {

    public Node child2;

    public CompositeNode(String keyWord) {
        // Stores keyWord as the node value under type 2.
        super(2, keyWord);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        if (!(o instanceof CompositeNode)) {
            return false;
        }
        CompositeNode consistent = (CompositeNode) o;
        return child2 != null ? child2.equals(consistent.child2) : consistent.child2 == null;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        if (child2 != null) {
            result.append("CompositeNode(" + child2 + ")");
        } else {
            result.append("CompositeNode(no child)");
        }
        return result
                .append(childSuffix())
                .toString();
    }

    @Override
    public int hashCode() {
        // Keeps the inherited hash, which ignores child2. Equal nodes still hash alike because
        // this equals only adds conditions.
        return super.hashCode();
    }

}
