/*
 * Shows a list of ExchangeCodeInfo entries under a title. The constructor stores the list and sets
 * the layout. onCreate then binds the views, sets the title to the success text and fills a
 * vertical RecyclerView through an ExchangeCodeInfoAdapter. The close button dismisses the dialog.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.ui.adapter.ExchangeCodeInfoAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;

import java.util.List;

/**
 * 兑换码展示
 */
public class ExchangeCodeDialog extends Dialog {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Held until onCreate and then handed to the adapter. It is not read anywhere else.
     */
    public final List<ExchangeCodeInfo> codes;

    @OnClick({R.id.btn_close})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must come after bind, because it uses the title and the RecyclerView.
        showSuccessState();
    }

    public ExchangeCodeDialog(@NonNull Activity context, List<ExchangeCodeInfo> codes) {
        super(context, R.style.PpxAppTheme_Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_exchange_code);
        this.codes = codes;
    }

    public final void setupRecyclerView() {
        // A vertical linear layout lists the codes one under another.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        BaseRecyclerAdapter<ExchangeCodeInfo, ExchangeCodeInfoAdapter.ExchangeCodeInfoViewHolder> adapter = new ExchangeCodeInfoAdapter();
        mRecyclerView.setAdapter(adapter);

        // The items are appended to the adapter that was just created, so each call to this method
        // starts with a fresh adapter.
        adapter.appendItems(codes);
    }

    public final void showSuccessState() {
        mTvTitle.setText("兑换成功");
        mRecyclerView.setVisibility(View.VISIBLE);
        setupRecyclerView(); // Setup the RecyclerView
    }

    /**
     * Only constructs the dialog. The caller still has to call show, which triggers onCreate and
     * fills the list.
     */
    public static ExchangeCodeDialog create(Activity activity, List<ExchangeCodeInfo> codes) {
        return new ExchangeCodeDialog(activity, codes);
    }

}
