/*
 * Bottom sheet dialog that shows a list of game classes in a class view and closes on its close
 * button or when the class view calls its dismiss listener. The constructor inflates the binding
 * and sets the window to the full screen width with wrapped height, pinned to the bottom, before
 * onCreate hands the data over. The bus target string is passed to the class view unchanged.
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

import com.brivivia.android.databinding.AppDialogMainRankGameClassBinding;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;

import java.util.List;

import app.ui.PresenterDialog;

/**
 * 底部Dialog：游戏分类
 */
public class RankClassDialog extends PresenterDialog {

    public final AppDialogMainRankGameClassBinding binding;
    public List<HomeGameClassBean> classes;
    /**
     * Event bus key given to the class view; the two-argument constructor defaults it to
     * BUS_NOTIFY_RANK_CLASS_POS.
     */
    public String busTarget;

    public RankClassDialog(@NonNull Activity context, List<HomeGameClassBean> classes) {
        this(context, classes, "BUS_NOTIFY_RANK_CLASS_POS");
    }

    public RankClassDialog(@NonNull Activity context, List<HomeGameClassBean> classes, String busTarget) {
        super(context);
        this.classes = classes;
        this.busTarget = busTarget;
        this.binding = AppDialogMainRankGameClassBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        // Reads the activity's default display metrics so the dialog width can match the screen
        // width in pixels.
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
        // Color value 0 is fully transparent, so only the inflated layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding.closeView.setOnClickListener(this::onConfirm);
        binding.classView.setDatas(classes);
        binding.classView.setBusTarget(busTarget);
        // Lets the class view close this dialog on its own, not only via the close button.
        binding.classView.setDismissListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankClassDialog.this.dismiss();
            }
        });
    }

    private void onConfirm(View v) {
        dismiss();
    }
}
