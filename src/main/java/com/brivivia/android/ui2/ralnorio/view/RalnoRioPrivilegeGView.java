/*
 * Shows the privilege list in a vertical grid of two columns, and each cell gets a title, a
 * description and an icon. createAdapter returns an inline adapter that inflates a data-binding
 * item layout into a PrivilegeViewHolder and fills it from the RalnoRioPrivilegeInfo at each
 * position, loading the icon with Glide. onItemSelected is empty, so tapping a cell does nothing.
 */
package com.brivivia.android.ui2.ralnorio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemRalnoRioPrivilegeBinding;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioPrivilegeInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.bumptech.glide.Glide;

import app.config.SdkContext;

/**
 * 二级网格 - 超号特权
 * */
public class RalnoRioPrivilegeGView extends ItemCollectionView<RalnoRioPrivilegeInfo, RalnoRioPrivilegeGView.PrivilegeViewHolder> {

    public RalnoRioPrivilegeGView(Context context) {
        super(context);
    }

    public RalnoRioPrivilegeGView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RalnoRioPrivilegeGView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<RalnoRioPrivilegeInfo, PrivilegeViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<RalnoRioPrivilegeInfo, PrivilegeViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull PrivilegeViewHolder holder, int position) {
                // Lets the base adapter run its own binding work before the privilege fields are
                // filled in.
                super.onBindViewHolder(holder, position);

                RalnoRioPrivilegeInfo info = getItem(position);
                // Cells are filled only for non-null items; a null item leaves the recycled
                // holder's views as they were.
                if (info != null) {
                    PrivilegeViewHolder.getBinding(holder).tvTitle.setText(info.getTitle());
                    PrivilegeViewHolder.getBinding(holder).tvDesc.setText(info.getDesc());
                    // Glide is given the application context, so the load follows the app's
                    // lifecycle rather than this view's; both the placeholder and the error image
                    // are the default icon.
                    Glide.with(SdkContext.getAppContext()).load(info.getIcon())
                            .placeholder(R.drawable.ppx_img_default_icon)
                            .error(R.drawable.ppx_img_default_icon).into(PrivilegeViewHolder.getBinding(holder).ivIcon);
                }
            }

            @NonNull
            @Override
            public PrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates with no parent, so the item root gets its layout params from the
                // RecyclerView's layout manager once it is attached.
                return new PrivilegeViewHolder(AppItemRalnoRioPrivilegeBinding
                        .inflate(LayoutInflater.from(RalnoRioPrivilegeGView.this.getContext())));
            }
        };
    }

    @Override
    public void onItemSelected(int position, RalnoRioPrivilegeInfo info) {

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two spans per row; five privileges, for example, fill three rows, the last one holding a
        // single cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // GridLayoutManager extends LinearLayoutManager, so the orientation is set through the
        // base type, and vertical makes the cells fill rows and scroll downward.
        LinearLayoutManager linearLayoutManager = gridLayoutManager;
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return linearLayoutManager;
    }

    /**
     * Holds the generated binding for one item layout so the adapter can reach tvTitle, tvDesc and
     * ivIcon without looking up views.
     */
    public static class PrivilegeViewHolder extends RecyclerView.ViewHolder {

        public AppItemRalnoRioPrivilegeBinding binding;

        public PrivilegeViewHolder(AppItemRalnoRioPrivilegeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor that returns the holder's binding field as it is.
         */
        public static AppItemRalnoRioPrivilegeBinding getBinding(PrivilegeViewHolder holder) {
            return holder.binding;
        }
    }
}
