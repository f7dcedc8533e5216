/*
 * Binds avatar and name views, either from the current UserSession or from values the caller
 * passes. Every image method ends in bindImageWithRatio and every name method ends in
 * bindNameView. The other methods only choose arguments: ratio 0.85, list size -1, whether text
 * colour and shadow apply, and the highlight flag. The two core methods call each setter and then
 * refresh() last, so the view redraws once with all values in place. A null view is ignored.
 */
package app.common;

import android.text.TextUtils;

import com.brivivia.android.ui2.syritia.widget.BaseSyritiaUserNameTitleView;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;
import com.brivivia.sdk.common.user.UserSession;

/**
 * 用户信息统一绑定助手，收敛头像、昵称、标题和高亮颜色绑定逻辑。
 */
public class UserViewHelper {

    /**
     * 绑定当前用户头像和个性化头像。
     */
    public static void bindUserImage(SyritiaUserImageView userView) {
        // The session's avatar tag fills the main image slot and the avatar URL fills the
        // syritia slot. Both use the default ratio 0.85 and list size -1.
        bindImageUrls(userView, UserSession.getUserAvatarTag(), UserSession.getAvatarUrl());
    }

    /**
     * 绑定当前用户名称和标题。
     */
    public static void bindUserName(BaseSyritiaUserNameTitleView nameView, int textColor) {
        // The highlight flag is true only for account types 2 and 4. The text colour is always
        // applied and no shadow is added.
        bindNameWithColor(nameView,
                UserSession.getIdCardNo(), UserSession.getUserLabel(),
                textColor, UserSession.getAccountType() == 2 || UserSession.getAccountType() == 4);
    }

    /**
     * 绑定当前用户名称，并控制是否应用文字颜色。
     */
    public static void bindUserNameHighlight(BaseSyritiaUserNameTitleView nameView,
                                             int textColor, boolean applyTextColor) {
        // Uses the same account-type highlight rule as bindUserName, but the colour reaches the
        // view only when applyTextColor is true.
        bindNameView(nameView, UserSession.getIdCardNo(), UserSession.getUserLabel(),
                textColor, false, applyTextColor,
                UserSession.getAccountType() == 2 || UserSession.getAccountType() == 4);
    }

    /**
     * 清空用户头像显示。
     */
    public static void clearUserImage(SyritiaUserImageView userView) {
        // A null view is a silent no-op.
        if (userView == null) {
            return;
        }
        // Both URLs are set to the empty string, so unlike bindImageWithRatio this also replaces
        // the main image.
        userView.setUserImgUrl("");
        userView.setUserSyritiaImgUrl("");
        userView.refresh();
    }

    /**
     * 按传入比例绑定用户头像。
     */
    public static void bindImageWithRatio(SyritiaUserImageView userView,
                                          String userImgUrl,
                                          String userSyritiaImgUrl,
                                          float ratio,
                                          int listImgSize) {
        if (userView == null) {
            return;
        }

        // The list size is set on every call, so bindImageUrls resets it to -1 each time.
        userView.setListImgSize(listImgSize);
        // A null or empty main URL keeps whatever main image the view already has.
        if (!TextUtils.isEmpty(userImgUrl)) {
            userView.setUserImgUrl(userImgUrl);
        }

        // Unlike the main URL, the syritia URL is always overwritten, even with null or
        // empty.
        userView.setUserSyritiaImgUrl(userSyritiaImgUrl);

        // A ratio of zero or below keeps the view's current ratio. The callers here all pass 0.85.
        if (ratio > 0) {
            userView.setRatio(ratio);
        }

        userView.refresh();
    }

    /**
     * 统一的用户名称绑定入口，由调用方决定阴影和颜色策略。
     */
    public static void bindNameView(BaseSyritiaUserNameTitleView nameView,
                                    String nickName,
                                    String userTitleUrl,
                                    int textColor,
                                    boolean applyTextShadow,
                                    boolean applyTextColor,
                                    boolean isHighLightNameColor) {
        if (nameView == null) {
            return;
        }

        // Nickname and title URL are passed through as given, even when null or empty.
        // bindNameOnly relies on this to blank the title with "".
        nameView.setUserNickName(nickName);
        nameView.setUserTitleUrl(userTitleUrl);
        nameView.setIsHighLightNameColor(isHighLightNameColor);
        // When applyTextColor is false, textColor is ignored and the view keeps its previous
        // colour. That is why the -1 passed by several callers never reaches the view.
        if (applyTextColor) {
            nameView.setTextColor(textColor);
        }
        // Passing false only skips adding a shadow. It does not remove one that was added earlier.
        if (applyTextShadow) {
            nameView.applyTextShadow();
        }
        nameView.refresh();
    }

    /**
     * 绑定当前用户名称和标题，不设置文字颜色。
     */
    public static void clearUserName(BaseSyritiaUserNameTitleView nameView) {
        // Clears nothing. It rebinds the session nickname and title with the highlight rule,
        // leaves the colour untouched, and the -1 is never applied.
        bindUserNameHighlight(nameView, -1, false);
    }

    /**
     * 按默认比例和指定列表图片尺寸绑定用户头像。
     */
    public static void bindImageWithSize(SyritiaUserImageView userView,
                                         String userImgUrl,
                                         String userSyritiaImgUrl,
                                         int listImgSize) {
        // Only the list size varies. The ratio is fixed at 0.85.
        bindImageWithRatio(userView, userImgUrl, userSyritiaImgUrl, 0.85f, listImgSize);
    }

    /**
     * 绑定用户头像 URL，个性化头像置空。
     */
    public static void bindUserImageUrl(SyritiaUserImageView userView, String userImgUrl) {
        // The syritia image is cleared. An empty userImgUrl still leaves the old main image
        // in place.
        bindImageUrls(userView, userImgUrl, "");
    }

    /**
     * 按默认比例绑定头像 URL。
     */
    public static void bindImageUrls(SyritiaUserImageView userView,
                                     String userImgUrl,
                                     String userSyritiaImgUrl) {
        // With list size -1 and ratio 0.85, this is the path used by bindUserImage and
        // bindUserImageUrl.
        bindImageWithRatio(userView, userImgUrl, userSyritiaImgUrl, 0.85f, -1);
    }

    /**
     * 绑定带普通文字颜色的名称视图。
     */
    public static void bindNameWithColor(BaseSyritiaUserNameTitleView nameView,
                                         String nickName,
                                         String userTitleUrl,
                                         int textColor,
                                         boolean isHighLightNameColor) {
        // Colour on, shadow off.
        bindNameView(nameView, nickName, userTitleUrl, textColor, false, true, isHighLightNameColor);
    }

    /**
     * 绑定带文字颜色的名称视图，可选文字阴影。
     */
    public static void bindNameWithTitle(BaseSyritiaUserNameTitleView nameView,
                                         String nickName,
                                         String userTitleUrl,
                                         int textColor,
                                         boolean addTextShadow,
                                         boolean isHighLightNameColor) {
        // Colour on, with the shadow left to the caller.
        bindNameView(nameView, nickName, userTitleUrl, textColor, addTextShadow, true, isHighLightNameColor);
    }

    /**
     * 绑定名称和标题图标，不设置文字颜色。
     */
    public static void bindNameAndTitle(BaseSyritiaUserNameTitleView nameView,
                                        String nickName,
                                        String userTitleUrl,
                                        boolean isHighLightNameColor) {
        // The -1 colour is ignored because applyTextColor is false.
        bindNameView(nameView, nickName, userTitleUrl, -1, false, false, isHighLightNameColor);
    }

    /**
     * 仅绑定名称，不显示标题图标，不设置文字颜色。
     */
    public static void bindNameOnly(BaseSyritiaUserNameTitleView nameView,
                                    String nickName,
                                    boolean isHighLightNameColor) {
        // The empty title URL replaces any title icon bound earlier.
        bindNameView(nameView, nickName, "", -1, false, false, isHighLightNameColor);
    }
}
