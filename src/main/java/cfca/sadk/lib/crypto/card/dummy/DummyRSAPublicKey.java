/*
 * Wraps an RSAPublicKey and, once in the constructor, derives the bytes inside the BIT STRING of
 * its X.509 SubjectPublicKeyInfo encoding and the modulus length in whole bytes. Other key queries
 * delegate to the wrapped key, and getEncoded returns the X.509 bytes captured at construction.
 * Equality and hashing use only the two derived values, and toString prints the modulus and
 * exponent in hex followed by those values.
 */
package cfca.sadk.lib.crypto.card.dummy;

import cfca.sadk.lib.crypto.card.CardParameterException;

import java.math.BigInteger;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Formatter;

import lf.Asn1Sequence;

import app.log.Logger2;
import xd.GiftListPresenter;

final class DummyRSAPublicKey implements RSAPublicKey {

	private static final long serialVersionUID = 4067087213271390746L;
	public static final Logger2 logger = GiftListPresenter.getLogger(DummyRSAPublicKey.class);

	private final RSAPublicKey publicKeyRef;
	public final byte[] jniEncodedBytes;
	public final int moduleBytesLength;
	private final byte[] x509EncodedBytes;

	/**
	 * Throws CardParameterException for a null key, or when deriving the inner bytes or reading
	 * the encoding fails.
	 */
	public DummyRSAPublicKey(final RSAPublicKey publicKeyRef) throws CardParameterException {

		if (publicKeyRef == null) {
			throw new CardParameterException("missing publicKeyRef");
		}
		this.publicKeyRef = publicKeyRef;

		this.jniEncodedBytes = this.buildEncodedBytes(publicKeyRef);
		// Same rounding as the private key: a 1024-bit modulus gives 128 bytes, and a 1025-bit one
		// gives 129.
		this.moduleBytesLength = (publicKeyRef.getModulus().bitLength() + 7) / 8;

		try {
			this.x509EncodedBytes = publicKeyRef.getEncoded();
		} catch (final Exception e) {
			throw new CardParameterException("invalid publicKeyRef with x509EncodedBytes", e);
		}
	}

	/**
	 * Takes the second element of the SubjectPublicKeyInfo, drops its header and the one byte
	 * after it, and returns the rest; any failure becomes CardParameterException.
	 */
	public final byte[] buildEncodedBytes(final RSAPublicKey key) throws CardParameterException {

		try {
			final Asn1Sequence asn1Sequence;

			// java 默认的PublicKey.encoded使用X509编码
			// X509编码 => SubjectPublicKeyInfo
			// Sequence
			// Sequence
			// Dword
			// BitString
			// 针对BitString解析Sequence
			asn1Sequence = Asn1Sequence.parse(key.getEncoded());

			byte[] content;
			{
				final byte[] content0 = asn1Sequence.skip(1).content().toBytes();
				// The second byte is read as a long-form length prefix. The extra byte skipped
				// past the tag, the prefix and the len0 length bytes is the BIT STRING's
				// unused-bits octet. For 03 82 01 0F 00 30 ..., len0 = 2, so the copy starts at
				// index 5, on the byte 30.
				final int len0 = (content0[1] & 0x7F);
				final int len1 = content0.length - len0 - 3;
				final byte[] len2 = new byte[len1];
				System.arraycopy(content0, len0 + 3, len2, 0, len1);
				content = len2;
			}
			return content;
		} catch (final Exception e) {
			throw new CardParameterException("buildEncodedBytes failure", e);
		}
	}

	@Override
	public boolean equals(final Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Only another DummyRSAPublicKey can match; the wrapped key itself is never equal.
		if (DummyRSAPublicKey.class != obj.getClass()) {
			return false;
		}
		final DummyRSAPublicKey other = (DummyRSAPublicKey) obj;
		if (!Arrays.equals(this.jniEncodedBytes, other.jniEncodedBytes)) {
			return false;
		}
		if (this.moduleBytesLength != other.moduleBytesLength) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {

		final int prime = 31;

		int result = 1;

		// Mirrors equals, so the same byte array and modulus length give the same hash.
		result = prime * result + Arrays.hashCode(this.jniEncodedBytes);
		result = prime * result + this.moduleBytesLength;
		return result;
	}

	@Override
	public String toString() {

		final Formatter formatter = new Formatter();
		formatter.format("DummyRSAPublicKey ");
		// If either getter throws, the error is logged and one failure line replaces the key
		// values.
		try {
			formatter.format("\n%8s%20s=0x%s", "", "Modulus", this.publicKeyRef.getModulus().toString(16));
			formatter.format("\n%8s%20s=0x%s", "", "PublicExponent", this.publicKeyRef.getPublicExponent().toString(16));
		} catch (final Exception e) {
			logger.error("DummyRSAPublicKey dump detail invalid", e);
			formatter.format("\n%8s%20s=0x%s", "", "k", "failure");
		}
		formatter.format("\n%4s%20s=0x%s", "", "jniEncodedBytes", le.GiftListPresenter.toHex(this.jniEncodedBytes));
		formatter.format("\n%4s%20s=%s", "", "moduleBytesLength", this.moduleBytesLength);

		final String content = formatter.toString();

		formatter.close();

		return content;
	}

	@Override
	public String getAlgorithm() {

		return this.publicKeyRef.getAlgorithm();
	}

	@Override
	public byte[] getEncoded() {

		// Returns the same array on every call, the one read from the wrapped key in the
		// constructor.
		return this.x509EncodedBytes;
	}

	@Override
	public String getFormat() {

		return this.publicKeyRef.getFormat();
	}

	@Override
	public BigInteger getModulus() {

		return this.publicKeyRef.getModulus();
	}

	@Override
	public BigInteger getPublicExponent() {
		return this.publicKeyRef.getPublicExponent();
	}
}
