/*
 * Gives matchers a write-once name and an active flag that starts false; subclasses supply event
 * acceptance and activation.
 */
package app.matcher;

import core.ContextAwareBase;

public abstract class AbstractNamedMatcher<E>
        extends ContextAwareBase implements NamedMatcher<E> {

    public String name;
    public boolean active = false;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        // A second call throws even with the same value, while setting null leaves the name open
        // to a later set.
        if (this.name != null) {
            throw new IllegalStateException("name has been already set");
        }
        this.name = name;
    }


    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void deactivate() {
        this.active = false;
    }

}
