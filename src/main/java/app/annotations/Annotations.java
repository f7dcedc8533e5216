/*
 * Empty nested annotation types with no elements, used only as marker tags; since none declares a
 * retention policy, Java's default class-file retention means reflection cannot read them at
 * runtime.
 */
package app.annotations;

public class Annotations {
    public @interface GroupTag{}
    public @interface EventTag{}
    public @interface DataTag{}
    public @interface HandlerTag{}
    public @interface AnchorTag{}
    public @interface ConfigTag{}
    public @interface ResultTag{}
    public @interface BindTag{}
    public @interface ItemTag{}
    public @interface OptionTag{}
    public @interface FieldTag{}
    public @interface ListTag{}
    public @interface ViewTag{}
    public @interface SupportTag{}
    public @interface KeepAlive{}

}
