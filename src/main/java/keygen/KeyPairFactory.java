/*
 * Generates an elliptic-curve key pair by rejection sampling. It draws random scalars of n's bit
 * length until one lies in [LOWER_BOUND, n), has enough nonzero non-adjacent-form digits, and
 * yields a public point whose coordinates pass the bit-length checks. Both random and params must
 * be set before generateKeyPair is called.
 */
package keygen;

import keys.KeyParameters;
import keys.PrivateKeyData;
import keys.PublicKeyData;

import java.math.BigInteger;
import java.security.SecureRandom;

import app.codec.NodePair;
import ec.BigIntConstants;
import ec.Curve;
import ec.ECCurve;
import ec.ECPoint;

public final class KeyPairFactory implements BigIntConstants {

    public SecureRandom random;

    public KeyParameters params;

    public final NodePair generateKeyPair() {
        final Curve curve = new ECCurve();

        final BigInteger n = this.params.n;
        final ECPoint g = this.params.g;

        final int bitStrength = n.bitLength();

        // The minimum NAF weight is a quarter of the order's bit length; for a 256-bit n that is
        // 256 >>> 2 = 64 nonzero digits.
        final int weight = bitStrength >>> 2;

        while (true) {

            // The draw is uniform in [0, 2^bitStrength), so values at or above n can occur and are
            // rejected below.
            final BigInteger privateKey = new BigInteger(bitStrength, this.random);

            // the key and both public key coordinates need at least 249 bits
            if (privateKey.bitLength() < 249) {
                continue;
            }

            if (privateKey.compareTo(BigIntConstants.LOWER_BOUND) < 0) {
                continue;
            }

            if (privateKey.compareTo(n) >= 0) {
                continue;
            }

            // non-adjacent form weight of the key
            int i = privateKey.signum() == 0 ? 0 : privateKey.shiftLeft(1).add(privateKey).xor(privateKey).bitCount();

            if (i < weight) {
                continue;
            }

            // A draw rejected here or later costs a full scalar multiplication before the loop
            // starts again.
            final ECPoint q = curve.multiply(g, privateKey);
            final ECPoint pubKey = q.normalize();

            if (pubKey.x.bitLength() < 249) {
                continue;
            }

            if (pubKey.getYCoord().bitLength() < 249) {
                continue;
            }

            return new NodePair(new PublicKeyData(pubKey, this.params), new PrivateKeyData(privateKey, this.params));
        }
    }

}
