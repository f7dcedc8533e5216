/*
 * Abstract mail part meant to carry a content type, charset, content ID and disposition for
 * subclasses such as TextMailPart. As shown, its constructor and every getter and setter throw a
 * RuntimeException when called, so no instance can be built and no value is stored or returned.
 */
package app.mail;

public abstract class AbstractMailPart extends MailPart {

	/**
	 * The arguments are content type, charset, content ID and disposition, in that order;
	 * TextMailPart passes null for all four.
	 */
	public AbstractMailPart(String contentType, String charset, String contentId, String contentDisposition) {
		throw new RuntimeException("Stub!");
	}

	@Override
	public String getContentId() {
		throw new RuntimeException("Stub!");
	}

	@Override
	public String getDescription() {
		throw new RuntimeException("Stub!");
	}

	@Override
	public String getDisposition() {
		throw new RuntimeException("Stub!");
	}

	@Override
	public String getEncoding() {
		throw new RuntimeException("Stub!");
	}

	public void setContentId(String contentId) {
		throw new RuntimeException("Stub!");
	}

	public void setEncoding(String encoding) {
		throw new RuntimeException("Stub!");
	}

	public void setDescription(String description) {
		throw new RuntimeException("Stub!");
	}

	public void setDisposition(String disposition) {
		throw new RuntimeException("Stub!");
	}

}
