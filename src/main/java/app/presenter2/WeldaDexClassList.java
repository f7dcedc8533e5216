/*
 * Lists apps in two stages. The first doRequest fetches the class list for this type; the answer
 * arrives on "BUS_GET_GEME_CENTER_CLASSLIST", where the first argument must equal type. A
 * non-empty list is shown, and its first class is selected, which sets classId and refreshes. The
 * next doRequest then pages through the apps of that class. A missing or empty class list goes to
 * loadEmpty instead, which gives the view an empty page.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.list.PagedRequest;
import app.util.EventBus;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.data.loader.ClassListLoader;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;
import java.util.List;

public class WeldaDexClassList extends BaseListPresenter<WeldaDexClassList.ClassListView, AppInfo> {

    public int type;
    public int pageSize;
    /**
     * While this is true, or classId is empty, doRequest fetches classes instead of apps. It
     * becomes false once a class list arrives or loadEmpty runs.
     */
    public boolean needClassList = true;
    public String classId;

    public WeldaDexClassList(WeldaDexClassList.ClassListView view, int type, int pageSize) {
        super(view);
        this.type = type;
        this.pageSize = pageSize;
        EventBus.registerOnMain(this, "BUS_GET_GEME_CENTER_CLASSLIST");
    }

    public final void loadEmpty() {
        // classId stays unset on this path, so a later refresh still takes the class-list branch
        // in doRequest.
        needClassList = false;
        view.onClassListEmpty();
        PageResult<AppInfo> pageResult = new PageResult<>();
        pageResult.setList(new ArrayList<AppInfo>());
        view.onLoadSuccess(pageResult, true);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        final String action = intent.getAction();
        // Only a live view is told, and only for HOME_GAME_HUB_SHOW_CLASS, the one action
        // initBusActions registers.
        if (TextUtils.equals(Actions.HOME_GAME_HUB_SHOW_CLASS, action) && SdkUtils.isAlive(view)) {
            String classId = intent.getStringExtra("classId");
            view.showClass(classId);
        }
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if ("BUS_GET_GEME_CENTER_CLASSLIST".equals(eventName)) {
            Object o = null;
            if (args != null && args.length > 0) {
                o = args[0];
            }
            // Events that carry another type are dropped, so instances with different types can
            // share this one event name.
            if (!(o instanceof Integer)) {
                return;
            }
            int gameType = ((Integer) o).intValue();
            if (this.type != gameType) {
                return;
            }
            // With only one argument, o is still the Integer and fails the List test below. For
            // example, args of just {type} leads to loadEmpty.
            if (args != null && args.length > 1) {
                o = args[1];
            }
            if (!(o instanceof List)) {
                loadEmpty();
                return;
            }
            // The elements are assumed to be ClassInfo; the instanceof test above only checks that
            // the argument is a List.
            List<ClassInfo> classInfos = (List<ClassInfo>) o;
            if (classInfos != null && classInfos.size() > 0) {
                needClassList = false;
                this.view.showClassList(classInfos);
                // needClassList is already false when selectClass refreshes, so that refresh loads
                // apps for the first class.
                selectClass(classInfos.get(0).getClassId());
            } else {
                loadEmpty();
            }
        }
    }

    @Override
    public void doRequest(String eventName, int requestType, String requestUri) {
        if (needClassList || TextUtils.isEmpty(classId)) {
            // This call takes no eventName, so its result comes back through the class-list bus
            // event rather than as a page.
            ClassListLoader.loadClassListAsync(type, pageSize);
        } else {
            ArrayMap<String, Object> param = new ArrayMap<>();
            // Apps are filtered by the selected class under the "classid" key.
            param.put("classid", classId);
            PagedRequest.requestWithLists(eventName, requestType, requestUri,
                    type, 10, AppInfo.class, false, param, null, null);
        }
    }

    public void selectClass(String classId) {
        if (this.view != null) {
            // The view highlights the class before classId changes and the list reloads.
            this.view.showSelectedClass(classId);
        }
        this.classId = classId;
        refresh();
    }

    @Override
    public void initBusActions(ArrayList<String> list) {
        list.add(Actions.HOME_GAME_HUB_SHOW_CLASS);
    }

    public interface ClassListView extends ListView<AppInfo> {

        void showSelectedClass(String classId);

        void showClassList(List<ClassInfo> classInfos);

        void showClass(String classId);

        void onClassListEmpty();
    }
}
