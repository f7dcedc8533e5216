/*
 * Dialog that asks for a recipient user name and hands it with the coupon code to a
 * CouponRedeemPresenter. The constructor wires the buttons and onCreate binds the input, which the
 * click handler reads.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.presenter.CouponRedeemPresenter;
import app.util.ToastUtils;

import com.brivivia.android.R;

public class GiftDialog extends MessageDialog {

    public EditText recipientInput;
    public CouponRedeemPresenter listener;

    public GiftDialog(Context context, CouponRedeemPresenter presenter, final String couponCode) {
        super(context);
        this.listener = presenter;
        setNegativeText("取消");
        // Auto-dismiss is off so an empty name keeps the dialog open with a toast; a non-empty
        // name dismisses it, even when the presenter is null.
        setDismissOnPositive(false);
        setPositiveButton("赠送", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String r = recipientInput.getText().toString();
                if (TextUtils.isEmpty(r)) {
                    ToastUtils.showShortToast("请输入对方用户名");
                } else {
                    if (listener != null) {
                        listener.redeemCoupon(couponCode, r);
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.h1, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        recipientInput = (EditText) findViewById(R.id.r3);
    }
}
