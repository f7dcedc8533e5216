/*
 * Lists saved click plans, each row with its name, a clicker or script label, a start button and a
 * menu icon. Start hands the plan to PlanManager unless a plan is already running, then finishes
 * the top activity and closes the user center dialog. The menu icon opens one shared PopupWindow
 * with edit and delete actions for that row's plan. Its dismiss listener clears the popupWindow
 * field, and that field tells the adapter whether a menu is open.
 */
package com.brivivia.sdk.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.evtarix.emuclicklib.bean.Plan;

import activity.ActivityStack;
import app.dialog4.PlanEditDialog;
import app.dialog4.UserCenterDialog;
import app.overlay.JumpNavigator;
import plan.PlanManager;
import app.support.AppContext;

public class MultipleClickAdapter extends BaseRecyclerAdapter<Plan, MultipleClickAdapter.Holder> {
    public TextView editButton;
    public TextView deleteButton;
    public PopupWindow popupWindow = null;
    /**
     * One menu view is inflated from the application context and reused by every popup; editButton
     * and deleteButton point into it.
     */
    public View popupView = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.popupPlanMenu, null);

    public MultipleClickAdapter() {
        // 初始化操作按钮
        editButton = popupView.findViewById(R.id.tvPlanEdit);
        deleteButton = popupView.findViewById(R.id.tvPlanDelete);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the application context rather than the parent's context.
        return new Holder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.itemPlan, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        Plan plan = getItem(position);
        if (null == plan) {
            return;
        }
        Holder.getNameText(holder).setText(plan.getPlanName());
        // Any plan type other than PLAN_TYPE_CLICKER shows the script label.
        if (plan.getPlanType() == Plan.PLAN_TYPE_CLICKER) {
            Holder.getClickerLabel(holder).setVisibility(View.VISIBLE);
            Holder.getScriptLabel(holder).setVisibility(View.GONE);
        } else {
            Holder.getClickerLabel(holder).setVisibility(View.GONE);
            Holder.getScriptLabel(holder).setVisibility(View.VISIBLE);
        }

        // The listener captures this bind's position and plan, so a new one is set on every bind.
        Holder.getMenuIcon(holder).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPopupMenu(v, position, plan);
            }
        });

        Holder.getStartButton(holder).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A start tap while a plan is running is ignored, and nothing is closed.
                if (PlanManager.isPlanRunning()) {
                    return;
                }
                //启动方案
                PlanManager.startPlan(plan);

                // 关闭栈顶activity
                try {
                    // A failure to get or finish the top activity is only printed, and the user
                    // center dialog is still dismissed afterwards.
                    Activity topActivity = ActivityStack.getInstance().getTopActivity();
                    topActivity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismissActiveDialog();
            }
        });
    }

    /**
     * Closes the UserCenterDialog instance if one exists and is showing.
     */
    public final void dismissActiveDialog() {
        UserCenterDialog uiDialog = UserCenterDialog.getInstance();
        if (null != uiDialog) {
            if (uiDialog.isShowing()) {
                uiDialog.dismiss();
            }
        }
    }

    public final void showPopupMenu(View anchorView, int position, Plan plan) {
        // 已显示则关闭，否则显示菜单
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            // 设置点击事件
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getPopupWindow() != null) {
                        getPopupWindow().dismiss();
                    }
                    PlanEditDialog dlg = new PlanEditDialog(JumpNavigator.getCurrentActivity(), plan);
                    dlg.show();
                }
            });

            deleteButton.setOnClickListener(new DeleteClickListener(MultipleClickAdapter.this, plan));

            // 创建PopupWindow
            int optWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The height is fixed at 72dp in pixels and the width wraps the content; the final
            // true makes the popup focusable.
            int optHeight = DeviceInfoUtils.dpToPx(72.0F);
            popupWindow = new PopupWindow(popupView, optWidth, optHeight, true);

            // 兼容性处理低版本API
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                popupWindow.setTouchable(true);
                int mColorDrawable = Color.parseColor("#00000000");
                PaintDrawable dw = new PaintDrawable(mColorDrawable);
                popupWindow.setBackgroundDrawable(dw);
            }

            // Clearing the field on dismiss lets the next menu tap build a new popup.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setPopupWindow(null);
                }
            });

            // 设置外部点击消失等效果
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // The popup is shifted 80dp left and 45dp up from its default drop-down position under
            // the anchor.
            popupWindow.showAsDropDown(anchorView, -DeviceInfoUtils.dpToPx(80.0F), -DeviceInfoUtils.dpToPx(45.0F));
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView clickerLabel;
        public TextView scriptLabel;
        public ImageView menuIcon;
        public TextView startButton;

        public Holder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tvPlanName);
            clickerLabel = itemView.findViewById(R.id.tvClickerLabel);
            scriptLabel = itemView.findViewById(R.id.tvScriptLabel);
            startButton = itemView.findViewById(R.id.tvPlanStart);
            menuIcon = itemView.findViewById(R.id.ivPlanMenu);
        }

        public static TextView getNameText(Holder holder) {
            return holder.nameText;
        }

        public static TextView getClickerLabel(Holder holder) {
            return holder.clickerLabel;
        }

        public static TextView getScriptLabel(Holder holder) {
            return holder.scriptLabel;
        }

        public static ImageView getMenuIcon(Holder holder) {
            return holder.menuIcon;
        }

        public static TextView getStartButton(Holder holder) {
            return holder.startButton;
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Returns the value just stored.
     */
    public PopupWindow setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;

        return popupWindow;
    }
}
