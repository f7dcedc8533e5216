/*
 * Base link of a singly linked converter chain: next points to the following converter, and write
 * appends the result of convert unchanged.
 */
package log.pattern;

public abstract class Converter<E> {
    public Converter<E> next;

    public Converter() {
    }

    public abstract String convert(E event);

    public void write(StringBuilder buf, E event) {
        buf.append(this.convert(event));
    }
}
