/*
 * Requests one page of app entries for a category, sending the current classId as the classid
 * parameter. Set it with setClassId before a request, because it defaults to an empty string.
 */
package presenter2;

import android.util.ArrayMap;

import app.list.PagedRequest;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;

public class CategoryAppPresenter extends BaseListPresenter<CategoryAppPresenter.CategoryAppView, AppInfo> {

    public String classId = "";

    public CategoryAppPresenter(CategoryAppView view) {
        super(view);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastId) {
        final ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("classid", classId);
        // Paging arguments from the base list are passed through unchanged, along with the fixed
        // constants shown.
        PagedRequest.requestWithLists(eventName, pageIndex, lastId, 10215, 10, AppInfo.class, false, map, null,
                null);
    }

    public void setClassId(String id) {
        this.classId = id;
    }

    public interface CategoryAppView extends BaseListPresenter.ListView<AppInfo> {
    }
}
