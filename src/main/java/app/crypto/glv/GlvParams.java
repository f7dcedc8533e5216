/*
 * Holds the values a scalar split reads: the order, beta, two basis vectors indexed at [0] and
 * [1], the rounding numerators g1 and g2, and the shift width, each set once by the constructor.
 */
package app.crypto.glv;

import java.math.BigInteger;

public class GlvParams {

    public final BigInteger order;
    public final BigInteger beta;
    public final BigInteger[] basis1;
    public final BigInteger[] basis2;
    public final BigInteger g1;
    public final BigInteger g2;
    /**
     * Products with g1 or g2 are divided by 2^bits, so bits must be at least 1.
     */
    public final int bits;

    public GlvParams(
            BigInteger order,
            BigInteger beta,
            BigInteger[] basis1,
            BigInteger[] basis2,
            BigInteger g1,
            BigInteger g2,
            int bits
    ) {
        this.order = order;
        this.beta = beta;
        this.basis1 = basis1;
        this.basis2 = basis2;
        this.g1 = g1;
        this.g2 = g2;
        this.bits = bits;
    }

    public BigInteger getOrder() {
        return order;
    }

    /**
     * Returns the stored array itself, so writes to it are seen by every caller.
     */
    public BigInteger[] getBasis1() {
        return basis1;
    }

    public BigInteger[] getBasis2() {
        return basis2;
    }

}
