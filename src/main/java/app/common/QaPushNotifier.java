/*
 * Posts one notification for each pending question in AppConfig.askQuestionList, at most once per
 * logged-in user uid while the process lives. checkAndPush checks the pushing flag, the login
 * state and the per-user map, then runs pushQuestions on TaskHelper. pushQuestions copies the
 * list, marks the user as sent and posts the items one second apart through NotificationHelper,
 * with QAPushReceiver as the target class. The static flags are read and written without
 * synchronization.
 */
package app.common;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.AskQuestionPushInfo;
import com.brivivia.android.service.QAPushReceiver;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 问答推送工具类
 */
public class QaPushNotifier {

    public static final String TAG = "r";

    public static boolean pushing;

    public static HashMap<String, Boolean> sentByUser = new HashMap<>();

    public static void checkAndPush(boolean delay) {
        // The flag is set before the task is scheduled, so a second call made before the task
        // starts also returns here.
        if (pushing) return;
        if (!UserSession.isLoggedIn()) return;
        Boolean sentToUser = sentByUser.get(UserSession.getUserUid());
        if (sentToUser != null && sentToUser) return;
        pushing = true;

        TaskHelper.execute(() -> pushQuestions(delay));
    }

    public static void pushQuestions(boolean delay) {
        if (delay) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // 获取待推送列表
        List<AskQuestionPushInfo> allQaList = new ArrayList<>();
        // Copying the list keeps later changes to the shared list out of this loop.
        if (AppConfig.askQuestionList != null) {
            allQaList.addAll(AppConfig.askQuestionList);
        }
        // With an empty list the user is not marked as sent, so a later call checks again.
        if (allQaList.size() > 0) {
            sentByUser.put(UserSession.getUserUid(), true);
            for (int i = 0; i < allQaList.size(); i++) {
                try {
                    AskQuestionPushInfo questionInfo = allQaList.get(i);
                    if (questionInfo != null) {
                        String title = "有玩家向您提问，点击查看 >";
                        String content = questionInfo.getContent();
                        // The tag becomes the channel id, so each question gets its own channel.
                        String tag = "qa_push_" + questionInfo.getCommentId();
                        HashMap<String, Object> data = new HashMap<>();
                        // The ids are turned into strings so they reach the intent as String
                        // extras.
                        data.put("appId", questionInfo.getAppId() + "");
                        data.put("qaId", questionInfo.getCommentId() + "");
                        NotificationHelper.notifyWithOptionalIcon(title, content, questionInfo.getIcon(), data, tag, QAPushReceiver.class);
                        // 睡眠1s
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    // Errors are caught per item, so one bad item does not stop the rest or keep
                    // the flag from being reset.
                    e.printStackTrace();
                }
            }
        }
        pushing = false;
    }
}
