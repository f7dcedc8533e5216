/*
 * Loads a paged list of apps that match a keyword and a support type, and reports the total result
 * count to the view. The search parameters live in fields that doRequest reads whenever the base
 * class asks for a page. onBusCall takes the total from each load or refresh response after the
 * base class has handled it.
 */
package app.welfare.page;

import android.text.TextUtils;

import app.log.Logger2;
import app.list.PagedRequest;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import java.util.HashMap;

/**
 * 搜索列表 Presenter。
 * <p>
 * 根据关键字与支持类型，使用分页请求加载应用列表，并通过
 * {@link CoinSearchPresenter.CoinSearchView} 通知视图更新列表与结果数量。
 * </p>
 */
public class CoinSearchPresenter extends BaseListPresenter<CoinSearchPresenter.CoinSearchView, AppInfo> {

    /** 支持类型 welfarecoin（默认） */
    public static final String WELFARE_COIN_TYPE = "welfarecoin";
    /** 支持类型 coin */
    public static final String COIN_TYPE = "coin";
    /** 支持类型 dianquan */
    public static final String DIANQUAN_TYPE = "dianquan";

    /** 搜索关键字 */
    public String mKeyword;
    /** 支持类型（coin/dianquan/welfarecoin） */
    public String mSupportType = WELFARE_COIN_TYPE;

    /**
     * 构造函数。
     *
     * @param view 列表视图实现
     */
    public CoinSearchPresenter(CoinSearchView view) {
        super(view);
    }

    /**
     * 设置搜索参数并触发刷新。
     *
     * @param keyword     关键字
     * @param supportType 支持类型（coin/dianquan/welfarecoin）
     */
    public void setSearchParams(String keyword, String supportType) {
        // Both fields are set before the emptiness check, so an empty keyword still replaces the
        // stored values. A null type overwrites the welfarecoin default.
        mKeyword = keyword;
        mSupportType = supportType;
        // 输入为空时不触发刷新
        if (!TextUtils.isEmpty(keyword)) {
            // Only a non-empty keyword triggers a refresh. For example, setSearchParams("",
            // COIN_TYPE) stores coin but sends no request.
            refresh();
        }
    }

    /**
     * 总线通知回调。
     * <p>
     * 在列表加载/刷新响应时，取结果总数并通过
     * {@link CoinSearchView#onCoinCountChanged(int)} 回传。
     * </p>
     *
     * @param eventName 事件名
     * @param args      回调参数
     */
    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        // 仅在加载/刷新事件时处理结果总数
        if (loadEventName.equals(eventName) || refreshEventName.equals(eventName)) {
            Object paramObj = args != null && args.length > 0 ? args[0] : null;
            // A missing or empty argument list, or a first argument that is not a PageResult,
            // returns without updating the count.
            if (!(paramObj instanceof PageResult)) {
                return;
            }
            // 解析分页结果
            PageResult result = (PageResult) paramObj;
            if (view != null) {
                if (result != null) {
                    // The count is the total number carried by the result, reported the same way
                    // for load and refresh.
                    view.onCoinCountChanged(result.getTotalNum());
                } else {
                    view.onCoinCountChanged(0);
                }
            }
        }
    }

    /**
     * 组装分页请求参数并发起请求。
     */
    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        Logger2.logDebug("搜索查询", "key = " + mKeyword + " type=" + mSupportType);
        // 构造分页请求参数
        HashMap<String, Object> params = new HashMap<>();
        // The fields are read at request time, so a later page after setKeyword uses the new
        // keyword. A null keyword is stored as a null value, which HashMap accepts.
        params.put("keyword", mKeyword);
        params.put("support_type", mSupportType);
        PagedRequest.requestWithParams(eventName, pageIndex, lastPageToken, 10251, 10, AppInfo.class, false, params);
    }

    /**
     * 设置搜索关键字。
     *
     * @param keyword 关键字
     */
    public void setKeyword(String keyword) {
        // Unlike setSearchParams, this does not refresh; the keyword takes effect on the next
        // request.
        mKeyword = keyword;
    }

    /**
     * 搜索列表的视图接口。
     */
    public interface CoinSearchView extends BaseListPresenter.ListView<AppInfo> {

        /**
         * 更新搜索结果总数。
         *
         * @param count 结果数量
         */
        void onCoinCountChanged(int count);
    }
}
