/*
 * Wraps ShareSDK for third-party login and for sharing to WeChat chat, Moments and Favorites, Sina
 * Weibo, QQ and QZone. Login and each share method first write the static action flag. A share
 * method then builds ShareParams from title, text, imageUrl and linkUrl and checks the target
 * client before dispatch. Both attach the caller's listener or the shared default one and start
 * the request. Problems found before dispatch show a toast and return false. The default listener
 * only logs, picking login or share wording from the flag.
 */
package share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.utils.BitmapLoader;
import com.mob.MobSDK;

import java.util.HashMap;

import app.log.Logger2;
import app.util.ToastUtils;

public class ShareHelper {

    /**
     * One flag shared by every call and read by defaultListener at callback time, so if a login
     * and a share overlap, callbacks of the first are logged with the wording of the later one;
     * before any call it is empty, which the listener treats as a share.
     */
    public static String action = "";//区分是登录还是分享

    /**
     * Used whenever a caller passes a null listener; it only writes debug logs and neither toasts
     * nor rethrows.
     */
    public static PlatformActionListener defaultListener = new PlatformActionListener() {
        @Override
        public void onCancel(Platform platform, int platformAction) {
            if (getAction().equals("login")) {
                Logger2.logDebug("onCancel", "登录取消");
            } else {
                Logger2.logDebug("onCancel", "分享取消");
            }
        }

        @Override
        public void onComplete(Platform platform, int platformAction, HashMap<String, Object> hashMap) {

            String userNname = platform.getDb().getPlatformNname();
            if (QQ.NAME.equals(userNname)) {//QQ

            } else if (Wechat.NAME.equals(userNname)) {//微信

            } else if (SinaWeibo.NAME.equals(userNname)) {//微博

            }

            // On a login result, the user's id, name, expiry time and lifetime, icon and gender
            // are read from the platform's stored account data and logged; userName and userId are
            // logged twice under different tags.
            if (getAction().equals("login")) {
                Logger2.logDebug("onComplete", "登录成功");
                Logger2.logDebug("userid", platform.getDb().getUserId());
                Logger2.logDebug("username", platform.getDb().getUserName());
                Logger2.logDebug("过期时间", platform.getDb().getExpiresTime() + "");
                Logger2.logDebug("多长时间过期", platform.getDb().getExpiresIn() + "");
                Logger2.logDebug("头像", platform.getDb().getUserIcon() + "");
                Logger2.logDebug("性别", platform.getDb().getUserGender() + "");

                Logger2.logDebug("userName", platform.getDb().getUserName() + "");
                Logger2.logDebug("getUserId", platform.getDb().getUserId() + "");


                Logger2.logDebug("unionid", platform.getDb().get("unionid"));
                Logger2.logDebug("openid", platform.getDb().get("openid"));
            } else {
                Logger2.logDebug("onComplete", "分享成功");

            }

        }

        @Override
        public void onError(Platform platform, int platformAction, Throwable throwable) {
            // The error is logged once unconditionally and again with the login or share wording.
            Logger2.logDebug("onError", "" + throwable.toString());
            if (getAction().equals("login")) {
                Logger2.logDebug("onError", "登录失败" + throwable.toString());
            } else {
                Logger2.logDebug("onError", "分享失败" + throwable.toString());
            }
        }
    };

    /**
     * 提交隐私政策授权结果
     */
    public static void submitPolicy(boolean result) {
        MobSDK.submitPolicyGrantResult(result);
    }

    /**
     * 初始化MobSDK
     */
    public static void initSdk() {
        // MobSDK is initialised with the application object, so it does not depend on any Activity
        // context.
        MobSDK.init(BaseApplication.getInstance());
    }

    /**
     * 授权登录
     */
    public static void login(String platformName, PlatformActionListener platformActionListener) {
        // Set before authorize so the default listener uses login wording for this flow.
        action = "login";
        // No client install check is made here, unlike the share methods.
        Platform platform = ShareSDK.getPlatform(platformName);
        // The caller's listener wins; null falls back to defaultListener, the same rule every
        // share method follows below.
        if (platformActionListener == null) {
            platformActionListener = defaultListener;
        }
        platform.setPlatformActionListener(platformActionListener);
        // authorize starts the platform's login flow; success, cancel and error come back through
        // the listener.
        platform.authorize();
    }

    /**
     * 微信分享方法
     *
     * @param title                  标题
     * @param text                   描述
     * @param imageUrl               图片
     * @param linkUrl                分享链接
     * @param platformActionListener 分享监听
     */
    public static boolean shareToWechat(String title, String text, String imageUrl, String linkUrl, PlatformActionListener platformActionListener) {
        // Marked as a share before anything can fail, so even an early false return leaves action
        // at "share".
        action = "share";
        Platform.ShareParams shareParams = new Platform.ShareParams();

        // TextUtils.isEmpty treats null and "" alike, so either selects image-only mode; any title
        // selects webpage mode with title, text and link.
        if (TextUtils.isEmpty(title)) {//分享纯图片
            // In image-only mode linkUrl, when present, is the image source: it is loaded into a
            // Bitmap and sent as image data, and imageUrl is then ignored.
            if (!TextUtils.isEmpty(linkUrl)) {//分享远程地址
                Bitmap bitmap = BitmapLoader.loadBitmap(linkUrl);
                // A load that yields null ends the share with a toast and false before the client
                // check runs.
                if (bitmap != null) {
                    shareParams.setImageData(bitmap);
                    shareParams.setShareType(Platform.SHARE_IMAGE);
                } else {
                    ToastUtils.showShortToast("分享图片失败");
                    return false;
                }
            } else if (!TextUtils.isEmpty(imageUrl)) {//分享本地地址
                // imageUrl is passed as a local file path here, whereas the webpage branch hands
                // it over as a remote image URL; title "", linkUrl "" and imageUrl "a.png" take
                // this branch and share the file as SHARE_IMAGE.
                shareParams.setImagePath(imageUrl);
                shareParams.setShareType(Platform.SHARE_IMAGE);
            } else {
                // With neither link nor image given there is nothing to share, so it stops with a
                // toast and false.
                ToastUtils.showShortToast("分享图片链接失败");
                return false;
            }
        } else {//分享图文
            shareParams.setTitle(title);
            shareParams.setText(text);
            // A null linkUrl only skips setTitleUrl; setUrl below still receives it.
            if (linkUrl != null) {
                shareParams.setTitleUrl(linkUrl);
            }
            if (imageUrl != null) {
                shareParams.setImageUrl(imageUrl);
            }

            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setUrl(linkUrl);
        }
        // The client check comes after the params are built, so in image-only mode a remote image
        // is loaded even when the check then fails.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        try {
            // An exception from the check is handled like a missing client, with a generic toast
            // instead of the install prompt.
            if (!platform.isClientValid()) {
                ToastUtils.showShortToast("请先安装微信客户端");
                return false;
            }
        } catch (Exception e) {
            ToastUtils.showShortToast("分享功能异常，请联系客服");
            return false;
        }

        if (platformActionListener == null) {
            platformActionListener = defaultListener;
        }
        platform.setPlatformActionListener(platformActionListener);
        platform.share(shareParams);
        // True means the share was handed to the SDK, not that it succeeded; the outcome arrives
        // through the listener.
        return true;
    }

    /**
     * 微信朋友圈分享方法
     *
     * @param title                  标题
     * @param text                   描述
     * @param imageUrl               图片
     * @param linkUrl                分享链接
     * @param platformActionListener 分享监听
     */
    public static boolean shareToWechatMoments(String title, String text, String imageUrl, String linkUrl, PlatformActionListener platformActionListener) {
        // Builds its params exactly as shareToWechat does and differs only in targeting
        // WechatMoments.
        action = "share";
        Platform.ShareParams shareParams = new Platform.ShareParams();

        if (TextUtils.isEmpty(title)) {//分享纯图片
            if (!TextUtils.isEmpty(linkUrl)) {//分享远程地址
                Bitmap bitmap = BitmapLoader.loadBitmap(linkUrl);//bitmap数据
                if (bitmap != null) {
                    shareParams.setImageData(bitmap);
                    shareParams.setShareType(Platform.SHARE_IMAGE);
                } else {
                    ToastUtils.showShortToast("分享图片失败");
                    return false;
                }
            } else if (!TextUtils.isEmpty(imageUrl)) {
                shareParams.setImagePath(imageUrl);//sd卡文件路径
                shareParams.setShareType(Platform.SHARE_IMAGE);//图片
            } else {
                ToastUtils.showShortToast("分享图片链接失败");
                return false;
            }
        } else {//分享图文  title不为空
            shareParams.setTitle(title);
            shareParams.setText(text);
            if (linkUrl != null) {
                shareParams.setTitleUrl(linkUrl);
            }
            if (imageUrl != null) {
                shareParams.setImageUrl(imageUrl);
            }

            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setUrl(linkUrl);

        }

        // The check runs against WechatMoments but shows the same WeChat install prompt.
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        try {
            if (!platform.isClientValid()) {
                ToastUtils.showShortToast("请先安装微信客户端");
                return false;
            }
        } catch (Exception e) {
            ToastUtils.showShortToast("分享功能异常，请联系客服");
            return false;
        }

        if (platformActionListener == null) {
            platformActionListener = defaultListener;
        }
        platform.setPlatformActionListener(platformActionListener);
        platform.share(shareParams);
        return true;
    }

    /**
     * 微信收藏分享方法
     *
     * @param title                  标题
     * @param text                   描述
     * @param imageUrl               图片
     * @param linkUrl                分享链接
     * @param platformActionListener 分享监听
     */
    public static boolean shareToWechatFavorite(String title, String text, String imageUrl, String linkUrl, PlatformActionListener platformActionListener) {
        // Unlike the other WeChat methods there is no image-only mode: title and text are set as
        // given, even when empty, and the share type is always SHARE_WEBPAGE.
        action = "share";
        Platform.ShareParams shareParams = new Platform.ShareParams();

        shareParams.setTitle(title);
        shareParams.setText(text);
        if (linkUrl != null) {
            shareParams.setTitleUrl(linkUrl);
        }
        if (imageUrl != null) {
            shareParams.setImageUrl(imageUrl);
        }

        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setUrl(linkUrl);

        Platform platform = ShareSDK.getPlatform(WechatFavorite.NAME);
        try {
            if (!platform.isClientValid()) {
                ToastUtils.showShortToast("请先安装微信客户端");
                return false;
            }
        } catch (Exception e) {
            ToastUtils.showShortToast("分享功能异常，请联系客服");
            return false;
        }

        if (platformActionListener == null) {
            platformActionListener = defaultListener;
        }
        platform.setPlatformActionListener(platformActionListener);
        platform.share(shareParams);
        return true;
    }

    /**
     * 新浪微博分享方法
     *
     * @param title                  标题
     * @param text                   描述
     * @param imageUrl               图片
     * @param linkUrl                分享链接
     * @param platformActionListener 分享监听
     */
    public static boolean shareToWeibo(String title, String text, String imageUrl, String linkUrl, PlatformActionListener platformActionListener) {
        action = "share";
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Weibo gets one flat set of params with no image-only mode and no share type set; text,
        // title, titleUrl and url are set as given, nulls included, and only imageUrl is skipped
        // when null.
        shareParams.setText(text);
        if (imageUrl != null) {
            shareParams.setImageUrl(imageUrl);
        }
        shareParams.setTitle(title);
        shareParams.setTitleUrl(linkUrl);
        shareParams.setUrl(linkUrl);

        Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        try {
            if (!platform.isClientValid()) {
                ToastUtils.showShortToast("请先安装新浪微博客户端");
                return false;
            }
        } catch (Exception e) {
            ToastUtils.showShortToast("分享功能异常，请联系客服");
            return false;
        }

        if (platformActionListener == null) {
            platformActionListener = defaultListener;
        }
        platform.setPlatformActionListener(platformActionListener);
        platform.share(shareParams);
        return true;
    }


    /**
     * QQ分享方法
     *
     * @param title                  标题
     * @param text                   描述
     * @param imageUrl               图片
     * @param linkUrl                分享链接
     * @param platformActionListener 分享监听
     */
    public static boolean shareToQq(String title, String text, String imageUrl, String linkUrl, PlatformActionListener platformActionListener) {
        action = "share";
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (TextUtils.isEmpty(title)) {//分享纯图片
            if (!TextUtils.isEmpty(linkUrl)) {//分享远程地址
                Bitmap bitmap = BitmapLoader.loadBitmap(linkUrl);
                if (bitmap != null) {
                    shareParams.setImageData(bitmap);
                    shareParams.setShareType(Platform.SHARE_IMAGE);
                } else {
                    ToastUtils.showShortToast("分享图片失败");
                    return false;
                }
            } else if (!TextUtils.isEmpty(imageUrl)) {//分享本地地址
                shareParams.setImagePath(imageUrl);
                shareParams.setShareType(Platform.SHARE_IMAGE);
            } else {
                ToastUtils.showShortToast("分享图片链接失败");
                return false;
            }
        } else {//分享图文
            // QQ shares the image-only branch with WeChat, but in title mode it sets neither a
            // share type nor setUrl, and the link goes only to setTitleUrl.
            shareParams.setTitle(title);
            shareParams.setText(text);
            if (linkUrl != null) {
                shareParams.setTitleUrl(linkUrl);
            }
            if (imageUrl != null) {
                shareParams.setImageUrl(imageUrl);
            }
        }
        Platform platform = ShareSDK.getPlatform(QQ.NAME);
        try {
            if (!platform.isClientValid()) {
                ToastUtils.showShortToast("请先安装QQ客户端");
                return false;
            }
        } catch (Exception e) {
            ToastUtils.showShortToast("分享功能异常，请联系客服");
            return false;
        }
        if (platformActionListener == null) {
            platformActionListener = defaultListener;
        }
        platform.setPlatformActionListener(platformActionListener);
        platform.share(shareParams);
        return true;
    }

    /**
     * QQ空间分享方法
     *
     * @param title                  标题
     * @param text                   描述
     * @param imageUrl               图片
     * @param linkUrl                分享链接
     * @param platformActionListener 分享监听
     */
    public static boolean shareToQZone(String title, String text, String imageUrl, String linkUrl, PlatformActionListener platformActionListener) {
        action = "share";
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (TextUtils.isEmpty(title)) {//分享纯图片
            if (!TextUtils.isEmpty(linkUrl)) {//分享远程地址
                Bitmap bitmap = BitmapLoader.loadBitmap(linkUrl);
                if (bitmap != null) {
                    shareParams.setImageData(bitmap);
                    shareParams.setShareType(Platform.SHARE_IMAGE);
                } else {
                    ToastUtils.showShortToast("分享图片失败");
                    return false;
                }
            } else if (!TextUtils.isEmpty(imageUrl)) {//分享本地地址
                shareParams.setImagePath(imageUrl);
                shareParams.setShareType(Platform.SHARE_IMAGE);
            } else {
                ToastUtils.showShortToast("分享图片链接失败");
                return false;
            }
        } else {//分享图文
            shareParams.setTitle(title);
            shareParams.setText(text);
            if (linkUrl != null) {
                shareParams.setTitleUrl(linkUrl);
            }
            if (imageUrl != null) {
                shareParams.setImageUrl(imageUrl);
            }
        }
        // QZone builds the same params as shareToQq; the check runs against the QZone platform but
        // shows the QQ install prompt.
        Platform platform = ShareSDK.getPlatform(QZone.NAME);
        try {
            if (!platform.isClientValid()) {
                ToastUtils.showShortToast("请先安装QQ客户端");
                return false;
            }
        } catch (Exception e) {
            ToastUtils.showShortToast("分享功能异常，请联系客服");
            return false;
        }
        if (platformActionListener == null) {
            platformActionListener = defaultListener;
        }
        platform.setPlatformActionListener(platformActionListener);
        platform.share(shareParams);
        return true;
    }

    /**
     * 获取动作类型
     */
    public static String getAction() {
        // Returns the shared flag as last written, which is "" until any login or share call.
        return action;
    }
}
