package app.welfare.page;

import app.base.BaseBackgroundPresenter;
import app.util.EventBus;

import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexTipsItemInfo;
import com.brivivia.android.ui2.play_without_worry.loader.TelbeDexMainDL;

import java.util.List;

import app.bus.BusResult;
import app.bus.BusResultParser;

/**
 * 畅玩配置 Presenter。
 * <p>
 * 负责与 {@link TelbeDexMainDL} 交互，获取畅玩配置并通过
 * {@link TelbeDexConfigView} 通知视图。
 * <br/>
 * 事件注册：
 * <ul>
 *     <li>{@code BUS_LOAD_PLAY_WITHOUT_WORRY_CONFIG} 异步加载回调。</li>
 * </ul>
 * <br/>
 * 回调：
 * <ul>
 *     <li>{@link TelbeDexConfigView#onConfigLoaded(String, List, boolean, boolean)}</li>
 *     <li>{@link TelbeDexConfigView#onConfigLoading()}</li>
 *     <li>{@link TelbeDexConfigView#onConfigError()}</li>
 * </ul>
 * </p>
 */
public class TelbeDexConfigPresenter extends BaseBackgroundPresenter<TelbeDexConfigPresenter.TelbeDexConfigView> {

    /**
     * 构造函数。
     *
     * @param view 畅玩配置页面视图接口实现
     */
    public TelbeDexConfigPresenter(TelbeDexConfigView view) {
        // Registration happens in the constructor, on the main thread. The event name has no
        // session part, so every posted load result reaches this presenter, not only those started
        // by its own refresh().
        super(view);
        // 注册异步加载事件
        EventBus.registerOnMain(this, "BUS_LOAD_PLAY_WITHOUT_WORRY_CONFIG");
    }

    /**
     * 异步刷新畅玩配置。
     * <p>
     * 会先回调 {@link TelbeDexConfigView#onConfigLoading()}，
     * 然后调用 {@link TelbeDexMainDL#loadConfigAsync()} 发起加载。
     * </p>
     */
    public void refresh() {
        // The loading state is shown first. The load itself starts even without a view, and its
        // result comes back later through onBusCall.
        if (view != null) {
            view.onConfigLoading();
        }
        TelbeDexMainDL.loadConfigAsync();
    }

    /**
     * 事件总线回调入口。
     *
     * @param eventName 事件名
     * @param args      回调参数
     */
    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        // 处理异步加载回调
        if ("BUS_LOAD_PLAY_WITHOUT_WORRY_CONFIG".equals(eventName)) {
            // A successful result with data goes to onConfigLoaded. Success with null data and a
            // failed or null parse result both end in onConfigError.
            BusResult result = BusResultParser.parse(args);
            if (result != null && result.isSuccess()) {
                // This cast assumes a successful result for this event always carries a
                // TelbeDexConfigInfo; any other type throws ClassCastException.
                TelbeDexMainDL.TelbeDexConfigInfo info = (TelbeDexMainDL.TelbeDexConfigInfo) result.getData();
                if (info != null) {
                    // 成功返回配置信息，传递给视图进行刷新
                    if (view != null) {
                        view.onConfigLoaded(info.getImgUrl(), info.getTipsList(), info.isHasNewGameList(), info.isHasOrderGameList());
                    }
                } else {
                    // 数据为空视为异常
                    if (view != null) {
                        view.onConfigError();
                    }
                }
            } else {
                // 更新错误状态
                if (view != null) {
                    view.onConfigError();
                }
            }
        }
    }

    /**
     * 畅玩配置页面的视图接口。
     */
    public interface TelbeDexConfigView {

        /**
         * 配置加载成功回调。
         *
         * @param imgUrl           图片地址
         * @param tipsList         提示信息列表
         * @param hasNewGameList   第一个开关
         * @param hasOrderGameList 第二个开关
         */
        void onConfigLoaded(String imgUrl, List<TelbeDexTipsItemInfo> tipsList, boolean hasNewGameList, boolean hasOrderGameList);

        /**
         * 配置加载中回调。
         */
        void onConfigLoading();

        /**
         * 配置加载失败回调。
         */
        void onConfigError();
    }
}
