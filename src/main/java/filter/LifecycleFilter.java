/*
 * Base for filters with a start/stop lifecycle: start and stop set or clear the public started
 * flag that isStarted reports, and each subclass supplies evaluate to answer an event with a
 * FilterReply.
 */
package filter;

import cfca.ch.qos.logback.core.spi.FilterReply;

import context.ContextAwareBase;
import context.ContextAware;

public abstract class LifecycleFilter<E> extends ContextAwareBase implements ContextAware {

    public boolean started = false;


    @Override
    public void start() {
        this.started = true;
    }


    @Override
    public boolean isStarted() {
        return this.started;
    }


    public abstract FilterReply evaluate(E event);


    @Override
    public void stop() {
        this.started = false;
    }


}
