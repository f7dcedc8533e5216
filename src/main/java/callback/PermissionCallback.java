package callback;

/**
 * Result of a permission request made through PermissionActivity.
 */
public interface PermissionCallback {

    void onPermissionGranted();

    void onPermissionDenied();
}
