/*
 * Pairs an int priority with a raw, untyped Future. Both fields are public and also have getters
 * and setters.
 */
package model;

import java.util.concurrent.Future;

public class Job{

    public int priority;
    public Future result;

    public int getPriority() {
        return priority;
    }

    public Future getResult() {
        return result;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setResult(Future result) {
        this.result = result;
    }
}
