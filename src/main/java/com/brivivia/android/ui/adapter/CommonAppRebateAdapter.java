/*
 * A rebate variant of the common app list. Binding comes from AppListCommonPartAdapter, and this
 * class supplies only row creation: it inflates the common app layout into a holder that adds a
 * divider view to the shared CommonViewHolder fields.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;

/**
 * 通用的APP列表 (返利)
 */
public class CommonAppRebateAdapter extends AppListCommonPartAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_common_app, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends CommonViewHolder {

        @BindView(R.id.view_divider)
        public View mViewDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            // This call runs the generated binding for this class, whose constructor first binds
            // the shared fields through its superclass and then the divider.
            ButterKnife.bind(this, itemView);
        }

    }
}
