/*
 * A composite whose transform returns its children's joined output unchanged, so only its own
 * format settings take effect.
 */
package log.pattern;

public class IdentityConverter<E> extends CompositeConverter<E> {
    public IdentityConverter() {
    }

    @Override
    public String transform(E event, String in) {
        return in;
    }
}
