/*
 * Interface giving an attachment's file name, byte length and input stream.
 */
package app.mail;

import java.io.IOException;
import java.io.InputStream;

public interface AttachmentSource {

	String getFileName();

	long getLength();

	InputStream getInputStream() throws IOException;

}
