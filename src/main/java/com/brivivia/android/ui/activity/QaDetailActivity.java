/*
 * Shows the answers to one question, identified by the app id and question id from the intent,
 * under a header with the app, the asker and the answer count. getIntentData fills both ids before
 * createPresenter passes them to AnswerListController. QaDetailHeaderProvider inflates the header
 * and stores its views on the activity, and onAnswerAction fills them when the controller delivers
 * the app, the question, the rules and the count. One onClick handles the answer row plus the
 * header's app row and asker avatar, and onNewIntent reloads the same controller for new ids.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AnswerInfo;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.MyQaListAdapter;
import com.brivivia.android.ui.adapter.QADetailListAdapter;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.TextViewHelper;
import app.dialog5.ConfirmDialog;
import app.list.ListStateViews;
import app.presenter2.AnswerListController;

import java.lang.ref.SoftReference;

/**
 * 回答列表
 */
public class QaDetailActivity extends BaseListActivity<AnswerListController, AnswerInfo> implements
        AnswerListController.AnswerListener, View.OnClickListener {
    /**
     * Extra keys shared by getIntentData and onNewIntent.
     */
    public static String APP_ID_KEY = "KEY_APP_ID";
    public static String QA_ID_KEY = "KEY_QA_ID";

    /**
     * app id
     */
    public String appId;
    /**
     * qa id
     */
    public String qaId;

    /**
     * 玩家信息layout
     */
    public RelativeLayout userInfoLayout;

    /**
     * 游戏信息layout
     */
    public LinearLayout appInfoLayout;

    /**
     * qaInfo, appInfo and rulesText are set by onAnswerAction and are null before it runs, which
     * is why onClick checks them.
     */
    public QaInfo qaInfo;

    public AppInfo appInfo;

    public String rulesText;

    /**
     * This and the view fields below stay null until createHeaderView assigns them; onAnswerAction
     * writes into them.
     */
    public BigMagicButton magicButton;

    public ImageView appIconView;
    public TextView gameNameView;

    public RoundedImageView userHeadView;
    public TextView usernameView;
    public ImageView badgeView;
    public TextView askView;
    public TextView answerCountView;
    public TextView suffixTagView;

    public View bottomView;

    @Override
    public AnswerListController createPresenter() {
        return new AnswerListController(this, appId, qaId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_qa_detail;
    }


    /**
     * Only the answer row is bound through the annotation; the app row and the avatar reach here
     * because the header provider sets the activity as their listener.
     */
    @OnClick(R.id.layout_answer)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_app_info:
                if (appInfo != null) {
                    ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
                }
                break;
            case R.id.iv_user_head:
                // Opens the asker's personal page only once both the question and its user info
                // have loaded.
                if (qaInfo != null && qaInfo.getUserInfo() != null) {
                    ActivityNavigator.openPersonalCenter(qaInfo.getUserInfo().getUserId());
                }
                break;
            case R.id.layout_answer:
                // Signed-out users are sent to login. When signed in, the form opens for this
                // question's id, but only once qaInfo is known.
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                    return;
                }
                if (qaInfo != null) {
                    ActivityNavigator.openSubmitQA(appId, qaInfo.getQaId());
                }
                break;
        }
    }

    @Override
    public void onAnswerAction(AppInfo info, QaInfo qa, String rules, int answerCount) {
        // Stored before the liveness check, so later taps and the about dialog use the latest data
        // even when the views are not updated.
        appInfo = info;
        qaInfo = qa;
        rulesText = rules;
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        // Expects info to be non-null; the icon is cached on disk as source data, with the default
        // icon shown while it loads.
        Glide.with(this).load(info.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon).centerCrop().into(appIconView);
        gameNameView.setText(info.getAppName());
        magicButton.setTag(info);
        magicButton.refreshButtonState();

        if (qa != null) {
            UserInfo userInfo = qa.getUserInfo();
            if (userInfo != null) {
                // The asker's details are bound onto the header's user info layout through
                // MyQaListAdapter's shared holder and binder.
                MyQaListAdapter.UserInfoHoler holder = new MyQaListAdapter.UserInfoHoler(userInfoLayout);
                MyQaListAdapter.bindUserInfo(qa.getUserInfo(), holder);
            }
            askView.setText(qa.getContent());
            // A VIP value above 0 gets the highlight colour and any other value gets the title
            // colour; with no user info the colour is left unchanged.
            if (userInfo != null) {
                if (userInfo.getIsVip() > 0) {
                    askView.setTextColor(getResources().getColor(R.color.ppx_text_highlight));
                } else {
                    askView.setTextColor(getResources().getColor(R.color.ppx_text_title));
                }
            }
            answerCountView.setText(String.format("共%d位大神回答了此问题", qa.getReplyNum()));
            // The bottom view is shown only when there are no answers: a replyNum of 0 shows it,
            // and 3 hides it.
            bottomView.setVisibility(qa.getReplyNum() > 0 ? View.GONE : View.VISIBLE);
            // The suffix tag is updated only when a question is present.
            TextViewHelper.setTextHideIfEllipsized(suffixTagView, info.getGameSuffixLabel());
        }
    }

    /**
     * Same about dialog as the question list; shown only after the rules are non-empty.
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
            appId = intent.getStringExtra(APP_ID_KEY);
            qaId = intent.getStringExtra(QA_ID_KEY);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("问题详情");
        // The title bar question icon opens the about dialog.
        setViewClick(R.id.iv_title_question, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QaDetailActivity.this.showAboutDialog();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            appId = intent.getStringExtra(APP_ID_KEY);
            qaId = intent.getStringExtra(QA_ID_KEY);
        }
        // The existing controller receives appId as its keyword and qaId through setSortType, then
        // refreshes.
        presenter.setKeyword(appId);
        presenter.setSortType(qaId);
        presenter.refresh();
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AnswerInfo, ?> createAdapter() {
        return new QADetailListAdapter();
    }

    @Override
    public void onItemClick2(int position, AnswerInfo data) {
    }

    /**
     * Holds the activity softly, and the header falls back to the base view once the reference is
     * cleared; it also enables loading more pages and sets the footer text.
     */
    public static class QaDetailHeaderProvider extends ListStateViews<AnswerInfo> {
        public final SoftReference<QaDetailActivity> activityRef;

        public QaDetailHeaderProvider(QaDetailActivity parent) {
            super(parent.recyclerView, parent.listCallback);
            setLoadMoreEnabled(true);
            setFooterText("本APP是有底线的");
            activityRef = new SoftReference<>(parent);
        }

        @Override
        public View createHeaderView() {
            QaDetailActivity activity = activityRef.get();
            if (activity == null) {
                return super.createHeaderView();
            }
            // Inflated with no parent; each view found here is stored on the activity for
            // onAnswerAction to fill.
            View view = View.inflate(activity, R.layout.app_view_header_qa_detail, null);
            activity.userInfoLayout = view.findViewById(R.id.layout_user_info);
            activity.appInfoLayout = view.findViewById(R.id.layout_app_info);
            activity.appIconView = view.findViewById(R.id.iv_app_icon);
            activity.gameNameView = view.findViewById(R.id.tv_game_name);
            activity.magicButton = view.findViewById(R.id.btn_magic);
            activity.userHeadView = view.findViewById(R.id.iv_user_head);
            activity.usernameView = view.findViewById(R.id.tv_username);
            activity.askView = view.findViewById(R.id.tv_ask);
            activity.answerCountView = view.findViewById(R.id.tv_answer);
            activity.bottomView = view.findViewById(R.id.view_bottom);
            activity.suffixTagView = view.findViewById(R.id.tv_suffix_tag);
            // Routes taps on the app row and the avatar to the matching cases in the activity's
            // onClick.
            activity.appInfoLayout.setOnClickListener(activity);
            activity.userHeadView.setOnClickListener(activity);
            return view;
        }

    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The provider reads recyclerView and listCallback from the activity in its constructor,
        // so both must exist before this runs.
        return new QaDetailHeaderProvider(this);
    }
}
