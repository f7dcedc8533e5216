/*
 * Static helpers for the VIP screens. They build rounded gradient and outlined backgrounds from
 * hex color strings, apply hex colors to text, show and dismiss the pay dialog, show the
 * pay-success hint, and find the selected goods item. The static currentPayDialog lets
 * showPayDialog refuse a second dialog while one is showing; resetPayDialog dismisses and forgets
 * it. Color parse failures are caught and printed, which leaves defaults or previously applied
 * colors in place. A local broadcast requesting user info can be sent at once or after one second.
 */
package app.vip.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.AppUtils;
import app.util.BroadcastHelper;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.ui.widget.GradientTextView;
import com.brivivia.android.ui2.vip.VipPayDialog;
import com.brivivia.android.ui2.vip.VipPaySuccessDialog;
import com.brivivia.android.ui2.vip.bean.VipGoodsItemInfo;
import com.brivivia.android.ui2.vip.bean.VipHomeResp;

import java.util.List;

public class VipDialogHelper {

    /**
     * Last pay dialog created by showPayDialog. It stays referenced after it is dismissed until
     * resetPayDialog sets it to null.
     */
    public static VipPayDialog currentPayDialog;

    /**
     * 创建一个带有渐变色的 Drawable，其中顶部和底部的颜色不同。
     *
     * @param startColorStr 顶部的颜色
     * @param endColorStr   底部的颜色
     * @return 渐变色的 Drawable
     */
    public static Drawable createGradientDrawable(String startColorStr, String endColorStr) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        //从上到下渐变
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        //开始颜色
        int startColor = Color.parseColor("#49251E");
        //结束颜色
        int endColorInt = Color.parseColor("#49251E");
        // Each color is parsed separately. If the end color fails, a start color already parsed is
        // kept and the end color stays at the default.
        try {
            if (!TextUtils.isEmpty(startColorStr)) startColor = Color.parseColor(startColorStr);
            if (!TextUtils.isEmpty(endColorStr)) endColorInt = Color.parseColor(endColorStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        gradientDrawable.setColors(new int[]{startColor, endColorInt});
        // The same 200 dp value fills all eight radii (x and y for each of the four corners), so
        // every corner gets the same large rounding.
        int r = AppUtils.dpToPx(200.0F);
        gradientDrawable.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gradientDrawable;
    }

    /**
     * 创建一个透明背景，描边色为LineColor的Drawable
     *
     * @param lineColor 描边颜色
     * @return 描边色为LineColor的透明背景
     */
    public static Drawable createStrokeDrawable(String lineColor) {
        // 创建GradientDrawable，用于表示背景
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 设置背景色为透明
        gradientDrawable.setColor(Color.TRANSPARENT);

        // 设置圆角大小
        float cornerRadius = AppUtils.dpToPx(200.0F);
        gradientDrawable.setCornerRadius(cornerRadius);

        // 设置描边颜色和宽度，颜色为空时使用默认的半透明描边色
        try {
            // The default stroke is #49251E at half alpha. A given #RRGGBB color is also turned
            // into half alpha by withTransparency, while strings of other lengths are parsed as
            // given. A parse failure skips setStroke, leaving the drawable with no stroke.
            int strokeColor = Color.parseColor("#8049251E");
            int strokeWidth = AppUtils.dpToPx(1.0F);
            gradientDrawable.setStroke(strokeWidth, !TextUtils.isEmpty(lineColor) ? Color.parseColor(withTransparency(lineColor)) : strokeColor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return gradientDrawable;
    }

    /**
     * 关闭会员支付弹窗
     */
    public static void dismissPayDialog() {
        // Exceptions thrown while dismissing are printed and swallowed. The field keeps its
        // reference either way.
        try {
            if (currentPayDialog != null && currentPayDialog.isShowing()) {
                currentPayDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 找到当前选中的商品
     */
    @Nullable
    public static VipGoodsItemInfo findSelectableGoods(VipHomeResp vipHomeResp, boolean isSuper) {
        // Picks the super list or the regular list by isSuper and returns its first non-null item
        // marked selected. It returns null when the response or list is null or empty, when no
        // item is selected, or when any getter throws.
        if (vipHomeResp == null) return null;
        List<VipGoodsItemInfo> infos;
        try {
            if (isSuper) {
                infos = vipHomeResp.getSuperVipGoodsList();
            } else {
                infos = vipHomeResp.getVipGoodsItemInfoList();
            }
            if (infos == null || infos.size() <= 0) return null;
            // 找到产品
            for (int i = 0; i < infos.size(); i++) {
                VipGoodsItemInfo vipGoodsItemInfo = infos.get(i);
                if (vipGoodsItemInfo != null && vipGoodsItemInfo.isSelected()) {
                    return vipGoodsItemInfo;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    // 7位颜色值（#RRGGBB）转为带50%透明度的颜色
    public static String withTransparency(String color) {
        // Only a 7-character string gets the 80 alpha prefix: "#1A2B3C" becomes "#801A2B3C".
        // Strings such as "#ABC" or an 8-digit ARGB value are returned unchanged.
        if (!TextUtils.isEmpty(color) && color.length() == 7) {
            color = "#80" + color.replaceAll("#", "");
        }
        return color;
    }

    /**
     * 显示会员提示弹窗，页面已结束或销毁时不显示
     *
     * @param activity 上下文，用于创建弹窗
     */
    public static void showVipHintDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // A finishing or destroyed activity can't host a new dialog window, so the hint is
            // skipped in that case.
            if (activity.isFinishing() || activity.isDestroyed()) return;
            VipPaySuccessDialog dialog = new VipPaySuccessDialog(activity);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides dismissing the dialog, this drops the static reference, so the field no longer keeps
     * the dialog or its activity reachable.
     */
    public static void resetPayDialog() {
        dismissPayDialog();
        currentPayDialog = null;
    }

    /**
     * 设置渐变文字的起止颜色
     */
    public static void setGradientColors(GradientTextView view, String startColorHex, String endColorHex) {
        if (view != null) {
            try {
                // Both colors must parse. If the end color fails, the start color has already been
                // applied and invalidate is skipped.
                view.setStartColor(Color.parseColor(startColorHex));
                view.setEndColor(Color.parseColor(endColorHex));
                view.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setTextColorFromHex(TextView textView, String hexColor) {
        if (textView != null) {
            try {
                // An invalid or null string throws inside parseColor, and the text color is left
                // unchanged.
                int parseColor = Color.parseColor(hexColor);
                textView.setTextColor(parseColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示支付弹窗，提供商品信息和当前余额
     *
     * @param vipGoodsItemInfo 商品信息
     */
    public static void showPayDialog(Activity activity, VipGoodsItemInfo vipGoodsItemInfo, String currentMoney) {
        if (activity == null) {
            return;
        }
        // A pay dialog that is already showing blocks a new one. A dialog that was dismissed but
        // not reset does not block.
        if (currentPayDialog != null && currentPayDialog.isShowing()) {
            return;
        }
        if (vipGoodsItemInfo == null) {
            return;
        }
        try {
            // The field is assigned before show(). If show() throws, the failed dialog stays
            // referenced but isn't showing, so the next call can replace it.
            currentPayDialog = new VipPayDialog(activity, vipGoodsItemInfo, currentMoney);
            currentPayDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送获取用户信息的广播
     */
    public static void sendMineInfoBroadcast() {
        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
    }

    public static void scheduleMineInfoBroadcast() {
        // new Handler() binds to the calling thread's looper, so this must be called on a thread
        // that has one, such as the main thread. The broadcast goes out one second later.
        new Handler().postDelayed(() -> sendMineInfoBroadcast(), 1000);
    }

    /**
     * 在主线程显示会员提示弹窗
     */
    public static void postVipHint(Activity currentActivity) {
        // Posting to the main looper lets this be called from any thread. The activity's finishing
        // and destroyed checks run when the post executes, not when it is queued.
        new Handler(Looper.getMainLooper()).post(() -> showVipHintDialog(currentActivity));
    }
}
