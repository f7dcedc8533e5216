/*
 * Lets Glide read a ByteBuffer again from the start. rewindAndGet resets the position to 0 and
 * returns the same buffer rather than a copy. The nested Factory builds one rewinder per buffer
 * and reports ByteBuffer as its data class. cleanup does nothing, so the buffer stays with whoever
 * supplied it.
 */
package app.data.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 将 ByteBuffer 倒回起始位置的 {@link DataRewinder}。
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {

  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @NonNull
  @Override
  public ByteBuffer rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /**
   * Factory 实现 {@link DataRewinder.Factory}.
   */
  public static class Factory implements DataRewinder.Factory<ByteBuffer> {

    @NonNull
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @Override
    @NonNull
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
