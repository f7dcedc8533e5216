/*
 * Shows game ads in a swipeable pager and records a per-key "do not show again" choice in
 * preferences. The constructor inflates the layout and sizes the window to wrap its content, and
 * onCreate builds the pager through initAds. Showing, closing, ad clicks and the opt-out each send
 * a tracking event tagged with dialogKey. dismiss reads the checkbox and writes either the current
 * time or 0 under dialogKey, so the stored value reflects only the latest dismissal.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.exposure.BoxEventTracker;
import app.ui.PresenterDialog;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.databinding.AppDialogGameAdsBinding;
import com.brivivia.android.ui2.gamedetail.adapter.GameAdPageAdapter;
import com.brivivia.android.ui2.gamedetail.bean.GameAdInfo;
import com.brivivia.android.R;

import java.util.ArrayList;

public class GameAdDialog extends PresenterDialog implements View.OnClickListener {

    public AppDialogGameAdsBinding binding;

    public GameAdPageAdapter adapter;

    /**
     * Key shared by every tracking call and by the preference write, so events and the stored time
     * line up per ad slot.
     */
    public String dialogKey;

    public ArrayList<GameAdInfo> adInfos;

    public GameAdDialog(Activity context, String dialogKey, ArrayList<GameAdInfo> adInfos) {
        super(context, R.style.PpxAppTheme_Dialog);
        this.dialogKey = dialogKey;
        this.adInfos = adInfos;
        binding = AppDialogGameAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the window is gone on every path through dismiss(), including the close
        // button; checked stores the current time and logs the 不再弹出 label, unchecked writes 0 so
        // any earlier stored time is cleared.
        if (binding.cbChoose.isChecked()) {
            BtgoPreferenceHelper.getInstance().setGameAdDialogTime(dialogKey,
                    System.currentTimeMillis());
            BoxEventTracker.trackGameDetailActivityDialogOp(dialogKey, "", "不再弹出");
        } else {
            BtgoPreferenceHelper.getInstance().setGameAdDialogTime(dialogKey, 0L);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close button is acted on; the checkbox also uses this listener but falls
        // through, so its state matters only when dismiss reads it.
        if (id == R.id.iv_close) {
            BoxEventTracker.trackGameDetailActivityDialogOp(dialogKey, "", "点击关闭");
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        initAds();
    }

    @Override
    public void show() {
        BoxEventTracker.trackGameDetailActivityDialogOp(dialogKey, "", "界面显示");
        super.show();
    }

    public final void initAds() {
        adapter = new GameAdPageAdapter(getContext(), adInfos);
        binding.viewPager.setAdapter(adapter);

        binding.ivClose.setOnClickListener(this);
        binding.cbChoose.setOnClickListener(this);
        adapter.setJumpListener(new GameAdPageAdapter.OnAdClickListener() {
            @Override
            public void onAdClick(int pos) {
                // pos indexes adInfos, the same list handed to the adapter, so that list must not
                // change while the dialog is open.
                GameAdInfo adInfo = adInfos.get(pos);
                if (adInfo != null) {
                    ActivityNavigator.handleJump(adInfo.getJumpData());
                    BoxEventTracker.trackGameDetailActivityDialogOp(dialogKey,
                            adInfo.getJumpData() != null ? adInfo.getJumpData().getTitle() : "",
                            "点击跳转");
                }
            }
        });

        //tab指示器
        if (adInfos.size() > 1) {
            // With one ad or none the indicator keeps its layout visibility and is never attached
            // to the pager.
            binding.viewScrollIndicator.setVisibility(View.VISIBLE);
            binding.viewScrollIndicator.setViewPager(binding.viewPager);
        }
    }
}
