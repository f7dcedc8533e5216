/*
 * Shows a list of gift codes in a vertical RecyclerView with a close label, and the dialog cannot
 * be cancelled by touching outside it. Any click it handles dismisses it.
 */
package com.brivivia.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.ui.adapter.GameRecommendGiftCodeAdapter;
import com.brivivia.sdk.common.entity.GiftInfo;

import java.util.List;

/**
 * 专属推荐礼包码弹窗
 */
public class GameRecommendGiftCodeDialog extends Dialog implements View.OnClickListener
{
    /**
     * A null list leaves the RecyclerView without an adapter, so nothing is shown.
     */
    public final List<GiftInfo> giftCodes;

    @BindView(R.id.tv_close)
    public TextView mTvClose;            // 关闭按钮

    @BindView(R.id.rv_data_list)
    public RecyclerView mRvGiftCode;    // 礼包码列表

    /**
     * Stays null when giftCodes is null.
     */
    public GameRecommendGiftCodeAdapter codeAdapter;

    public GameRecommendGiftCodeDialog(Context context, List<GiftInfo> giftCodes)
    {
        super(context, R.style.PpxAppTheme_Dialog);
        this.giftCodes = giftCodes;
    }

    public final LinearLayoutManager createLayoutManager()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_dialog_game_recommend_gift_code);

        setCanceledOnTouchOutside(false);

        // Must follow setContentView, since the binding looks up tv_close and rv_data_list under
        // the window's decor view.
        ButterKnife.bind(this);

        // 关闭按钮
        mTvClose.setOnClickListener(this);

        if (giftCodes == null) {
            return;
        }

        // 礼包码
        mRvGiftCode.setHasFixedSize(false);
        mRvGiftCode.setFocusable(false);
        mRvGiftCode.setLayoutManager(createLayoutManager());
        codeAdapter = new GameRecommendGiftCodeAdapter();
        mRvGiftCode.setAdapter(codeAdapter);
        // The codes are appended to a new adapter, so each dialog shows only the list it was
        // given.
        codeAdapter.appendItems(giftCodes);
    }

    @Override
    public void onClick(View v)
    {
        // Dismisses whatever view was clicked; only mTvClose is registered here.
        dismiss();
    }
}
