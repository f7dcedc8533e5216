/*
 * Shows the result of a gift claim: the activation code with a copy button, usage text and
 * optionally the game's download button. Each part is hidden when its input is empty or null, and
 * copying puts the code on the clipboard, closes the dialog and shows a short toast.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.ToastUtils;
import com.brivivia.android.databinding.AppDialogGameGiftReceiveSucBinding;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

public class GiftCodeDialog extends Dialog {
    public final AppDialogGameGiftReceiveSucBinding binding;
    public final AppInfo appInfo;
    public final String giftCode;
    public final String usage;

    public GiftCodeDialog(Context context, AppInfo appInfo, String giftCode, String usage) {
        super(context);
        this.appInfo = appInfo;
        this.giftCode = giftCode;
        this.usage = usage;
        binding = AppDialogGameGiftReceiveSucBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // An empty code hides both the code text and the copy button, so copy can only run with a
        // non-empty code.
        if (!TextUtils.isEmpty(giftCode)) {
            binding.tvGiftCode.setText("激活码：" + giftCode);
            binding.btnCopy.setOnClickListener(v -> copyActivationCode(v));
        } else {
            binding.tvGiftCode.setVisibility(View.GONE);
            binding.btnCopy.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(usage)) {
            binding.tvUsage.setText("使用方法：" + usage);
        } else {
            binding.tvUsage.setVisibility(View.GONE);
        }

        binding.btnClose.setOnClickListener(this::closeDialog);

        if (appInfo != null) {
            // The AppInfo is attached as the button's tag before refreshButtonState is called; a
            // null AppInfo hides both the game block and the button.
            binding.downloadButton.setTag(appInfo);
            binding.downloadButton.refreshButtonState();
        } else {
            binding.layoutGame.setVisibility(View.GONE);
            binding.downloadButton.setVisibility(View.GONE);
        }
    }

    private void closeDialog(View view) {
        dismiss();
    }

    /**
     * The dialog is dismissed before the toast, so the "已复制" confirmation appears after it closes.
     */
    private void copyActivationCode(View view) {
        SdkUtils.copyToClipboard(giftCode);
        dismiss();
        ToastUtils.showShortToast("已复制");
    }
}
