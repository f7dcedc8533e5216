/*
 * Binds GameActivityInfo items into notice rows, each showing a title and an optional tag whose
 * background can be recoloured. Every row comes from one layout, and ChildViewHolder caches the
 * tag, title and layer views so onBindViewHolder can refill recycled rows through them. Items come
 * from getItem in the base adapter, and a null item leaves the row unchanged.
 */
package com.brivivia.sdk.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.GameActivityInfo;
import com.brivivia.sdk.common.entity.TagInfo;
import com.brivivia.android.R;

/**
 * 游戏公告列表页
 */
public class GameActivityNoticeListAdapter extends BaseRecyclerAdapter<GameActivityInfo, GameActivityNoticeListAdapter.ChildViewHolder> {


    @Override
    public void onBindViewHolder(ChildViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        GameActivityInfo info = getItem(position);
        if (info != null) {
            // Each bind sets software rendering on the layer view again.
            ChildViewHolder.getLayerView(holder).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            ChildViewHolder.getValueText(holder).setText(info.getTitle() + "");
            TagInfo tag = info.getTagInfo();

            if (tag != null) {

                // A null tag string is shown as "null" because of the empty-string concatenation.
                ChildViewHolder.getTagText(holder).setText(tag.getTag() + "");
                if (!TextUtils.isEmpty(tag.getColor())) {
                    try {
                        // mutate() keeps the colour change on this row's background only. A wrong
                        // drawable type or a colour Color.parseColor rejects, such as "#12", is
                        // caught and logged, leaving the previous colour in place.
                        GradientDrawable drawable = (GradientDrawable) ChildViewHolder.getTagText(holder).getBackground().mutate();

                        drawable.setColor(Color.parseColor(tag.getColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                // Without this reset a recycled row would still show the tag of the item it last
                // displayed.
                ChildViewHolder.getTagText(holder).setText("");
            }
        }
    }


    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_game_activity_notice.
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_activity_notice, parent, false));
    }


    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        public TextView valueText;

        public TextView tagText;

        public View layerView;


        public ChildViewHolder(View itemView) {
            super(itemView);
            tagText = (TextView) itemView.findViewById(R.id.tv_tag);
            valueText = (TextView) itemView.findViewById(R.id.tv_value);
            layerView = itemView.findViewById(R.id.view_layer);
        }

        public static View getLayerView(ChildViewHolder holder) {
            return holder.layerView;
        }

        public static TextView getValueText(ChildViewHolder holder) {
            return holder.valueText;
        }

        public static TextView getTagText(ChildViewHolder holder) {
            return holder.tagText;
        }
    }
}
