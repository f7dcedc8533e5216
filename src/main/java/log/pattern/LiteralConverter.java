/*
 * Emits the same fixed text for every event; as a plain Converter it is written with no padding or
 * truncation.
 */
package log.pattern;

public final class LiteralConverter<E> extends Converter<E> {
    public String literal;

    public LiteralConverter(String literal) {
        this.literal = literal;
    }

    @Override
    public String convert(E event) {
        return this.literal;
    }
}
