/*
 * A popup window that lists saved user accounts in a vertical RecyclerView and forwards two events
 * to one AccountOperateListener: a tap on an item and a delete request from the adapter. The
 * constructor builds the list and sets the popup flags. setAccounts then fills the adapter and
 * sizes the popup, and the caller shows it. If no listener is set, both events are dropped.
 */
package app.dialog4;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.ui.adapter.PopLoginAccountsAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoginAccountPopup extends PopupWindow implements BaseRecyclerAdapter
        .OnItemClickListener<UserInfo>, PopLoginAccountsAdapter.OnDeleteUserListener {
    public AccountOperateListener listener;
    public Activity activity;
    public RecyclerView recycler;
    public PopLoginAccountsAdapter adapter;
    public List<UserInfo> accounts = new ArrayList<>();


    /**
     * @param activity Activity
     */
    public LoginAccountPopup(Activity activity, int params) {
        this.activity = activity;

        //获取布局
        View layout = LayoutInflater.from(activity)
                .inflate(R.layout.s2, null, false);

        //初始化
        recycler = layout.findViewById(R.id.Y5);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // params is handed unchanged to the adapter.
        adapter = new PopLoginAccountsAdapter(params);
        adapter.setItemClickListener(this);
        adapter.setOnDeleteUserListener(this);
        recycler.setAdapter(adapter);

        setContentView(layout);
        setFocusable(true);
        // A background drawable is set so that, together with outside-touchable, a touch outside
        // the popup can dismiss it; the color is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
    }

    @Override
    public void onItemClick(int position, UserInfo item) {
        if (listener != null) {
            listener.onAccountSelected(position, item);
        }
    }

    /**
     * A null list keeps the previously stored list, which starts empty, so the call then just
     * redisplays it. A non-null list is stored by reference, not copied.
     */
    public void setAccounts(List<UserInfo> accounts) {
        if (accounts != null) {
            this.accounts = accounts;
        }
        adapter.clearItems();
        adapter.appendItems(this.accounts);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // More than five rows caps the height at 170dp and the list scrolls. For example, 6
        // accounts give 170dp, while 5 give wrap-content.
        if (this.accounts.size() > 5) {
            height = DeviceInfoUtils.dpToPx(170f);
        }
        setHeight(height);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteUser(int position, UserInfo userInfo) {
        if (listener != null) {
            listener.onAccountDeleted(position, userInfo);
        }
    }

    public void setOnAccountsOperateListener(AccountOperateListener listener) {
        this.listener = listener;
    }

    public interface AccountOperateListener {
        void onAccountSelected(int position, UserInfo item);

        void onAccountDeleted(int position, UserInfo item);
    }
}
