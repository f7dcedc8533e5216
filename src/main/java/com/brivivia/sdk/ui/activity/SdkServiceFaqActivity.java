/*
 * Shows a paged FAQ list on the side-panel list base. The presenter is a PagedRequest for FaqInfo
 * built with 806 and the all-types optype. The adapter chooses its row layout from the app flag,
 * and FaqFooterHelper supplies an end-of-list footer. A button on the page opens the service
 * center.
 */
package com.brivivia.sdk.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.FaqInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.FaqAdapter;

import app.list.ListStateViews;
import app.list.PagedRequest;
import app.net.FaqListRequest;
import app.overlay.JumpNavigator;
import app.ui.ViewInflater;

import java.lang.ref.SoftReference;

public class SdkServiceFaqActivity extends
		BaseSideListActivity<PagedRequest<FaqInfo>, FaqInfo> {

	@Override
	public void initView() {
		super.initView();
		setTitleText(getString(R.string.service_faq_title));
		setVersionVisible(false);

		refreshLayout.setBackgroundColor(getResources().getColor(R.color.side_page_background));

		setViewClick(R.id.btn_service_center, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JumpNavigator.openServiceCenter();
			}
		});
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.sdk_activity_service_faq;
	}

	@Override
	public PagedRequest<FaqInfo> createPresenter() {
		PagedRequest<FaqInfo> presenter = new PagedRequest<>(this, FaqInfo.class, 806, true);
		presenter.putParam("optype", FaqListRequest.TYPE_ALL);
		return presenter;
	}

	@Override
	@Nullable
	public BaseRecyclerAdapter<FaqInfo, ?> createAdapter() {
		return new FaqAdapter() {
			@Override
			public int getLayoutId() {
				boolean isSdkActivity = SdkUtils.isFromAppFlag();
				// When the app flag is set, the adapter keeps its own layout. Otherwise the
				// side-panel row layout is used.
				return isSdkActivity ? super.getLayoutId() : R.layout.sdk_item_faq_side;
			}
		};
	}

	@Override
	public void onItemClick2(int position, FaqInfo item) {

	}

	@Override
	public ListController.ListConfig createDecorator() {
		return new FaqFooterHelper(SdkServiceFaqActivity.this);
	}

	public static class FaqFooterHelper extends ListStateViews<FaqInfo> {

		/**
		 * A soft reference, so the helper does not strongly hold the activity. If the reference
		 * has been cleared, createFooterView falls back to the base footer.
		 */
		public final SoftReference<SdkServiceFaqActivity> activityRef;

		public FaqFooterHelper(SdkServiceFaqActivity activity) {
			super(activity.recyclerView, activity.listCallback);

			activityRef = new SoftReference<>(activity);
		}

		@Override
		public View createFooterView() {
			SdkServiceFaqActivity activity = activityRef.get();
			if (activity == null) {
				return super.createFooterView();
			}

			// 加载到底提示布局
			View default_layout = ViewInflater.inflate(activity.recyclerView,
					R.layout.sdk_view_list_end_footer);
			// The custom footer is used only when the inflated layout is a LinearLayout whose
			// first child is a TextView; that text becomes the end marker. Any other shape falls
			// back to the base footer.
			if (default_layout instanceof LinearLayout) {
				LinearLayout layout = (LinearLayout) default_layout;
				if (layout.getChildCount() > 0
						&& layout.getChildAt(0) instanceof TextView) {
					TextView tv = (TextView) ((ViewGroup) default_layout)
							.getChildAt(0);
					tv.setText("-到底了-");
					return default_layout;
				}
			}
			return super.createFooterView();
		}
	}
}
