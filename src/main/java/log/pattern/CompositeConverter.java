/*
 * A converter that owns its own chain of child converters. convert runs each child in order into
 * one buffer, so every child's own padding and truncation apply, and then passes the joined text
 * to the subclass's transform. The composite's own FormatInfo is applied afterwards by the
 * inherited final write.
 */
package log.pattern;

public abstract class CompositeConverter<E> extends ConverterBase<E> {
    public Converter<E> children;

    public CompositeConverter() {
    }

    @Override
    public String convert(E event) {
        StringBuilder sbuf = new StringBuilder();

        for(Converter<E> head = this.children; head != null; head = head.next) {
            head.write(sbuf, event);
        }

        return this.transform(event, sbuf.toString());
    }

    public abstract String transform(E event, String in);

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("CompositeConverter<");
        if (this.formatInfo != null) {
            buf.append(this.formatInfo);
        }

        if (this.children != null) {
            buf.append(", children: ").append(this.children);
        }

        buf.append(">");
        return buf.toString();
    }
}
