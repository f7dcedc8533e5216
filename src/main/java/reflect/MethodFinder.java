/*
 * A contract for looking up a reflective Method given an array of candidate names.
 */
package reflect;

import java.lang.reflect.Method;

public interface MethodFinder {
    Method findMethod(String[] names);
}
