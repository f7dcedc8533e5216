/*
 * Mail part for plain text. It defines constants for the text/plain content type, 8bit encoding
 * and US-ASCII charset, and overrides writeData, getDataLength and setContentId. Both constructors
 * pass four nulls to AbstractMailPart and then throw, as do the overridden methods.
 */
package app.mail;

import java.io.IOException;
import java.io.OutputStream;

public class TextMailPart extends AbstractMailPart {

	public static final String CONTENT_TYPE_TEXT = "text/plain";
	public static final String ENCODING_8BIT = "8bit";
	public static final String CHARSET_US_ASCII = "US-ASCII";

	public TextMailPart(String text, String charset) {
		// Java requires the super call to come first, and AbstractMailPart's constructor throws,
		// so the next line is never reached.
		super(null, null, null, null);
		throw new RuntimeException("Stub!");
	}

	/**
	 * Unlike the two-argument form, this constructor also takes an explicit transfer encoding.
	 */
	public TextMailPart(String text, String charset, String encoding) {
		super(null, null, null, null);
		throw new RuntimeException("Stub!");
	}

	@Override
	public void writeData(OutputStream os) throws IOException {
		throw new RuntimeException("Stub!");
	}

	@Override
	public long getDataLength() {
		throw new RuntimeException("Stub!");
	}

	@Override
	public void setContentId(String contentId) {
		throw new RuntimeException("Stub!");
	}

}
