package app.http;

/**
 * Called only for successful responses, with the full body read into memory; failures never reach
 * it.
 */
public interface ResponseCallback {

    /**
     * 成功
     * @param bytes 返回的数据体
     */
    void onSuccess(byte[] bytes);

}
