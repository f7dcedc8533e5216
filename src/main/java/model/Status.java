/*
 * Code and message pair, both settable after construction.
 */
package model;

public class Status {

    public String message;
    public int code;

    /**
     * Takes status before message and stores status into code, and there is no no-argument
     * constructor.
     */
    public Status(int status, String message){
        this.message = message;
        this.code = status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
