package app.logging.status;

public interface StatusListener {

	/**
	 * StatusPrinter ignores calls until start() has run.
	 */
	void onStatus(LogStatus status);
}
