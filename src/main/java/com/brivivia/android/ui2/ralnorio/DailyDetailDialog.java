/*
 * Displays a centered dialog that lists the given welfare items in a vertical RecyclerView.
 * showDailyDetail builds the dialog, sets its fixed title and button text, and shows it.
 * createCustomView inflates the layout into binding. onCreate then sizes the window from the
 * screen shape and passes the items to a new RalnoRioDailyAdapter.
 */
package com.brivivia.android.ui2.ralnorio;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivia.android.databinding.AppDialogRalnoRioDailyDetailBinding;
import com.brivivia.android.ui2.ralnorio.adapter.RalnoRioDailyAdapter;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioWelfareItemInfo;

import java.util.List;

import app.dialog5.AppCommonDialog;

public class DailyDetailDialog extends AppCommonDialog {

    public final List<RalnoRioWelfareItemInfo> welfareItems;
    public AppDialogRalnoRioDailyDetailBinding binding;

    public DailyDetailDialog(Context context,List<RalnoRioWelfareItemInfo> welfareItems) {
        super(context);
        this.welfareItems = welfareItems;
    }


    public static void showDailyDetail(Context context,List<RalnoRioWelfareItemInfo> welfareItems) {
        DailyDetailDialog dialog = new DailyDetailDialog(context,welfareItems);
        dialog.setTitleText("今日可领福利");
        dialog.setPositiveText("知道了");
        dialog.show();
    }

    /**
     * The window size depends on screen shape. Portrait (width below height) gets 80% width by 60%
     * height; any other shape gets 40% by 90%. For 1080x2400 that gives 864x1440, and for
     * 2400x1080 it gives 960x972. The int casts drop any fraction.
     */
    public final void adjustWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        if (screenWidth < screenHeight) {
            // 竖屏模式 (宽 < 高)
            // 横向80% + 纵向60% 居中
            attributes.width = (int) (screenWidth * 0.8);  // 80%宽度
            attributes.height = (int) (screenHeight * 0.6); // 60%高度
        } else {
            // 横屏模式 (宽 >= 高)
            // 横向40% + 纵向90% 居中
            attributes.width = (int) (screenWidth * 0.4);   // 40%宽度
            attributes.height = (int) (screenHeight * 0.9); // 90%高度
        }
        attributes.gravity = Gravity.CENTER; // 居中显示
        window.setAttributes(attributes);
    }

    /**
     * This reads binding, which only createCustomView assigns, so the layout must already be
     * inflated when this runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustWindowSize();
        RalnoRioDailyAdapter adapter = new RalnoRioDailyAdapter();
        adapter.appendItems(welfareItems);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View createCustomView() {
        // The binding is kept in the field so onCreate can reach the RecyclerView later.
        binding = AppDialogRalnoRioDailyDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
}
