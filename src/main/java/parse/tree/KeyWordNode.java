/*
 * A value node with an optional keyword list. The one-argument constructor uses type 1, and
 * equality extends ValueNode's with a null-safe list comparison.
 */
package parse.tree;

import java.util.List;

public class KeyWordNode extends ValueNode {

    public List<String> keywords;

    public KeyWordNode(Object value) {
        super(1, value);
    }

    public KeyWordNode(int type, Object value) {
        super(type, value);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        if (!(o instanceof KeyWordNode)) {
            return false;
        }
        KeyWordNode consistent = (KeyWordNode) o;
        // List.equals compares elements in order, so the same keywords in another order make the
        // nodes unequal.
        return keywords != null ? keywords.equals(consistent.keywords) : consistent.keywords == null;
    }

    @Override
    public int hashCode() {
        // The keyword list is left out of the hash, which is allowed because equality only
        // narrows.
        return super.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        if (keywords == null) {
            // Without keywords it prints the value and attribute. With keywords it also appends
            // the list in its bracketed form, and then the child chain follows.
            result.append("KeyWord(" + value + "," + attribute + ")");
        } else {
            result.append("KeyWord(" + value + ", " + attribute + "," + keywords + ")");
        }
        return result
                .append(childSuffix())
                .toString();
    }

}
