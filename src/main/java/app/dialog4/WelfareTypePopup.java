/*
 * A popup window that lists CountedTextInfo choices in a vertical RecyclerView and reports a
 * tapped item to one ItemSelectListener; if none is set, taps are ignored. The constructor sets up
 * the list and the popup flags. setItems then fills the adapter and sizes the popup before the
 * caller shows it.
 */
package app.dialog4;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.CountedTextInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.ui.adapter.WelfareExchangeChooseTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class WelfareTypePopup extends PopupWindow implements BaseRecyclerAdapter
        .OnItemClickListener<CountedTextInfo> {
    public ItemSelectListener listener;
    public Activity activity;
    public RecyclerView recycler;
    public WelfareExchangeChooseTypeAdapter adapter;
    public List<CountedTextInfo> items = new ArrayList<>();

    /**
     * @param activity Activity
     */
    public WelfareTypePopup(Activity activity, int width) {
        this.activity = activity;

        //获取布局
        View layout = LayoutInflater.from(activity)
                .inflate(R.layout.s2, null, false);

        //初始化
        recycler = layout.findViewById(R.id.Y5);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter takes no constructor arguments; the width passed to this popup is not handed
        // to it.
        adapter = new WelfareExchangeChooseTypeAdapter();
        adapter.setItemClickListener(this);
        recycler.setAdapter(adapter);

        setContentView(layout);
        setFocusable(true);
        // A background drawable is set so that, together with outside-touchable, a touch outside
        // the popup can dismiss it; the color is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
    }

    @Override
    public void onItemClick(int position, CountedTextInfo item) {
        if (listener != null) {
            listener.onItemSelected(position, item);
        }
    }

    /**
     * A null list keeps the previously stored list, which starts empty. A non-null list is stored
     * by reference, not copied.
     */
    public void setItems(List<CountedTextInfo> items) {
        if (items != null) {
            this.items = items;
        }
        adapter.clearItems();
        adapter.appendItems(this.items);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // More than five items fix the height at 170dp and the list scrolls. For example, 6 items
        // give 170dp, while 5 give wrap-content.
        if (this.items.size() > 5) {
            height = DeviceInfoUtils.dpToPx(170f);
        }
        setHeight(height);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the ItemSelectListener that receives item taps, replacing any earlier one.
     */
    public void setOnAccountsOperateListener(ItemSelectListener listener) {
        this.listener = listener;
    }


    public interface ItemSelectListener {
        void onItemSelected(int position, CountedTextInfo item);
    }
}
