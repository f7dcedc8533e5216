package app.base64;

import cfca.sadk.org.bouncycastle.util.encoders.DecoderException;

import java.io.ByteArrayOutputStream;

import codec.Base642;
import codec.Base64Core;

/**
 * Decodes Base64 strings, tracing each call.
 */
public class Base64Decoder extends Base642 {

    public static final int DEFAULT_FLAGS = 0;

  /** Decodes base64 data.
   * @param s the base64-encoded string to decode.
   * @return the bytes of the string, unencoded.
   */
  public static byte[] decode(final String s)
  {
    if (LOG.isTraceEnabled())
    {
      LOG.trace("decode>>>>>>Running: length=" + (s == null ? 0 : s.length()));
    }
    try
    {
      // A null input yields an empty array instead of an error.
      if (s != null)
      {
        final Base64Core bc = new Base64Core();
        // Presizes the buffer to three bytes per four characters; 8 characters give 6.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 4 * 3);
        bc.decodeTo(s, baos);
        return baos.toByteArray();
      }
      else
      {
        return new byte[0];
      }
    }
    catch (Exception e)
    {
      throw new DecoderException("unable to decode base64 string: " + e.getMessage(), e);
    }
    finally
    {
      // Logs even when decoding throws.
      LOG.trace("decode<<<<<<Finished");
    }
  }

}
