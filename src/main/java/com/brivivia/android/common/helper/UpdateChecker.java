/*
 * Fetches update notice text off the main thread, parses it into an UpdateInfo and hands it to
 * UpdateManager on the top activity. The manual flag passed to checkUpdate is kept in a field.
 * That field decides whether toasts are shown and whether a per-id display cap applies in
 * showUpdateDialog. hasUpdate reports whether any check so far produced update info.
 */
package com.brivivia.android.common.helper;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.brivivia.android.common.entity.UpdateInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.net.NoticeTextRequest;

import app.util.ToastUtils;

import activity.ActivityStack;

public class UpdateChecker {


    private static UpdateChecker instance;

    private boolean manualCheck;
    private boolean hasUpdate;


    public static synchronized UpdateChecker getInstance() {
        if (instance == null) {
            instance = new UpdateChecker();
        }
        return instance;
    }


    public void checkUpdate(boolean manual) {
        // The flag lives in a field shared by the task and showUpdateDialog, so a newer call
        // overwrites it for a check still running.
        manualCheck = manual;
        AsyncTask<Void, Void, UpdateInfo> request = new AsyncTask<Void, Void, UpdateInfo>() {

            @Override
            protected UpdateInfo doInBackground(Void... params) {
                try {
                    NoticeTextRequest request = new NoticeTextRequest();
                    NoticeTextRequest rspData = request.request();

                    if (!rspData.isSuccess() || TextUtils.isEmpty(rspData.getText())) {
                        if (!manualCheck) {
                            ToastUtils.showShortToast(rspData.getMessage());
                        }
                        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so this
                        // path ends with only the toast above, if any.
                        cancel(true);
                    } else {
                        return UpdateInfo.parseJson(rspData.getText());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when parsing or the request throws, and onPostExecute then gets null.
                return null;
            }

            @Override
            protected void onPostExecute(UpdateInfo result) {
                if (result != null) {
                    // Once set, hasUpdate is never reset to false by later checks.
                    hasUpdate = true;
                    showUpdateDialog(result);
                } else if (!manualCheck) {
                    ToastUtils.showShortToast("当前已是最新版本");
                }
            }
        };
        request.execute();
    }


    private void showUpdateDialog(UpdateInfo updateInfo) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // Nothing is shown if no live activity is on top of the stack.
        if (updateInfo == null || !SdkUtils.isAlive(activity)) {
            return;
        }
        int showTime = BtgoPreferenceHelper.getInstance().getMsgShowTimeForId(updateInfo.getId());
        // With manual true and tipsNum 3, the dialog is allowed at stored counts 0, 1 and 2; at 3
        // it is skipped and the count stays. A tipsNum of 0 means no cap.
        if (manualCheck && updateInfo.getTipsNum() > 0 && showTime >= updateInfo.getTipsNum()) {
            return;
        }
        // The count is raised before handing off, so each pass counts as one display whatever
        // UpdateManager does.
        BtgoPreferenceHelper.getInstance().setMsgShowTimeId(updateInfo.getId(), showTime + 1);
        UpdateManager.getInstance().checkUpdate(activity, manualCheck, updateInfo);
    }


    public boolean hasUpdate() {
        return hasUpdate;
    }
}
