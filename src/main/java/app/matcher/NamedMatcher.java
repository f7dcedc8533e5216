/*
 * Declares a named, context-aware component that decides whether to accept each event.
 */
package app.matcher;

import core.Component;
import core.ContextAware;

public interface NamedMatcher<E>
        extends Component, ContextAware {

    String getName();

    void setName(String name);

    boolean accept(E event);
}
