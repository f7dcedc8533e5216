/*
 * Supplies the row layout for a game list built on BaseGameInfoListAdapter. createBinding inflates
 * the WeldaDex list item, and inflateBinding clears that row's root background and returns the
 * embedded game-info binding for the base adapter to fill.
 */
package com.brivivia.android.ui2.weldadex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.databinding.AppItemNewWeldaDexListBinding;
import com.brivivia.android.databinding.AppItemNewHomeGameListBinding;
import com.brivivia.android.ui2.home.adapter.BaseGameInfoListAdapter;

public class WeldaDexListAdapter extends BaseGameInfoListAdapter {

    public WeldaDexListAdapter(RecyclerView recyclerView) {
        super(true, false, recyclerView);
    }

    @Override
    public ViewBinding createBinding(@NonNull ViewGroup parent, int viewType) {
        return AppItemNewWeldaDexListBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public AppItemNewHomeGameListBinding inflateBinding(@NonNull ViewGroup parent, int type, ViewBinding binding) {
        // Only bindings produced by createBinding pass this check. Any other binding gives null.
        if (binding instanceof AppItemNewWeldaDexListBinding) {
            AppItemNewWeldaDexListBinding weldaDexListBinding = (AppItemNewWeldaDexListBinding) binding;
            weldaDexListBinding.getRoot().setBackground(null);
            return weldaDexListBinding.inclueModuleGameInfoDetail;
        }
        return null;
    }

}
