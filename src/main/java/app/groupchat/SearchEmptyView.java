/*
 * Builds, on first request, a vertical empty-search placeholder: a 120x90 dp icon placed 100 dp
 * below the top, followed by a centred hint text. Every later call returns that same container.
 */
package app.groupchat;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.framework.base.BaseApplication;
import com.brivivia.android.R;

import app.common.AppUtils;

public class SearchEmptyView {
    public LinearLayout container;

    public View getOrCreateView(Context context) {

        // Later calls skip this block and ignore their context argument; because one view instance
        // is reused, it must be detached from a previous parent before it is added to another.
        if (container == null) {
            container = new LinearLayout(context);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setGravity(Gravity.CENTER_HORIZONTAL);

            ImageView ivIcon = new ImageView(context);
            ivIcon.setImageResource(R.drawable.app_ic_group_chat_search_empty);
            LinearLayout.LayoutParams iconParam = new LinearLayout.LayoutParams(AppUtils.dpToPx(120),AppUtils.dpToPx(90) );
            iconParam.topMargin = AppUtils.dpToPx(100);
            container.addView(ivIcon, iconParam);

            TextView tv = new TextView(context);
            tv.setText("暂无记录");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            // The colour is read through the application context, not the context passed in.
            int textColor = BaseApplication.getAppContext().getResources().getColor(com.brivivia.android.R.color.ppx_text_hint);
            tv.setTextColor(textColor);
            LinearLayout.LayoutParams tvParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            container.addView(tv, tvParam);
        }
        return container;
    }
}
