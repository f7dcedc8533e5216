/*
 * Encrypts or decrypts with SM4 in CBC mode using block padding, from a 16-byte key and a 16-byte
 * IV given to init. init must be called before process. Each process call builds a new buffered
 * cipher and sizes an output array for the worst case. It then runs processBytes followed by
 * doFinal and trims the array to the bytes actually written.
 */
package crypto;

import buffered.BlockPadding;
import buffered.BufferedBlockCipher;

import cfca.sadk.algorithm.common.PKIException;

import engines.Sm4Engine;

import loader.NativeLoader;

import modes.CbcBlockMode;

import param.EmptyIvParam;
import param.IvParam;
import param.KeyParam;

/**
 * SM4加密提工具类
 */
public final class Sm4Cipher {

    static {
        NativeLoader.load(Sm4Cipher.class);
    }

    /**
     * Null until init succeeds, then shared by every process call; each later init replaces it.
     */
    public IvParam params = null;


    /**
     * Both arrays must be exactly 16 bytes, or IllegalArgumentException is thrown and params keeps
     * its previous value. The method returns true whenever it returns.
     */
    public final boolean init(byte[] key, byte[] iv) {
        if (null == key || key.length != 16) {
            throw new IllegalArgumentException("null/length not allowed for key");
        }
        if (null == iv || iv.length != 16) {
            throw new IllegalArgumentException("null/length not allowed for iv");
        }
        KeyParam keyParam = new KeyParam(key, 0, key.length);
        params = new IvParam(keyParam, iv, 0, iv.length);
        return true;
    }


    public final byte[] process(final boolean isEnc, byte[] data) throws PKIException {
        if (data == null) {
            throw new IllegalArgumentException("null not allowed for data");
        }

        if (params == null) {
            throw new PKIException("params not inited");
        }

        try {
            // A fresh cipher is built on every call, so no buffered bytes carry over from one call
            // to the next.
            final BufferedBlockCipher cipher = new BufferedBlockCipher(
                    new CbcBlockMode(new Sm4Engine()), new BlockPadding());
            IvParam cipherParams = params;
            cipher.forEncryption = isEnc;
            cipher.reset();
            // An EmptyIvParam initialises the mode with null parameters; any other value passes
            // the stored key and IV.
            if ((Object) cipherParams instanceof EmptyIvParam) {
                cipher.blockCipher.init(isEnc, null);
            } else {
                cipher.blockCipher.init(isEnc, cipherParams);
            }

            // Transform the data from source to destination.

            // Round up to whole blocks; encrypting block-aligned input adds one more block
            int maximumOutLength = data.length + cipher.bufOff;
            // For example, with a 16-byte buffer and nothing buffered: 20 input bytes round up to
            // 32; 32 bytes become 48 when encrypting, for the padding block, and stay 32 when
            // decrypting.
            int leftOver = maximumOutLength % cipher.buf.length;
            if (leftOver == 0) {
                if (cipher.forEncryption) {
                    maximumOutLength += cipher.buf.length;
                }
            } else {
                maximumOutLength = maximumOutLength - leftOver + cipher.buf.length;
            }
            byte[] oriDestination = new byte[maximumOutLength];
            int outOff = 0;

            int outLength = cipher.processBytes(data, 0, data.length, oriDestination,
                    0);

            outOff += outLength;

            // doFinal handles the last block, adding padding when encrypting and removing it when
            // decrypting; this is why decrypted output can be shorter than the buffer.
            outLength = cipher.doFinal(oriDestination, outOff);

            int destinationLength = outOff + outLength;

            // The worst-case array is copied down to the real length only when fewer bytes were
            // written.
            if (destinationLength < maximumOutLength) {
                byte[] destination = new byte[destinationLength];

                System.arraycopy(oriDestination, 0, destination, 0,
                        destinationLength);

                return destination;
            }

            return oriDestination;
        } catch (Exception e) {
            // Any failure, including bad padding on decrypt, surfaces as a PKIException that
            // carries the cause.
            throw new PKIException("SM4 operation failure", e);
        }
    }

}
