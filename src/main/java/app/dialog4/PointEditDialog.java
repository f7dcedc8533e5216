/*
 * A full-screen, non-cancelable dialog that edits the click count, press duration and click
 * interval of one touch point in the current plan, identified by its index. onCreate runs
 * setupWindow, which sets the layout, binds views, sizes the window and the card, prefills the
 * fields from the given Point and wires the buttons. Confirm writes the parsed values into the
 * point at the same index in PlanManager's current plan and saves the plan. Delete asks for
 * confirmation in a TextDialog and then removes that point through PlanManager.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.overlay.JumpNavigator;
import app.ui.PresenterDialog;
import app.util.ToastUtils;
import com.brivivia.sdk.common.utils.NotchUtil;
import com.brivivia.android.R;
import com.evtarix.emuclicklib.bean.Point;
import plan.PlanManager;

public class PointEditDialog extends PresenterDialog {
    public Context context;

    public WindowManager.LayoutParams windowParams;

    public LinearLayout root;
    public TextView titleView;
    public TextView cancelView;
    public TextView confirmView;
    public ImageView deleteView;

    public EditText firstInput;
    public EditText secondInput;
    public EditText thirdInput;

    /**
     * The given Point is used only to prefill the inputs and to decide whether confirm acts; edits
     * go to the plan's point at index.
     */
    public Point point;
    /**
     * Zero-based position in the current plan's point list, shown to the user as index + 1.
     */
    public int index;

    public PointEditDialog(@NonNull Context context, Point point, int index) {
        super(context, R.style.d);
        Window win = getWindow();
        NotchUtil.enableDisplayCutout(win);
        NotchUtil.setImmersiveUi(win);

        this.context = context;
        this.point = point;
        this.index = index;
    }

    /**
     * Same setup as the other constructor, but with a theme chosen by the caller.
     */
    public PointEditDialog(@NonNull Context context, int themeResId, Point point, int index) {
        super(context, themeResId);
        Window win = getWindow();
        NotchUtil.enableDisplayCutout(win);
        NotchUtil.setImmersiveUi(win);

        this.context = context;
        this.point = point;
        this.index = index;
    }

    public final void bindViews() {
        root = findViewById(R.id.K5);
        titleView = findViewById(R.id.d9);
        cancelView = findViewById(R.id.M1);
        confirmView = findViewById(R.id.P1);
        deleteView = findViewById(R.id.R3);

        firstInput = findViewById(R.id.q3);
        secondInput = findViewById(R.id.h3);
        thirdInput = findViewById(R.id.b3);
    }

    @SuppressLint("SetTextI18n")
    public final void fillData(){
        // For example, index 0 gives "触点1设置". The title is set even when point is null; the inputs
        // then keep the layout's text.
        titleView.setText("触点" + (index + 1) + "设置");
        if(point == null){
            return;
        }
        firstInput.setText("" + point.getPointClickTimes());
        secondInput.setText("" + point.getPointPressDuration());
        thirdInput.setText("" + point.getPointClickInterval());
    }

    public final void setupWindow(){
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The layout must be set before bindViews, because findViewById needs the inflated views.
        setContentView(R.layout.R0);

        bindViews();

        Window window = getWindow();
        windowParams = window.getAttributes();
        // The window fills the screen; the visible card width is set separately on root below.
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.gravity = Gravity.CENTER;
        window.setAttributes(windowParams);

        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // Portrait uses 85% of the screen width, while landscape or square uses 50%. For example,
        // 1080x2340 gives 918 px and 2340x1080 gives 1170 px.
        if(screenWidth < screenHeight){
            layoutParams.width = (int) (screenWidth * 0.85);
        }else{
            layoutParams.width = (int)(screenWidth * 0.5);
        }
        root.setLayoutParams(layoutParams);

        fillData();
        bindListeners();
    }

    public final void bindListeners(){

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no point, confirm does nothing and the dialog stays open.
                if(point == null){
                    return;
                }

                try {
                    // The point is looked up by index in the current plan on every tap. If the
                    // plan, its detail or its list is missing, or the index is out of range, the
                    // exception is caught and nothing is saved.
                    Point dst = PlanManager.getCurrentPlan().getPlanDetail().getPointList().get(index);
                    // Each field is optional, and an empty input leaves that value unchanged. A
                    // non-numeric entry makes parseLong throw: the later fields and the save are
                    // skipped, but values already set stay on the in-memory point.
                    if(!TextUtils.isEmpty(firstInput.getText())){
                        dst.setPointClickTimes(Long.parseLong(firstInput.getText().toString()));
                    }

                    if(!TextUtils.isEmpty(secondInput.getText())){
                        dst.setPointPressDuration(Long.parseLong(secondInput.getText().toString()));
                    }

                    if(!TextUtils.isEmpty(thirdInput.getText())){
                        dst.setPointClickInterval(Long.parseLong(thirdInput.getText().toString()));
                    }

                    ToastUtils.showShortToast("保存成功");

                    PlanManager.savePlan(PlanManager.getCurrentPlan());
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Runs whether saving succeeded or failed.
                dismiss();
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });
    }

    public final void confirmDelete(){
        // Built on the current activity from JumpNavigator rather than on this dialog's context.
        TextDialog deletePointDialog = new TextDialog(JumpNavigator.getCurrentActivity(), "您确定删除触点" + (index + 1) + "吗？");
        deletePointDialog.setTitleText("");
        deletePointDialog.setNegativeText("取消");
        deletePointDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlanManager.deletePoint(index);
                // The listener has no dismiss of its own, so this call resolves to
                // PointEditDialog, and the edit dialog closes after the point is deleted.
                dismiss();
            }
        });
        deletePointDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
    }
}
