/*
 * Request2 plus a RegisterBody field, exposed through a getter and setter.
 */
package model;

public class ExtendedRequest extends Request2 {

    public RegisterBody extra;

    public RegisterBody getExtra() {
        return extra;
    }

    public void setExtra(RegisterBody extra) {
        this.extra = extra;
    }

}
