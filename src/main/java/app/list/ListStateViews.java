/*
 * Configures a RecyclerView list's header, footer, loading, empty, error and retry views and its
 * vertical layout manager, each built from the instance fields as they are when the matching
 * create method runs. A view built earlier keeps the values it was built with, so the setters
 * should be called before the views are created. The data listener is held only weakly, so the
 * retry view reaches it only while it is still reachable elsewhere. The constructor starts paging
 * at INITIAL_PAGE_SIZE.
 */
package app.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.overlay.ListPageController;
import app.overlay.StateViewHelper;
import app.support.AppContext;
import app.ui.ViewInflater;

import com.brivivia.sdk.common.base.list.ListController.DataListener;
import com.brivivia.sdk.common.base.list.ListController.ListConfig;
import com.brivivia.android.R;

import java.lang.ref.WeakReference;

public class ListStateViews<M> extends ListConfig {
    public static final int PAGE_SIZE = 10;
    /**
     * Page size applied by the constructor, twice PAGE_SIZE.
     */
    public static final int INITIAL_PAGE_SIZE = 20;

    public final RecyclerView recyclerView;
    /**
     * Weak, so this config does not keep the listener alive; getCallback and the retry click must
     * both allow for a cleared reference.
     */
    public final WeakReference<DataListener<M>> callbackRef;

    /**
     * These layout ids are static, so changing one affects every list that reads it, not only this
     * instance.
     */
    public static int defaultEmptyLayoutId = ListPageController.DEFAULT_LIST_TYPE;
    public static int defaultLoadingLayoutId = R.layout.list_loading_view;
    /** Layouts of the list bases in com.brivivia.sdk.common.base.list (recycler_view, swipe_refresh_layout). */
    public static int activityListLayout = R.layout.list_page;
    public static int fragmentListLayout = R.layout.app_fragment_common_list;
    /** Shown below the last page once there is nothing more to load; none when null. */
    public String footerText = null;
    /** Colour of the footer text; 0 keeps the TextView's own. */
    public int footerTextColor = 0;
    /** When false the list gets no footer, whatever its text. */
    public boolean footerVisible = true;
    /** Background colour of this list's loading, error and retry views; -1 leaves them clear. */
    public int backgroundColor = -1;
    /** false shows no empty view: an empty list then stays blank. */
    public boolean emptyViewEnabled = true;


    public ListStateViews(RecyclerView recyclerView, DataListener<M> callback) {
        this.callbackRef = new WeakReference<>(callback);
        this.recyclerView = recyclerView;
        // The first page is requested at 20 items rather than PAGE_SIZE.
        setPageSize(INITIAL_PAGE_SIZE);
    }

    @Override
    public View createHeaderView() {
        return null;
    }

    public ListStateViews<M> setFooterText(String footerText) {
        this.footerText = footerText;
        return this;
    }

    public ListStateViews<M> setFooterTextColor(int color) {
        this.footerTextColor = color;
        return this;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setFooterVisible(boolean visible) {
        this.footerVisible = visible;
    }

    public void setEmptyViewEnabled(boolean enabled) {
        this.emptyViewEnabled = enabled;
    }

    @Override
    public View createFooterView() {
        // TextUtils.isEmpty treats both null and "" as empty, so either text gives no footer, as
        // does footerVisible being false.
        if (!footerVisible || TextUtils.isEmpty(footerText)) {
            return null;
        }
        TextView footer = new TextView(getContext());
        footer.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so the 30 is not scaled for screen density.
        footer.setPadding(0, 30, 0, 30);
        footer.setText(footerText);
        // 0 means unset here, so a colour whose int value is 0 can never be applied.
        if (footerTextColor != 0) {
            footer.setTextColor(footerTextColor);
        }
        return footer;
    }

    @Override
    public View createLoadingView() {
        // Type 0 state view, coloured by backgroundColor, with getPageSizeKey() as its message.
        return StateViewHelper.StateViewBuilder.ofTypeWithBackground(0, getBackgroundColor()).withMessage(getPageSizeKey()).build();
    }

    @Override
    public View createEmptyView() {
        if (!emptyViewEnabled) {
            return null;
        }
        // Inflated against the recyclerView; the layout's own tip text stays unless getPageKey()
        // is non-empty and the layout has tv_empty_tip.
        View view = ViewInflater.inflate(recyclerView, R.layout.list_empty_view);
        String key = getPageKey();
        if (!TextUtils.isEmpty(key)) {
            TextView msgView = (TextView) view.findViewById(R.id.tv_empty_tip);
            if (msgView != null) {
                msgView.setText(key);
            }
        }
        return view;
    }

    @Override
    public View createErrorView() {
        // Of the three state views, only the error view is given recyclerView as its parent.
        return StateViewHelper.StateViewBuilder.ofTypeWithBackground(1, getBackgroundColor()).withParent(recyclerView).withMessage(getListKey()).build();
    }

    @Override
    public View createRetryView() {
        // The click resolves the weak reference each time and calls onLoadMore(1) only if the
        // listener still exists; otherwise the tap does nothing.
        final WeakReference<DataListener<M>> reference = callbackRef;
        return StateViewHelper.StateViewBuilder.ofTypeWithBackground(2, getBackgroundColor()).withClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataListener<M> listener = reference.get();
                if (listener != null) {
                    listener.onLoadMore(1);
                }
            }
        }).withMessage(getEmptyText()).build();
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Built with the AppContext context, not the RecyclerView's, unlike getContext below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppContext.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Null once the listener has been garbage-collected.
     */
    public DataListener<M> getCallback(){
        return callbackRef.get();
    }

    public Context getContext() {
        return recyclerView.getContext();
    }
}
