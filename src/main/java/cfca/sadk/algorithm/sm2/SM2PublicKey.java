/*
 * Gives the base SM2 public key type a final SM2-specific subclass with four constructors. They
 * pass a key data object, separate X and Y coordinates as bytes or integers, or an encoded key
 * straight to the base class, and add no state of their own.
 */
package cfca.sadk.algorithm.sm2;

import cfca.sadk.org.bouncycastle.jcajce.provider.asymmetric.sm.GMTPublicKey;

import keydata.PublicKeyData;

import java.math.BigInteger;

/**
 * SM2国密算法公钥对象
 */
public final class SM2PublicKey extends GMTPublicKey {

    private static final long serialVersionUID = -1021906469137695321L;

    /**
     * 构造SM2公钥实例对象
     *
     * @param sdzPublicKey 公钥。公钥由（Qx,Qy）两部分组合而成。
     */
    public SM2PublicKey(PublicKeyData sdzPublicKey) {
        super(sdzPublicKey);
    }

    /**
     * 构造SM2公钥实例对象
     *
     * @param pubX 公钥。公钥由（Qx,Qy）两部分组合而成，公钥Q的X项。大小为32字节。
     * @param pubY 公钥。公钥由（Qx,Qy）两部分组合而成，公钥Q的Y项。大小为32字节。
     */
    public SM2PublicKey(byte[] pubX, byte[] pubY) {
        super(pubX, pubY);
    }

    /**
     * 构造SM2公钥实例对象
     *
     * @param encoded 密钥编码数组。
     */
    public SM2PublicKey(byte[] encoded) {
        super(encoded);
    }

    public SM2PublicKey(BigInteger pubX, BigInteger pubY) {
        super(pubX, pubY);
    }

}
