/*
 * Binds a list of game activity items into rows inflated from a view binding, with one holder per
 * row. Each row shows the item's title and content, an optional action button and an optional
 * coloured tag label. The adapter works out whether a row is first or last and passes that to the
 * holder, which picks a background and hides the bottom divider on the last row. The click
 * listener stored through setOnBtnClickListener is read at bind time, so it should be set before
 * rows are bound.
 */
package com.brivivia.android.ui2.gamedetail.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemGameActivityListBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.GameActivityInfo;
import com.brivivia.sdk.common.entity.TagInfo;

public class GameActivityListAdapter extends BaseRecyclerAdapter<GameActivityInfo, GameActivityListAdapter.Holder> {
    public View.OnClickListener clickListener;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemGameActivityListBinding binding = AppItemGameActivityListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        GameActivityInfo bean = getItem(position);
        // With a single item both flags are true, so that row gets the first-row background and no
        // divider.
        holder.bind(bean, clickListener, position == 0, position == getItemCount() - 1);
    }

    @Override
    public String getItemKey(GameActivityInfo inData) {
        // The item's id is turned into a string, e.g. id 42 gives "42".
        return inData.getId() + "";
    }

    /**
     * Rows that are already bound keep the old listener until they are bound again.
     */
    public void setOnBtnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final AppItemGameActivityListBinding binding;

        public Holder(AppItemGameActivityListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(GameActivityInfo bean, View.OnClickListener clickListener, boolean isFirst, boolean isLast) {
            binding.title.setText(bean.getTitle());
            binding.desc.setText(bean.getContent());
            // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not
            // they have an action.
            if (TextUtils.isEmpty(bean.getApplyMethodTxt()) || bean.getApplyMethodId() <= 0) {
                binding.btnDoing.setVisibility(View.INVISIBLE);
            } else {
                binding.btnDoing.setVisibility(View.VISIBLE);
                binding.btnDoing.setText(bean.getApplyMethodTxt());
                // Method id 1 gives a disabled button in normal type; any other positive id, e.g.
                // 2, gives an enabled bold button.
                binding.btnDoing.setEnabled(bean.getApplyMethodId() != 1);
                // The item is stored as the tag so that the one shared listener can tell which
                // row's button was clicked.
                binding.btnDoing.setTag(bean);
                binding.btnDoing.setTypeface(Typeface.defaultFromStyle(bean.getApplyMethodId() == 1 ? Typeface.NORMAL : Typeface.BOLD));
                binding.btnDoing.setOnClickListener(clickListener);
            }
            binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            TagInfo tagInfo = bean.getTagInfo();
            if (null != tagInfo) {
                binding.tag.setVisibility(View.VISIBLE);
                binding.tag.setText(String.valueOf(tagInfo.getTag()));
                if (!TextUtils.isEmpty(tagInfo.getColor())) {
                    // The background is mutated before recolouring so other views sharing that
                    // drawable keep their colour; a bad colour string or a non-gradient background
                    // is caught and printed, leaving the current colour.
                    try {
                        ((GradientDrawable) binding.tag.getBackground().mutate()).setColor(Color.parseColor(tagInfo.getColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                binding.tag.setVisibility(View.GONE);
            }
            // The first row wins over the last when both apply, and every row in between gets the
            // middle background.
            if (isFirst) {
                binding.getRoot().setBackgroundResource(R.drawable.app_bg_game_activity_item_1);
            } else if (isLast) {
                binding.getRoot().setBackgroundResource(R.drawable.app_bg_game_activity_item_3);
            } else {
                binding.getRoot().setBackgroundResource(R.drawable.app_bg_game_activity_item_2);
            }
        }
    }
}
