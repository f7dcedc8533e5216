/*
 * Lists service messages on the side-panel list base, loaded by MessageListPresenter and shown by
 * ServiceMsgAdapter. Item clicks read a JumpInfo from the view tag and pass it to JumpNavigator.
 * An optional MineMsgInfo passed as the "msginfo" extra names a target message. After each
 * successful refresh or load-more, the returned page is scanned and the list scrolls to that
 * message. MsgFooterHelper adds an empty-state text and an end-of-list footer.
 */
package com.brivivia.sdk.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.MessageInfo;
import com.brivivia.sdk.common.entity.MineMsgInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.android.ui2.home.helper.CenterLinearLayoutManager;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.data.loader.PersonalMsgLoader;
import com.brivivia.sdk.ui.adapter.ServiceMsgAdapter;

import app.list.ListStateViews;
import app.overlay.JumpNavigator;
import app.presenter.MessageListPresenter;
import app.ui.ViewInflater;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 服务消息页面
 */
public class SdkServiceMsgActivity extends
		BaseSideListActivity<MessageListPresenter, MessageInfo> implements
		MessageListPresenter.MessageListView {

	/**
	 * Stays null when the intent has no "msginfo" extra or it cannot be read;
	 * scrollToTargetMessage then does nothing.
	 */
	public MineMsgInfo targetMsgInfo = null;

	@Override
	public void initView() {
		super.initView();
		setTitleText("服务消息");
		setVersionVisible(false);

		refreshLayout.setBackgroundColor(getResources().getColor(R.color.side_page_background));

		// 指定线性布局管理器
		LinearLayoutManager layoutManager = new CenterLinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		recyclerView.setLayoutManager(layoutManager);

		if (getIntent() != null) {
			try {
				// A failed read or a mismatched cast is caught and logged, leaving the target null
				// so no scrolling happens.
				targetMsgInfo = (MineMsgInfo) getIntent().getParcelableExtra("msginfo");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.sdk_activity_service_msg;
	}

	@Override
	@Nullable
	public BaseRecyclerAdapter<MessageInfo, ?> createAdapter() {
		return new ServiceMsgAdapter(new View.OnClickListener() {
			// 点击后处理
			@Override
			public void onClick(View v) {
				// The tag is cast to JumpInfo, so any other object in the tag throws
				// ClassCastException. A null tag is passed on as null.
				JumpInfo jumpInfo = (JumpInfo) v.getTag();
				onJumpInfoClick(jumpInfo);
			}
		}) {
			@Override
			public int getLayoutId() {
				boolean isSdkActivity = SdkUtils.isFromAppFlag();
				// As on the FAQ page, the app flag keeps the adapter's own layout; otherwise the
				// side-panel row layout is used.
				return isSdkActivity ? super.getLayoutId() : R.layout.sdk_item_service_msg_side;
			}
		};
	}

	@Override
	public ListController.ListConfig createDecorator() {
		return new MsgFooterHelper(SdkServiceMsgActivity.this);
	}

	@Override
	public MessageListPresenter createPresenter() {
		return new MessageListPresenter(this);
	}

	@Override
	public void onItemClick2(int position, MessageInfo item) {

	}

	public void onJumpInfoClick(JumpInfo jumpInfo) {
		JumpNavigator.handleJump(jumpInfo);
	}

	public static class MsgFooterHelper extends ListStateViews<MessageInfo> {

		public final SoftReference<SdkServiceMsgActivity> activityRef;

		public MsgFooterHelper(SdkServiceMsgActivity activity) {
			super(activity.recyclerView, activity.listCallback);

			// Sets the text shown when the list has no messages at all, separate from the
			// end-of-list footer.
			setEmptyText("暂无消息");
			activityRef = new SoftReference<>(activity);
		}

		@Override
		public View createFooterView() {
			// If the soft reference has been cleared, the base footer is used instead of inflating
			// the custom one.
			SdkServiceMsgActivity activity = activityRef.get();
			if (activity == null) {
				return super.createFooterView();
			}

			// 加载到底提示布局
			View default_layout = ViewInflater.inflate(activity.recyclerView,
					R.layout.sdk_view_list_end_footer);
			// The custom footer is used only when the layout is a LinearLayout whose first child
			// is a TextView. Otherwise the base footer is returned.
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

	@Override
	public void onLoadSuccess(PageResult<MessageInfo> pageResult, boolean hasMore) {
		super.onLoadSuccess(pageResult, hasMore);
		// Scrolling happens after super has handled the page. Positions are counted within this
		// page's list only.
		scrollToTargetMessage(pageResult.getList());
	}

	@Override
	public void onRefreshSuccess(PageResult<MessageInfo> pageResult, boolean hasMore) {
		super.onRefreshSuccess(pageResult, hasMore);
		scrollToTargetMessage(pageResult.getList());
	}

	// 滚动到指定的消息位置
	public final void scrollToTargetMessage(List<MessageInfo> msgInfos) {
		// A null or empty page, or no target message, ends the method before any lookup.
		if (msgInfos == null || msgInfos.size() == 0 || targetMsgInfo == null) {
			return;
		}
		try {
			// Only targets whose optype equals PersonalMsgLoader.msgPage are searched. Ids are
			// compared as strings, so a target id of 42 matches an item whose id is "42". The loop
			// does not stop at a match, so the last matching item wins. A null item id throws and
			// is caught below.
			if (targetMsgInfo.getOptype() == PersonalMsgLoader.msgPage) {
				for (int i = 0; i < msgInfos.size(); i++) {
					if (msgInfos.get(i).getId().equals(String.valueOf(targetMsgInfo.getId()))) {
						recyclerView.scrollToPosition(i);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
