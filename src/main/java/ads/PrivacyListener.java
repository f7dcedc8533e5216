package ads;

/**
 * Answer to the privacy agreement shown before the SDK logs in.
 */
public interface PrivacyListener {
    void onAccept();

    void onDecline();
}
