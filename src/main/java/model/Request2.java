/*
 * Groups a Session, an Options object and an ExtraInfo object, each with a getter and setter. The
 * field named payload holds the Options, and the one named options holds the ExtraInfo.
 */
package model;

public class Request2 {

    public Session session;
    public Options payload;
    public ExtraInfo options;

    public Session getSession() {
        return session;
    }

    public Options getPayload() {
        return payload;
    }

    public ExtraInfo getOptions() {
        return options;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public void setPayload(Options payload) {
        this.payload = payload;
    }

    public void setOptions(ExtraInfo options) {
        this.options = options;
    }
}
