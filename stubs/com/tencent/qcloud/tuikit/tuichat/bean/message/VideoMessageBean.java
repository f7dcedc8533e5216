// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean), which no registry serves: a video message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class VideoMessageBean extends TUIMessageBean {
}
