/*
 * Wraps an RSA private key for a card layer. The constructor rejects a null key, DER-encodes the
 * key's CRT components into a nine-integer sequence for the native side, computes the modulus
 * length in bytes, and caches the key's own encoding. getAlgorithm, getFormat, getModulus and
 * getPrivateExponent delegate to the wrapped key, while getEncoded returns the cached bytes.
 * Equality and hashing use only the DER bytes and the byte length, and toString prints public
 * parts in hex while masking private ones.
 */
package cfca.sadk.lib.crypto.card.cavium;

import cfca.sadk.lib.crypto.card.CardParameterException;

import java.io.IOException;
import java.math.BigInteger;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.util.Arrays;
import java.util.Formatter;

import asn1.Asn1Integer;
import asn1.Asn1VectorBuilder;
import asn1.DerSequence;

import logging.LoggerFactory;
import app.log.Logger2;

import encoding.ByteFormatter;

final class CaviumRSAPrivateKey implements RSAPrivateKey {

    private static final long serialVersionUID = 8678395554153283835L;

    public final static Logger2 logger = LoggerFactory.getLogger(CaviumRSAPrivateKey.class);

    /**
     * Kept so that the interface getters and toString can read the original key.
     */
    private final RSAPrivateKey privateKeyRef;

    /**
     * Cavium编译密钥信息
     */
    public final byte[] jniEncodedBytes;

    /**
     * 密钥模长(单位byte)
     */
    public final int moduleBytesLength;

    /**
     * Captured once in the constructor and handed back by getEncoded as this same array, so a
     * change a caller makes to it shows up in later calls.
     */
    private final byte[] pkcs8EncodedBytes;

    public CaviumRSAPrivateKey(RSAPrivateKey privateKeyRef) throws CardParameterException {
        // -- check privateKeyRef
        if (privateKeyRef == null)
            throw new CardParameterException("missing privateKeyRef");

        // buildEncodedBytes throws for a key that is not an RSAPrivateCrtKey, so construction
        // fails before the modulus length or encoding is read.
        this.privateKeyRef = privateKeyRef;

        // -- build assist data
        this.jniEncodedBytes = buildEncodedBytes(privateKeyRef);
        // Ceiling division of bits into bytes: a 2048-bit modulus gives (2048 + 7) / 8 = 256, a
        // 2047-bit one also gives 256, and a 2049-bit one gives 257.
        this.moduleBytesLength = (privateKeyRef.getModulus().bitLength() + 8 - 1) / 8;

        // Any exception from getEncoded is rethrown as a CardParameterException carrying the
        // cause; a null result is stored without error.
        try {
            this.pkcs8EncodedBytes = privateKeyRef.getEncoded();
        } catch (Exception e) {
            throw new CardParameterException("invalid privateKeyRef with pkcs8EncodedBytes", e);
        }
    }

    /**
     * 编译密钥信息
     *
     * @param privKeyRef RSA私钥
     * @return Cavium编译密钥信息
     * @throws CardParameterException IC卡参数异常
     */
    public final byte[] buildEncodedBytes(RSAPrivateKey privKeyRef) throws CardParameterException {
        // The integers are added in the PKCS#1 RSAPrivateKey field order: version, n, e, d, p, q,
        // dp, dq, qinv.
        try {
            Asn1VectorBuilder root = new Asn1VectorBuilder();

            // The CardParameterException thrown here is not an IOException, so it passes the catch
            // below unchanged.
            if (!(privKeyRef instanceof RSAPrivateCrtKey))
                throw new CardParameterException("invalid privateKeyRef: required RSAPrivateCrtKey");

            RSAPrivateCrtKey privateCRTKey = (RSAPrivateCrtKey) privKeyRef;

            // The version integer is the constant 1, whatever the key holds.
            Asn1Integer v = new Asn1Integer(BigInteger.ONE);
            root.elements.addElement(v);

            Asn1Integer n = new Asn1Integer(privateCRTKey.getModulus());
            root.elements.addElement(n);

            Asn1Integer e = new Asn1Integer(privateCRTKey.getPublicExponent());
            root.elements.addElement(e);

            Asn1Integer d = new Asn1Integer(privateCRTKey.getPrivateExponent());
            root.elements.addElement(d);

            Asn1Integer p = new Asn1Integer(privateCRTKey.getPrimeP());
            root.elements.addElement(p);

            Asn1Integer q = new Asn1Integer(privateCRTKey.getPrimeQ());
            root.elements.addElement(q);

            Asn1Integer dp = new Asn1Integer(privateCRTKey.getPrimeExponentP());
            root.elements.addElement(dp);

            Asn1Integer dq = new Asn1Integer(privateCRTKey.getPrimeExponentQ());
            root.elements.addElement(dq);

            Asn1Integer qinv = new Asn1Integer(privateCRTKey.getCrtCoefficient());
            root.elements.addElement(qinv);

            // Only an IOException from the DER encoding is wrapped into a CardParameterException.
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
        // The class is final and is compared exactly, so only another instance of this class can
        // match. Two wrappers of keys with the same CRT components are equal even if their cached
        // encodings differ.
        Class<?> clazz = o.getClass();
        // noinspection ConstantConditions
        if (CaviumRSAPrivateKey.class != clazz) {
            return false;
        }

        CaviumRSAPrivateKey jostlePrivateKey = (CaviumRSAPrivateKey) o;

        if (!Arrays.equals(jniEncodedBytes, jostlePrivateKey.jniEncodedBytes)) {
            return false;
        }

        return moduleBytesLength == jostlePrivateKey.moduleBytesLength;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal keys give equal hashes.
        int result = Arrays.hashCode(jniEncodedBytes) + 31;
        result = 31 * result + moduleBytesLength;
        return result;
    }

    @Override
    public String toString() {
        Formatter formatter = new Formatter();
        formatter.format("CaviumRSAPrivateKey ");
        // If a getter fails, the error is logged and one "failure" line replaces the key details.
        // The trailing lines are still written.
        try {
            // Only the public components are printed in hex; private components are masked.
            if (privateKeyRef instanceof RSAPrivateCrtKey) {
                RSAPrivateCrtKey key = (RSAPrivateCrtKey) privateKeyRef;
                formatter.format("\n%8s%20s=0x%s", "", "Modulus", key.getModulus().toString(16));
                formatter.format("\n%8s%20s=0x%s", "", "PublicExponent", key.getPublicExponent().toString(16));
                formatter.format("\n%8s%20s=%s", "", "PrivateExponent", "***");
                formatter.format("\n%8s%20s=%s", "", "PrimeP", "***");
                formatter.format("\n%8s%20s=%s", "", "PrimeQ", "***");
                formatter.format("\n%8s%20s=%s", "", "PrimeExponentP", "***");
                formatter.format("\n%8s%20s=%s", "", "PrimeExponentQ", "***");
                formatter.format("\n%8s%20s=%s", "", "CrtCoefficient", "***");
            } else {
                formatter.format("\n%8s%20s=0x%s", "", "Modulus", privateKeyRef.getModulus().toString(16));
                formatter.format("\n%8s%20s=%s", "", "PrivateExponent",
                        "***");
            }
        } catch (Exception e) {
            logger.error("CaviumRSAPrivateKey dump detail invalid", e);
            formatter.format("\n%8s%20s=0x%s", "", "k", "failure");
        }
        // The native encoding holds private components, so only its length is shown.
        formatter.format("\n%4s%20s=%s", "", "jniEncodedBytes", "*** (" + jniEncodedBytes.length + " bytes)");
        formatter.format("\n%4s%20s=%s", "", "moduleBytesLength", moduleBytesLength);

        String s = formatter.toString();
        // The text is read out before the Formatter is closed.
        formatter.close();
        return s;
    }

    @Override
    public String getAlgorithm() {
        return privateKeyRef.getAlgorithm();
    }

    @Override
    public byte[] getEncoded() {
        // No copy is made here, and the bytes were fixed when the object was built.
        return pkcs8EncodedBytes;
    }

    @Override
    public String getFormat() {
        return privateKeyRef.getFormat();
    }

    @Override
    public BigInteger getModulus() {
        return privateKeyRef.getModulus();
    }

    @Override
    public BigInteger getPrivateExponent() {
        return privateKeyRef.getPrivateExponent();
    }
}
