/*
 * Reuses BaseGameListAdapter's behaviour for the home page, supplying only its own row layout
 * through inflateBinding.
 */
package com.brivivia.android.ui2.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.databinding.AppItemHomeGameListBinding;

public class HomeGameListAdapter extends BaseGameListAdapter {


    public HomeGameListAdapter(boolean openServerMode, RecyclerView recyclerView) {
        super(openServerMode, recyclerView);
    }


    public HomeGameListAdapter(boolean openServerMode, RecyclerView recyclerView, boolean hasRanKIcon, boolean hasRanKBadge) {
        super(openServerMode, recyclerView, hasRanKIcon, hasRanKBadge);
    }


    /**
     * Inflates without attaching to the parent, leaving attachment to RecyclerView.
     */
    @Override
    public ViewBinding inflateBinding(ViewGroup viewGroup) {
        return AppItemHomeGameListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

    }
}
