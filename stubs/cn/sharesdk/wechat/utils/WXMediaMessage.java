// Stand-in for ShareSDK's WeChat WXMediaMessage (only the fields the callers read).
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
