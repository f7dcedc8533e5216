/*
 * Shows a contact dialog with a chat contact and a phone number taken from the global service
 * info. onCreate binds the rows, hides any row whose value is empty and fills the labels. Tapping
 * a row's button opens the chat or dials the number and then dismisses the dialog.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ServiceInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * 客服对话框
 */
public class ServiceDialog extends MessageDialog implements View.OnClickListener {

    public Button qqButton;
    public Button phoneButton;
    public TextView qqText;
    public TextView phoneText;
    public View qqContainer;
    public View phoneContainer;
    public View divider2;

    public String qq;//客服QQ
    public String qqUrl;
    public String phone;//客服电话

    public ServiceDialog(Context context) {
        super(context);
        setTitleText("客服");
        setNegativeText("关闭");
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.view_service_content, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are looked up only after the parent's onCreate has run.
        super.onCreate(savedInstanceState);

        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.layout_custom_container);
        contentLayout.setMinimumHeight(DeviceInfoUtils.dpToPx(60f));

        qqText = (TextView) findViewById(R.id.tv_qq);
        qqButton = (Button) findViewById(R.id.btn_qq);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        phoneButton = (Button) findViewById(R.id.btn_phone);
        divider2 = findViewById(R.id.view_service_divider);
        qqContainer = findViewById(R.id.layout_qq);
        phoneContainer = findViewById(R.id.layout_phone);

        qqButton.setOnClickListener(this);
        phoneButton.setOnClickListener(this);

        // When the service info is null, qq and phone keep their earlier values (null on first
        // creation), so both rows are hidden.
        ServiceInfo serviceInfo = SdkGlobalConfig.getInstance().getServiceInfo();
        if (serviceInfo != null) {
            qq = serviceInfo.getQq();
            qqUrl = serviceInfo.getQqChatUrl();
            phone = serviceInfo.getPhone();
        }

        // The divider between the rows is hidden as soon as either row is hidden, so it shows only
        // when both are present.
        if (TextUtils.isEmpty(qq)) {
            qqContainer.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(phone)) {
            phoneContainer.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }
        // Labels are set even for hidden rows; a null value formats as the text null but sits in a
        // hidden row.
        qqText.setText(String.format("Q  Q：%s", qq));
        phoneText.setText(String.format("电话：%s", phone));
    }

    @Override
    public void onClick(View v) {
        // Buttons are compared by reference; an empty value leaves the dialog open and does
        // nothing.
        if (v == qqButton) {
            if (!TextUtils.isEmpty(qq)) {
                SdkUtils.openQqChat(qq, qqUrl);
                dismiss();
            }

        } else if (v == phoneButton) {
            if (!TextUtils.isEmpty(phone)) {
                SdkUtils.dialPhone(phone);
                dismiss();
            }
        }
    }
}
