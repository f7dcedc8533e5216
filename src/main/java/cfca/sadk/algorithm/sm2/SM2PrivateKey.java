/*
 * Wraps the base SM2 private key so that its public half is exposed as an SM2PublicKey. Each
 * constructor hands its input to the base class and then calls refreshPublicKey. That method
 * rebuilds the public key from the integer coordinates of the base object's public key and caches
 * it, and the getSM2PublicKey override returns that cached object.
 */
package cfca.sadk.algorithm.sm2;

import cfca.sadk.org.bouncycastle.jcajce.provider.asymmetric.sm.GMTPrivateKey;
import cfca.sadk.org.bouncycastle.jcajce.provider.asymmetric.sm.GMTPublicKey;

import keydata.PrivateKeyData;
import keydata.PublicKeyData;

import java.math.BigInteger;

/**
 * SM2国密算法私钥对象
 */
public final class SM2PrivateKey extends GMTPrivateKey {

    private static final long serialVersionUID = -1463950776387286774L;

    /**
     * Cached public key returned by getSM2PublicKey; every constructor fills it through
     * refreshPublicKey as its last step.
     */
    private SM2PublicKey sm2PubKey;

    /**
     * 构造SM2私钥实例对象
     *
     * @param sdzPrivateKey 私钥D。
     * @param sdzPublicKey  公钥Q，由（Qx,Qy）两部分组合而成。
     */
    public SM2PrivateKey(PrivateKeyData sdzPrivateKey, PublicKeyData sdzPublicKey) {
        super(sdzPrivateKey, sdzPublicKey);
        refreshPublicKey();
    }

    public final void refreshPublicKey() {
        // Calls the base implementation explicitly, because the override below returns the cached
        // field, which is still null on the first call from a constructor.
        GMTPublicKey sm2PublicKey = super.getSM2PublicKey();
        sm2PubKey = new SM2PublicKey(sm2PublicKey.getPubX_Int(), sm2PublicKey.getPubY_Int());
    }

    @Override
    public SM2PublicKey getSM2PublicKey() {
        return sm2PubKey;
    }

    /**
     * 构造SM2私钥实例对象
     *
     * @param sdzPrivateKey 私钥D。
     */
    public SM2PrivateKey(PrivateKeyData sdzPrivateKey) {
        super(sdzPrivateKey);
        refreshPublicKey();
    }

    /**
     * 构造SM2私钥实例对象
     *
     * @param pri  私钥。使用字节数组方式表达的私钥D，大小为32字节。
     * @param pubX 公钥。公钥由（Qx,Qy）两部分组合而成，公钥Q的X项。大小为32字节。
     * @param pubY 公钥。公钥由（Qx,Qy）两部分组合而成，公钥Q的Y项。大小为32字节。
     */
    public SM2PrivateKey(byte[] pri, byte[] pubX, byte[] pubY) {
        super(pri, pubX, pubY);
        refreshPublicKey();
    }

    /**
    * 构造SM2私钥实例对象
    *
    * @param encoded       密钥编码数组。
    */
    public SM2PrivateKey(byte[] encoded) {
        super(encoded);
        refreshPublicKey();
    }

    public SM2PrivateKey(BigInteger D, BigInteger X, BigInteger Y) {
        super(D, X, Y);
        refreshPublicKey();
    }

}
