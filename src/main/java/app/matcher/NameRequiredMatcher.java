/*
 * Never reports itself active and ignores deactivation; activating it only records an error that
 * all matchers must be named.
 */
package app.matcher;

import core.ContextAware;
import core.ContextAwareBase;

public class NameRequiredMatcher
        extends ContextAwareBase
        implements ContextAware {

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void deactivate() {

    }

    @Override
    public void activate() {
        addError("All Matcher objects must be named");
    }
}
