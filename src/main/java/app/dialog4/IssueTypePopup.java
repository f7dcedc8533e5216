/*
 * Shows a list of issue types in a vertical RecyclerView inside a popup and passes the tapped item
 * on to a registered listener. The constructor inflates the layout, gives the adapter this popup
 * as its click handler, and makes the window focusable and closable by touches outside it.
 * setIssueTypes refills the adapter and sizes the window. Picking an item does not close the popup
 * here.
 */
package app.dialog4;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.SdkGameIssueTypeInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.SdkGameSuggestChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class IssueTypePopup extends PopupWindow implements BaseRecyclerAdapter.OnItemClickListener<SdkGameIssueTypeInfo> {

    public Activity activity;

    /**
     * Holds the current items. It starts empty, and setIssueTypes replaces the reference, without
     * copying, when it gets a non-null list.
     */
    public List<SdkGameIssueTypeInfo> mTvPasswordLayout = new ArrayList<>();

    public RecyclerView recyclerView;

    public SdkGameSuggestChooseAdapter adapter;

    public OnIssueTypeSelectListener listener;

    public IssueTypePopup(Activity activity, int width) {
        super();

        this.activity = activity;

        // 加载popupWindow的布局文件
        View contentView = LayoutInflater.from(activity).inflate(R.layout.issueTypeListLayout, null, false);
        recyclerView = contentView.findViewById(R.id.issueTypeRecyclerId);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new SdkGameSuggestChooseAdapter();
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);

        setContentView(contentView);

        setFocusable(true);
        // On older Android versions a popup closes on outside touches only if it has a background
        // drawable. A transparent one keeps the look unchanged.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setOutsideTouchable(true); //点击外面的控件也可以使得PopUpWindow dimiss
        setTouchable(true);
    }


    @Override
    public void onItemClick(int position, SdkGameIssueTypeInfo item) {
        // Clicks made before any listener is set are dropped.
        if (listener != null) {
            listener.onIssueTypeSelected(position, item);
        }
    }

    /**
     * Height wraps the content for up to 5 items; more than 5 caps it at 170dp so the list
     * scrolls. A null list keeps the previous items.
     */
    public void setIssueTypes(List<SdkGameIssueTypeInfo> list) {
        if (list != null) {
            mTvPasswordLayout = list;
        }
        adapter.clearItems();
        adapter.appendItems(mTvPasswordLayout);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // For example, 6 items gives size 6 > 5, so the height becomes 170dp in pixels. With 5
        // items the height stays WRAP_CONTENT.
        int size = mTvPasswordLayout != null ? mTvPasswordLayout.size() : 0;
        if (size > 5) {
            height = DeviceInfoUtils.dpToPx(170.0F);
        }
        setHeight(height);
        adapter.notifyDataSetChanged();
    }

    public interface OnIssueTypeSelectListener {
        void onIssueTypeSelected(int position, SdkGameIssueTypeInfo item);
    }

    /**
     * Keeps a single listener and replaces any earlier one. Passing null stops delivery.
     */
    public void setOnAccountsOperateListener(OnIssueTypeSelectListener listener) {
        this.listener = listener;

    }
}
