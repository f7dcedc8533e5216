package app.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.brivivia.android.R;
import com.brivivia.sdk.common.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountsPopupWindowTest {

    @Test
    public void tappingAnAccountSelectsItAndTheCrossDeletesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        AccountsPopupWindow popup = new AccountsPopupWindow(activity, 0);
        popup.setOnAccountsOperateListener(new AccountsPopupWindow.AccountsOperateListener() {
            @Override
            public void onAccountSelected(int position, UserInfo info) {
                calls.add("selected " + info.getUserName());
            }

            @Override
            public void onAccountDeleted(int position, UserInfo info) {
                calls.add("deleted " + info.getUserName());
            }
        });
        // Two saved accounts, as the login screen passes them.
        List<UserInfo> accounts = new ArrayList<>();
        for (String name : new String[]{"alice", "bob"}) {
            UserInfo user = new UserInfo();
            user.setUserName(name);
            accounts.add(user);
        }
        popup.setAccounts(accounts);
        popup.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        popup.recyclerView.layout(0, 0, 1080, 1920);

        popup.recyclerView.getChildAt(0).performClick();
        popup.recyclerView.getChildAt(1).findViewById(R.id.iv_delete).performClick();

        assertEquals("selected alice", calls.get(0));
        assertEquals("deleted bob", calls.get(1));
    }
}
