/*
 * Fetches game class info with a ConfigRequest for command 10254, which maps the response to
 * WeldaDexClassInfo. loadClassInfoAndShow runs that fetch on the calling thread and posts either
 * the data or an error message under the event name the caller gives. showMessageAsync runs it on
 * a TaskHelper thread, and showMessage does the same with type -1, so no type filter is sent.
 * ClassInfoResponse is a Gson-mapped holder for three HomeGameClassBean groups.
 */
package app.weldadex;

import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;

import com.brivivia.android.ui2.weldadex.bean.WeldaDexClassInfo;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.annotations.SerializedName;

public class WeldaDexClassLoader {

    /**
     * 加载标签/分类信息，并通过总线回调（在调用线程同步执行）
     */
    public static void loadClassInfoAndShow(int weldaDexType, String busEventName) {
        ResultStore result = fetchClassInfo(weldaDexType);

        // A null result is treated the same as a failed one.
        boolean success = result != null && result.hasSuccess();

        if (success) {
            // The cast relies on setResultClass(WeldaDexClassInfo.class) in fetchClassInfo.
            WeldaDexClassInfo data = (WeldaDexClassInfo) result.getResult();

            if (data != null) {
                // 数据不为空，走你
                EventBus.post(busEventName, data);
            } else {
                // 没有数据，还是走你
                EventBus.postError(busEventName, result.getMessage());
            }
        } else {
            // A null result has no message, so an empty string is posted instead.
            EventBus.postError(busEventName, (result == null) ? "" : result.getMessage());
        }
    }

    /**
     * 获取游戏分类信息
     */
    public static ResultStore fetchClassInfo(int weldaDexType) {
        ConfigRequest request = new ConfigRequest(10254)
                .setResultClass(WeldaDexClassInfo.class);

        // Only positive types are sent, so 0 or the -1 from showMessage leaves out the type
        // parameter.
        if (weldaDexType > 0) {
            request.addParam("type", weldaDexType);
        }

        return request.execute();
    }

    public static void showMessage(String busEventName) {
        // -1 is the value that keeps fetchClassInfo from adding a type parameter.
        showMessageAsync(busEventName, -1);
    }

    public static void showMessageAsync(String eventName, int type) {
        // The lambda reverses the order to (type, eventName) to match loadClassInfoAndShow's
        // parameters.
        TaskHelper.execute(() -> loadClassInfoAndShow(type, eventName));
    }

    /**
     * Each field is filled by Gson from the JSON key named in its SerializedName, which matches
     * the field name.
     */
    public static class ClassInfoResponse {

        /**
         * 全部的分类列表
         */
        @SerializedName("allClassInfo")
        private HomeGameClassBean allClassInfo;

        @SerializedName("traitClassInfo")
        private HomeGameClassBean traitClassInfo;

        @SerializedName("otherClassInfo")
        private HomeGameClassBean otherClassInfo;

        public HomeGameClassBean getAllClassInfo() {
            return allClassInfo;
        }

        public HomeGameClassBean getOtherClassInfo() {
            return otherClassInfo;
        }

        public HomeGameClassBean getTraitClassInfo() {
            return traitClassInfo;
        }

        public void setAllClassInfo(HomeGameClassBean allClassInfo) {
            this.allClassInfo = allClassInfo;
        }

        public void setOtherClassInfo(HomeGameClassBean otherClassInfo) {
            this.otherClassInfo = otherClassInfo;
        }

        public void setTraitClassInfo(HomeGameClassBean traitClassInfo) {
            this.traitClassInfo = traitClassInfo;
        }
    }
}
