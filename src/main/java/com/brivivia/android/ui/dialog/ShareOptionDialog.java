/*
 * Bottom-anchored, full-width share picker dialog that shows one grid column per requested share
 * type and turns a tapped tile into a share action. The two ShareInfo constructors first run the
 * theme constructor, which inflates and binds the layout and sizes the window. They then store the
 * share data and option types and call initView, which sets up the grid and adapter and fills it
 * through buildOptions. A tap reaches onItemClick, which either passes the choice to the
 * copy-share dialog or shares directly through ShareHelper, depending on a feature flag. On that
 * path it notifies the optional listener and closes.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.LabeledIdInfo;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.ui.adapter.DialogShareOptionAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.ShareInfo;

import app.dialog5.ShareDialog;
import share.ShareHelper;

import activity.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：分享选项弹窗
 */
public class ShareOptionDialog extends Dialog implements BaseRecyclerAdapter.OnItemClickListener<LabeledIdInfo> {

    /**
     * Share type ids. They also serve as the LabeledIdInfo ids of the grid tiles and are switched
     * on again in onItemClick, so both switches must stay in step.
     */
    public static final int WEIXIN = 1;
    public static final int WEIXIN_CIRCLE = 2;
    public static final int SINA = 3;
    public static final int QQ = 4;
    public static final int QZONE = 5;

    /**
     * Set by the setContentView override during construction and released in onDetachedFromWindow.
     */
    public Unbinder unbinder;
    public OnShareOptionSelectedListener listener;
    public ShareInfo shareInfo;
    public DialogShareOptionAdapter optionAdapter;
    /**
     * Ordered share types. Its size sets the grid's column count, so it must be non-null and
     * non-empty before initView runs.
     */
    public List<Integer> optionTypes; // 分享选项

    public RecyclerView recyclerView;
    
    public Button btnCancel;

    public ShareOptionDialog(Activity context, ShareInfo shareInfo) {
        // Delegating first makes the layout exist before initView looks up its views.
        this(context, R.style.PpxAppTheme_Dialog);
        this.shareInfo = shareInfo;

        // 分享类型：微信，朋友圈，QQ，QQ空间
        optionTypes = new ArrayList<>();
        // The default list has four entries, so the grid gets four columns; SINA is left out and
        // appears only when passed in explicitly.
        optionTypes.add(WEIXIN);
        optionTypes.add(WEIXIN_CIRCLE);
        optionTypes.add(QQ);
        optionTypes.add(QZONE);

        initView();
    }

    public ShareOptionDialog(Activity context, ShareInfo shareInfo, List<Integer> optionTypes) {
        this(context, R.style.PpxAppTheme_Dialog);
        this.shareInfo = shareInfo;
        // The caller's list is kept by reference, not copied. Entries with unknown ids still count
        // toward the column count but produce no tile.
        this.optionTypes = optionTypes;

        initView();
    }

    /**
     * Only configures the window and content view; it does not call initView, which the other
     * constructors do after filling optionTypes.
     */
    public ShareOptionDialog(Activity context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true);
        // Goes through the override below, which also performs the ButterKnife binding.
        setContentView(R.layout.app_dialog_share);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the full screen width in pixels and height wraps content; with bottom gravity
        // this gives a sheet along the lower edge of the screen.
        params.width = dm.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置显示位置
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
     }

    /**
     * 显示对话框
     *
     * @param context 上下文
     */
    public static void show(Activity context, ShareInfo shareInfo) {
        show(context, shareInfo, null);
    }

    /**
     * 显示对话框
     *
     * @param context 上下文
     */
    public static void show(Activity context, ShareInfo shareInfo, OnShareOptionSelectedListener listener) {
        ShareOptionDialog dialog = new ShareOptionDialog(context, shareInfo);
        // With no listener given, a tap only shares and dismisses.
        if (listener != null) {
            dialog.setOnShareOptionSelectedListener(listener);
        }
        dialog.show();
    }

    public void setOnShareOptionSelectedListener(OnShareOptionSelectedListener listener) {
        this.listener = listener;
    }

    public final void buildOptions() {
        // Returns early on a null or empty list, leaving the adapter without items.
        if (optionTypes == null || optionTypes.size() == 0) {
            return;
        }
        List<LabeledIdInfo> optionList = new ArrayList<>();
        for (int i = 0; i < optionTypes.size(); i++) {
            // Each known id becomes one tile with a label and an icon drawable. List order is
            // kept, duplicates give duplicate tiles, and unknown ids are skipped; for example [QQ,
            // WEIXIN] yields QQ then 微信.
            switch (optionTypes.get(i)) {
                case WEIXIN:
                    LabeledIdInfo weixinOption = new LabeledIdInfo();
                    weixinOption.setId(WEIXIN);
                    weixinOption.setLabel("微信");
                    // The icon drawable resource id is stored through setLevel.
                    weixinOption.setLevel(R.drawable.app_ic_share_weixin);
                    optionList.add(weixinOption);
                    break;
                case WEIXIN_CIRCLE:
                    LabeledIdInfo weixinCircleOption = new LabeledIdInfo();
                    weixinCircleOption.setId(WEIXIN_CIRCLE);
                    weixinCircleOption.setLabel("朋友圈");
                    weixinCircleOption.setLevel(R.drawable.app_ic_share_weixin_circle);
                    optionList.add(weixinCircleOption);
                    break;
                case SINA:
                    LabeledIdInfo sinaOption = new LabeledIdInfo();
                    sinaOption.setId(SINA);
                    sinaOption.setLabel("新浪微博");
                    sinaOption.setLevel(R.drawable.app_ic_share_sina);
                    optionList.add(sinaOption);
                    break;
                case QQ:
                    LabeledIdInfo qqOption = new LabeledIdInfo();
                    qqOption.setId(QQ);
                    qqOption.setLabel("QQ");
                    qqOption.setLevel(R.drawable.app_ic_share_qq);
                    optionList.add(qqOption);
                    break;
                case QZONE:
                    LabeledIdInfo qzoneOption = new LabeledIdInfo();
                    qzoneOption.setId(QZONE);
                    qzoneOption.setLabel("QQ空间");
                    qzoneOption.setLevel(R.drawable.app_ic_share_qzone);
                    optionList.add(qzoneOption);
                    break;
            }
        }

        optionAdapter.appendItems(optionList);
        optionAdapter.notifyDataSetChanged();
    }

    public final void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        btnCancel = (Button) findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The span count equals the number of requested types, e.g. four for the default list,
        // putting every tile in one row. GridLayoutManager rejects a span count below one, so an
        // empty list fails here.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), optionTypes.size());
        recyclerView.setLayoutManager(layoutManager);
        optionAdapter = new DialogShareOptionAdapter(getContext(), layoutManager.getSpanCount());
        // Tile taps come back to this dialog's onItemClick.
        optionAdapter.setItemClickListener(this);
        recyclerView.setAdapter(optionAdapter);

        buildOptions();
    }

    @Override
    public void onItemClick(int pos, LabeledIdInfo model) {
        // With the flag off, the choice goes to the copy-share dialog on the current top activity,
        // passing the tile's share type id. The listener call and dismiss then follow
        // unconditionally.
        if (!FeatureFlags.shouldHideFeature()) {
            ShareDialog.showCopyShare(ActivityStack.getInstance().getCurrentActivity(), shareInfo, model.getId());
        } else {

            boolean ret = false;
            // Otherwise this shares straight to the matching platform with the title, intro, image
            // and url from shareInfo; an id with no case leaves ret false.
            switch (model.getId()) {
                case ShareOptionDialog.WEIXIN:
                    ret = ShareHelper.shareToWechat(shareInfo.getTitle(),
                            shareInfo.getIntro(),
                            shareInfo.getImg(),
                            shareInfo.getUrl(),
                            null);
                    break;
                case ShareOptionDialog.WEIXIN_CIRCLE:
                    ret = ShareHelper.shareToWechatMoments(shareInfo.getTitle(),
                            shareInfo.getIntro(),
                            shareInfo.getImg(),
                            shareInfo.getUrl(),
                            null);
                    break;
                case ShareOptionDialog.SINA:
                    ret = ShareHelper.shareToWeibo(shareInfo.getTitle(),
                            shareInfo.getIntro(),
                            shareInfo.getImg(),
                            shareInfo.getUrl(),
                            null);
                    break;
                case ShareOptionDialog.QQ:
                    ret = ShareHelper.shareToQq(shareInfo.getTitle(),
                            shareInfo.getIntro(),
                            shareInfo.getImg(),
                            shareInfo.getUrl(),
                            null);
                    break;
                case ShareOptionDialog.QZONE:
                    ret = ShareHelper.shareToQZone(shareInfo.getTitle(),
                            shareInfo.getIntro(),
                            shareInfo.getImg(),
                            shareInfo.getUrl(),
                            null);
                    break;
                default:
                    break;
            }

            // A false result returns before the listener and dismiss, so the dialog stays open for
            // another choice.
            if(!ret) {
                // 分享失败
                return;
            }
        }

        if (listener != null) {
            listener.onShareOptionSelected(pos, model, shareInfo);
        }

        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Guards the case where no binding was made.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflating with a null parent and binding the resulting view lets ButterKnife resolve
        // this dialog's annotated members. The Unbinder is kept for onDetachedFromWindow.
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(view);
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * 选项监听器
     */
    public interface OnShareOptionSelectedListener {

        /**
         * Receives the adapter position, the tapped tile and the share data. It is called only
         * after the copy-share path or a direct share that returned true, just before the dialog
         * dismisses.
         */
        void onShareOptionSelected(int pos, LabeledIdInfo model, ShareInfo shareInfo);
    }
}
