/*
 * Abstract base for log filters that keeps an enabled flag, switched by enable and disable and
 * read by isEnabled, and leaves each subclass to answer every log call with a FilterReply from
 * decide.
 */
package logfilter;

import cfca.ch.qos.logback.core.spi.FilterReply;

import logsupport.ContextAware;
import logsupport.ContextAwareBase;

/**
 * Log过滤组件的基类。
 */
abstract public class LogFilter extends ContextAwareBase implements ContextAware {

    /**
     * Starts false, so a new filter reports itself disabled until enable is called.
     */
    public boolean ready = false;

    @Override
    public void enable() {
        this.ready = true;
    }

    @Override
    public boolean isEnabled() {
        return ready;
    }

    @Override
    public void disable() {
        this.ready = false;
    }

    /**
     * 处理Log消息
     */
    abstract public FilterReply decide(cfca.org.slf4j.Marker marker, cfca.ch.qos.logback.classic.Logger
            logger, cfca.ch.qos.logback.classic.Level level, String format, Object[] argArray, Throwable t);

}
