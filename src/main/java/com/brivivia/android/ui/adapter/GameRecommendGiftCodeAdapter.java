/*
 * Lists gift codes, each with a copy button, and tracks which code was copied last. The adapter
 * itself is the click listener for every button, and the gift code travels in the button's tag. A
 * click copies the code to the clipboard, shows a toast and moves the 已复制 label from the previous
 * button to the clicked one. onBindViewHolder restores that state from lastCopiedCode, so recycled
 * rows show the right label.
 */
package com.brivivia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.util.ToastUtils;

/**
 * 游戏详情-礼包码列表Adapter
 */
public class GameRecommendGiftCodeAdapter extends BaseRecyclerAdapter<GiftInfo, GameRecommendGiftCodeAdapter.ThisViewHolder> implements View.OnClickListener
{
    /**
     * Empty until the first click; each bound row's code is compared with it to choose the label.
     */
    public String lastCopiedCode = "";

    /**
     * The button currently marked as copied; the next click resets it to 复制.
     */
    public Button lastCopiedButton = null;

    @Override
    public void onClick(View v)
    {
        // The tag holds the code set in onBindViewHolder, so the listener needs no position
        // lookup.
        String code = (String) v.getTag();
        lastCopiedCode = code;
        SdkUtils.copyToClipboard(code);
        ToastUtils.showShortToast("已复制礼包码");
        Button btn = (Button) v;
        // The previous button is reset before the clicked one is marked. Clicking the same button
        // twice resets it and then marks it again.
        if (lastCopiedButton != null)
        {
            lastCopiedButton.setText("复制");
            lastCopiedButton.setSelected(false);
        }
        btn.setText("已复制");
        btn.setSelected(true);
        lastCopiedButton = btn;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ThisViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
        GiftInfo info = getItem(position);
        String giftCode = info.getGiftCode();
        // The tag is set before the listener is attached, and onClick casts it back to String.
        holder.mBtnCopy.setTag(giftCode);
        // Joins name and code with a full-width colon; a gift named 新手礼包 with code ABC123 reads
        // 新手礼包：ABC123.
        holder.mTvContent.setText(info.getGiftName() + "：" + giftCode);
        holder.mBtnCopy.setOnClickListener(this);
        // equals is called on giftCode, so each GiftInfo must supply a non-null code. Both
        // branches set the text and the selection because a recycled button may hold the other
        // state.
        if (giftCode.equals(lastCopiedCode))
        {
            holder.mBtnCopy.setText("已复制");
            holder.mBtnCopy.setSelected(true);
            // Rebinding the copied row points lastCopiedButton at its current button, so the next
            // click resets the view that now shows the label.
            lastCopiedButton = holder.mBtnCopy;
        } else
        {
            holder.mBtnCopy.setText("复制");
            holder.mBtnCopy.setSelected(false);
        }
    }

    @Override
    public ThisViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ThisViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_game_recommend_gift_code, parent, false));
    }

    public static class ThisViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_content)
        public TextView mTvContent;

        @BindView(R.id.btn_copy)
        public Button mBtnCopy;

        public ThisViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
