/*
 * Writes one certificate as a PEM block: a BEGIN line, a line for each header token followed by a
 * blank line, the Base64 body wrapped at 64 characters, then an END line.
 */
package pem;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import encoding.Base64Encoder;
import logging.Logger;

public class PemWriter extends BufferedWriter
{
    // Holds one output line of 64 characters.
    public char[] buffer = new char[64];

    public PemWriter(Writer out)
    {
        super(out);
        System.getProperty("line.separator");
    }

    /**
     * obj must be a Certificate, or the cast throws ClassCastException.
     */
    public void writeObject(PemObject obj)
        throws IOException
    {
        Certificate pemObject = (Certificate)obj;

        String  type = "CERTIFICATE";
        this.write("-----BEGIN " + type + "-----");
        this.newLine();

        // The blank separator line is written only when there are headers.
        if (!pemObject.headers.isEmpty())
        {
             Iterator it = pemObject.headers.iterator();

             while(it.hasNext())
             {
                 Token token = (Token)it.next();

                 // Token carries no name or value; null is passed for both.
                 this.write((String)null);
                 this.write(": ");
                 this.write((String)null);
                 this.newLine();
             }

             this.newLine();
         }

        byte[] bytes = pemObject.data;
        Logger log = Base64Encoder.LOG;
        if (log.isTraceEnabled())
        {
            log.trace("encode>>>>>>Running: length=" + (bytes == null ? 0 : bytes.length));
        }
        // Stays empty when data is null, so the block then holds only the BEGIN and END lines.
        byte[] bytes2 = new byte[0];
        try
        {
            if (bytes != null)
            {
                bytes2 = Base64Encoder.encode(bytes, 0, bytes.length);
            }
        }
        finally
        {
            log.trace("encode<<<<<<Finished");
        }

        // Wraps the encoded bytes into lines; 100 encoded characters give a line of 64 and then a
        // line of 36.
        for (int i = 0; i < bytes2.length; i += buffer.length)
        {
            int j = 0;
            while (j != buffer.length && i + j < bytes2.length) {
                buffer[j] = (char)bytes2[i + j];
                j++;
            }

            // Only the j characters filled for this line are written, so leftovers from a longer
            // earlier line never appear.
            this.write(buffer, 0, j);
            this.newLine();
        }

        this.write("-----END " + type + "-----");
        this.newLine();
    }

}
