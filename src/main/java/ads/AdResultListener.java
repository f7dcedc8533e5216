package ads;

import com.brivivia.sdk.api.SdkAdResultInfo;

/**
 * Results carry a type and info; errors carry only an integer code.
 */
public interface AdResultListener {
    /**
     * 广告结果回调
     *
     * @param type 结果类型
     * @param info 广告数据实体类
     */
    void onAdResult(int type, SdkAdResultInfo info);

    /**
     * 广告出错的回调
     * @param code 错误类型
     */
    void onAdError(int code);
}
