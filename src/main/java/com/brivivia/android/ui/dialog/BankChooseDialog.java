/*
 * Shows a full-width sheet at the bottom of the screen that lists bank entries and reports the one
 * the user taps. The constructor sets the layout and sizes the window. onCreate then binds the
 * views and calls initView, which fills the list with the stored entries and has the adapter mark
 * the preselected one. A tap on a row passes that BankInfo to the listener, if one is set, and
 * closes the dialog; the cancel view only closes it.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.BankInfo;
import com.brivivia.android.ui.adapter.CashAccountTypeAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import app.common.AppUtils;

import java.util.List;

public class BankChooseDialog extends Dialog {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    public String mSelectedType;
    public OnSelectedListener mListener;

    public CashAccountTypeAdapter mAdapter;
    public List<BankInfo> mBankList;

    public BankChooseDialog(Activity activity, List<BankInfo> bankList,
                            String selectedType,
                            OnSelectedListener listener) {
        super(activity, R.style.PpxAppTheme_Dialog);
        mListener = listener;
        mSelectedType = selectedType;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_bank_choose);
        this.mBankList = bankList;

        WindowManager.LayoutParams mWindowLayoutParams = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWindowLayoutParams.width = dm.widthPixels;
        mWindowLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mWindowLayoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(mWindowLayoutParams);
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound title and list views. The bank
     * list must be non-null, since its size and items are read here.
     */
    public final void initView() {
        mTvTitle.setText("请选择收款方式");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new CashAccountTypeAdapter();
        mAdapter.setSelectedId(mSelectedType);
        mAdapter.appendItems(mBankList);
        mRecyclerView.setAdapter(mAdapter);

        // With six rows or fewer, the list wraps its content. With seven or more, it is held to
        // six 50.5dp rows plus 10dp and the rest scroll. The cast assumes the list's parent is a
        // LinearLayout.
        int height = mBankList.size() > 6 ? (AppUtils.dpToPx(50.5f) * 6 + AppUtils.dpToPx(10.0f)) : LinearLayout.LayoutParams.WRAP_CONTENT;
        ((LinearLayout.LayoutParams)mRecyclerView.getLayoutParams()).height = height;

        mAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<BankInfo>() {
            @Override
            public void onItemClick(int relPos, BankInfo info) {
                if (mListener != null) {
                    mListener.onSelected(info);
                }
                // Dismisses even when no listener is set, so a tap on a row always closes the
                // sheet.
                dismiss();
            }
        });
    }

    @OnClick({R.id.tv_cancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens here rather than in the constructor, and initView follows it so the
        // bound fields are non-null when used.
        ButterKnife.bind(this);

        initView();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(BankInfo item);
    }
}
