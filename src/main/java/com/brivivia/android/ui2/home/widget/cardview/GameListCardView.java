/*
 * A home-screen card that shows a list of games in a RecyclerView, built on a shared list-card
 * base. createContentView inflates the layout and stores its binding, and getListView and
 * createAdapter read that binding afterwards. The adapter inflates one item layout per row, and
 * its edit mode is set from the card's ext type on every bind. Pause events start or stop the
 * rows' text scrolling, and item clicks are tracked and then open the game's detail page.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppCardviewGameListBinding;
import com.brivivia.android.databinding.AppItemNewHomeGameListBinding;
import com.brivivia.android.ui2.home.adapter.BaseGameInfoListAdapter;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseListCardView;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

public class GameListCardView extends BaseListCardView<AppInfo, BaseGameInfoListAdapter> {
    /**
     * Set by createContentView, so getListView and createAdapter need that call to have run first.
     */
    public AppCardviewGameListBinding binding;
    /**
     * Stays null until createAdapter runs, which is why onScrollTextPause checks it.
     */
    public BaseGameInfoListAdapter adapter;

    public GameListCardView(Context context) {
        super(context);
    }

    public GameListCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameListCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public View createContentView(@NonNull Context context) {
        binding = AppCardviewGameListBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @NonNull
    @Override
    public RecyclerView getListView() {
        return binding.recyclerView;
    }

    @Override
    public BaseGameInfoListAdapter createAdapter() {
        // The anonymous subclass supplies the row layout through inflateBinding, while
        // createBinding returns null.
        adapter = new BaseGameInfoListAdapter(true, false, binding.recyclerView) {
            @Override
            public ViewBinding createBinding(@NonNull ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public AppItemNewHomeGameListBinding inflateBinding(@NonNull ViewGroup parent, int viewType, ViewBinding binding) {
                // The row is inflated against the parent without attaching it, so it gets the
                // parent's layout params and the RecyclerView adds it itself.
                return AppItemNewHomeGameListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public boolean isFirstItemDividerHidden() {
                // The divider above the first row is hidden.
                return true;
            }
        };
        return adapter;
    }

    @Override
    public void onVideoPause(boolean pause) {
    }

    @Override
    public void onScrollTextPause(boolean pause) {
        if (null != adapter) {
            if (pause) {
                adapter.stopAllScroll();
            } else {
                adapter.startAllScroll();
            }
        }
    }

    @Override
    public void bindData(HomeCard<List<AppInfo>> cardInfo) {
        if (null == cardInfo) {
            return;
        }
        // Any non-zero ext type turns edit mode on, so 0 turns it off and 2 turns it on. It is set
        // before super.bindData so the rows bind in the right mode.
        adapter.setEditMode(cardInfo.getExtType() != 0);
        super.bindData(cardInfo);
    }

    @Override
    public void onItemClick(int position, AppInfo appInfo) {
        // The click is tracked before the null check, so it is recorded even when appInfo is null.
        super.trackItemClick(position, appInfo);
        if (null == appInfo) {
            return;
        }
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getPageNamePath());

    }

    @Override
    public boolean needTopMargin() {
        return true;
    }

    @Override
    public boolean needBottomMargin() {
        return true;
    }
}
