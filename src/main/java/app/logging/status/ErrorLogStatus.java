/*
 * Status fixed at level 2 (ERROR), with or without an attached throwable.
 */
package app.logging.status;

public class ErrorLogStatus extends BaseLogStatus {

	public ErrorLogStatus(String msg, Object origin) {
		super(2, msg, origin);
	}

	public ErrorLogStatus(String msg, Object origin, Throwable t) {
		super(2, msg, origin, t);
	}

}
