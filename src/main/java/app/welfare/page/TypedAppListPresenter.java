package app.welfare.page;

import android.util.ArrayMap;

import app.list.PagedRequest;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;

/**
 * 按类型列出应用列表的 Presenter。
 * <p>
 * 通过 {@link TypedAppListView} 展示对应类型的应用列表。
 * </p>
 */
public class TypedAppListPresenter extends BaseListPresenter<TypedAppListPresenter.TypedAppListView, AppInfo> {

    /** 应用类型（由外部传入） */
    public int mAppType;

    /**
     * 构造函数。
     *
     * @param view    列表视图接口实现
     * @param appType 应用类型标识
     */
    public TypedAppListPresenter(TypedAppListView view, int appType) {
        super(view);
        mAppType = appType;
    }

    /**
     * 组装应用列表请求所需的参数。
     * <p>
     * 参数包含应用类型，拉取分页数据。
     * </p>
     *
     * @param eventName     事件名
     * @param pageIndex     页码
     * @param lastPageToken 分页令牌
     */
    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        // The only filter sent is the type fixed at construction. mAppType is public, so a change
        // is picked up by the next page or refresh request; no reload happens on its own.
        ArrayMap<String, Object> params = new ArrayMap<>();
        // 参数：应用类型
        params.put("type", mAppType);
        // Paging values and the response type are fixed here; each page is parsed into AppInfo
        // items.
        PagedRequest.requestWithParams(
                eventName,
                pageIndex,
                lastPageToken,
                10250,
                10,
                AppInfo.class,
                false,
                params);
    }

    /**
     * 按类型应用列表视图接口。
     */
    public interface TypedAppListView extends BaseListPresenter.ListView<AppInfo> {
    }
}
