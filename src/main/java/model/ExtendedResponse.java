/*
 * Response2 with an added Detail that has a getter but no setter.
 */
package model;

public class ExtendedResponse extends Response2 {

    public Detail detail;

    public Detail getDetail() {
        return detail;
    }
}
