/*
 * Bottom sheet dialog for picking game classes from two optional lists, each shown in its own
 * class view only when it has items. The constructor applies the loading dialog style as theme and
 * window animation, then sets the window to the full screen width at the bottom. Confirm packs the
 * current selections of both views into a class info response, posts it on the event bus under
 * BUS_NOTIFY_GAME_HUB_ALL_CLASS_INFO and then dismisses; cancel dismisses without posting
 * anything.
 */
package dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.android.databinding.AppDialogMainWeldadexGameClassBinding;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.android.R;

import java.util.List;

import app.weldadex.WeldaDexClassLoader;
import app.ui.PresenterDialog;
import app.util.EventBus;

/**
 * 底部Dialog：游戏分类
 */
public class WeldaDexClassDialog extends PresenterDialog {

    public final AppDialogMainWeldadexGameClassBinding binding;
    /**
     * Either list may be null or empty; the matching view is then hidden.
     */
    public List<HomeGameClassBean> firstClasses;
    public List<HomeGameClassBean> secondClasses;

    public WeldaDexClassDialog(@NonNull Activity context, List<HomeGameClassBean> firstClasses, List<HomeGameClassBean> secondClasses) {
        super(context, R.style.RalnoRioPayDialogLoading);
        this.firstClasses = firstClasses;
        this.secondClasses = secondClasses;
        this.binding = AppDialogMainWeldadexGameClassBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(d);
        params.width = d.widthPixels;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(params);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Null and empty are treated alike: the view gets no data and is set GONE, so it takes no
        // space in the sheet.
        if (firstClasses != null && firstClasses.size() > 0) {
            binding.firstClassView.setDatas(firstClasses);
            // Both class views use the same bus key, BUS_NOTIFY_GAME_HUB_CLASS_POS.
            binding.firstClassView.setBusTarget("BUS_NOTIFY_GAME_HUB_CLASS_POS");
            binding.firstClassView.setIsCanUnselect(true);
            binding.firstClassView.setVisibility(View.VISIBLE);
        } else {
            binding.firstClassView.setVisibility(View.GONE);
        }

        if (secondClasses != null && secondClasses.size() > 0) {
            binding.secondClassView.setDatas(secondClasses);
            binding.secondClassView.setBusTarget("BUS_NOTIFY_GAME_HUB_CLASS_POS");
            binding.secondClassView.setIsCanUnselect(true);
            binding.secondClassView.setVisibility(View.VISIBLE);
        } else {
            binding.secondClassView.setVisibility(View.GONE);
        }

        binding.confirmView.setOnClickListener(this::onConfirmSelection);
        binding.cancelView.setOnClickListener(this::onCancelClick);
    }

    private void onConfirmSelection(View v) {
        // Maps the first view's selection to the all-class field and the second's to the trait
        // field, and sets the other field explicitly to null.
        WeldaDexClassLoader.ClassInfoResponse response = new WeldaDexClassLoader.ClassInfoResponse();
        response.setAllClassInfo(binding.firstClassView.getSelectedData());
        response.setTraitClassInfo(binding.secondClassView.getSelectedData());
        response.setOtherClassInfo(null);
        // Posting comes before dismiss, and cancel never posts, so only confirm delivers a result.
        EventBus.post("BUS_NOTIFY_GAME_HUB_ALL_CLASS_INFO", response);
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }
}
