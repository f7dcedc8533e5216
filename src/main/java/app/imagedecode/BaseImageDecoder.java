/*
 * Decodes images through the platform ImageDecoder on API 28 and up. decode reads the format,
 * downsample strategy, hardware permission and preferred color space from the options, then hands
 * the subclass a header listener. When the header is decoded, that listener picks the allocator,
 * memory policy, partial-image handling, target size and color space. Subclasses implement
 * decodeBitmap and must pass the listener to ImageDecoder for these settings to take effect.
 */
package app.imagedecode;

import android.annotation.SuppressLint;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import java.io.IOException;

import load.DecodeOptions;
import load.SourceDecoder;

/**
 * Decodes an {@link ImageDecoder.Source}, configuring allocator, target size and
 * color space from the decode options before the subclass produces the resource.
 */
@RequiresApi(28)
public abstract class BaseImageDecoder<T> implements SourceDecoder<ImageDecoder.Source, T> {
  public static final String TAG = "ImageDecoder";
  /**
   * One shared policy object decides whether hardware bitmaps may be used at the requested size.
   */
  public final HardwareConfigState hardwareConfigPolicy =
          HardwareConfigState.getInstance();

  /**
   * The requested width or height may be Integer.MIN_VALUE, which the listener reads as the
   * image's own size.
   */
  public abstract Resource<T> decodeBitmap(
      ImageDecoder.Source source, int requestedWidth, int requestedHeight, ImageDecoder.OnHeaderDecodedListener listener)
      throws IOException;

  @Nullable
  @Override
  public final Resource<T> decode(@NonNull final ImageDecoder.Source source,
      final int requestedWidth, final int requestedHeight, @NonNull DecodeOptions options)
      throws IOException {
    final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
    final DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
    // An absent option counts as not allowed.
    final boolean hardwareAllowed = options.get(Downsampler.k) != null
            && options.get(Downsampler.k);
    final PreferredColorSpace preferredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);

    return decodeBitmap(source, requestedWidth, requestedHeight,
        new ImageDecoder.OnHeaderDecodedListener() {
      @SuppressLint("Override")
      @Override
      public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info,
          ImageDecoder.Source imageSource) {
        if (hardwareConfigPolicy.isHardwareConfigAllowed(requestedWidth, requestedHeight,
              hardwareAllowed, false)) {
          decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
          decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }
        // An RGB_565 preference maps to the low-RAM memory policy; other formats leave the
        // decoder's default.
        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
          decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }
        decoder.setOnPartialImageListener(
            new ImageDecoder.OnPartialImageListener() {
              @Override
              public boolean onPartialImage(
                  @NonNull ImageDecoder.DecodeException decodeException) {
                // Returning false makes decoding of an incomplete image fail.
                return false;
              }
            });

        Size size = info.getSize();
        // Integer.MIN_VALUE asks for the original size, so the image's own dimension becomes the
        // target.
        int targetWidth = requestedWidth == Integer.MIN_VALUE
                ? size.getWidth() : requestedWidth;
        int targetHeight = requestedHeight == Integer.MIN_VALUE
                ? size.getHeight() : requestedHeight;
        // If the strategy returns 0.25 for a 4000×3000 image, the target below becomes 1000×750
        // after rounding.
        float scaleFactor = downsampleStrategy.getScaleFactor(
                size.getWidth(), size.getHeight(),
                targetWidth, targetHeight);

        int width = Math.round(size.getWidth() * scaleFactor);
        int height = Math.round(size.getHeight() * scaleFactor);
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Resizing from [" + size.getWidth() + ""
                  + size.getHeight()
                  + "" + width + "" + height + "] scaleFactor: " + scaleFactor);
        }

        decoder.setTargetSize(width, height);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          // Display P3 is only used when it is asked for and the source is wide-gamut; every other
          // case decodes to sRGB.
          boolean isP3Eligible = preferredColorSpace
                  == PreferredColorSpace.DISPLAY_P3
                  && info.getColorSpace() != null
                  && info.getColorSpace().isWideGamut();
          decoder.setTargetColorSpace(ColorSpace.get(
                  isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
        }
      }
    });
  }

  @Override
  public final boolean handles(@NonNull ImageDecoder.Source source,
      @NonNull DecodeOptions options) {
    // Accepts every source, so the choice of decoder rests with whoever registers it.
    return true;
  }
}
