/*
 * Asks for red-point entries with command 801, sending a module id list and last-seen times, and
 * stores the parsed RedPointInfo list. queryRedPoints takes long times and merges the push time
 * with the FAQ time. queryRedPointsByTime passes string times through unchanged. Replies from both
 * go through the same handleFailure.
 */
package app.net;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.RedPointInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

public class RedPointRequest extends JsonResponseHandler
{
    public List<RedPointInfo> redPoints;

    /**
     * 获取红点信息
     */
    public RedPointRequest queryRedPoints(String modIdList, long lastFaqTime, long lastMsgTime, long lastActTime,
                                          long lastGiftTime, long lastPushTime, String lastPayTime)
    {

        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        // 取两者中较大的时间
        if(lastPushTime >= lastFaqTime)
        {
            lastFaqTime = lastPushTime;
        }
        
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("cmd", 801);
        param.put("modidlist", modIdList);
        // The merged time is sent under both stime and ptime, so lastPushTime never appears on its
        // own.
        param.put("stime", lastFaqTime);
        param.put("ptime", lastFaqTime);
        param.put("ctime", lastMsgTime);
        param.put("acttime", lastActTime);
        param.put("gifttime", lastGiftTime);
        // Unlike the other times, the pay time is a String and is sent as given.
        param.put("paytime", lastPayTime);
        params.add(param);

        sendRequest(new RedPointRequestUrl(), params);

        return this;

    }

    /**
     * 根据时间获取红点信息
     */
    public RedPointRequest queryRedPointsByTime(String ids, String faqTime, String pushTime, String payTime)
    {

        ArrayList<HashMap<String, Object>> params = new ArrayList<>();

        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("cmd", 801);
        param.put("modidlist", ids);
        // This variant sends only stime, ptime and paytime as times, with no ctime, acttime or
        // gifttime keys.
        param.put("stime", faqTime);
        param.put("ptime", pushTime);
        param.put("paytime", payTime);
        params.add(param);

        sendRequest(new RedPointRequestUrl(), params);

        return this;

    }

    @Override
    public boolean handleFailure(int cmd, String errMsg, String msg)
    {

        // parseList runs without a catch, so an exception from it passes on to the caller. An
        // empty payload leaves redPoints unchanged, and the method returns true.
        if (cmd == 801 && !TextUtils.isEmpty(errMsg))
        {

            List<RedPointInfo> redPoints = RedPointInfo.parseList(errMsg);
            setRedPoints(redPoints);

            setSuccess(true);

        }

        return true;

    }

    public List<RedPointInfo> getRedPoints()
    {
        return redPoints;
    }

    public void setRedPoints(List<RedPointInfo> redPoints)
    {
        this.redPoints = redPoints;
    }

    public static class RedPointRequestUrl extends BaseRequest
    {
        @Override
        public String getDownloadUrl()
        {
            return ApiHostProvider.getApiUrl();
        }

    }
}
