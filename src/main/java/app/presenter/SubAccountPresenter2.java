/*
 * Changes a sub account nickname. updateSubAccount shows loading, sends the user id and nickname
 * with NicknameRequest on a background task, and in the callback either writes the new nickname
 * into the given SubAccountInfo before handing it to the view, or shows the server message and
 * reports an error.
 */
package app.presenter;

import app.base.BaseBackgroundPresenter;
import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import app.net.NicknameRequest;
import app.util.ToastUtils;

/**
 * 修改子账号
 *
 */
public class SubAccountPresenter2 extends BaseBackgroundPresenter<SubAccountPresenter2.SubAccountView2> {

    public SubAccountPresenter2(SubAccountView2 view) {
        super(view);
    }

    /**
     * 更新子账号
     *
     * @param nickname 昵称
     */
    public void updateSubAccount(final String userId, final String nickname, final SubAccountInfo info) {
        view.showLoading();

        TaskHelper.runAsync(
                new TaskHelper.BackgroundTask<NicknameRequest>() {
                    @Override
                    public NicknameRequest call() {
                        return new NicknameRequest().changeNickname(userId, nickname);
                    }
                },
                new TaskHelper.ResultCallback<NicknameRequest>() {
                    @Override
                    public void onResult(NicknameRequest result) {
                        if (result != null && result.isSuccess()) {
                            // The nickname is set before onSubAccountUpdated so the view receives
                            // the info already holding the new name.
                            info.setNickName(nickname);
                            view.onSubAccountUpdated(info);
                        } else {
                            // The server message is shown before onUpdateError, so the view can
                            // dismiss loading after the toast appears.
                            ToastUtils.showShortToast("" + result.getMessage());
                            view.onUpdateError();
                        }
                    }
                }
        );
    }

    public interface SubAccountView2 {

        public void showLoading();

        public void onSubAccountUpdated(SubAccountInfo info);

        public void onUpdateError();

    }

}
