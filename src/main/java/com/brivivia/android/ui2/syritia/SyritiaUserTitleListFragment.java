/*
 * Shows user titles as a three-column grid list, with loading, paging and state views handled by
 * the list base class. createPresenter builds a UserTitleListFragment presenter that calls back
 * into this fragment. Its onTitleChanged callback rewrites the in-use flags on the adapter's items
 * and redraws the list. Tapping an item opens UserTitleDetailDialog for it. UserTitleEmptyHolder,
 * returned by createDecorator, sets the footer and a white list background, and supplies a built
 * icon-and-hint placeholder for the retry and error states.
 */
package com.brivivia.android.ui2.syritia;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.config.SdkContext;
import app.dallatix.UserTitleListFragment;
import app.list.ListStateViews;

import com.brivivia.android.R;
import com.brivivia.android.ui2.syritia.adapter.SyritiaUserTitleAdapter;
import com.brivivia.android.ui2.syritia.bean.SyritiaItemInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;

import ui.syritia.UserTitleDetailDialog;

import java.lang.ref.SoftReference;
import java.util.List;

public class SyritiaUserTitleListFragment extends BaseListFragment<UserTitleListFragment, SyritiaItemInfo> implements UserTitleListFragment.UserTitleListCallback {

    public static SyritiaUserTitleListFragment newInstance() {
        return new SyritiaUserTitleListFragment();
    }

    @Override
    public void onItemClick(int position, SyritiaItemInfo item) {
        UserTitleDetailDialog.show(item);
    }

    @Override
    public void onTitleChanged(SyritiaItemInfo title) {
        // Does nothing, not even a redraw, when the adapter or the changed title is null.
        if (null != adapter && null != title) {
            List<SyritiaItemInfo> list = adapter.getItems();
            if (null != list && list.size() > 0) {
                for (int i = 0; i < list.size(); ++i) {
                    SyritiaItemInfo item = list.get(i);
                    if (null != item) {
                        // The item with the same id copies the title's flag; each other item with
                        // a non-zero flag becomes 1, and items at 0 are left at 0. For example,
                        // flags 1, 0, 3 with a changed title matching the second item and carrying
                        // flag 2 become 1, 2, 1.
                        if (title.getId() == item.getId()) {
                            item.setIsUse(title.getIsUse());
                        } else if (item.getIsUse() != 0) {
                            item.setIsUse(1);
                        }
                    }
                }
            }

            // A full redraw, because the loop may have changed any number of rows; it runs even
            // for an empty list.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new UserTitleEmptyHolder(this);
    }

    @Nullable
    @Override
    public SyritiaUserTitleAdapter createAdapter() {
        return new SyritiaUserTitleAdapter();
    }

    @Override
    public UserTitleListFragment createPresenter() {
        return new UserTitleListFragment(this);
    }

    /**
     * 称号列表为空时候的占位图
     */
    public static class UserTitleEmptyHolder extends ListStateViews<SyritiaItemInfo> {
        // 持有fragment的引用
        public final SoftReference<SyritiaUserTitleListFragment> fragmentRef;

        public UserTitleEmptyHolder(SyritiaUserTitleListFragment fragment) {
            // Uses the fragment's recyclerView and listCallback as they are now, so both must
            // already exist when createDecorator runs.
            super(fragment.recyclerView, fragment.listCallback);
            // A soft reference, so this holder does not pin the fragment; when it is cleared, the
            // view factories below return the base class views.
            fragmentRef = new SoftReference<>(fragment);
            // 设置空数据结束时候的文案
            setFooterText(" ");
            // The end-of-list footer shows only a space in this colour, and the list itself is
            // painted white on the next line.
            setFooterTextColor(Color.parseColor("#fffffe"));
            fragment.recyclerView.setBackgroundColor(Color.WHITE);
        }

        @Nullable
        public static LinearLayout createEmptyLayout() {
            // Uses the application context so no Activity is required. Any exception returns null,
            // and both callers then use the base class view.
            try {
                Context context = SdkContext.getAppContext();
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                layout.setBackgroundColor(Color.WHITE);
                // 右边给12的padding
                layout.setPadding(0, 0, AppUtils.dpToPx(12), 0);
                // 添加空图标
                ImageView iv = new ImageView(context);
                iv.setImageResource(R.drawable.app_ic_syritia_empty);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(AppUtils.dpToPx(80), AppUtils.dpToPx(60));
                lp.topMargin = AppUtils.dpToPx(90);
                layout.addView(iv, lp);

                TextView tv = new TextView(context);
                tv.setText("您还未获得称号噢~\n可在后续活动中获取");
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.ppx_text_hint));
                LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tlp.topMargin = AppUtils.dpToPx(8);
                layout.addView(tv, tlp);

                ViewGroup.LayoutParams llp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layout.setLayoutParams(llp);
                return layout;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public View createRetryView() {
            // Uses the base retry view if the fragment is gone or detached from its Activity;
            // otherwise it shows the same placeholder that createErrorView uses.
            SyritiaUserTitleListFragment fragment = fragmentRef.get();
            if (null == fragment) {
                return super.createRetryView();
            }

            if (null == fragment.getActivity()) {
                return super.createRetryView();
            }

            LinearLayout layout = createEmptyLayout();
            if (null != layout) {
                return layout;
            } else {
                return super.createRetryView();
            }
        }

        @Override
        public View createErrorView() {
            // Same guards and placeholder as createRetryView, falling back to the base error view.
            SyritiaUserTitleListFragment fragment = fragmentRef.get();
            if (null == fragment) {
                return super.createErrorView();
            }

            if (null == fragment.getActivity()) {
                return super.createErrorView();
            }

            LinearLayout layout = createEmptyLayout();
            if (null != layout) {
                return layout;
            } else {
                return super.createErrorView();
            }
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            // Three items per row.
            return new GridLayoutManager(SdkContext.getAppContext(),3);
        }
    }
}
