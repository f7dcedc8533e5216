package app.dialog4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.BasePagePresenter;
import app.ui.PresenterDialog;
import app.util.ToastUtils;
import plan.PlanManager;

import com.brivivia.sdk.common.utils.NotchUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.MultipleClickPointAdapter;
import com.evtarix.emuclicklib.bean.Plan;
import com.evtarix.emuclicklib.bean.PlanDetail;
import com.evtarix.emuclicklib.bean.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen editor for a plan's name, cycle count, interval and points. Saving goes through
 * PlanManager.
 */
public class PlanEditDialog extends PresenterDialog<BasePagePresenter> {

    public static final int MAX_NAME_LENGTH = 12;
    /**
     * Static, so one flag is shared by every instance. The Plan-only constructor resets it, but
     * the theme constructor does not. Edits to the three text fields set it, and cancel then asks
     * for confirmation.
     */
    public static boolean changed = false;

    public TextView saveButton;
    public TextView cancelButton;
    public TextView countText;
    public EditText nameInput;
    public EditText loopCountInput;
    public RecyclerView pointList;
    public EditText intervalInput;
    public LinearLayout typeLayout;
    public LinearLayout contentLayout;
    public MultipleClickPointAdapter pointAdapter;
    public Context context;
    public final Plan plan;
    public List<Point> points;

    public PlanEditDialog(Context context, Plan plan) {
        super(context, R.style.d);
        NotchUtil.enableDisplayCutout(getWindow());
        NotchUtil.setImmersiveUi(getWindow());
        this.context = context;
        changed = false;
        this.plan = plan;
    }

    public PlanEditDialog(@NonNull Context context, int themeResId, Plan plan) {
        super(context, themeResId);
        NotchUtil.enableDisplayCutout(getWindow());
        NotchUtil.setImmersiveUi(getWindow());
        this.context = context;
        this.plan = plan;
    }

    @Override
    public BasePagePresenter createPresenter() {
        return new BasePagePresenter();
    }

    public final void bindViews(){
        cancelButton = findViewById(R.id.M1);
        saveButton = findViewById(R.id.P1);
        countText = findViewById(R.id.V7);
        nameInput = findViewById(R.id.c3);
        loopCountInput = findViewById(R.id.Z2);
        intervalInput = findViewById(R.id.Y2);
        pointList = findViewById(R.id.Y5);
        typeLayout = findViewById(R.id.P5);
        contentLayout = findViewById(R.id.K5);
        // Caps the name at 12 characters, matching the "n/12" counter.
        InputFilter[] filters = {new InputFilter.LengthFilter(MAX_NAME_LENGTH)};
        nameInput.setFilters(filters);
    }

    @SuppressLint("SetTextI18n")
    public final void fillPlan() {
        if (plan == null) {
            return;
        }
        // String concatenation shows a null name as the text "null".
        String name = "" + plan.getPlanName();
        nameInput.setText(name);
        countText.setText(name.length() + "/12");
        loopCountInput.setText("" + plan.getPlanDetail().getCycleFrequency());
        intervalInput.setText("" + plan.getPlanDetail().getCycleIntervalMs());
        // Points are copied one by one into a new list. An entry whose get throws is skipped
        // instead of aborting the fill, and a null point list leaves the list empty.
        points = new ArrayList<>();
        if (plan.getPlanDetail().getPointList() != null) {
            for (int i = 0; i < plan.getPlanDetail().getPointList().size(); i++) {
                try {
                    points.add(plan.getPlanDetail().getPointList().get(i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        pointAdapter.clearItems();
        pointAdapter.setItems(points);
    }

    /**
     * Must run from onCreate. Views exist only after setContentView, and bindViews has to run
     * before anything touches them.
     */
    public final void setupWindow() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.Q0);
        bindViews();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);
        }
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Narrower content in landscape than in portrait
        if (displayMetrics.widthPixels < displayMetrics.heightPixels) {
            // Example: on a 1080x2340 portrait screen the content is 918 px wide; on a 2340x1080
            // landscape screen it is 1170 px.
            layoutParams.width = (int) (displayMetrics.widthPixels * 0.85);
        } else {
            layoutParams.width = (int) (displayMetrics.widthPixels * 0.5);
        }
        contentLayout.setLayoutParams(layoutParams);
        setupPointList();
        fillPlan();
        // Attached after fillPlan, so filling the fields does not set changed.
        bindListeners();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupWindow();
    }

    /**
     * Confirming closes this editor without saving.
     */
    public final void showDiscardDialog() {

        TextDialog dialog = new TextDialog(this.getContext(), "方案内容未保存，确定返回吗？");
        dialog.setTitleText("");
        dialog.setNegativeText("取消");
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialog.show();
    }

    public final void setupPointList() {

        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        this.pointList.setLayoutManager(manager);
        pointAdapter = new MultipleClickPointAdapter();
        this.pointList.setAdapter(pointAdapter);
        // The type row is shown only for clicker plans, and is hidden when plan is null.
        if (plan != null && plan.getPlanType() == Plan.PLAN_TYPE_CLICKER) {
            typeLayout.setVisibility(View.VISIBLE);
        } else {
            typeLayout.setVisibility(View.GONE);
        }

    }

    public final void bindListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (changed) {
                    showDiscardDialog();
                } else {
                    dismiss();
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no plan there is nothing to save, so the dialog just closes.
                if (plan == null) {
                    dismiss();
                    return;
                }
                if (TextUtils.isEmpty(nameInput.getText().toString().trim())) {
                    ToastUtils.showShortToast("方案名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(loopCountInput.getText().toString().trim())) {
                    ToastUtils.showShortToast("方案循环次数不能为空");
                    return;
                }
                if (TextUtils.isEmpty(intervalInput.getText().toString().trim())) {
                    ToastUtils.showShortToast("方案循环间隔不能为空");
                    return;
                }
                // 1000 stays in place if parsing fails, for example on non-numeric text or a value
                // beyond long range. The cap, 86,400,000, is 24 hours in milliseconds.
                long interval = 1000;
                String v = intervalInput.getText().toString();
                try {
                    interval = Long.parseLong(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (interval > 1000 * 60 * 60 * 24) {
                    ToastUtils.showShortToast("循环间隔不能超过24小时");
                    return;
                }
                // Any exception here, such as text beyond int range, is printed and swallowed. The
                // plan may then be partly updated and not saved, and the dialog still closes.
                try {
                    if (!TextUtils.isEmpty(nameInput.getText())) {
                        plan.setPlanName(nameInput.getText().toString());
                    }
                    if (!TextUtils.isEmpty(loopCountInput.getText())) {
                        // A cycle count of zero or less means unlimited cycles
                        plan.getPlanDetail().setPlanCycleType(
                                Integer.parseInt(loopCountInput.getText().toString()) <= 0 ? PlanDetail.TYPE_PLAN_CYCLE_UNLIMITED : PlanDetail.TYPE_PLAN_CYCLE_LIMIT);
                        // The raw count is stored as typed, so 0 or a negative number is kept
                        // alongside the unlimited type.
                        plan.getPlanDetail().setCycleFrequency(Integer.parseInt(loopCountInput.getText().toString()));
                    }
                    if (!TextUtils.isEmpty(intervalInput.getText())) {
                        plan.getPlanDetail().setCycleIntervalMs(Integer.parseInt(
                                intervalInput.getText().toString()));
                    }
                    PlanManager.savePlan(plan);
                    ToastUtils.showShortToast("保存成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
            }
        });
        nameInput.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the same "n/12" format that fillPlan sets initially.
                if (countText != null) {
                    countText.setText((s == null ? 0 : s.length()) + "/" + MAX_NAME_LENGTH);
                }
                changed = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        loopCountInput.addTextChangedListener(pointWatcher);
        intervalInput.addTextChangedListener(pointWatcher);
    }

    /**
     * A field initializer, so it exists before onCreate calls bindListeners. Any change to the
     * loop count or interval marks the plan as changed.
     */
    public final TextWatcher pointWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            changed = true;
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
