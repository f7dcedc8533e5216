/*
 * Shows an agreement dialog whose message comes from the global config's coupon tips, rendered as
 * HTML after brand names are replaced; the constructor gives it a single confirm-labelled negative
 * button.
 */
package app.dialog4;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class AgreementDialog2 extends MessageDialog {
    public TextView messageView;

    public AgreementDialog2(Activity activity) {
        super(activity);
        setNegativeText("确定");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageView = (TextView) findViewById(R.id.tv_message);
        // Any failure while reading the config or parsing the text is printed and swallowed, so
        // the dialog still opens with whatever text the layout's message view already holds.
        try {
            String text = SdkGlobalConfig.getInstance()
                    .getOtherScatteredConfigInfo().getCouponTips();
            // Null or empty tips leave the message view untouched.
            if (!TextUtils.isEmpty(text)) {
                messageView.setText(Html.fromHtml(DeviceInfoUtils.replaceBrandNamesWithChannel(text)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.view_agreement_content, null);
    }


}
