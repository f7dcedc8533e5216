package welfare;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.ui2.welfare.model.WelfareCenterColor;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.brivivia.framework.base.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Fills one welfare center row: title, subtitle and icon, with the text colours the item's colour
 * set names. The row itself is tagged with its item.
 */
public final class WelfareItemBinder {

    private WelfareItemBinder() {
    }

    public static void bind(WelfareCenterItem item, View root, TextView title, TextView subtitle, ImageView icon) {
        root.setTag(item);
        title.setText(item.getTitle());
        subtitle.setText(item.getSubTitle());
        WelfareCenterColor color = item.getColor();
        if (color != null) {
            setTextColor(title, color.getTitle());
            setTextColor(subtitle, color.getSub());
        }
        Glide.with(BaseApplication.getAppContext())
                .load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(icon);
    }

    /**
     * A time-limited row: its countdown label shows only while the item still has time left.
     */
    public static void bindTimeItem(WelfareCenterItem item, View root, TextView title, TextView subtitle,
                                    TextView countdownTitle, ImageView icon) {
        bind(item, root, title, subtitle, icon);
        countdownTitle.setVisibility(item.getEndTime() > 0 ? View.VISIBLE : View.GONE);
    }

    private static void setTextColor(TextView view, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            view.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
            // A colour the server wrote in another form keeps the layout's colour.
        }
    }
}
