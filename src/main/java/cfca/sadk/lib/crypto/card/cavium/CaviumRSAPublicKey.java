/*
 * Wraps an RSA public key and precomputes a DER sequence of its modulus and public exponent, the
 * modulus length in bytes, and the key's own encoding. The constructor rejects a null key and
 * turns any encoding failure into a CardParameterException. Equality and hashing use only the
 * derived sequence and length, while the RSAPublicKey getters delegate to the wrapped key.
 */
package cfca.sadk.lib.crypto.card.cavium;

import cfca.sadk.lib.crypto.card.CardParameterException;

import java.io.IOException;
import java.math.BigInteger;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Formatter;

import asn1.Asn1Integer;
import asn1.Asn1VectorBuilder;
import asn1.DerSequence;

import logging.LoggerFactory;
import app.log.Logger2;

import encoding.ByteFormatter;

final class CaviumRSAPublicKey implements RSAPublicKey {

    private static final long serialVersionUID = 4067087213271390746L;

    public final static Logger2 logger = LoggerFactory.getLogger(CaviumRSAPublicKey.class);

    private final RSAPublicKey publicKeyRef;

    /**
     * Cavium编译密钥信息
     */
    public final byte[] jniEncodedBytes;

    /**
     * 密钥模长(单位byte)
     */
    public final int moduleBytesLength;

    /**
     * Holds the wrapped key's getEncoded result as returned; getEncoded hands out this same array.
     */
    private final byte[] x509EncodedBytes;

    public CaviumRSAPublicKey(RSAPublicKey publicKeyRef) throws CardParameterException {
        // -- check publicKeyRef
        if (publicKeyRef == null)
            throw new CardParameterException("missing publicKeyRef");

        this.publicKeyRef = publicKeyRef;

        // -- build assist data
        this.jniEncodedBytes = buildEncodedBytes(publicKeyRef);
        // Rounds bits up to whole bytes: a 1024-bit modulus gives (1024+7)/8 = 128, and a 1025-bit
        // one gives 129.
        this.moduleBytesLength = (publicKeyRef.getModulus().bitLength() + 8 - 1) / 8;

        try {
            this.x509EncodedBytes = publicKeyRef.getEncoded();
        } catch (Exception e) {
            throw new CardParameterException("invalid publicKeyRef with x509EncodedBytes", e);
        }
    }

    /**
     * 编译密钥信息
     *
     * @param pubKeyRef RSA公钥
     * @return Cavium编译密钥信息
     * @throws CardParameterException IC卡参数异常
     */
    public final byte[] buildEncodedBytes(RSAPublicKey pubKeyRef) throws CardParameterException {
        // Encodes a SEQUENCE of two INTEGERs, the modulus and then the public exponent; an
        // IOException from the encoder becomes a CardParameterException.
        try {
            Asn1VectorBuilder root = new Asn1VectorBuilder();

            Asn1Integer n = new Asn1Integer(pubKeyRef.getModulus());
            root.elements.addElement(n);

            Asn1Integer e = new Asn1Integer(pubKeyRef.getPublicExponent());
            root.elements.addElement(e);

            return new DerSequence(root).encode();
        } catch (IOException ioe) {
            throw new CardParameterException("buildEncodedBytes failure", ioe);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        Class<?> clazz = o.getClass();
        // noinspection ConstantConditions
        if (CaviumRSAPublicKey.class != clazz) {
            return false;
        }

        CaviumRSAPublicKey jostlePublicKey = (CaviumRSAPublicKey) o;

        // Compares only the derived sequence and byte length; the wrapped key and its encoding
        // take no part.
        if (!Arrays.equals(jniEncodedBytes, jostlePublicKey.jniEncodedBytes)) {
            return false;
        }

        return moduleBytesLength == jostlePublicKey.moduleBytesLength;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal keys hash alike: (arrayHash + 31) * 31 +
        // moduleBytesLength.
        int result = Arrays.hashCode(jniEncodedBytes) + 31;
        result = 31 * result + moduleBytesLength;
        return result;
    }

    @Override
    public String toString() {
        Formatter formatter = new Formatter();
        formatter.format("CaviumRSAPublicKey ");
        try {
            formatter.format("\n%8s%20s=0x%s", "", "Modulus", publicKeyRef.getModulus().toString(16));
            formatter.format("\n%8s%20s=0x%s", "", "PublicExponent", publicKeyRef.getPublicExponent().toString(16));
        } catch (Exception e) {
            // A failing getter is logged and replaced by a failure marker, so the derived fields
            // are still appended after it.
            logger.error("CaviumRSAPublicKey dump detail invalid", e);
            formatter.format("\n%8s%20s=0x%s", "", "k", "failure");
        }
        formatter.format("\n%4s%20s=0x%s", "", "jniEncodedBytes", ByteFormatter.toHex(jniEncodedBytes));
        formatter.format("\n%4s%20s=%s", "", "moduleBytesLength", moduleBytesLength);

        String s = formatter.toString();
        // Closed only after the text is read, since toString on a closed Formatter throws.
        formatter.close();
        return s;
    }

    @Override
    public String getAlgorithm() {
        return publicKeyRef.getAlgorithm();
    }

    @Override
    public byte[] getEncoded() {
        return x509EncodedBytes;
    }

    @Override
    public String getFormat() {
        return publicKeyRef.getFormat();
    }

    @Override
    public BigInteger getModulus() {
        return publicKeyRef.getModulus();
    }

    @Override
    public BigInteger getPublicExponent() {
        return publicKeyRef.getPublicExponent();
    }
}
