/*
 * Shows the current user's medals in a three-column grid under a header that displays the medal
 * count, with a title bar that fades from transparent to opaque as the list scrolls. The medal
 * total comes from the fragment arguments through newInstance and initArguments,
 * MedalCatalogPresenter supplies the pages, and the load and refresh callbacks show or hide the
 * header and redraw the count. MedalListHelper builds the header view and the grid layout manager
 * and stores the header's count views into the fragment's fields, so setHeaderVisible and
 * updateCountText depend on that header having been created. On each scroll, computeScrollOffset
 * derives a pixel offset that updateTitleAlpha maps to the title bar's alpha and the back icon's
 * tint.
 */
package com.brivivia.android.ui2.medal;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentAllMedalListBinding;
import com.brivivia.android.ui.widget.GradientTextView;
import com.brivivia.android.ui2.medal.adapter.MyAllMedalListAdapter;
import com.brivivia.android.ui2.medal.bean.MedalItemState;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.common.AppUtils;
import app.list.ListStateViews;
import app.medal2.MedalCatalogPresenter;

import java.lang.ref.SoftReference;

public class MyAllMedalListFragment extends BaseListFragment<MedalCatalogPresenter, MedalItemState>
        implements MedalCatalogPresenter.MedalCatalogView {

    /**
     * Bundle key under which newInstance stores the medal total and initArguments reads it back.
     */
    public static final String ARG_MEDAL_TOTAL = "INTENT_KEY_MEDAL_TOTAL";
    /**
     * Mutated white drawable set as the title bar background; its alpha changes while the list
     * scrolls.
     */
    public Drawable titleBackground;
    public int statusBarHeight;
    /**
     * Medal total from the arguments; zero makes computeScrollOffset return 0, and updateCountText
     * shows this value.
     */
    public int medalTotal;
    /**
     * This and tvCount are assigned by MedalListHelper.createHeaderView from the inflated header
     * and stay null until then.
     */
    public RelativeLayout layoutMedalCount;
    public GradientTextView tvCount;
    public AppFragmentAllMedalListBinding binding;
    // 记录头部itemView的高度
    public Integer[] headerHeights;

    /**
     * The total travels in the arguments Bundle, which Android keeps when it re-creates the
     * fragment, and initArguments reads it back.
     */
    public static MyAllMedalListFragment newInstance(int medalTotal) {
        MyAllMedalListFragment fragment = new MyAllMedalListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MEDAL_TOTAL, medalTotal);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 计算列表的滚动偏移量
     */
    public final int computeScrollOffset() {
        if (medalTotal == 0) {
            return 0;// 没有勋章时不计算偏移
        }
        try {
            // The manager is a GridLayoutManager, which extends LinearLayoutManager, so the cast
            // holds; any exception here, such as from a missing child view at the first visible
            // position, is caught and the method returns 0.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int currentFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            View childView = layoutManager.findViewByPosition(currentFirstVisibleItemPosition);
            int scrollOffset;
            // 记录header出现的个数，现在是一个
            // 要自定义添加header出来的高度
            if (headerHeights == null) {
                headerHeights = new Integer[1];
            }
            // The header height is measured only while the header, position 0, is the first
            // visible item; later scrolls reuse the stored value.
            if (currentFirstVisibleItemPosition < 1) {
                View currentFirstView = layoutManager.findViewByPosition(currentFirstVisibleItemPosition);
                headerHeights[currentFirstVisibleItemPosition] = currentFirstView.getHeight();
            }
            int childViewHeight = childView.getHeight();
            // 如果首个可见元素的position是0，代表的是header的第一个view
            if (currentFirstVisibleItemPosition == 0) {
                // At position 0 the product is zero, so the offset is how far the header's top has
                // moved above the list's top; a top of -40 gives 40.
                scrollOffset = currentFirstVisibleItemPosition * childViewHeight - childView.getTop();
            } else {// 否则处理header
                int offset = 0;
                for (int i = 0; i < Math.min(currentFirstVisibleItemPosition, 1); i++) {
                    offset += headerHeights[i];// 累计计算出headers的高度
                }
                // Each item after the header and before the first visible one counts one child
                // height, plus the stored header height; for position 4, child height 100, top -20
                // and header 300: 3 * 100 + 20 + 300 = 620. If the header height was never stored,
                // unboxing the null slot throws and the catch returns 0.
                scrollOffset = (currentFirstVisibleItemPosition - Math.min(currentFirstVisibleItemPosition, 1))
                        * childViewHeight - childView.getTop() + offset;
            }
            return scrollOffset;
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * item点击事件
     */
    @Override
    public void onItemClick(int position, MedalItemState item) {
        // Items with no medal do nothing on click.
        if (item != null && item.getMedal() != null) {
            // 前往详情页
            ActivityNavigator.openMedalDetail(UserSession.getUserUid(), item.getMedal());
        }
    }

    /**
     * 更新title的透明度
     */
    public final void updateTitleAlpha(int computeVerticalScrollOffset) {
        // 滚动后显示黑色图标
        float floatAlpha = Math.min(1.0f, (computeVerticalScrollOffset / (float) AppUtils.dpToPx(73.0f)));
        // floatAlpha reaches 1 once the offset is 73dp; at an offset of half that, floatAlpha is
        // 0.5 and the background alpha is 127.
        int alpha = (int) Math.min(255f, floatAlpha * 255f);
        if (binding.layoutTitleBar.getBackground() != null) {
            binding.layoutTitleBar.getBackground().setAlpha(alpha);
        }
        // The back icon is white only at offset 0 over the transparent bar and turns black on any
        // scroll, while the title text fades in with floatAlpha.
        if (computeVerticalScrollOffset < 1) {
            // 属于透明时
            ImageViewCompat.setImageTintList(binding.ivBack,
                    ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_white)));
        } else {
            // 属于不透明时
            ImageViewCompat.setImageTintList(binding.ivBack,
                    ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_black)));
        }
        binding.tvTitle.setAlpha(floatAlpha);
    }

    /**
     * Jumps without animation to position 0, the header; does nothing before the list view exists.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public final void updateCountText() {
        if (tvCount != null) {
            // The count is followed by a space and one unit character; the spans below split the
            // text at its last index.
            String msg = medalTotal + " \u679A";
            SpannableString spannableString = new SpannableString(msg);
            // For a total of 12 the text has length 4: indices 0 to 3, the number and space, get
            // an absolute 36dp size (true selects dp), and index 3, the last character, gets 45
            // percent of the view's text size.
            AbsoluteSizeSpan ssAbsoluteSize = new AbsoluteSizeSpan(36, true);
            spannableString.setSpan(ssAbsoluteSize, 0, msg.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            RelativeSizeSpan rss = new RelativeSizeSpan(0.45f);
            spannableString.setSpan(rss, msg.length() - 1, msg.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvCount.setText(spannableString);
        }
    }

    @Override
    public void onLoadSuccess(PageResult<MedalItemState> pageInfo, boolean hasMore) {
        // After the base class handles the page, an empty next page keeps the header visible as
        // long as the adapter already holds items.
        super.onLoadSuccess(pageInfo, hasMore);
        // A null or empty page hides the whole count header only when no medals are listed.
        if ((pageInfo == null || pageInfo.getList() == null || pageInfo.getList().size() == 0)
                && (adapter == null || adapter.getItemCount() == 0)) {
            setHeaderVisible(false);
        } else {
            setHeaderVisible(true);
            updateCountText();
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<MedalItemState> pageInfo, boolean hasMore) {
        super.onRefreshSuccess(pageInfo, hasMore);
        // Unlike onLoadSuccess, the adapter count is not checked, so an empty refreshed page
        // always hides the header.
        if (pageInfo == null || pageInfo.getList() == null || pageInfo.getList().size() == 0) {
            setHeaderVisible(false);
        } else {
            setHeaderVisible(true);
            updateCountText();
        }
    }

    @Override
    public View createContentView() {
        // Kept in a field because onViewCreated and updateTitleAlpha reach the title bar views
        // through it.
        binding = AppFragmentAllMedalListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key leaves the total at 0.
            medalTotal = arguments.getInt(ARG_MEDAL_TOTAL, 0);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spacer view is sized to the status bar height so the title bar sits below the status
        // bar.
        statusBarHeight = SdkUtils.getStatusBarHeight(getActivity());
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight;

        binding.ivBack.setImageResource(R.drawable.app_ic_title_white);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.tvTitle.setText("我的勋章");
        binding.tvTitle.setVisibility(View.VISIBLE);
        // titlebar 默认是透明的，recyclerview item 滚动时，需要动态改变背景透明度
        titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
        binding.layoutTitleBar.setBackground(titleBackground);
        // Starts with a transparent bar, a white back icon and an invisible title, matching an
        // unscrolled list.
        updateTitleAlpha(0);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The offset is recomputed from the visible views on every scroll event rather
                // than summed from dy.
                int computeVerticalScrollOffset = computeScrollOffset();// 计算recyclerview的滚动高度
                updateTitleAlpha(computeVerticalScrollOffset);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public MedalCatalogPresenter createPresenter() {
        return new MedalCatalogPresenter(this);
    }

    public final void setHeaderVisible(boolean isVisible) {
        // layoutMedalCount is set only by createHeaderView, so this must run after the header has
        // been created.
        layoutMedalCount.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<MedalItemState, ?> createAdapter() {
        return new MyAllMedalListAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new MedalListHelper(this);
    }

    /**
     * 配置列表的头部和布局管理器
     */
    public static class MedalListHelper extends ListStateViews<MedalItemState> {

        /**
         * Soft reference, so every use checks get() for null.
         */
        public final SoftReference<MyAllMedalListFragment> fragmentRef;

        public MedalListHelper(MyAllMedalListFragment fragment) {
            // The fragment's recyclerView and listCallback must already exist when createDecorator
            // calls this constructor.
            super(fragment.recyclerView, fragment.listCallback);
            fragmentRef = new SoftReference<>(fragment);
        }

        @Override
        public View createHeaderView() {
            MyAllMedalListFragment fragment = fragmentRef.get();
            if (fragment != null && fragment.getActivity() != null) {
                // Inflated without a parent; the count views it holds are handed to the fragment
                // for setHeaderVisible and updateCountText.
                View headerView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.app_header_my_all_medal, null);
                fragment.layoutMedalCount = headerView.findViewById(R.id.layout_medal_count);
                fragment.tvCount = headerView.findViewById(R.id.tv_count);
                return headerView;
            }
            return super.createHeaderView();
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The position is shifted down by one before asking the adapter, so grid
                    // position 1 maps to adapter index 0; data items take one of the 3 spans,
                    // giving three medals per row, while other view types, position 0 and a
                    // cleared fragment take the full row.
                    if (fragmentRef != null && fragmentRef.get() != null
                            && fragmentRef.get().adapter != null
                            && fragmentRef.get().adapter.getItemViewType(position - 1) == MyAllMedalListAdapter.TYPE_DATA) {
                        return 1;
                    }
                    return 3;
                }
            });
            return layoutManager;
        }

        @Override
        public String getPageKey() {
            return "  ";
        }

        @Override
        public int getStartPage() {
            return android.R.color.transparent;
        }
    }
}
