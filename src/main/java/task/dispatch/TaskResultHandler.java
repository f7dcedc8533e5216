package task.dispatch;

import app.payment.callback.TaskMessageListener;
import com.ipaynow.plugin.conf.flags.BASIC_STATUS_CODE;
import com.ipaynow.plugin.core.task.dto.TaskMessage;

/**
 * 按 TaskMessage 的状态分发到 onStart、onTimeout、onError、onSuccess
 */
public abstract class TaskResultHandler implements TaskMessageListener {

    @Override
    public void onTaskMessage(TaskMessage message) {
        onStart(message);

        if (message.status == BASIC_STATUS_CODE.HANDLE_NET_TIME_OUT) {
            onTimeout(message);
        } else if (message.status == BASIC_STATUS_CODE.HANDLE_ERROR) {
            onError(message);
        } else if (message.status == BASIC_STATUS_CODE.HANDLE_SUCCESS) {
            onSuccess(message);
        }
    }

    public abstract void onError(TaskMessage message);

    public abstract void onTimeout(TaskMessage message);

    // 默认不做处理
    public void onStart(TaskMessage message) {

    }

    public abstract void onSuccess(TaskMessage message);

}
