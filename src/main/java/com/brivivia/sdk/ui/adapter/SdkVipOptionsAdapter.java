/*
 * Shows a single-choice list of VIP purchase options, with the chosen row marked selected and its
 * data available through getSelectedItem. Each row stores its position as a tag on its root view.
 * The shared click listener reads that tag, records it as selectedIndex and refreshes the whole
 * list, so every row recomputes its selected state. Rows also toggle a discount icon, a recommend
 * tag, a struck-through old price, and a grade icon that appears only when the session has points.
 */
package com.brivivia.sdk.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.AppContext;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.VipOptionInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * Vip选项列表适配器
 */
public class SdkVipOptionsAdapter extends BaseRecyclerAdapter<VipOptionInfo, SdkVipOptionsAdapter.AppViewHolder> {
     /**
      * Position of the chosen option; it starts at 0, so the first option shows as selected before
      * any tap.
      */
     public int selectedIndex;
     /**
      * Replaced by a new loader each time a holder is created; creation always comes before
      * binding, so it is set by the time rows bind.
      */
     public ImageLoader imageLoader;

     public View.OnClickListener optionClickListener = new View.OnClickListener() {
          @Override
          public void onClick(View v) {
               // The tag key is the view's own id, matching how onBindViewHolder stores the
               // position on the root.
               int index = (int) v.getTag(v.getId());
               selectedIndex = index;
               // A full refresh is needed because the previous selection can be on any row, and
               // only rebinding that row clears its selected state.
               notifyDataSetChanged();
          }
     };

     @Override
     public void onBindViewHolder(AppViewHolder holder, int position) {
          super.onBindViewHolder(holder, position);

          VipOptionInfo info = getItem(position);
          AppViewHolder.getTitle(holder).setText(info.getTitle());
          AppViewHolder.getDurationText(holder).setText("" + info.getMoneyStr());
          AppViewHolder.getPriceText(holder).setText("" + info.getRebateCoin());

          // Set on every bind because holders are reused, so the tag always holds the row's
          // current position.
          AppViewHolder.getRoot(holder).setTag(AppViewHolder.getRoot(holder).getId(), position);
          AppViewHolder.getRoot(holder).setOnClickListener(optionClickListener);
          AppViewHolder.getRoot(holder).setSelected(position == selectedIndex);

          AppViewHolder.getIconImage(holder).setVisibility(info.isDiscount() ? View.VISIBLE : View.GONE);
          AppViewHolder.getVipTag(holder).setVisibility(info.isRecommend() ? View.VISIBLE : View.GONE);

          // An empty or null old price hides the view; the string concatenation below then writes
          // "null" for a null price, which stays hidden.
          AppViewHolder.getOriginalPriceText(holder).setVisibility(TextUtils.isEmpty(info.getOldPrice()) ? View.GONE : View.VISIBLE);
          AppViewHolder.getOriginalPriceText(holder).setText("" + info.getOldPrice());
          // Replaces all paint flags with strike-through plus anti-aliasing, drawing a line
          // through the old price.
          AppViewHolder.getOriginalPriceText(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

          // With zero points the grade icon is hidden. Otherwise it loads the option's grade icon,
          // with a resource derived from the session's VIP level passed for both drawable
          // arguments.
          if (UserSession.getPoints() == 0) {
               AppViewHolder.getHotTag(holder).setVisibility(View.GONE);
          } else {
               AppViewHolder.getHotTag(holder).setVisibility(View.VISIBLE);
               imageLoader.display(AppViewHolder.getHotTag(holder),
                       SdkUtils.getLoginTypeStringRes(UserSession.getVipLevel()),
                       SdkUtils.getLoginTypeStringRes(UserSession.getVipLevel()), info.getVipGradeIcon());
          }
     }

     @Override
     public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          imageLoader = new ImageLoader();
          return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.vipOptionItem, parent, false));
     }

     /**
      * Returns the option at selectedIndex, or null when getItem gives nothing for that index.
      */
     public VipOptionInfo getSelectedItem() {
          if (getItem(selectedIndex) != null) {
               return getItem(selectedIndex);
          }
          return null;
     }

     public static class AppViewHolder extends RecyclerView.ViewHolder {
          public View root;
          public TextView titleText;
          public TextView priceText;
          public TextView durationText;
          public ImageView vipTag;
          public TextView originalPriceText;
          public ImageView hotTag;
          public ImageView iconImage;

          public AppViewHolder(View itemView) {
               super(itemView);

               root = itemView.findViewById(R.id.layoutRoot);
               titleText = itemView.findViewById(R.id.tvOptionTitle);
               priceText = itemView.findViewById(R.id.tvPrice);
               durationText = itemView.findViewById(R.id.tvDuration);
               vipTag = itemView.findViewById(R.id.ivVipTag);
               originalPriceText = itemView.findViewById(R.id.tvOriginalPrice);
               hotTag = itemView.findViewById(R.id.ivHotTag);
               iconImage = itemView.findViewById(R.id.ivIconTag);
          }

          public static TextView getDurationText(AppViewHolder holder) {
               return holder.durationText;
          }

          public static TextView getPriceText(AppViewHolder holder) {
               return holder.priceText;
          }

          public static TextView getTitle(AppViewHolder holder) {
               return holder.titleText;
          }

          public static View getRoot(AppViewHolder holder) {
               return holder.root;
          }

          public static ImageView getIconImage(AppViewHolder holder) {
               return holder.iconImage;
          }

          public static ImageView getVipTag(AppViewHolder holder) {
               return holder.vipTag;
          }

          public static TextView getOriginalPriceText(AppViewHolder holder) {
               return holder.originalPriceText;
          }

          public static ImageView getHotTag(AppViewHolder holder) {
               return holder.hotTag;
          }
     }
}
