/*
 * Binds a user's published comments, guides, questions and answers into RecyclerView rows and
 * handles taps on them. onBindViewHolder runs each bind helper in turn against the row's view
 * binding. Each helper both shows or hides its section and fills it, so a reused row keeps no
 * stale visibility. Row taps pass through isAvailable before navigating. Praise taps also check
 * viewMode and login, then praiseComment or praiseAnswer send the request through TaskHelper, and
 * a successful reply calls markPraised, which flips the item's flag, adds one to its count and
 * redraws the list.
 */
package com.brivivia.android.ui2.personal.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.PraiseLoader;
import com.brivivia.android.databinding.AppItemPublishPraiseBinding;
import com.brivivia.android.ui2.complaint.ComplaintMenuDialog;
import com.brivivia.android.ui2.personal.bean.PublishPraiseShowItemBean;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import activity.ActivityStack;
import app.config.SdkContext;
import app.common.TextViewHelper;
import app.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PersonalPublishPraiseAdapter extends BaseRecyclerAdapter<PublishPraiseShowItemBean, PersonalPublishPraiseAdapter.AppViewHolder> {
    /**
     * Set once by the constructor; value 1 makes onPraiseClick return at once and keeps the praise
     * icon and count in their gray hint style even for praised items.
     */
    public int viewMode; // 1: 不可点赞

    public PersonalPublishPraiseAdapter(int viewMode) {
        this.viewMode = viewMode;
    }

    @Override
    public String getItemKey(PublishPraiseShowItemBean item) {
        if (item.getType() == 2) { // 回答
            return item.getAnswerId();
        } else if (item.getType() == 1) { // 提问
            return item.getQuestionId();
        }
        return item.getCommentId();
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemPublishPraiseBinding binding = AppItemPublishPraiseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PublishPraiseShowItemBean mItem = getItem(position);
        if (mItem == null) {
            return;
        }

        //评论、回答总数等
        bindReplyCount(holder, mItem);

        bindScore(holder, mItem);

        bindTitle(holder, mItem);

        //时间
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        // createTime is treated as seconds, so it is multiplied by 1000 for Date; for example,
        // 1,000 becomes 1,000,000 ms. The pattern drops the year and uses the default locale and
        // time zone.
        holder.binding.tvTime.setText(sdf.format(new Date(mItem.getCreateTime() * 1000)));

        bindPraise(holder, mItem);

        bindAppInfo(holder, mItem);

        //图片
        bindImages(holder, mItem);

        bindItemClicks(holder, mItem);

    }

    public final void bindItemClicks(AppViewHolder holder, PublishPraiseShowItemBean item) {
        // Listeners are set again on every bind, so a recycled holder acts on its current item and
        // not on one captured by an earlier bind.
        holder.binding.getRoot().setOnClickListener(v -> onPraiseItemClick(item, v));
        holder.binding.ivMoreMenu.setOnClickListener(v -> PersonalPublishPraiseAdapter.showComplaintDialog(v));
    }


    private void onPraiseItemClick(PublishPraiseShowItemBean item, View v) {
        if (item == null) {
            return;
        }
        // Items whose app is in state 0 or 3 ignore row taps unless they are type 0, as
        // isAvailable decides.
        if (!isAvailable(item.getAppInfo(), item.getType())) {
            return;
        }
        // Type 0 follows the item's own jump info. Types 1 and 2 both open the question detail
        // with the question id, not the answer id. Any other type does nothing.
        if (item.getType() == 0) {  //跳专标详情
            if (item.getJumpInfo() != null) {
                ActivityNavigator.handleJump(item.getJumpInfo());
            }
        } else if (item.getType() == 1 || item.getType() == 2) { //跳問答详情
            if (item.getAppInfo() != null) {
                ActivityNavigator.openQaDetail(item.getAppInfo().getAppId(), item.getQuestionId());
            }
        }
    }

    public static void showComplaintDialog(View v) {
        // The dialog is built on the activity that ActivityStack reports as current, not on the
        // tapped view's context; with no current activity nothing is shown.
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        new ComplaintMenuDialog(activity).show();
    }


    private void onPraiseClick(PublishPraiseShowItemBean item, View v) {
        // The checks run in this order: view mode, null item, availability, login. A logged-out
        // user gets a toast and the login screen before any request is made.
        if (viewMode == 1) {
            return;
        }
        if (item == null) {
            return;
        }
        if (!isAvailable(item.getAppInfo(), item.getType())) {
            return;
        }
        if (!UserSession.isLoggedIn()) {
            ToastUtils.showShortToast("请先登录");
            ActivityNavigator.openLogin();
            return;
        }
        // Only an unpraised item of type 0 or 2 sends a request; type 1 sends nothing, and a
        // praised item only gets a toast. The count changes only after the server reports success.
        if (item.getIsPraise() == 0) {
            if (item.getType() == 0) {
                praiseComment(item.getCommentId());
            } else if (item.getType() == 2) {
                praiseAnswer(item.getAnswerId());
            }
        } else {
            ToastUtils.showShortToast("你已赞过该评价啦");
        }
    }

    public static void markPraisedById(PersonalPublishPraiseAdapter adapter, String id) {
        // Static wrapper that the async callbacks use to reach markPraised on the adapter that
        // started the request.
        adapter.markPraised(id);
    }

    public final void bindPraise(AppViewHolder holder, PublishPraiseShowItemBean mItem) {
        // Questions hide the praise area, though the click listener below is still attached to it.
        if (mItem.getType() == 1) { //问答无
            holder.binding.layoutPraiseNum.setVisibility(View.GONE);
        } else {
            holder.binding.layoutPraiseNum.setVisibility(View.VISIBLE);
        }
        //点赞
        holder.binding.layoutPraiseNum.setOnClickListener(v -> onPraiseClick(mItem, v));
        // The lit icon needs all three: flag 1, type 0 or 2, and viewMode not 1; a praised answer
        // in mode 1 therefore shows gray. The count color checks only the flag and viewMode.
        holder.binding.ivPraise.setImageResource(mItem.getIsPraise() == 1 && ((mItem.getType() == 0 ||
                mItem.getType() == 2) && viewMode != 1) ? R.drawable.app_ic_praise_light_no_padding :
                R.drawable.app_ic_praise_gray_no_padding);
        holder.binding.tvPraiseNum.setText("" + mItem.getPraiseNum());
        holder.binding.tvPraiseNum.setTextColor(SdkContext.getAppContext().getResources().getColor(mItem.getIsPraise() == 1 && viewMode != 1 ? R.color.ppx_text_link : R.color.ppx_text_hint));
    }

    public final void bindScore(AppViewHolder holder, PublishPraiseShowItemBean item) {
        //积分
        if (item.getIsGreat() == 1 && item.getScore() > 0) {
            holder.binding.layoutScore.setVisibility(View.VISIBLE);
            holder.binding.tvScore.setText("+" + String.valueOf(item.getScore()) + "积分");
        } else {
            holder.binding.layoutScore.setVisibility(View.GONE);
        }
    }

    public final void bindTitle(AppViewHolder holder, PublishPraiseShowItemBean item) {
        //标题
        StringBuffer str = new StringBuffer();
        // The label is built as an HTML string so that Html.fromHtml renders it bold and colored
        // ahead of the plain title.
        str.append("<b>" + "<font color='" + SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title) + "'>");
        if (item.getType() == 0) {
            // For type 0, cmdType 1 labels a comment and any other value labels a guide; other
            // types get no label but still get the colon.
            if (item.getCmdType() == 1) {
                str.append("评论");
            } else {
                str.append("攻略");
            }
        } else if (item.getType() == 1) {
            str.append("提问");
        } else if (item.getType() == 2) {
            str.append("回答");
        }
        str.append("：</b>" + item.getTitle());
        holder.binding.tvContent.setText(Html.fromHtml(str.toString()));
    }

    public final void bindReplyCount(AppViewHolder holder, PublishPraiseShowItemBean item) {
        // Answers hide the reply section, but the count text is still written on every bind.
        if (item.getType() == 2) {
            holder.binding.layoutCommentNum.setVisibility(View.GONE);
        } else {
            holder.binding.layoutCommentNum.setVisibility(View.VISIBLE);
        }
        holder.binding.tvCommentNum.setText("" + item.getReplyNum());
    }

    public final void bindImages(AppViewHolder holder, PublishPraiseShowItemBean item) {
        // Both a null list and an empty list hide the photo grid.
        if (item.getImageList() != null && item.getImageList().size() > 0) {
            holder.binding.viewNinePhoto.setVisibility(View.VISIBLE);
            holder.binding.viewNinePhoto.setImagesData(item.getImageList());
        } else {
            holder.binding.viewNinePhoto.setVisibility(View.GONE);
        }
    }

    public final void bindAppInfo(AppViewHolder holder, PublishPraiseShowItemBean item) {
        AppInfo app = item.getAppInfo();
        if (app != null) {
            holder.binding.rlGameInfo.setVisibility(View.VISIBLE);
            // Glide is given the application context, so the load is not tied to the row's
            // activity. DATA caches the downloaded source data on disk, and the placeholder shows
            // until the icon arrives.
            Glide.with(BaseApplication.getAppContext())
                    .load(app.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.binding.ivGameIcon);
            holder.binding.tvGameName.setText(app.getAppName());
            TextViewHelper.setTextHideIfEllipsized(holder.binding.tvSuffixTag, app.getClassName());
            // Colors follow isAvailable, which also looks at the item type, so a type 0 item keeps
            // normal colors even when its app is in state 0 or 3.
            if (isAvailable(app, item.getType())) {
                holder.binding.tvGameName.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
                holder.binding.tvSuffixTag.setTextColor(Color.parseColor("#FF343A"));
                holder.binding.tvSuffixTag.setBackgroundResource(R.drawable.app_personal_app_normal_tag);
            } else {
                holder.binding.tvGameName.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));
                holder.binding.tvSuffixTag.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));
                holder.binding.tvSuffixTag.setBackgroundResource(R.drawable.app_personal_app_offline_tag);
            }
        } else {
            holder.binding.rlGameInfo.setVisibility(View.GONE);
        }
    }


    // 游戏状态为 0 或 3 时，只有评价、攻略仍可操作
    public final boolean isAvailable(AppInfo app, int type) {
        // With no app info there is nothing to restrict. For example, state 3 with type 2 gives
        // false, state 3 with type 0 gives true, and state 1 gives true for any type.
        if (app == null) {
            return true;
        }
        if ((app.getState() == 3 || app.getState() == 0) && type != 0) {
            return false;
        }
        return true;
    }

    public final void markPraised(String id) {
        // An id that is not found, for example after the list data was replaced, is ignored. Each
        // call adds one, so two successes for the same id add two.
        PublishPraiseShowItemBean item = getItemByKey(id);
        if (item != null) {
            item.setIsPraise(1);
            item.setPraiseNum(item.getPraiseNum() + 1);
            // Only the key is known here, so the whole list is redrawn and not a single position.
            notifyDataSetChanged();
        }
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter; it stores the inflated
     * binding that every bind helper writes through.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemPublishPraiseBinding binding;

        public AppViewHolder(@NonNull AppItemPublishPraiseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final void praiseAnswer(String answerId) {
        // The background task sends the request. Its callback marks the item by answer id on
        // success, or shows the server's message on failure.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<PraiseLoader.PraiseResult>() {
            @Override
            public PraiseLoader.PraiseResult call() {
                return PraiseLoader.sendPraiseKind3(answerId);
            }

        }, new TaskHelper.ResultCallback<PraiseLoader.PraiseResult>() {
            @Override
            public void onResult(PraiseLoader.PraiseResult result) {
                if (result.isSuccess()) {
                    markPraisedById(PersonalPublishPraiseAdapter.this, answerId);
                } else {
                    ToastUtils.showShortToast(result.getMessage());
                }
            }
        });
    }

    public final void praiseComment(String commentId) {
        // Same flow as praiseAnswer, but it calls sendPraiseKind2 with a comment id.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<PraiseLoader.PraiseResult>() {
            @Override
            public PraiseLoader.PraiseResult call() {
                return PraiseLoader.sendPraiseKind2(commentId);
            }

        }, new TaskHelper.ResultCallback<PraiseLoader.PraiseResult>() {
            @Override
            public void onResult(PraiseLoader.PraiseResult result) {
                if (result.isSuccess()) {
                    markPraisedById(PersonalPublishPraiseAdapter.this, commentId);
                } else {
                    ToastUtils.showShortToast(result.getMessage());
                }
            }
        });
    }

}
