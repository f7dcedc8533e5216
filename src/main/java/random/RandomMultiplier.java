/*
 * Scales baseValue by a random factor drawn between minScale and maxScale, then divided by 1000.
 */
package random;

public final class RandomMultiplier implements Multiplier {

    public static float minScale = 3.5f;
    public static float maxScale = 8.5f;
    public static final int divisor = 1000;
    public float baseValue;

    public RandomMultiplier(){
    }

    @Override
    public float getMaxScale() {
        return maxScale;
    }

    @Override
    public float randomScale() {
        float multiplierRange = minScale - maxScale;
        double randFit = Math.random();
        // Math.random is in [0,1), so this falls in (3.5, 8.5]. For example, 0.5 gives 6/1000, and
        // with baseValue 2000 the result is 12.
        double fix = (randFit * multiplierRange + maxScale)/divisor;
        return (float) fix * baseValue;
    }

    @Override
    public void setBaseValue(int baseValue) {
        this.baseValue = baseValue;
    }

    @Override
    public float getMinScale() {
        return minScale;
    }

}
