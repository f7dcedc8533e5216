/*
 * Status fixed at level 0 (INFO), with no throwable.
 */
package app.logging.status;

public class InfoLogStatus extends BaseLogStatus {

	public InfoLogStatus(String msg, Object origin) {
		super(0, msg, origin);
	}

}
