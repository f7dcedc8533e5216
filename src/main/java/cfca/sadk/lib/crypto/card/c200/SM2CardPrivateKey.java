package cfca.sadk.lib.crypto.card.c200;

import cfca.sadk.algorithm.sm2.SM2PrivateKey;

import cardkey.CardKeyBase;

import java.security.PrivateKey;

import encoding.ByteFormatter;

/**
 * SDF接口SM2私钥对象。
 *
 * @see cfca.sadk.algorithm.sm2.SM2PrivateKey
 */
public final class SM2CardPrivateKey extends CardKeyBase implements PrivateKey {

    private static final long serialVersionUID = 1273716620658710015L;

    /**
     * 构造SM2私钥数据对象
     *
     * @param CKID      访问控制授权码。
     * @param keyHandle 密钥句柄。
     * @param pubKeyX   SM2公钥X项。
     * @param pubKeyY   SM2公钥Y项。
     * @param keyUsage  密钥用法。
     * @param internal  是否内部密钥标识。
     */
    public SM2CardPrivateKey(byte[] CKID, long keyHandle, byte[] pubKeyX, byte[] pubKeyY, String keyUsage,
                             int internal) {
        super(CKID, keyHandle, pubKeyX, pubKeyY, keyUsage, internal);
    }

    /**
     * 构造SDF接口SM2私钥数据对象
     *
     * @param sm2PublicKey SADK SM2私钥对象，不可为空。
     */
    public SM2CardPrivateKey(SM2PrivateKey sm2PublicKey) {
        // Only the public half of the SADK key is passed on, so the private value D never reaches
        // this object. A null argument throws NullPointerException here.
        super(sm2PublicKey.getSM2PublicKey());
    }

    @Override
    public String toString() {
        // The output holds the handle, usage flags and public coordinates but no private key
        // value.
        return "SM2CardPrivateKey [CKID=" + CKID + ", keyHandle=" + keyHandle + ", keyUsage=" + keyUsage + ", internal=" + internal + ", pubKeyX="
                + ByteFormatter.toHex(pubKeyX) + ", pubKeyY=" + ByteFormatter.toHex(pubKeyY) + ", defaultZ=" + ByteFormatter.toHex(defaultZ) + "]";
    }

    /**
     * {@inheritDoc}
     * <p>
     * 注意：SM2CardPrivateKey，本方法将返回null。
     */
    @Override
    public byte[] getEncoded() {
        // This type never produces an encoding, so any caller of getEncoded must expect null.
        return null;
    }

}
