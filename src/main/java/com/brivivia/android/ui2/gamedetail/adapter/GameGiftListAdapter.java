/*
 * Binds gift entries into list rows, each with a name, a content line and one action button whose
 * label and states follow the gift's state code. onBindViewHolder hands Holder.bind the item at
 * the position and the adapter-wide button listener. bind sends type code 11 to bindLuxuryGift,
 * type codes 9 and 10 to bindActionButton, and every other gift through its own state switch. Each
 * row's button stores its GiftInfo as the view tag, so the one shared listener can tell which gift
 * was tapped.
 */
package com.brivivia.android.ui2.gamedetail.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppItemGameGiftListBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.GiftListAdapter;

/**
 * 游戏礼包列表适配器
 */
public class GameGiftListAdapter extends BaseRecyclerAdapter<GiftInfo, GameGiftListAdapter.Holder> {

    /**
     * Shared by all rows; rows bound before setOnBtnClickListener is called keep the listener they
     * were given, possibly null, until they are bound again.
     */
    public View.OnClickListener btnClickListener;

    @Override
    public String getItemKey(GiftInfo item) {
        // The gift id serves as this item's key for BaseRecyclerAdapter.
        return item.getId();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(getItem(position), btnClickListener);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemGameGiftListBinding binding = AppItemGameGiftListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    public void setOnBtnClickListener(View.OnClickListener clickListener) {
        btnClickListener = clickListener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final AppItemGameGiftListBinding binding;

        public Holder(AppItemGameGiftListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * A null info returns before any view is touched, so a recycled row then keeps the
         * previous gift's content.
         */
        public void bind(GiftInfo info, View.OnClickListener clickListener) {
            if (info == null) {
                return;
            }
            binding.tvTitle.setText(info.getGiftName());
            String desc = info.getGiftContent();
            if (!TextUtils.isEmpty(desc)) {
                // Line breaks are removed, so "a\nb" shows as "ab"; a null or empty description is
                // set unchanged.
                desc = desc.replace("\n", "");
            }
            boolean isLuxury=info.getType15()==11;
            binding.giftContent.setText(desc);
            // The tag and listener are set before any branch, so every bind path leaves the button
            // carrying the current gift.
            binding.btnGet.setTag(info);
            binding.btnGet.setOnClickListener(clickListener);
            // Luxury rows overwrite the title and content just set with fixed texts.
            if(isLuxury){
                bindLuxuryGift(info, clickListener);
                return;
            }
            // Type codes 9 and 10 skip the remaining-count row and only map the state to a button
            // label.
            if(info.getType15()==10||info.getType15()==9){
                bindActionButton(info, clickListener);
                return;
            }
            // Every case sets the button's enabled, selected and text values and the visibility of
            // both layouts, so a recycled row shows nothing left over from another state.
            switch (info.getState()) {
                case 1: {  //领取
                    binding.btnGet.setEnabled(true);
                    binding.btnGet.setSelected(false);
                    binding.btnGet.setText("领取");
                    binding.layoutCode.setVisibility(View.GONE);
                    binding.layoutRemain.setVisibility(View.VISIBLE);
                    String colorInfo = "";
                    // The suffix is added only when GiftListAdapter.isLimitedGift accepts the gift
                    // and desc is non-empty, becoming "," followed by desc.
                    if (GiftListAdapter.isLimitedGift(info) && !TextUtils.isEmpty(info.getDesc())) {
                        colorInfo = "," + info.getDesc();
                    }
                    //剩余数量
                    int remain = info.getRemain();
                    // HTML is used so only the count is colored. With remain 5 the text is 剩余
                    // <font color='C'>5个</font> plus the suffix, where C is the resolved color
                    // value; remain 0 or less picks remainEmpty.
                    String remainInfo = "剩余 <font color='";
                    int textColor = remain > 0 ? R.color.remainAvailable : R.color.remainEmpty;
                    remainInfo += binding.getRoot().getResources().getColor(textColor);
                    remainInfo += "'>";
                    remainInfo += remain;
                    remainInfo += "个</font>";
                    remainInfo += colorInfo;
                    binding.tvRemain.setText(Html.fromHtml(remainInfo));
                    break;
                }
                case 2: {  //复制
                    binding.btnGet.setEnabled(true);
                    binding.btnGet.setSelected(true);
                    binding.btnGet.setText("复制");
                    binding.layoutCode.setVisibility(View.VISIBLE);
                    binding.layoutRemain.setVisibility(View.GONE);
                    binding.tvCode.setText(info.getGiftCode());
                    break;
                }
                case 3: {  //已领完
                    binding.btnGet.setEnabled(false);
                    binding.btnGet.setSelected(false);
                    binding.btnGet.setText("已领完");
                    binding.layoutCode.setVisibility(View.GONE);
                    binding.layoutRemain.setVisibility(View.VISIBLE);
                    binding.tvRemain.setText("剩余 0个");
                    break;
                }
                // Any state other than 1, 2 or 3 is displayed the same way as the exhausted state
                // 3.
                default: {  //未知
                    binding.btnGet.setEnabled(false);
                    binding.btnGet.setSelected(false);
                    binding.btnGet.setText("已领完");
                    binding.layoutCode.setVisibility(View.GONE);
                    binding.layoutRemain.setVisibility(View.VISIBLE);
                    binding.tvRemain.setText("剩余 0个");
                    break;
                }
            }
        }

        /**
         * The button stays enabled in every state, even with the exhausted label, so taps still
         * reach the listener. The remaining-count row is always hidden, the code row shows only
         * for state 2, and giftContent keeps the text bind set.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        public final void bindActionButton(GiftInfo giftInfo,View.OnClickListener clickListener){
            String btnText = "";
            binding.btnGet.setEnabled(true);
            binding.btnGet.setSelected(false);
            binding.layoutCode.setVisibility(View.GONE);
            switch (giftInfo.getState()) {
                case 1: {  //领取
                    btnText = "领取";
                    break;
                }
                case 2: {  //复制
                    btnText = "复制";
                    binding.layoutCode.setVisibility(View.VISIBLE);
                    binding.tvCode.setText(giftInfo.getGiftCode());
                    break;
                }
                default: {  //已领完
                    btnText = "已领完";
                    break;
                }
            }
            binding.btnGet.setText(btnText);
            binding.tvTitle.setText(giftInfo.getGiftName());
            binding.layoutRemain.setVisibility(View.GONE);
            binding.btnGet.setOnClickListener(clickListener);
        }

        /**
         * The gift's own name, content and state are ignored: the row always shows fixed texts and
         * an enabled 领取 button.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        public final void bindLuxuryGift(GiftInfo giftInfo,View.OnClickListener clickListener){
            binding.tvTitle.setText("豪华礼包");
            binding.giftContent.setText("点击查看详情");
            binding.btnGet.setEnabled(true);
            binding.btnGet.setSelected(false);
            binding.btnGet.setText("领取");
            binding.layoutCode.setVisibility(View.GONE);
            binding.layoutRemain.setVisibility(View.GONE);
            binding.btnGet.setOnClickListener(clickListener);
        }
    }
}
