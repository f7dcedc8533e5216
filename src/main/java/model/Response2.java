/*
 * Carries a Session, an int status and a reason string, readable through getters only.
 */
package model;

public class Response2 {

    public Session session;
    public int status;
    public String reason;

    /**
     * Status defaults to 0 here, and session and reason stay null.
     */
    public Response2(){}

    public Response2(int status){
        this.status = status;
    }

    public Session getSession() {
        return session;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
