/*
 * Gson model of the welfare-center payload: a RollMsgInfo banner list, three WelfareCenterItem
 * lists under the keys welfarelist, limited and otherlist, and a RalnoRioInfo under supercardinfo.
 * No field has an initial value, so any missing key leaves null rather than an empty list, and the
 * getters hand back the stored references unchanged.
 */
package welfare;

import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WelfareCenterData {

    /**
     * The banner key holds RollMsgInfo entries, not BannerInfo2.
     */
    @SerializedName("banner")
    private List<RollMsgInfo> banners;

    @SerializedName("welfarelist")
    private List<WelfareCenterItem> welfareList;

    @SerializedName("limited")
    private List<WelfareCenterItem> limitedList;

    @SerializedName("otherlist")
    private List<WelfareCenterItem> otherList;

    /**
     * Null when the payload has no supercardinfo key, so callers must check before reading its
     * status.
     */
    @SerializedName("supercardinfo")
    private RalnoRioInfo ralnoRioInfo;


    public List<RollMsgInfo> getBanners() {
        return banners;
    }

    public List<WelfareCenterItem> getWelfareList() {
        return welfareList;
    }

    public List<WelfareCenterItem> getLimitedList() {
        return limitedList;
    }

    public List<WelfareCenterItem> getOtherList() {
        return otherList;
    }

    public RalnoRioInfo getRalnoRioInfo() {
        return ralnoRioInfo;
    }

    public void setBanners(List<RollMsgInfo> banners) {
        this.banners = banners;
    }

    public void setWelfareList(List<WelfareCenterItem> welfareList) {
        this.welfareList = welfareList;
    }

    public void setLimitedList(List<WelfareCenterItem> limitedList) {
        this.limitedList = limitedList;
    }

    public void setOtherList(List<WelfareCenterItem> otherList) {
        this.otherList = otherList;
    }

    public void setRalnoRioInfo(RalnoRioInfo ralnoRioInfo) {
        this.ralnoRioInfo = ralnoRioInfo;
    }
}
