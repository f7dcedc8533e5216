/*
 * Makes its window fill the screen edge to edge: the constructor lets content extend into the
 * display cutout and sets immersive UI, and the overrides supply the layout and turn the image on.
 */
package app.dialog4;

import android.content.Context;

import com.brivivia.sdk.common.utils.NotchUtil;
import com.brivivia.android.R;

public class  StatusBarDialog extends BaseVipDialog {

    public StatusBarDialog(Context context) {
        super(context);
        //声明使用刘海屏
        NotchUtil.enableDisplayCutout(getWindow());
        //沉浸式状态栏
        NotchUtil.setImmersiveUi(getWindow());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_status_bar;
    }

    @Override
    public boolean shouldShowImage() {
        return true;
    }



}
