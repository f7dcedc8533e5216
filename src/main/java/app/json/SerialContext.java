/*
 * Links serialization contexts through their parents and builds each one's path from the root,
 * caching the result.
 */
package app.json;

import java.lang.reflect.Type;

public class SerialContext {
    public final SerialContext parent;
    public final Object key;
    public transient String pathCache;
    public Object value;
    public Type fieldType;

    public SerialContext(SerialContext parent, Object value, Object key) {
        this.parent = parent;
        this.value = value;
        this.key = key;
    }

    @Override
    public String toString()
    {
        // The path is built only once, which is enough because parent and key are final; changes
        // to value or fieldType do not affect it.
        if (this.pathCache == null)
        {
            if (this.parent == null) {
                this.pathCache = "$";
            } else if ((this.key instanceof Integer)) {
                this.pathCache = (this.parent.toString() + "[" + this.key + "]");
            } else {
                this.pathCache = (this.parent.toString() + "." + this.key);
            }
        }
        return this.pathCache;
    }
}
