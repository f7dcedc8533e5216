/*
 * Annotation carrying one required string value, written as Named("...").
 */
package app.annotations;

public @interface Named {

    String value();

}
