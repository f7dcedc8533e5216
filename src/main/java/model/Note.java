/*
 * Holds one public string field and has no accessor methods.
 */
package model;

public class Note {
    public String katom_i;
}
