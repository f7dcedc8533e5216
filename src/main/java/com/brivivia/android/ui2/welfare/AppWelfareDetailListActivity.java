/*
 * Shows a second-level welfare page as a vertical list of entrances. The entrances come from the
 * item passed in the intent, or, when no item was passed, from the presenter, which loads it by
 * type and answers through onItemSelected. Both paths end in initView, which builds the list and
 * may show a full-screen dialog picked by type.
 */
package com.brivivia.android.ui2.welfare;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityWelfareDetailListBinding;
import com.brivivia.android.ui.dialog.FullActivityDialog;
import com.brivivia.android.ui2.welfare.adapter.WelfareCenterEntranceItemAdapter;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import app.welfare.WelfareSecondPagePresenter;

import app.report.CommEvents;

import app.support.AppContext;

/**
 * 福利中心二级页面
 */
public class AppWelfareDetailListActivity extends BaseTitleActivity<WelfareSecondPagePresenter> implements WelfareSecondPagePresenter.WelfareSecondPageView {
    /**
     * Set from the intent or from the presenter's callback; initView reads it, so it must be
     * non-null by then.
     */
    public AppActivityWelfareDetailListBinding binding;
    public WelfareCenterItem welfareItem;
    public int type;

    /**
     * Intent keys: the type is an int and the info is a parcelable WelfareCenterItem.
     */
    public static final String EXTRA_TYPE = "INTENT_TYPE";
    public static final String EXTRA_INFO = "INTENT_INFO";

    @Override
    public View createContentView() {
        binding = AppActivityWelfareDetailListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The type falls back to 0 when the extra is missing.
     */
    @Override
    public void getIntentData() {
        welfareItem = getIntent().getParcelableExtra(EXTRA_INFO);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no item in the intent, the presenter is told the type so it can fetch one; if no
        // presenter exists, nothing is shown.
        if (welfareItem == null) {
            if (presenter != null) {
                presenter.setItemType(type);
            }
        } else {
            initView();
        }
    }

    /**
     * A null result closes the page, since there is nothing to list.
     */
    @Override
    public void onItemSelected(WelfareCenterItem item) {
        if (item == null) {
            finish();
            return;
        }
        welfareItem = item;
        initView();
    }

    /**
     * Each call builds a new layout manager and a new adapter, so calling it again replaces the
     * list instead of appending to it.
     */
    public final void initView() {
        showMessage(welfareItem.getTitle());
        LinearLayoutManager manager = new LinearLayoutManager(AppContext.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        WelfareCenterEntranceItemAdapter adapter = new WelfareCenterEntranceItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.appendItems(welfareItem.getList());
        adapter.setOnItemClickListener(this::onItemClick);
        // Types 1, 2 and 3 each pass their own id to FullActivityDialog.showIfNeeded; any other
        // type shows no dialog.
        if (type == 1) {
            FullActivityDialog.showIfNeeded(3, this);
        } else if (type == 2) {
            FullActivityDialog.showIfNeeded(4, this);
        } else if (type == 3) {
            FullActivityDialog.showIfNeeded(6, this);
        }
    }

    /**
     * Entrances without jump info are ignored and not tracked; otherwise the click is tracked
     * before the jump.
     */
    private void onItemClick(int position, WelfareCenterItem item) {
        if (item == null || item.getJumpInfo() == null) {
            return;
        }
        CommEvents.trackClick("福利中心", getPageName(), item.getTitle());

        ActivityNavigator.handleJump(item.getJumpInfo());
    }

    @Override
    public WelfareSecondPagePresenter createPresenter() {
        return new WelfareSecondPagePresenter(this);
    }
}
