package app.logging.status;

public class WarnLogStatus extends BaseLogStatus {

	public WarnLogStatus(String msg, Object origin) {
		// Level 1, printed as WARN.
		super(1, msg, origin);
	}

	public WarnLogStatus(String msg, Object origin, Throwable t) {
		super(1, msg, origin, t);
	}

}
