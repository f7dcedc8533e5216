/*
 * Adds width formatting, options and a started flag to Converter. Its final write applies the min
 * and max widths in formatInfo to each converted string. Errors are reported through a
 * ContextAwareBase delegate, which also receives the context.
 */
package log.pattern;

import java.util.List;

import context.ContextAware;
import context.ContextAwareBase;
import context.LifeCycle;
import core.ContextSource;

public abstract class ConverterBase<E> extends Converter<E> implements ContextAware, LifeCycle {
    public FormatInfo formatInfo;
    public List<String> optionList;
    public ContextAwareBase contextAware;
    public boolean started;

    public ConverterBase() {
        this.contextAware = new ContextAwareBase(this);
        this.started = false;
    }

    // Pads or truncates the converted text as described by formatInfo
    @Override
    public final void write(StringBuilder buf, E event) {
        String s = this.convert(event);
        FormatInfo fi = this.formatInfo;
        if (fi == null) {
            buf.append(s);
        } else {
            int min = fi.min;
            int max = fi.max;
            // A null result writes only min spaces and no text.
            if (s == null) {
                if (0 < min) {
                    SpacePadder.pad(buf, min);
                }

            } else {
                int len = s.length();
                // Max is checked first. With max 5 and "abcdefgh", rightTruncate keeps the last
                // five characters, "defgh"; otherwise the first five, "abcde", are kept.
                if (len > max) {
                    if (fi.rightTruncate) {
                        buf.append(s.substring(len - max));
                    } else {
                        buf.append(s.substring(0, max));
                    }
                } else if (len < min) {
                    if (fi.leftPad) {
                        int len2 = s.length();
                        if (len2 < min) {
                            SpacePadder.pad(buf, min - len2);
                        }

                        buf.append(s);
                    } else {
                        int len2 = s.length();
                        buf.append(s);
                        if (len2 < min) {
                            SpacePadder.pad(buf, min - len2);
                        }
                    }
                } else {
                    buf.append(s);
                }

            }
        }
    }

    @Override
    public boolean isStarted() {
        return this.started;
    }

    /**
     * Returns the first option, or null when the list is absent or empty.
     */
    public String firstOption() {
        return this.optionList != null && this.optionList.size() != 0 ? (String)this.optionList.get(0) : null;
    }

    @Override
    public void addError(String msg, Throwable ex) {
        this.contextAware.addError(msg, ex);
    }

    @Override
    public void start() {
        this.started = true;
    }

    @Override
    public void stop() {
        this.started = false;
    }

    @Override
    public void setContext(ContextSource context) {
        this.contextAware.setContext(context);
    }
}
