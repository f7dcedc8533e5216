// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean), which no registry serves: a message that quotes another.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ReplyMessageBean extends TUIMessageBean {
}
