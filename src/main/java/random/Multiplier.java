/*
 * Random scale factor within min and max bounds, applied to a settable base value.
 */
package random;

public interface Multiplier {

    float getMaxScale();

    float randomScale();

    float getMinScale();

    void setBaseValue(int baseValue);
}
