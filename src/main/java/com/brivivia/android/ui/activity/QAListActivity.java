/*
 * Shows the paged question list for one app, taken from the KEY_APP_ID extra, under a header that
 * summarises the app and its question counts. getIntentData sets appId before createPresenter
 * builds QaListPresenter2 with it. The header provider inflates the header and stores its views in
 * the activity's fields, which onQaSelected fills when the presenter reports app info, rules and
 * counts. One onClick serves the about link, the ask row and the header's app row, and the rules
 * saved by onQaSelected feed the about dialog. onNewIntent reuses the instance for a new app id by
 * refreshing the presenter.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.QAListAdapter;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.TextViewHelper;
import app.dialog5.ConfirmDialog;
import app.overlay.StateViewHelper;
import app.list.ListStateViews;
import app.presenter2.QaListPresenter2;

import java.lang.ref.SoftReference;

/**
 * 问答大厅
 */
public class QAListActivity extends BaseListActivity<QaListPresenter2, QaInfo> implements
        QaListPresenter2.QaListView, View.OnClickListener {
    /**
     * Static and non-final; used by getIntentData and onNewIntent as the extra key.
     */
    public static String APP_ID_KEY = "KEY_APP_ID";
    /**
     * app id
     */
    public String appId;

    public AppInfo appInfo;

    /**
     * Null until onQaSelected runs; showAboutDialog does nothing while it is empty.
     */
    public String rulesText;

    /**
     * This and the view fields below stay null until QAListHeaderProvider.createHeaderView assigns
     * them.
     */
    public BigMagicButton magicButton;

    public TextView askCountView;

    public TextView suffixTagView;

    public ImageView appIconView;
    public TextView gameNameView;

    public LinearLayout appInfoLayout;

    @BindView(R.id.tv_about_qa)
    public TextView mTvAboutQa;

    @Override
    public QaListPresenter2 createPresenter() {
        return new QaListPresenter2(this, appId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_qa_list;
    }

    @Override
    public void initView() {
        super.initView();
        AppUtils.setUnderlinedText(mTvAboutQa, "关于问答");
    }

    /**
     * Only the about link and the ask row are bound through the annotation; layout_app_info
     * reaches this method because the header provider sets the activity as that row's listener.
     */
    @OnClick({R.id.layout_question, R.id.tv_about_qa})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_about_qa:
                showAboutDialog();
                break;
            case R.id.layout_app_info:
                if (appInfo != null) {
                    ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
                }
                break;
            case R.id.layout_question:
                // Signed-out users are sent to login and the method stops. Otherwise the form
                // opens with a null question id, unlike onItemClick2, which passes the tapped
                // question's id.
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                    return;
                }
                ActivityNavigator.openSubmitQA(appId, null);
                break;
        }
    }

    @Override
    public void onQaSelected(AppInfo info, String rules, int questionCount, int answerCount) {
        // The data is stored before the liveness check, so the app row tap and the about dialog
        // use the latest data even when the views are not updated.
        appInfo = info;
        rulesText = rules;
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        // Expects info to be non-null. The icon is cached on disk as source data, and the default
        // icon shows while it loads.
        Glide.with(this).load(info.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon).centerCrop().into(appIconView);
        gameNameView.setText(info.getAppName());
        TextViewHelper.setTextHideIfEllipsized(suffixTagView, info.getGameSuffixLabel());
        magicButton.setTag(info);
        magicButton.refreshButtonState();
        // With 12 questions and 30 answers, both counts are formatted into the summary line; %d
        // formats with the default locale.
        askCountView.setText(String.format("共 %d 条问题，收到 %d 个回答", questionCount, answerCount));
    }

    /**
     * Shared by the underlined link and the title bar icon; no dialog appears until onQaSelected
     * has supplied non-empty rules.
     */
    public final void showAboutDialog() {
        if (!TextUtils.isEmpty(rulesText)) {
            ConfirmDialog dialog = new ConfirmDialog(this, rulesText);
            dialog.setTitle("关于问答");
            dialog.setMessage(rulesText);
            dialog.setNegativeText("");
            dialog.setPositiveText("知道了");
            dialog.show();
        }
    }

    @Override
    public void getIntentData() {
        final Intent intent = getIntent();
        if (intent != null) {
            // Leaves appId null when the intent or the extra is missing, and createPresenter then
            // receives null.
            appId = intent.getStringExtra(APP_ID_KEY);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("玩家问答区");
        // The title bar question icon opens the same about dialog as the underlined link.
        setViewClick(R.id.iv_title_question, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QAListActivity.this.showAboutDialog();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            appId = intent.getStringExtra(APP_ID_KEY);
        }
        // The existing presenter gets the new app id as its keyword and reloads, instead of a new
        // presenter being built.
        presenter.setKeyword(appId);
        presenter.refresh();
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<QaInfo, ?> createAdapter() {
        return new QAListAdapter(this);
    }

    @Override
    public void onItemClick2(int position, QaInfo data) {
        // A question with replies opens its detail page; one with 0 replies opens the submit form
        // for that question id instead.
        if (data.getReplyNum() > 0) {
            ActivityNavigator.openQaDetail(appId, data.getQaId());
        } else {
            ActivityNavigator.openSubmitQA(appId, data.getQaId());
        }
    }

    /**
     * Supplies the list's header, empty, footer and error views and holds the activity softly;
     * each override falls back to the base view once the reference is cleared.
     */
    public static class QAListHeaderProvider extends ListStateViews<QaInfo> {
        public final SoftReference<QAListActivity> activityRef;

        public QAListHeaderProvider(QAListActivity parent) {
            super(parent.recyclerView, parent.listCallback);
            setEmptyText("有疑问赶紧来提问~");
            // Turns on loading of further pages and sets the footer text shown at the end of the
            // list.
            setLoadMoreEnabled(true);
            setFooterText("本APP是有底线的");
            activityRef = new SoftReference<>(parent);
        }

        @Override
        public View createHeaderView() {
            QAListActivity activity = activityRef.get();
            if (activity == null) {
                return super.createHeaderView();
            }
            // Inflated with no parent; each view found here is stored on the activity for
            // onQaSelected to fill.
            View view = View.inflate(activity, R.layout.app_view_header_qa_list, null);
            activity.appInfoLayout = view.findViewById(R.id.layout_app_info);
            activity.appIconView = view.findViewById(R.id.iv_app_icon);
            activity.gameNameView = view.findViewById(R.id.tv_game_name);
            activity.magicButton = view.findViewById(R.id.btn_magic);
            activity.askCountView = view.findViewById(R.id.tv_ask_count);
            activity.suffixTagView = view.findViewById(R.id.tv_suffix_tag);
            // Routes taps on the app row to the activity's onClick under the layout_app_info case.
            activity.appInfoLayout.setOnClickListener(activity);
            return view;
        }

        @Override
        public View createErrorView() {
            QAListActivity activity = activityRef.get();
            if (activity == null) {
                return super.createErrorView();
            }
            // The error view is fixed at 400 dp converted to pixels, and it reuses the empty text
            // as its message.
            return StateViewHelper.StateViewBuilder.ofType(1).
                    withParent(activity.recyclerView).
                    withHeight(AppUtils.dpToPx(400.0F)).
                    withMessage(getEmptyText()).
                    build();
        }
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The provider reads recyclerView and listCallback from the activity in its constructor,
        // so both must be set before this runs.
        return new QAListHeaderProvider(this);
    }
}
