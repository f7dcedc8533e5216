/*
 * Requests a page of FAQ entries with command 806 via PagedRequest, putting the optype filter in
 * before the page is sent.
 */
package app.net;

import com.brivivia.sdk.common.entity.FaqInfo;

/**
 * 帮助列表
 */
public class FaqListRequest extends PagedRequest<FaqInfo>
{
    public static int TYPE_ALL = 0;
    public static int TYPE_DEFAULT = 1;

    public FaqListRequest requestFaqs(int page, String modeVal, int pageSize, int type)
    {
        putParam("optype", type);
        // requestPage returns this, so the cast back to FaqListRequest holds.
        return (FaqListRequest)super.requestPage(806, page, modeVal, pageSize, FaqInfo.class);
    }

}
