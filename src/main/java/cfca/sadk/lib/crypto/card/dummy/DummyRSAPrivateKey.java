/*
 * Wraps an existing RSA private key and, at construction, caches three derived values: its PKCS#8
 * encoding, the raw key bytes held inside the PrivateKeyInfo octet string, and the modulus length
 * in bytes. Equality and hashing use only the raw key bytes and the modulus length. The text form
 * prints public values and masks private ones. The remaining key accessors pass through to the
 * wrapped key.
 */
package cfca.sadk.lib.crypto.card.dummy;

import cfca.sadk.lib.crypto.card.CardParameterException;

import java.math.BigInteger;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.util.Arrays;
import java.util.Formatter;

import lf.Asn1Sequence;

import app.log.Logger2;
import xd.GiftListPresenter;

final class DummyRSAPrivateKey implements RSAPrivateKey {

	private static final long serialVersionUID = 8678395554153283835L;
	public static final Logger2 logger = GiftListPresenter.getLogger(DummyRSAPrivateKey.class);

	private final RSAPrivateKey privateKeyRef;
	public final byte[] jniEncodedBytes;
	public final int moduleBytesLength;
	private final byte[] pkcs8EncodedBytes;

	/**
	 * Rejects null before any derivation. buildEncodedBytes runs before getEncoded is cached, so a
	 * key whose encoding cannot be parsed fails here with CardParameterException.
	 */
	public DummyRSAPrivateKey(final RSAPrivateKey privateKeyRef) throws CardParameterException {

		if (privateKeyRef == null) {
			throw new CardParameterException("missing privateKeyRef");
		}
		this.privateKeyRef = privateKeyRef;

		this.jniEncodedBytes = this.buildEncodedBytes(privateKeyRef);
		// Rounds bits up to whole bytes: a 2048-bit modulus gives (2048+7)/8 = 256, and a 2047-bit
		// modulus also gives 256.
		this.moduleBytesLength = (privateKeyRef.getModulus().bitLength() + 7) / 8;

		try {
			this.pkcs8EncodedBytes = privateKeyRef.getEncoded();
		} catch (final Exception e) {
			throw new CardParameterException("invalid privateKeyRef with pkcs8EncodedBytes", e);
		}
	}

	final public byte[] buildEncodedBytes(final RSAPrivateKey key) throws CardParameterException {

		try {
			final Asn1Sequence asn1Sequence;

			// PKCS8编码 => PrivateKeyInfo
			// 跳过version与AlgorithmIdentifier, 去掉OctetString的头部
			asn1Sequence = Asn1Sequence.parse(key.getEncoded());

			byte[] content;
			{
				// After skipping two elements, the third element's bytes still carry their tag and
				// length header.
				final byte[] content0 = asn1Sequence.skip(2).content().toBytes();
				// Reads byte 1 as a long-form length prefix, whose low seven bits count the length
				// bytes that follow, so the header is len0 + 2 bytes long. For example, a prefix
				// of 04 82 gives len0 = 2 and a 4-byte header; with 1192 total bytes, 1188 bytes
				// are copied.
				final int len0 = (content0[1] & 0x7F);
				final int len1 = content0.length - len0 - 2;
				final byte[] len2 = new byte[len1];
				System.arraycopy(content0, len0 + 2, len2, 0, len1);
				content = len2;
			}
			return content;
		} catch (final Exception e) {

			// Any parse or copy failure, including a short array, is reported as
			// CardParameterException.
			throw new CardParameterException("buildEncodedBytes failure", e);
		}
	}

	/**
	 * The wrapped key and its PKCS#8 bytes are ignored, so two wrappers with the same raw bytes
	 * and modulus length compare equal.
	 */
	@Override
	public boolean equals(final Object obj) {

		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (DummyRSAPrivateKey.class != obj.getClass()) {
			return false;
		}
		final DummyRSAPrivateKey other = (DummyRSAPrivateKey) obj;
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

		// Mixes the same two fields that equals compares, keeping hashCode consistent with it.
		final int prime = 31;

		int result = 1;

		result = prime * result + Arrays.hashCode(this.jniEncodedBytes);
		result = prime * result + this.moduleBytesLength;
		return result;
	}

	@Override
	public String toString() {

		final Formatter formatter = new Formatter();
		formatter.format("DummyRSAPrivateKey ");
		try {

			// CRT keys list all eight components and other keys list modulus and private exponent;
			// only public values are printed, private ones are masked.
			if (this.privateKeyRef instanceof RSAPrivateCrtKey) {
				final RSAPrivateCrtKey privateCrtKey = (RSAPrivateCrtKey) this.privateKeyRef;
				formatter.format("\n%8s%20s=0x%s", "", "Modulus", privateCrtKey.getModulus().toString(16));
				formatter.format("\n%8s%20s=0x%s", "", "PublicExponent", //
						privateCrtKey.getPublicExponent().toString(16));
				formatter.format("\n%8s%20s=%s", "", "PrivateExponent", //
						"***");
				formatter.format("\n%8s%20s=%s", "", "PrimeP", "***");
				formatter.format("\n%8s%20s=%s", "", "PrimeQ", "***");
				formatter.format("\n%8s%20s=%s", "", "PrimeExponentP", //
						"***");
				formatter.format("\n%8s%20s=%s", "", "PrimeExponentQ", //
						"***");
				formatter.format("\n%8s%20s=%s", "", "CrtCoefficient", //
						"***");
			} else {
				formatter.format("\n%8s%20s=0x%s", "", "Modulus", this.privateKeyRef.getModulus().toString(16));
				formatter.format("\n%8s%20s=%s", "", "PrivateExponent", //
						"***");
			}
		} catch (final Exception e) {
			logger.error("DummyRSAPrivateKey dump detail invalid", e);
			// If reading the components fails, a failure line replaces them, and the trailing
			// fields below are still appended.
			formatter.format("\n%8s%20s=0x%s", "", "k", "failure");
		}
		formatter.format("\n%4s%20s=%s", "", "jniEncodedBytes", "***");
		formatter.format("\n%4s%20s=%s", "", "moduleBytesLength", this.moduleBytesLength);

		final String content = formatter.toString();

		formatter.close();

		return content;
	}

	@Override
	public String getAlgorithm() {

		return this.privateKeyRef.getAlgorithm();
	}

	@Override
	public byte[] getEncoded() {

		// Returns the bytes captured in the constructor rather than asking the wrapped key again.
		return this.pkcs8EncodedBytes;
	}

	@Override
	public String getFormat() {

		return this.privateKeyRef.getFormat();
	}

	@Override
	public BigInteger getModulus() {

		return this.privateKeyRef.getModulus();
	}

	@Override
	public BigInteger getPrivateExponent() {

		return this.privateKeyRef.getPrivateExponent();
	}
}
