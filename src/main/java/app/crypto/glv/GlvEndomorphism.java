package app.crypto.glv;

import java.math.BigInteger;

import kc.BigIntConstants;
import kc.FiniteField;
import kc.FieldElement;

public class GlvEndomorphism
        implements
        Endomorphism {

    public final GlvParams params;
    public final FieldElement field;

    public GlvEndomorphism(
            FiniteField fe,
            GlvParams params
    ) {
        this.params = params;
        // The field element is beta, the cube root of unity that maps (x, y) to (beta * x, y).
        this.field = new FieldElement(fe.fromBigInteger(params.beta));
    }

    @Override
    public BigInteger[] decompose(
            BigInteger k // 原始标量k
    ) {
        // c1 and c2 are round(k*g1/2^bits) and round(k*g2/2^bits). Both basis arrays must have at
        // least two entries, because [0] and [1] are read.
        BigInteger[] ke = new BigInteger[2];

        int bits = params.bits;

        BigInteger c1 = roundedMulShift(
                k,
                params.g1,
                bits
                );

        BigInteger c2 = roundedMulShift(
                k,
                params.g2,
                bits
                );

        // c1 * a1 + c2 * a2
        BigInteger[] a1 = params.getBasis1();
        BigInteger[] a2 = params.getBasis2();
        BigInteger c1_a1_plus_c2_a2_a = c1.multiply(a1[0]).add(c2.multiply(a2[0]));
        BigInteger c1_a1_plus_c2_a2_b = c1.multiply(a1[1]).add(c2.multiply(a2[1]));

        // k1 = k - (c1 * a1[0] + c2 * a2[0])
        ke[0] = k.subtract(c1_a1_plus_c2_a2_a);

        // k2 = -(c1 * a1[1] + c2 * a2[1])
        ke[1] = c1_a1_plus_c2_a2_b.negate();

        return ke;
    }

    /**
     * 舍入乘移，核心是一个带舍入的移位计算：即 round(value * numerator / 2^bits)
     */
    public BigInteger roundedMulShift(
            BigInteger value, // 即原始的标量k
            BigInteger numerator, // 即g1或g2 分子
            int bits
    ) {
        // The shift is done on k*|numerator| and the sign is applied afterwards. Only the
        // numerator's sign is removed this way.
        boolean negate = numerator.signum() < 0;
        BigInteger r = value.multiply(numerator.abs());
        // bits must be at least 1, because testBit throws ArithmeticException for a negative
        // index. Example: value=5, numerator=3, bits=2 gives r=15 (1111b). Bit 1 is set, 15>>2=3,
        // plus 1 gives 4, and 15/4=3.75 rounds to 4.
        boolean roundBit = r.testBit(bits - 1); // 检查 bit 下标 bits - 1 是否被设置
        r = r.shiftRight(
                bits // 右移bits位
        );
        if (roundBit) {
            r = r.add(BigIntConstants.ONE);
        }
        return negate ? r.negate() : r;
    }

    @Override
    public FieldElement getField() {
        return field;
    }

    @Override
    public boolean hasEndomorphism() {
        return true;
    }
}
