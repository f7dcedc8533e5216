/*
 * Mutable holder of a session's code, message, token and host, each public and with a getter and
 * setter. Code defaults to 0 and the strings to null until set.
 */
package model;

public class Session {

    public int code;

    public String message;

    public String token;

    public String host;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public String getHost() {
        return host;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
