/*
 * Lists the prizes now on draw through a paged request, and opens a prize's detail page on tap.
 * HeaderListHelper builds the list header, stores its binding on the activity and wires the
 * records and rules entries. The rules entry calls openRule, which reads from the items the
 * adapter already holds, so it shows nothing until the first page has loaded.
 */
package com.brivivia.android.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppViewHeaderSeizeTreasureEntranceBinding;
import com.brivivia.android.ui.adapter.SeizeTreasureEntranceListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.ImageInfo;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.List;

import app.list.ListStateViews;
import app.list.PagedRequest;

/**
 * 积分夺宝: the prizes now on draw (11117), with entries to my records and the draw rules. A prize
 * opens its detail page, where codes are bought.
 */
public class SeizeTreasureEntranceActivity extends BaseListActivity<PagedRequest<SeizeTreasureBaseInfo>, SeizeTreasureBaseInfo> {

    /**
     * Set by HeaderListHelper.createHeaderView; it stays null until the list asks for its header.
     */
    public AppViewHeaderSeizeTreasureEntranceBinding headerBinding;

    @Override
    public void initView() {
        super.initView();
        showMessage("积分夺宝");
    }

    @Override
    public PagedRequest<SeizeTreasureBaseInfo> createPresenter() {
        // The tree names no cmd for this list: 11117 (unused in ResultCodes, beside the other
        // treasure cmds) is the backend stand-in's choice.
        return new PagedRequest<SeizeTreasureBaseInfo>(this, SeizeTreasureBaseInfo.class, 11117, false);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<SeizeTreasureBaseInfo, ?> createAdapter() {
        return new SeizeTreasureEntranceListAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new HeaderListHelper(this);
    }

    @Override
    public void onItemClick2(int position, SeizeTreasureBaseInfo info) {
        // A null item is ignored rather than opening a detail page with no product.
        if (info != null) {
            ActivityNavigator.openSeizeTreasureDetail(info.getProductId(), info.getOpenIssue(), false);
        }
    }

    /**
     * The rules shown are the first prize's rule picture, in the image preview; with no prizes there are none to show.
     */
    public void openRule() {
        // A null adapter, or an empty or null rule URL, also opens nothing. Only the first item is
        // read, so with items [A, B] B's rule is never shown.
        List<SeizeTreasureBaseInfo> items = adapter == null ? null : adapter.getItems();
        String rule = items == null || items.isEmpty() ? null : items.get(0).getOpenRule();
        if (!TextUtils.isEmpty(rule)) {
            ImageInfo image = new ImageInfo();
            image.setBigImageUrl(rule);
            // The preview gets a one-item list, so 0 is the only valid start position.
            ActivityNavigator.openImagePreview(Collections.singletonList(image), 0);
        }
    }

    /**
     * Supplies the list's header view. It keeps the activity only through a SoftReference, so if
     * the activity has been collected the default header is used and nothing is inflated.
     */
    public static class HeaderListHelper extends ListStateViews<SeizeTreasureBaseInfo> {

        public final SoftReference<SeizeTreasureEntranceActivity> activityRef;

        public HeaderListHelper(SeizeTreasureEntranceActivity activity) {
            // recyclerView and listCallback are read once here, so both must already be set on the
            // activity when this helper is constructed.
            super(activity.recyclerView, activity.listCallback);
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createHeaderView() {
            SeizeTreasureEntranceActivity activity = activityRef.get();
            if (activity == null) {
                return super.createHeaderView();
            }
            activity.headerBinding = AppViewHeaderSeizeTreasureEntranceBinding.inflate(LayoutInflater.from(activity));
            activity.headerBinding.layoutMyTreasure.setOnClickListener(v -> ActivityNavigator.openMyTreasureRecord());
            activity.headerBinding.layoutRule.setOnClickListener(v -> activity.openRule());
            return activity.headerBinding.getRoot();
        }
    }
}
