/*
 * A node with an optional FormatInfo attribute that, unlike the child link, takes part in both
 * equality and hash.
 */
package parse.tree;

import log.pattern.FormatInfo;

public class ValueNode extends Node {

    public FormatInfo attribute;

    public ValueNode(int type, Object value) {
        super(type, value);
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        if (!(o instanceof ValueNode)) {
            return false;
        }
        ValueNode consistent = (ValueNode) o;
        return attribute != null ? attribute.equals(consistent.attribute) : consistent.attribute == null;
    }

    @Override
    public int hashCode() {
        // With a null attribute 0 is added, so the result is 31 times the Node hash; for example,
        // a Node hash of 5 gives 155.
        int result = super.hashCode();
        result = 31 * result + (attribute != null ? attribute.hashCode() : 0);
        return result;
    }

}
