/*
 * Lists recommended games, each wrapped in a StrategyAppInfo. Each row is filled with icon, score,
 * title, suffix label, category, size and rebate tags from the inner AppInfo. The row's action
 * depends on the wrapper's login flag. With hasLogin equal to 1, a go button opens strategy
 * submission through goClickListener; otherwise a MagicButton is shown, tagged with the game and
 * refreshed. A tap on the row opens the game detail page through onItemClick.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.StrategyAppInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.TextViewHelper;

public class CollectStrategyRecGameVView extends ItemCollectionView<StrategyAppInfo, CollectStrategyRecGameVView.ViewHolder> {

    /**
     * All rows share this listener. The tag must be the inner AppInfo, which the hasLogin branch
     * of onBindViewHolder sets, not the StrategyAppInfo wrapper, or the cast fails.
     */
    public View.OnClickListener goClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppInfo appInfo = (AppInfo) v.getTag();
            ActivityNavigator.openSubmitStrategy(appInfo.getAppId());
        }
    };

    public CollectStrategyRecGameVView(Context context) {
        super(context);
    }

    public CollectStrategyRecGameVView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectStrategyRecGameVView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onItemClick(int position, StrategyAppInfo strategyAppInfo) {
        // The wrapper is dereferenced without a check, so items must be non-null. A null inner
        // AppInfo only makes the tap do nothing.
        AppInfo model = strategyAppInfo.getAppInfo();
        if (model != null) {
            ActivityNavigator.openGameDetailWithTitle(model.getAppId(), model.getAppName(), getPageSource());
        }
    }

    @Override
    public BaseRecyclerAdapter<StrategyAppInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<StrategyAppInfo, ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                // Inflates with this view's own context and attachToRoot false, leaving attachment
                // to RecyclerView.
                View itemView = LayoutInflater.from(CollectStrategyRecGameVView.this.getContext()).inflate(R.layout.app_item_collect_rec_game, viewGroup, false);
                return new ViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // getAppInfo is called straight away, so a null StrategyAppInfo in the data would
                // throw here.
                StrategyAppInfo item = getItem(position);
                AppInfo appInfo = item.getAppInfo();
                // Rows without an AppInfo are left as they are. The icon is loaded through the
                // application context, so the request is not tied to the host screen. DATA disk
                // caching stores the fetched source bytes.
                if (appInfo != null) {
                    // icon
                    Glide.with(BaseApplication.getAppContext())
                            .load(appInfo.getIcon())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.app_img_default_icon)
                            .into(holder.mIvAppIcon);

                    // 分数
                    TextViewHelper.bindScore(holder.mLayoutScore, holder.mTvScore, appInfo);

                    // 标题
                    holder.mTvGameName.setText(appInfo.getGameTitle());

                    // 标题后缀标签
                    TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, appInfo.getGameSuffixLabel());

                    // 所有tag分类
                    holder.mTagInfosLayout.setVisibility(View.GONE);

                    // 分类
                    holder.mTvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
                    // An empty or null category name hides the label, but setText still runs, so a
                    // hidden label holds the empty value.
                    holder.mTvClass.setText(appInfo.getMargeName());

                    // 大小
                    holder.mTvFileSize.setVisibility(appInfo.getSize() < 1 ? View.GONE : View.VISIBLE);
                    // A size of 0 or less hides the label, and any size of 1 or more shows it. The
                    // text is formatted in both cases.
                    holder.mTvFileSize.setText(AppUtils.formatSizeMb(appInfo.getSize()));

                    // 福利标签
                    holder.mTagsLayout.setTags(appInfo.getRebateTag());

                    // 展示魔法按钮
                    if (item.getHasLogin() == 1) {
                        // hasLogin equal to 1 shows the go button, and any other value, including
                        // 0, shows the magic button. Both visibilities are set in each branch, so
                        // a recycled row never shows both buttons.
                        holder.mBtnMagic.setVisibility(View.GONE);
                        holder.mBtnGo.setVisibility(View.VISIBLE);

                        // Tagging with the inner AppInfo gives goClickListener the app id for the
                        // submission page.
                        holder.mBtnGo.setTag(appInfo);
                        holder.mBtnGo.setOnClickListener(goClickListener);

                    } else {
                        holder.mBtnMagic.setVisibility(View.VISIBLE);
                        holder.mBtnGo.setVisibility(View.GONE);
                        // The magic button gets this row's AppInfo as its tag before
                        // refreshButtonState is called. No click listener is set on it here.
                        holder.mBtnMagic.setTag(appInfo);
                        holder.mBtnMagic.refreshButtonState();
                    }
                }
            }
        };
    }

    /**
     * ButterKnife.bind fills all twelve fields in the constructor. mTvWelfareTips is bound but
     * never changed by onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;

        @BindView(R.id.layout_score)
        public LinearLayout mLayoutScore;

        @BindView(R.id.tv_score)
        public TextView mTvScore;

        @BindView(R.id.tv_welfare_tips)
        public TextView mTvWelfareTips;

        @BindView(R.id.taginfos_layout)
        public TagInfosLayout mTagInfosLayout;

        @BindView(R.id.tags_layout)
        public TagsLayout mTagsLayout;

        @BindView(R.id.tv_class)
        public TextView mTvClass;

        @BindView(R.id.tv_file_size)
        public TextView mTvFileSize;

        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;

        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;

        @BindView(R.id.btn_go)
        public AlphaButton mBtnGo;

        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
