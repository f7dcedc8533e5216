/*
 * Callback interface for receiving a TaskMessage.
 */
package app.payment.callback;

import com.ipaynow.plugin.core.task.dto.TaskMessage;

public interface TaskMessageListener {

    void onTaskMessage(TaskMessage taskMessage);
}
