package raldedor;

/**
 * RaldeDorBridge.auth forwards the auth result here when a callback is given.
 */
public interface AuthCallback {
    //授权失败
    public void onError(String errorInfo);

    //授权成功
    public void onSuccess();
}
