/*
 * Shows saved accounts as a dropdown popup whose RecyclerView is filled by a
 * PopLoginAccountsAdapter. The window registers itself as that adapter's item-click and delete
 * listener and relays both events to one AccountsOperateListener. The constructor builds and wires
 * the view, setAccounts fills the list and sizes the window, and the relay listener may be set at
 * any time.
 */
package app.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;

import com.brivivia.android.ui2.login.adapter.PopLoginAccountsAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.android.R;

import java.util.ArrayList;
import java.util.List;

public class AccountsPopupWindow extends PopupWindow implements BaseRecyclerAdapter.OnItemClickListener<UserInfo>, PopLoginAccountsAdapter.OnDeleteUserListener {

    public final PopLoginAccountsAdapter adapter;
    public AccountsOperateListener accountsListener;
    public List<UserInfo> accounts = new ArrayList<>();
    public Activity activity;
    public RecyclerView recyclerView;

    /**
     * The width goes to the adapter for its rows; the window's own width is not set here.
     */
    public AccountsPopupWindow(Activity activity, int width) {
        super();
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.app_view_pop_login_accounts, null, false);
        recyclerView = view.findViewById(com.brivivia.android.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PopLoginAccountsAdapter(width);
        adapter.setItemClickListener(this);
        //设置删除用户
        adapter.setOnDeleteUserListener(this);
        recyclerView.setAdapter(adapter);
        this.setContentView(view);
        this.setFocusable(true);
        // A non-null background with outside touch enabled lets a touch outside the focusable
        // popup dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);
        this.setTouchable(true);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAccounts(List<UserInfo> list) {
        // A null list keeps and redraws the previous accounts instead of clearing the popup.
        if (list != null) {
            accounts = list;
        }
        // Clearing first keeps repeated calls from stacking duplicate rows.
        adapter.clearItems();
        adapter.appendItems(accounts);
        // Six or more accounts cap the height at 230dp and the list scrolls, while five or fewer
        // wrap their content.
        setHeight(accounts.size() > 5 ? AppUtils.dpToPx(230) : LinearLayout.LayoutParams.WRAP_CONTENT);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int pos, UserInfo info) {
        // Events are dropped while no listener is set.
        if (accountsListener != null) {
            accountsListener.onAccountSelected(pos, info);
        }
    }

    @Override
    public void onDeleteUser(int position, UserInfo userInfo) {
        if (accountsListener != null) {
            accountsListener.onAccountDeleted(position, userInfo);
        }
    }

    public void setOnAccountsOperateListener(AccountsOperateListener listener) {
        this.accountsListener = listener;
    }

    public interface AccountsOperateListener {
        void onAccountSelected(int position, UserInfo info);

        void onAccountDeleted(int position, UserInfo info);
    }
}
