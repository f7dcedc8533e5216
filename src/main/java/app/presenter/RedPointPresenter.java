/*
 * Fetches red dot data and reports logout to the view. requestRedPoints posts a worker message;
 * handleWorkerMessage gathers the stored last-shown times and cached message and pay times,
 * queries RedPointRequest and, on success, stores the list and posts a message that handleMessage2
 * forwards to the view. A LOGOUT_SUCCESS broadcast, registered in initBusActions, calls onLogout.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.net.RedPointRequest;
import app.overlay.RedDotHelper;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.RedPointInfo;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取红点信息逻辑侦
 *
 */
public class RedPointPresenter extends BaseBackgroundPresenter<RedPointPresenter.RedPointView> {

    /**
     * LOAD is handled in handleWorkerMessage and LOADED in handleMessage2.
     */
    public static final int MSG_LOAD_RED_POINTS = 0x10;
    public static final int MSG_RED_POINTS_LOADED = 0x20;

    /**
     * Written on the worker side before MSG_RED_POINTS_LOADED is sent and read when that message
     * is handled, so the view gets the list from the latest successful query.
     */
    public List<RedPointInfo> redPoints;

    public RedPointPresenter(RedPointView view) {
        super(view);
    }

    public void requestRedPoints() {
        sendEmptyWorkerMessage(MSG_LOAD_RED_POINTS);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        if (TextUtils.equals(intent.getAction(), SDKActions.LOGOUT_SUCCESS)) {
            if (view != null) {
                view.onLogout();
            }
        }
    }

    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);

        if (msg.what == MSG_RED_POINTS_LOADED) {
            // Unlike onReceive2, this call does not check view for null.
            view.onRedPointsLoaded(redPoints);
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);

        if (msg.what == MSG_LOAD_RED_POINTS) {
            // Each lookup key gives the time a kind of dot was last shown; the server uses these
            // tags to decide which dots are new.
            long actTag = RedDotHelper.getLastShowTime(1);
            long serverTag = RedDotHelper.getLastShowTime(13);
            long noticeTag = RedDotHelper.getLastShowTime(14);
            long strategyTag = RedDotHelper.getLastShowTime(15);

            long customerServiceMsgLastTime = SdkSettingCache.getInstance().getSystemMsgLastTime();
            String returnListLastPayTime = SdkSettingCache.getInstance().getRebateListLastPayTime();

            RedPointRequest request = new RedPointRequest().queryRedPoints("", actTag, serverTag, noticeTag, strategyTag, customerServiceMsgLastTime, returnListLastPayTime);
            // A failed query posts nothing, so the view keeps its previous red points and gets no
            // error callback.
            if (request.isSuccess()) {
                //返回数据
                redPoints = request.getRedPoints();
                sendEmptyMessage(MSG_RED_POINTS_LOADED);
            }
        }
    }

    public interface RedPointView {

        /**
         * 红点信息获取成功
         *
         * @param redPoints
         */
        void onRedPointsLoaded(List<RedPointInfo> redPoints);

        /**
         * 退出登录
         */
        void onLogout();
    }

}
