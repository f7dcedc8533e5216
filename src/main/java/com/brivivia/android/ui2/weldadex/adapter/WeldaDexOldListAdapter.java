/*
 * Does the same layout unwrapping as the other game-info list adapter, but with the old-style row.
 * onBindExtra then styles the first three positions as ranked entries. Those rows get a
 * transparent game-info root over a background image and corner badge for that rank, and every
 * later row gets a white background, no background image and an invisible badge.
 */
package com.brivivia.android.ui2.weldadex.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemNewWeldaDexOldstyleListBinding;
import com.brivivia.android.databinding.AppItemNewHomeGameListBinding;
import com.brivivia.android.ui2.home.adapter.BaseGameInfoListAdapter;
import com.brivivia.sdk.common.entity.AppInfo;

public class WeldaDexOldListAdapter extends BaseGameInfoListAdapter {


    public WeldaDexOldListAdapter(RecyclerView recyclerView) {
        super(true, false, recyclerView);
    }


    @Override
    public ViewBinding createBinding(@NonNull ViewGroup parent, int viewType) {
        return AppItemNewWeldaDexOldstyleListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }


    @Override
    public AppItemNewHomeGameListBinding inflateBinding(@NonNull ViewGroup parent, int type, ViewBinding binding) {
        // Only rows inflated by createBinding have the old-style binding. Any other binding
        // returns null.
        if (binding instanceof AppItemNewWeldaDexOldstyleListBinding) {
            AppItemNewWeldaDexOldstyleListBinding ingMainDiscoverBinding = (AppItemNewWeldaDexOldstyleListBinding) binding;
            ingMainDiscoverBinding.getRoot().setBackground(null);
            return ingMainDiscoverBinding.inclueModuleGameInfoDetail;
        }
        return null;
    }


    @Override
    public void onBindExtra(AppViewHolder holder, int position, AppInfo data) {
        // The base extra binding runs first, so the rank styling below is applied after whatever
        // the base sets on the same views.
        super.onBindExtra(holder, position, data);
        // Rows whose root binding is not the old-style type skip the rank styling.
        if (holder.rootBinding instanceof AppItemNewWeldaDexOldstyleListBinding) {
            AppItemNewWeldaDexOldstyleListBinding rootBinding = (AppItemNewWeldaDexOldstyleListBinding) holder.rootBinding;
            // Uses the adapter position, so the rank follows list order: position 0 gets the "one"
            // drawables, 1 gets "two", and 2 gets "three".
            if (position == 0) {
                holder.gameBinding.layoutRoot.setBackgroundColor(Color.TRANSPARENT);
                rootBinding.ivBackground.setImageResource(R.drawable.app_bg_home_recommend_rank_one);
                rootBinding.ivAppRankLeftTop.setImageResource(R.drawable.app_ic_weldadex_rank_lefttop_one);
                rootBinding.ivAppRankLeftTop.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                holder.gameBinding.layoutRoot.setBackgroundColor(Color.TRANSPARENT);
                rootBinding.ivBackground.setImageResource(R.drawable.app_bg_home_recommend_rank_two);
                rootBinding.ivAppRankLeftTop.setImageResource(R.drawable.app_ic_weldadex_rank_lefttop_two);
                rootBinding.ivAppRankLeftTop.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                holder.gameBinding.layoutRoot.setBackgroundColor(Color.TRANSPARENT);
                rootBinding.ivBackground.setImageResource(R.drawable.app_bg_home_recommend_rank_three);
                rootBinding.ivAppRankLeftTop.setImageResource(R.drawable.app_ic_weldadex_rank_lefttop_three);
                rootBinding.ivAppRankLeftTop.setVisibility(View.VISIBLE);
            } else {
                holder.gameBinding.layoutRoot.setBackgroundColor(Color.WHITE);
                rootBinding.ivBackground.setImageDrawable(null);
                rootBinding.ivAppRankLeftTop.setVisibility(View.INVISIBLE);
            }
        }
    }

}
