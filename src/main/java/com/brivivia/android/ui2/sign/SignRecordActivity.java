/*
 * Shows the user's sign-in history as a list, with a header that sums up signed days and coins
 * earned. The activity hands a presenter, an adapter and a RecordListLoader to BaseListActivity.
 * The loader inflates the header and stores its TextViews on the activity. The presenter's results
 * later reach those views through showSignRecord. The header fields stay null until
 * createHeaderView has run, so every use of them checks for null first.
 */
package com.brivivia.android.ui2.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.ui2.sign.adapter.SignRecordAdapter;
import com.brivivia.android.ui2.sign.bean.SignRecord;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;

import app.list.ListStateViews;
import app.sign3.SignRecordPresenter;

import java.lang.ref.SoftReference;

/**
 * 签到记录
 */
public class SignRecordActivity extends BaseListActivity<SignRecordPresenter, SignRecord>
        implements SignRecordPresenter.SignRecordView {

    /**
     * Set by RecordListLoader.createHeaderView. They stay null if the loader's activity reference
     * was cleared, because the base header is used instead.
     */
    public TextView tvSignedDays;
    public TextView tvGotCoins;

    public TextView tvSignedDaysDesc;
    public TextView tvGotCoinsDesc;

    @Override
    public SignRecordPresenter createPresenter() {
        return new SignRecordPresenter(this);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new RecordListLoader(this);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<SignRecord, ?> createAdapter() {
        return new SignRecordAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the title text shown by the base activity.
        showMessage("签到记录");

        refreshLayout.setBackgroundColor(getResources().getColor(R.color.ppx_view_white));

        // On the A channel the coin-total label is replaced. Elsewhere the layout's own text
        // stays.
        if (tvGotCoinsDesc != null) {
            if (FeatureFlags.isAChannel()){
                tvGotCoinsDesc.setText("累计获得点券");
            }
        }

        // The first load is started here, after super.onCreate has built the list, loader and
        // presenter.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onItemClick2(int position, SignRecord data) {

    }

    @Override
    public void showSignRecord(String signedDays, String gotCoins) {
        // An empty or null value is skipped, so the header keeps its previous text for that field
        // rather than going blank.
        if (tvSignedDays != null && !TextUtils.isEmpty(signedDays)) {
            tvSignedDays.setText(signedDays);
        }
        if (tvGotCoins != null && !TextUtils.isEmpty(gotCoins)) {
            tvGotCoins.setText(gotCoins);
        }
    }

    public static class RecordListLoader extends ListStateViews<SignRecord> {

        /**
         * A SoftReference, so the loader does not hold the activity strongly. If the reference has
         * been cleared, createHeaderView falls back to the base header and the activity's header
         * fields stay null.
         */
        public final SoftReference<SignRecordActivity> activityRef;

        public RecordListLoader(SignRecordActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            setFooterText("全部加载完毕");
            setEmptyViewEnabled(false);
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createHeaderView() {
            SignRecordActivity activity = activityRef.get();
            if (activity == null) {
                return super.createHeaderView();
            }

            View layout = View.inflate(activity, R.layout.app_view_header_sign_record, null);

            // The header's views are stored on the activity so that showSignRecord and onCreate
            // can update them later.
            activity.tvSignedDays = layout.findViewById(R.id.tv_signed_days);
            activity.tvGotCoins = layout.findViewById(R.id.tv_got_coins);
            activity.tvSignedDaysDesc = layout.findViewById(R.id.tv_signed_days_desc);
            activity.tvGotCoinsDesc = layout.findViewById(R.id.tv_got_coins_desc);

            return layout;
        }
    }
}
