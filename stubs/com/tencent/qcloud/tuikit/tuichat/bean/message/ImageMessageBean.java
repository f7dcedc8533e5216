// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean), which no registry serves: an image message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ImageMessageBean extends TUIMessageBean {
}
