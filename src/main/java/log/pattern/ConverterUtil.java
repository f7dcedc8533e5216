/*
 * Starts a whole converter chain by walking the next links. It recurses into each composite's
 * children before starting the composite itself, so children always start first. Converters
 * without a lifecycle, such as LiteralConverter, are skipped.
 */
package log.pattern;

public class ConverterUtil {
    public ConverterUtil() {
    }

    public static <E> void startAll(Converter<E> head) {
        Converter c;
        for(c = head; c != null; c = c.next) {
            if (c instanceof CompositeConverter) {
                CompositeConverter<E> cc = (CompositeConverter)c;
                startAll(cc.children);
                cc.start();
            } else if (c instanceof ConverterBase) {
                ConverterBase<E> converterBase = (ConverterBase)c;
                converterBase.start();
            }
        }

    }
}
