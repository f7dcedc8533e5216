/*
 * A balance dialog that always shows its image and uses the fullscreen layout; the constructor
 * lets its window draw into the display cutout and turns on immersive UI.
 */
package app.dialog4;

import android.content.Context;

import com.brivivia.sdk.common.utils.NotchUtil;
import com.brivivia.android.R;

public class FullscreenDialog extends BaseBalanceDialog {

    public FullscreenDialog(Context context) {
        super(context);

        NotchUtil.enableDisplayCutout(getWindow());
        NotchUtil.setImmersiveUi(getWindow());
    }

    @Override
    public boolean shouldShowImage() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fullscreen;
    }

}
