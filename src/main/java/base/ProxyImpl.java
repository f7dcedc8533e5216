/*
 * Concrete subclass of ProxyBase that declares no members of its own.
 */
package base;

public class ProxyImpl extends ProxyBase {
}
