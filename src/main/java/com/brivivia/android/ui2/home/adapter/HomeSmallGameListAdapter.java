/*
 * Game list adapter that keeps BaseGameListAdapter's behaviour and only supplies the row layout.
 * Both constructors pass their flags straight through.
 */
package com.brivivia.android.ui2.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.databinding.AppItemHomeSmallIconGameListBinding;

public class HomeSmallGameListAdapter extends BaseGameListAdapter {

    public HomeSmallGameListAdapter(boolean imgShowRank, RecyclerView recyclerView) {
        super(imgShowRank, recyclerView);
    }

    public HomeSmallGameListAdapter(boolean imgShowRank, RecyclerView recyclerView, boolean block, boolean noClick) {
        super(imgShowRank, recyclerView, block, noClick);
    }

    /**
     * Inflates each row with attachToParent false, leaving the RecyclerView to add the view
     * itself.
     */
    @Override
    public ViewBinding inflateBinding(ViewGroup container) {
        return AppItemHomeSmallIconGameListBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
    }

}
