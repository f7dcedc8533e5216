/*
 * Shows a bottom sheet of game details for one AppInfo: summary, tags, supported payment types,
 * version, orientation, developer, filing number, size, permission and privacy links, and a VIP
 * level table. The constructor fixes the window to full width and 70% of screen height. onCreate
 * dismisses at once when the activity or AppInfo is null, otherwise wires listeners and runs the
 * bind steps in a fixed order. Each bind step hides its section when the data is empty. Scrolling
 * toggles a title bar that appears once the content is scrolled away from the top.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import activity.ActivityStack;
import app.common.AppUtils;
import app.log.Logger2;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppDialogGameIntroBinding;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.adapter.VipAdapter;
import com.brivivia.android.ui2.gamedetail.dialog.GameDetailPermissionDialog;
import com.brivivia.android.ui2.gamedetail.dialog.GameDetailPrivacyDialog;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.SimpleVipInfo;
import com.brivivia.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏简介弹窗
 */
public class GameIntroDialog extends Dialog {
    public final AppInfo appInfo;
    /**
     * Last alpha applied to the title bar, 0 or 255; starts at 0 to match an unscrolled view.
     */
    public int titleAlpha = 0;

    public final Activity activity;

    public final AppDialogGameIntroBinding binding;
    public VipAdapter vipAdapter;

    public GameIntroDialog(Activity context, AppInfo appInfo) {
        super(context, R.style.RalnoRioPayDialogLoading);
        this.appInfo = appInfo;
        this.activity = context;
        binding = AppDialogGameIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Width comes from the activity's display metrics, height from AppUtils.getScreenSize();
        // on a 2400-pixel-tall screen the window is (int)(2400 * 0.7f) = 1680 pixels, anchored at
        // the bottom.
        int height = AppUtils.getScreenSize()[1];
        params.width = width;
        params.height = (int) (height * 0.7f);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public final void hideVipIfMock() {
        // Runs after bindVipInfo in onCreate, so while MockActivity is alive it overrides whatever
        // visibility bindVipInfo chose.
        if (MockActivity.isAlive) {
            Logger2.logMessage("====mock IsOpen vip === ");
            binding.layoutVip.setVisibility(View.GONE);
        }
    }

    public final void initListeners() {
        binding.tvTitle.setText("游戏简介");
        binding.btnClose.setOnClickListener(this::closeDialog);
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    public final void initVipList() {
        binding.recyclerViewVip.setLayoutManager(new LinearLayoutManager(activity));
        vipAdapter = new VipAdapter();
        binding.recyclerViewVip.setAdapter(vipAdapter);
        binding.recyclerViewVip.setHasFixedSize(false);
        binding.recyclerViewVip.setNestedScrollingEnabled(false);
    }

    /**
     * Returns true only when both tag and content are non-empty; appId does not affect the result.
     */
    public final boolean isInfoComplete(String appId, String tag, String content) {
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        return true;
    }

    public final void bindHeader() {
        binding.rebateTagView.setTags(appInfo.getRebateTag());
        // No null check on appInfo here; it relies on onCreate having returned early for a null
        // AppInfo.
        binding.layoutSummary.setVisibility(TextUtils.isEmpty(appInfo.getSummary()) ? View.GONE : View.VISIBLE);
        binding.tvSummary.setupDefault(3, binding.tvExpand, null);
        // The "" prefix turns a null summary into the text "null", but the section is already
        // hidden for an empty summary on the line above.
        binding.tvSummary.setText(Html.fromHtml("" + appInfo.getSummary()));
        bindTags();
    }

    public final void bindTags() {
        if (appInfo == null) {
            return;
        }
        // The support row hides only when all four flags are 0; each label inside shows only for a
        // value of exactly 1.
        boolean sup = appInfo.getIsSupportWelfareCoin() == 0 && appInfo.getIsSupportCoin() == 0 && appInfo.getIsSupportCoupon() == 0 && appInfo.getIsSupportDianquan() == 0;
        binding.layoutSupport.setVisibility(sup ? View.GONE : View.VISIBLE);
        binding.tvSupportDianquan.setVisibility(appInfo.getIsSupportDianquan() == 1 ? View.VISIBLE : View.GONE);
        binding.tvSupportWelfareCoin.setVisibility(appInfo.getIsSupportWelfareCoin() == 1 ? View.VISIBLE : View.GONE);
        binding.tvSupportCoin.setVisibility(appInfo.getIsSupportCoin() == 1 ? View.VISIBLE : View.GONE);
        binding.tvSupportCoupon.setVisibility(appInfo.getIsSupportCoupon() == 1 ? View.VISIBLE : View.GONE);
    }

    public final void bindDetails() {
        if (appInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(appInfo.getVersionName())) {
            binding.layoutVersion.setVisibility(View.GONE);
        } else {
            binding.tvVersion.setText(appInfo.getVersionName());
            binding.layoutVersion.setVisibility(View.VISIBLE);
        }
        if (appInfo.getScreenOrientation() == 0) {
            binding.layoutScreen.setVisibility(View.GONE);
        } else {
            // Orientation 0 hides the row; 2 maps to portrait, 3 to switchable, and any other
            // non-zero value falls through to landscape.
            String screenOrientation = appInfo.getScreenOrientation() == 2 ? "竖屏游戏" : (appInfo.getScreenOrientation() == 3 ? "横竖屏切换" : "横屏游戏");
            binding.tvScreen.setText(screenOrientation);
            binding.layoutScreen.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(appInfo.getCpNameStr())) {
            binding.layoutCp.setVisibility(View.GONE);
        } else {
            binding.tvCp.setText(appInfo.getCpNameStr());
            binding.layoutCp.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(appInfo.getGameFilingNumber())) {
            binding.layoutFiling.setVisibility(View.GONE);
        } else {
            binding.tvFiling.setText(appInfo.getGameFilingNumber());
            binding.layoutFiling.setVisibility(View.VISIBLE);
        }
        if (appInfo.getSize() > 0L) {
            binding.layoutSize.setVisibility(View.VISIBLE);
            binding.tvSize.setText(AppUtils.formatSizeMb(appInfo.getSize()));
            // The guide link appears only for a known size and a non-empty
            // AppConfig.installGuideUrl; the click reads the URL again when tapped.
            if (!TextUtils.isEmpty(AppConfig.installGuideUrl)) {
                binding.tvInstallGuide.setVisibility(View.VISIBLE);
                binding.tvInstallGuide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.openWeb(AppConfig.installGuideUrl);
                    }
                });
            } else {
                binding.tvInstallGuide.setVisibility(View.GONE);
            }
        } else {
            binding.layoutSize.setVisibility(View.GONE);
        }

        // The whole permission block hides only when both strings are empty; otherwise each link
        // is shown or hidden on its own.
        if (TextUtils.isEmpty(appInfo.getAuthInfoStr()) && TextUtils.isEmpty(appInfo.getPrivacyStr())) {
            binding.layoutPermission.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(appInfo.getAuthInfoStr())) {
                binding.tvPermission.setVisibility(View.VISIBLE);
                binding.tvPermission.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The host is looked up from ActivityStack at click time rather than using
                        // the stored activity field.
                        Activity activity = ActivityStack.getInstance().getCurrentActivity();
                        new GameDetailPermissionDialog(activity, appInfo.getAuthInfoStr()).show();
                    }
                });
            } else {
                binding.tvPermission.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(appInfo.getPrivacyStr())) {
                binding.tvPrivacy.setVisibility(View.VISIBLE);
                binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Activity activity = ActivityStack.getInstance().getCurrentActivity();
                        new GameDetailPrivacyDialog(activity, "游戏隐私政策由开发者提供，可跳转至外部浏览器查看", GameIntroDialog.this.appInfo.getPrivacyStr()).show();
                    }
                });
            } else {
                binding.tvPrivacy.setVisibility(View.GONE);
            }
        }
    }

    private void closeDialog(View view) {
        dismiss();
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateTitleAlpha(scrollY);
    }

    /**
     * alpha is 255 for any scroll away from the top and 0 at the top; scrolling 0 to 40 shows the
     * bar, 40 to 80 returns early because titleAlpha is already 255, and back to 0 hides it.
     */
    public final void updateTitleAlpha(int scrollY) {
        int alpha = scrollY > 0 ? 255 : 0;
        if (alpha == titleAlpha) {
            return;
        }
        titleAlpha = alpha;

        if (scrollY == 0) {
            binding.layoutTitleBar.setVisibility(View.INVISIBLE);
        } else {
            binding.layoutTitleBar.setVisibility(View.VISIBLE);
        }

        Drawable drawable = binding.layoutTitleBar.getBackground();
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
        binding.layoutTitleBar.setAlpha(alpha);
    }

    public final void bindVipInfo() {
        // Needs vipAdapter from initVipList, which onCreate calls first; a null or empty VIP list
        // hides the section.
        if (appInfo.getSimpleVipInfos() != null && appInfo.getSimpleVipInfos().size() != 0) {
            List<SimpleVipInfo> list = new ArrayList<>();
            // A synthetic first row whose level holds the "VIP等级" label serves as the table header
            // ahead of the real levels.
            SimpleVipInfo info = new SimpleVipInfo();
            info.setLevel("VIP等级");
            list.add(info);
            list.addAll(appInfo.getSimpleVipInfos());
            // Clearing before appending keeps a repeated bind from duplicating rows.
            vipAdapter.getItems().clear();
            vipAdapter.appendItems(list);
            vipAdapter.notifyDataSetChanged();
            binding.layoutVip.setVisibility(View.VISIBLE);
        } else {
            binding.layoutVip.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindTitle() {
        String title = appInfo.getFreeverTagStr();
        String subTitle = appInfo.getFreeverTitle();
        String content = appInfo.getFreeverContent();
        // An empty subtitle falls back to "什么是" plus the tag; if the tag is also empty the section
        // is hidden below, so the fallback text is never visible then.
        if (TextUtils.isEmpty(subTitle)) {
            subTitle = "什么是" + title;
        }
        binding.tvFreeverTitle.setText(subTitle);
        binding.tvFreeverContent.setText(content);
        boolean isInfoComplete = isInfoComplete(appInfo.getAppId(), title, content);
        if (isInfoComplete) {
            binding.layoutFreever.setVisibility(View.VISIBLE);
        } else {
            binding.layoutFreever.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity or AppInfo there is nothing to bind, so the dialog closes before any
        // bind step touches appInfo.
        if (activity == null || appInfo == null) {
            dismiss();
            return;
        }
        initListeners();
        bindTitle();
        bindHeader();
        bindDetails();
        // initVipList must precede bindVipInfo, and hideVipIfMock must come last so it can
        // override the VIP visibility.
        initVipList();
        bindVipInfo();
        hideVipIfMock();
    }
}
