/*
 * Binds the goods-detail screen layout to typed view references. inflate loads
 * R.layout.app_activity_goods_detail and passes the root to bind. bind resolves each child id in a
 * fixed order, then either builds an instance holding all the references or throws, naming the
 * first id it could not find. bind can also be called directly on a view that was inflated
 * elsewhere. Once built, the instance only keeps final references and never looks the views up
 * again.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.android.ui.widget.gridpic.NineGridlayout;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * AppActivityGoodsDetailBinding：物品详情
 *
 */
public final class AppActivityGoodsDetailBinding implements ViewBinding {

    /**
     * The layout's root, typed LinearLayout because bind casts the view it receives to that class;
     * getRoot hands back this same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MagicButton btnMagic;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout layoutRelativeTrade;

    @NonNull
    public final LinearLayout layoutSecondPwd;

    @NonNull
    public final RelativeLayout layoutStatus;

    @NonNull
    public final LinearLayout layoutSubmit;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final RecyclerView recyclerViewRelative;

    @NonNull
    public final TextView tvAltName;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvGameClassName;

    @NonNull
    public final TextView tvGameName;

    /**
     * Declared as AlphaButton despite the tv prefix; bind fetches it with R.id.tv_modify, so the
     * layout must put an AlphaButton under that id.
     */
    @NonNull
    public final AlphaButton tvModify;

    /**
     * Also an AlphaButton rather than a TextView, found under R.id.tv_operate.
     */
    @NonNull
    public final AlphaButton tvOperate;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSecondPwd;

    @NonNull
    public final TextView tvSecondPwdTip;

    @NonNull
    public final TextView tvSecondPwdTxt;

    @NonNull
    public final TextView tvServerName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusTips;

    /**
     * Also an AlphaButton, found under R.id.tv_submit.
     */
    @NonNull
    public final AlphaButton tvSubmit;

    @NonNull
    public final TextView tvSuffixTag;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVerifyDesc;

    @NonNull
    public final TextView tvVerifySuccess;

    @NonNull
    public final TextView tvYhGuoshenDesc;

    /**
     * Must be a NineGridlayout in the layout under R.id.view_nine_photo, or bind fails on the
     * assignment.
     */
    @NonNull
    public final NineGridlayout viewNinePhoto;

    /**
     * Stores each reference as given, with no checks of its own; bind is the path that first
     * confirms every view exists, so construct through bind unless the views are already known to
     * be present.
     */
    public AppActivityGoodsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull MagicButton btnMagic, @NonNull ImageView ivGameIcon,
            @NonNull ImageView ivMore, @NonNull LinearLayout layoutRelativeTrade,
            @NonNull LinearLayout layoutSecondPwd, @NonNull RelativeLayout layoutStatus,
            @NonNull LinearLayout layoutSubmit, @NonNull NestedScrollView nestedScrollview,
            @NonNull RecyclerView recyclerViewRelative, @NonNull TextView tvAltName,
            @NonNull TextView tvContent, @NonNull TextView tvFileSize,
            @NonNull TextView tvGameClassName, @NonNull TextView tvGameName,
            @NonNull AlphaButton tvModify, @NonNull AlphaButton tvOperate,
            @NonNull TextView tvPrice, @NonNull TextView tvSecondPwd,
            @NonNull TextView tvSecondPwdTip, @NonNull TextView tvSecondPwdTxt,
            @NonNull TextView tvServerName, @NonNull TextView tvStatus,
            @NonNull TextView tvStatusTips, @NonNull AlphaButton tvSubmit,
            @NonNull TextView tvSuffixTag, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvVerifyDesc, @NonNull TextView tvVerifySuccess,
            @NonNull TextView tvYhGuoshenDesc, @NonNull NineGridlayout viewNinePhoto) {
        this.rootView = rootView;
        this.btnMagic = btnMagic;
        this.ivGameIcon = ivGameIcon;
        this.ivMore = ivMore;
        this.layoutRelativeTrade = layoutRelativeTrade;
        this.layoutSecondPwd = layoutSecondPwd;
        this.layoutStatus = layoutStatus;
        this.layoutSubmit = layoutSubmit;
        this.nestedScrollview = nestedScrollview;
        this.recyclerViewRelative = recyclerViewRelative;
        this.tvAltName = tvAltName;
        this.tvContent = tvContent;
        this.tvFileSize = tvFileSize;
        this.tvGameClassName = tvGameClassName;
        this.tvGameName = tvGameName;
        this.tvModify = tvModify;
        this.tvOperate = tvOperate;
        this.tvPrice = tvPrice;
        this.tvSecondPwd = tvSecondPwd;
        this.tvSecondPwdTip = tvSecondPwdTip;
        this.tvSecondPwdTxt = tvSecondPwdTxt;
        this.tvServerName = tvServerName;
        this.tvStatus = tvStatus;
        this.tvStatusTips = tvStatusTips;
        this.tvSubmit = tvSubmit;
        this.tvSuffixTag = tvSuffixTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVerifyDesc = tvVerifyDesc;
        this.tvVerifySuccess = tvVerifySuccess;
        this.tvYhGuoshenDesc = tvYhGuoshenDesc;
        this.viewNinePhoto = viewNinePhoto;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout_* attributes are not turned into
        // LayoutParams; use the three-argument form when the root will sit inside a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
        // the parent while leaving the view unattached; with true, inflate would return parent
        // instead of the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.app_activity_goods_detail, parent, false);
        // attachToParent set to true needs a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a required view is missing the root has already
        // been added to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static AppActivityGoodsDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block, which skips the return and lands on
        // the exception below with id still holding the id that failed; lookups stop at the first
        // miss, so only that one is reported.
        missingId: {
            id = R.id.btn_magic;
            // findChildViewById searches under rootView and returns null when nothing carries the
            // id; its generic result is cast at the assignment, so a view of a different class
            // under this id throws ClassCastException here instead of reaching the null check.
            MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
            if (btnMagic == null) {
                break missingId;
            }

            id = R.id.iv_game_icon;
            ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.layout_relative_trade;
            LinearLayout layoutRelativeTrade = ViewBindings.findChildViewById(rootView, id);
            if (layoutRelativeTrade == null) {
                break missingId;
            }

            id = R.id.layout_second_pwd;
            LinearLayout layoutSecondPwd = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecondPwd == null) {
                break missingId;
            }

            id = R.id.layout_status;
            RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = R.id.layout_submit;
            LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubmit == null) {
                break missingId;
            }

            // The order of checks follows this sequence, not the layout tree: if both tv_price and
            // tv_time were absent, tv_price is checked first, so the message names tv_price.
            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.recycler_view_relative;
            RecyclerView recyclerViewRelative = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRelative == null) {
                break missingId;
            }

            id = R.id.tv_alt_name;
            TextView tvAltName = ViewBindings.findChildViewById(rootView, id);
            if (tvAltName == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_file_size;
            TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tv_game_class_name;
            TextView tvGameClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameClassName == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_modify;
            AlphaButton tvModify = ViewBindings.findChildViewById(rootView, id);
            if (tvModify == null) {
                break missingId;
            }

            id = R.id.tv_operate;
            AlphaButton tvOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvOperate == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_second_pwd;
            TextView tvSecondPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPwd == null) {
                break missingId;
            }

            id = R.id.tv_second_pwd_tip;
            TextView tvSecondPwdTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPwdTip == null) {
                break missingId;
            }

            id = R.id.tv_second_pwd_txt;
            TextView tvSecondPwdTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondPwdTxt == null) {
                break missingId;
            }

            id = R.id.tv_server_name;
            TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
            if (tvServerName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_status_tips;
            TextView tvStatusTips = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTips == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            AlphaButton tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_suffix_tag;
            TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSuffixTag == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_verify_desc;
            TextView tvVerifyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyDesc == null) {
                break missingId;
            }

            id = R.id.tv_verify_success;
            TextView tvVerifySuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifySuccess == null) {
                break missingId;
            }

            id = R.id.tv_yh_guoshen_desc;
            TextView tvYhGuoshenDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvYhGuoshenDesc == null) {
                break missingId;
            }

            id = R.id.view_nine_photo;
            NineGridlayout viewNinePhoto = ViewBindings.findChildViewById(rootView, id);
            if (viewNinePhoto == null) {
                break missingId;
            }

            // The cast assumes rootView is the layout's LinearLayout root; a different view whose
            // descendants carry all these ids would pass every lookup and then fail here with
            // ClassCastException.
            return new AppActivityGoodsDetailBinding((LinearLayout) rootView, btnMagic, ivGameIcon,
                    ivMore, layoutRelativeTrade, layoutSecondPwd, layoutStatus, layoutSubmit,
                    nestedScrollview, recyclerViewRelative, tvAltName, tvContent, tvFileSize,
                    tvGameClassName, tvGameName, tvModify, tvOperate, tvPrice, tvSecondPwd,
                    tvSecondPwdTip, tvSecondPwdTxt, tvServerName, tvStatus, tvStatusTips, tvSubmit,
                    tvSuffixTag, tvTime, tvTitle, tvVerifyDesc, tvVerifySuccess, tvYhGuoshenDesc,
                    viewNinePhoto);
        }
        // getResourceName gives the full package:type/entry form, so a missing tv_price yields a
        // message ending in :id/tv_price with the app package in front.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull promise, so a layout mismatch
        // surfaces at bind time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
