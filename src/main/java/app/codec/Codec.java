/*
 * Declares a configurable, resettable transform that writes bytes from one buffer into another.
 */
package app.codec;

public interface Codec {
    void configure(boolean compress, CodecParams strategy);
    int available();
    void reset();
    int transform(byte[] buffer, int bufferOffset, byte[] outBuffer, int outBufferOffset);
}
