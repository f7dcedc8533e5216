/*
 * Binds one row per game with its icon, name, a button that opens either the sell or the recycle
 * flow, and up to two of the game's alt accounts plus a tap-to-expand row for the rest. The mode
 * field picks both the button label and the jump type. The expand choice is stored on each
 * OpAltAccountInfo through its expand state, so a row rebinds in the same collapsed or expanded
 * form after scrolling. The action button builds a JumpInfo, hands it to JumpNavigator, then
 * reports it to SdkEvents.
 */
package com.brivivia.sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.overlay.JumpNavigator;
import app.report.SdkEvents;
import app.support.AppContext;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.OpAltAccountInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.container.SdkSubAccountInerListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按游戏展示小号，可前往出售或回收
 */
public class SdkSubAccountCommonAdapter extends BaseRecyclerAdapter<OpAltAccountInfo, SdkSubAccountCommonAdapter.AppViewHolder> {
     /**
      * One loader per adapter, shared by every row's icon; the same default drawable is passed for
      * both drawable arguments.
      */
     public ImageLoader imageLoader = new ImageLoader();

     public static final int MODE_SELL = 0;
     public static final int MODE_RECYCLE = 1;

     /**
      * Read at bind time for the button label and again at click time for the jump type; it stays
      * on selling until setMode is called.
      */
     public int mode = MODE_SELL;

     @Override
     public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.subAccountCommonItem, parent, false));
     }

     @Override
     public void onBindViewHolder(AppViewHolder holder, int position) {
          super.onBindViewHolder(holder, position);
          final OpAltAccountInfo info = getItem(position);
          imageLoader.display(holder.getIcon(), R.drawable.defaultIcon, R.drawable.defaultIcon, info.getIcon());
          holder.getTitleText().setText(info.getAppName());
          holder.getActionButton().setText(mode == MODE_SELL ? "前往出售" : "前往回收");
          List list = info.getAltAccountList();
          if (list != null && list.size() > 0) {
               // Copies at most the first two accounts into a separate list; for example, five
               // accounts give a two-entry preview, while two accounts give both.
               ArrayList sublist = new ArrayList(list.size() > 2 ? list.subList(0, 2) : list);
               {//填充内部ListView
                    // Expand state 0 is the collapsed form: it shows the preview and offers the
                    // more row only when there are over two accounts. Any other value shows the
                    // full list and hides the more row.
                    if (info.getExpandState() == 0) {
                         //未展开
                         holder.getInnerList().setDatas(sublist);
                         holder.getMoreContainer().setVisibility(list.size() <= 2 ? View.GONE : View.VISIBLE);
                    } else {
                         holder.getInnerList().setDatas(list);
                         holder.getMoreContainer().setVisibility(View.GONE);
                    }
                    // Expanding updates the stored state as well as the views, so later rebinds of
                    // this item keep the full list.
                    holder.getMoreContainer().setOnClickListener(new View.OnClickListener() {
                         @Override
                         public void onClick(View v) {
                              {
                                   holder.getInnerList().setDatas(list);
                                   info.setExpandState(1);
                                   holder.getMoreContainer().setVisibility(View.GONE);
                              }
                         }
                    });
               }
          }
          holder.getActionButton().setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    JumpInfo jumpInfo = new JumpInfo();
                    // The jump type is the only difference between the two modes' clicks; mode is
                    // read here when the button is tapped, not captured at bind.
                    jumpInfo.setType(mode == MODE_SELL ? 42 : 63);
                    JumpNavigator.handleJump(jumpInfo);
                    SdkEvents.trackSmallAccountJump(jumpInfo);
               }
          });
     }

     /**
      * Does not refresh rows already bound, so their labels keep the old wording until they
      * rebind, while clicks already use the new mode.
      */
     public void setMode(int mode) {
          this.mode = mode;
     }

     public static class AppViewHolder extends RecyclerView.ViewHolder {
          public RelativeLayout container;
          public ImageView icon;
          public TextView titleText;
          public Button actionButton;
          public SdkSubAccountInerListView innerList;
          public LinearLayout moreContainer;

          public AppViewHolder(View itemView) {
               super(itemView);
               container = itemView.findViewById(R.id.layoutContainer);
               icon = itemView.findViewById(R.id.ivIcon);
               titleText = itemView.findViewById(R.id.tvTitle);
               actionButton = itemView.findViewById(R.id.btnAction);
               innerList = itemView.findViewById(R.id.innerListView);
               moreContainer = itemView.findViewById(R.id.layoutMore);
          }

          public ImageView getIcon() {
               return icon;
          }

          public TextView getTitleText() {
               return titleText;
          }

          public Button getActionButton() {
               return actionButton;
          }

          public SdkSubAccountInerListView getInnerList() {
               return innerList;
          }

          public LinearLayout getMoreContainer() {
               return moreContainer;
          }
     }
}
