package ui.syritia;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppDialogSyritiaDetailBinding;
import com.brivivia.android.ui2.syritia.adapter.SyritiaHeadFrameAdapter;
import com.brivivia.android.ui2.syritia.bean.SyritiaItemInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import activity.ActivityStack;

/**
 * Detail of one head frame (头像框): its picture, name, description and expiry, with the same
 * use / cancel / get-it button as its row in the list.
 */
public class HeadFrameDetailDialog extends Dialog {

    public final SyritiaItemInfo itemInfo;
    public AppDialogSyritiaDetailBinding binding;

    public HeadFrameDetailDialog(@NonNull Activity activity, SyritiaItemInfo itemInfo) {
        super(activity, R.style.PpxAppTheme_Dialog);
        this.itemInfo = itemInfo;
    }

    /** Shown over the activity on top; nothing happens without an item or a live activity. */
    public static void show(SyritiaItemInfo itemInfo) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (itemInfo == null || !SdkUtils.isActivityAlive(activity)) {
            return;
        }
        new HeadFrameDetailDialog(activity, itemInfo).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AppDialogSyritiaDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Glide.with(getContext()).load(itemInfo.getUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).into(binding.ivIcon);
        binding.tvName.setText(itemInfo.getName());
        binding.tvDesc.setText(itemInfo.getDesc());
        binding.tvDesc.setVisibility(TextUtils.isEmpty(itemInfo.getDesc()) ? View.GONE : View.VISIBLE);
        // Only owned items have an expiry to show.
        binding.tvExpire.setText(SyritiaItemInfo.formatExpiry(itemInfo));
        binding.tvExpire.setVisibility(itemInfo.getIsUse() == 0 ? View.GONE : View.VISIBLE);
        SyritiaHeadFrameAdapter.setButtonState(binding.btnUse, itemInfo);
        binding.btnUse.setOnClickListener(v -> {
            onUseClick(itemInfo);
            dismiss();
        });
        binding.ivClose.setOnClickListener(v -> dismiss());
    }

    /** The same action as the row's button. */
    public void onUseClick(SyritiaItemInfo itemInfo) {
        SyritiaHeadFrameAdapter.handleClick(itemInfo);
    }
}
