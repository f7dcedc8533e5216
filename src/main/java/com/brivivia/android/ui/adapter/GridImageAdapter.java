/*
 * Shows picked image paths as a grid of Glide-loaded pictures, followed by an add cell while fewer
 * than maxCount images are held. The add cell always sits at the position equal to images.size(),
 * and getItemCount, isAddPosition and getItemViewType all depend on that index. Tapping the add
 * cell calls the OnAddClickListener passed to the constructor. Tapping a picture's delete area
 * removes its path from the shared list and notifies the view.
 */
package com.brivivia.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_PIC = 2;


    public LayoutInflater inflater = null;
    public List<String> images = new ArrayList<>();
    public int maxCount = 9;

    public GridImageAdapter(Context context, OnAddClickListener addListener) {
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }


    @Override
    public int getItemCount() {
        // One extra slot is kept for the add cell until the limit is reached. With maxCount 9,
        // three images give 4 items, with the add cell at position 3. Nine images give 9 items and
        // no add cell.
        return images.size() < maxCount ? images.size() + 1 : images.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final int viewType = getItemViewType(position);
        if (viewType == TYPE_ADD) {
            holder.picView.setImageResource(R.drawable.app_pickpic_addimg);
            holder.picView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
            holder.delLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.delLayout.setVisibility(View.VISIBLE);
            holder.delLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at click time instead of the bound position,
                    // because earlier removals shift rows. NO_POSITION means the row is already
                    // leaving the layout, so the click does nothing.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        images.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the rows from the removed index onward so they are redrawn at
                        // their new positions after the shift.
                        notifyItemRangeChanged(index, images.size());
                    }
                }
            });
            String path = images.get(position);
            Glide.with(holder.itemView.getContext())
                    .load(path).into(holder.picView);
            // The item click listener is attached only if it was set before this bind; rows bound
            // earlier keep whatever listener they had.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = holder.getAdapterPosition();
                        itemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; onBindViewHolder tells them apart by setting
        // the image and the delete area's visibility.
        View view = inflater.inflate(R.layout.app_item_pickpic_gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView picView;
        public LinearLayout delLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            picView = (ImageView) itemView.findViewById(R.id.iv_pic);
            delLayout = (LinearLayout) itemView.findViewById(R.id.layout_del);
        }
    }


    public interface OnItemClickListener2 {
        void onItemClick(int position, View view);
    }

    public OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;

    }


    public final boolean isAddPosition(int position) {
        return position == images.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return TYPE_ADD;
        }
        return TYPE_PIC;
    }


    public OnAddClickListener addListener;

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Stores the caller's list itself, so removals made through the delete button also change that
     * list. No notify call is made here.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

}
