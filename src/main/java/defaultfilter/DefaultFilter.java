/*
 * Concrete subclass of FilterBase that adds no fields or behavior of its own.
 */
package defaultfilter;

public class DefaultFilter extends FilterBase {

}
