/*
 * Represents an SM2 public key held alongside card key data and exposes it through the ECPublicKey
 * interface. Both constructors let the base class store the raw X and Y bytes, then derive
 * unsigned integer coordinates and a normalized curve point from them on the shared SM2 domain
 * parameters. getEncoded and buildExternalData reuse the raw 32-byte coordinates directly.
 */
package cfca.sadk.lib.crypto.card.c200;

import cfca.sadk.algorithm.sm2.SM2PublicKey;
import cfca.sadk.org.bouncycastle.jce.interfaces.ECPublicKey;

import x509.AlgorithmIdentifier;
import x509.PublicKeyInfo;

import curves.CurveRegistry;

import ecparams.EcDomainParams;

import cardkey.CardKeyBase;

import oids.KeyAlgorithmIds;

import java.math.BigInteger;

import ecmath.ECPoint;

import encoding.ByteFormatter;

import oidparams.ParameterIds;

/**
* SDF接口SM2公钥对象。
*
* @see cfca.sadk.algorithm.sm2.SM2PublicKey
*/
public final class SM2CardPublicKey extends CardKeyBase implements ECPublicKey {

    private static final long serialVersionUID = -940772119584430981L;

    /**
     * Field initializers run after super() returns but before the constructor body, so the curve
     * is ready when Q is built below.
     */
    private final EcDomainParams sm2ParameterSpec = CurveRegistry.sm2Params;

    private final BigInteger iPubX;
    private final BigInteger iPubY;

    private final ECPoint Q;

    /**
     * 构造SM2公钥数据对象
     *
     * @param CKID      访问控制授权码。
     * @param keyHandle 密钥句柄。
     * @param pubKeyX   SM2公钥X项。
     * @param pubKeyY   SM2公钥Y项。
     * @param keyUsage  密钥用法。
     * @param internal  是否内部密钥标识。
     */
    public SM2CardPublicKey(byte[] CKID, long keyHandle, byte[] pubKeyX, byte[] pubKeyY, String keyUsage, int internal) {
        super(CKID, keyHandle, pubKeyX, pubKeyY, keyUsage, internal);
        // Signum 1 reads the bytes as an unsigned big-endian value, so a coordinate whose first
        // byte is 0x80 stays positive.
        iPubX = new BigInteger(1, pubKeyX);
        iPubY = new BigInteger(1, pubKeyY);
        Q = sm2ParameterSpec.getCurve().createPoint(iPubX, iPubY).normalize();
    }

    /**
     * Returns X, then Y, then vector; for a 16-byte vector the result is 64 + 16 = 80 bytes.
     * Exactly 32 bytes are taken from each coordinate, so a shorter coordinate array makes
     * arraycopy throw.
     */
    public final byte[] buildExternalData(byte[] vector) {
        byte[] data = new byte[64 + vector.length];
        System.arraycopy(pubKeyX, 0, data, 0, 32);
        System.arraycopy(pubKeyY, 0, data, 32, 32);
        System.arraycopy(vector, 0, data, 64, vector.length);
        return data;
    }

    @Override
    public final byte[] getEncoded() {
        try {
            AlgorithmIdentifier algId = new AlgorithmIdentifier(KeyAlgorithmIds.ecPublicKey, ParameterIds.sm2);

            // uncompressed point: 0x04 || X || Y
            byte[] pubKey = new byte[65];
            pubKey[0] = 0x04;
            System.arraycopy(pubKeyX, 0, pubKey, 1, 32);
            System.arraycopy(pubKeyY, 0, pubKey, 33, 32);

            return new PublicKeyInfo(algId, pubKey).encode("DER");
        } catch (Exception e) {
            // Any encoding failure is rethrown unchecked, because getEncoded cannot declare
            // checked exceptions.
            throw new RuntimeException("Encoded Failure for SM2PublicKey", e);
        }

    }

    @Override
    public String toString() {
        return "SM2CardPublicKey [CKID=" + CKID + ", keyHandle=" + keyHandle + ", keyUsage=" + keyUsage + ", internal=" + internal + ", pubKeyX="
                + ByteFormatter.toHex(pubKeyX) + ", pubKeyY=" + ByteFormatter.toHex(pubKeyY) + ", defaultZ=" + ByteFormatter.toHex(defaultZ) + "]";
    }

    /**
     * 构造SDF接口SM2公钥数据对象
     *
     * @param sm2PublicKey SADK SM2公钥对象，不可为空。
     */
    public SM2CardPublicKey(SM2PublicKey sm2PublicKey) {
        super(sm2PublicKey);
        // Reads pubKeyX and pubKeyY as the base constructor has already set them from the given
        // SM2PublicKey.
        iPubX = new BigInteger(1, pubKeyX);
        iPubY = new BigInteger(1, pubKeyY);
        Q = sm2ParameterSpec.getCurve().createPoint(iPubX, iPubY).normalize();
    }

    @Override
    public final EcDomainParams getParameters() {
        return sm2ParameterSpec;
    }

    @Override
    public final EcDomainParams getParams() {
        return sm2ParameterSpec;
    }

    public BigInteger getPubXByInt() {
        return iPubX;
    }

    public BigInteger getPubYByInt() {
        return iPubY;
    }

    @Override
    public final ECPoint getQ() {
        return Q;
    }
}
