/*
 * Filter whose evaluate answers NEUTRAL while the started flag inherited from LifecycleFilter is
 * false; its start only reports an error through addError and, because it does not call the
 * inherited start, leaves that flag unchanged.
 */
package filter;

import cfca.ch.qos.logback.core.spi.FilterReply;

public class EvaluatorFilter<E> extends LifecycleFilter<E> {

    public EvaluatorFilter() {
        FilterReply reply = FilterReply.NEUTRAL;
    }

    @Override
    public FilterReply evaluate(E event) {
        if (!this.started) {
            return FilterReply.NEUTRAL;
        }

        throw null;
    }


    @Override
    public void start() {
        addError("No evaluator set for filter " + (String) null);
    }

}
