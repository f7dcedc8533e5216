/*
 * Shows a vertical list of exchange codes under a fixed success title, in a message-style dialog
 * whose body is the list layout returned by createCustomView. onCreate defers to the base class
 * first. initViews then wires the title, the close button and the list, and sets the content
 * margins.
 */
package app.dialog4;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.ui.adapter.SdkExchangeCodeInfoAdapter;

import java.util.List;

public class ExchangeCodeDialog2 extends MessageDialog2 implements View.OnClickListener {

    public final List<ExchangeCodeInfo> codes;
    public TextView titleView;
    public RecyclerView recyclerView;
    public ImageView closeButton;

    /**
     * codes is kept as given and handed to the adapter only once, when onCreate builds the list.
     */
    public ExchangeCodeDialog2(@NonNull Activity activity, List<ExchangeCodeInfo> codes) {
        super(activity);
        this.codes = codes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public final void initViews() {
        titleView = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(this);
        titleView.setText("兑换成功");

        recyclerView.setVisibility(View.VISIBLE);
        initRecycler();
        // The content layout and its params are each null-checked; when both are present, top and
        // bottom margins become 26dp and left and right are left untouched.
        if (getContentLayout() != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getContentLayout().getLayoutParams();
            if (lp != null) {
                lp.topMargin = DeviceInfoUtils.dpToPx(26f);
                lp.bottomMargin = DeviceInfoUtils.dpToPx(26f);
            }
        }
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.dialog_exchange_code_list, null);
    }


    public final void initRecycler() {
        LinearLayoutManager mgr = new LinearLayoutManager(getContext());
        mgr.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mgr);

        // The adapter is attached before the items are appended, and codes is passed to
        // appendItems as is.
        BaseRecyclerAdapter<ExchangeCodeInfo, SdkExchangeCodeInfoAdapter.SdkExchangeCodeInfoViewHolder> adapter = new SdkExchangeCodeInfoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.appendItems(codes);
    }


    @Override
    public void onClick(View v) {
        // Only the close button is handled, and it is matched by identity rather than by id.
        if (v == closeButton) {
            dismiss();
        }
    }

    public static ExchangeCodeDialog2 newInstance(Activity activity, List<ExchangeCodeInfo> codes) {
        return new ExchangeCodeDialog2(activity, codes);
    }
}
