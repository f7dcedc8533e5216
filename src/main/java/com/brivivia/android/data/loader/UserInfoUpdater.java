/*
 * Updates one profile field at a time. Each public method calls updateUserInfo with its bus name
 * and placeholder values for the other fields: -1 for sex, "" for text. updateRequest sends
 * command 115 with only the non-placeholder fields. On success the cached UserInfo from
 * UserSession is patched for the matching bus before postSuccess; a failure posts the server
 * message on the same bus.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;

/**
 * @desc 用户信息相关接口
 */
public class UserInfoUpdater {

    public static final String BUS_UPDATE_SEX = "BUS_UPDATE_SEX";
    public static final String BUS_UPDATE_NICKNAME = "BUS_UPDATE_NICKNAME";
    public static final String BUS_UPDATE_AREA = "BUS_UPDATE_AREA";
    public static final String BUS_UPDATE_BIRTH = "BUS_UPDATE_BIRTH";


    /**
     * 更新用户性别
     */
    public static void updateSex(int sex) {
        // The empty strings keep every text field out of the request, so only sex is sent.
        updateUserInfo(BUS_UPDATE_SEX, sex, "", "", "", "");
    }

    /**
     * 更新昵称
     */
    public static void updateNickname(String nickname) {
        updateUserInfo(BUS_UPDATE_NICKNAME, -1, nickname, "", "", "");
    }

    /**
     * 更新地区
     */
    public static void updateArea(String province, String city) {
        // Example: updateArea("A", "") sends only province, because an empty city is skipped by
        // updateRequest, yet on success the cached city is still set to "".
        updateUserInfo(BUS_UPDATE_AREA, -1, "", province, city, "");
    }

    /**
     * 更新生日信息
     */
    public static void updateBirth(String birth) {
        updateUserInfo(BUS_UPDATE_BIRTH, -1, "", "", "", birth);
    }

    /**
     * 更新用户信息
     */
    public static void updateUserInfo(final String bus, final int sex, final String nickname,
                                      final String province, final String city, final String birth) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = updateRequest(sex, nickname, province, city, birth);
                if (resultStore.hasSuccess()) {
                    // The bus name decides which cached fields change. A BUS_UPDATE_NICKNAME
                    // success leaves the cache unchanged, and a null UserInfo skips the patch but
                    // still posts success.
                    UserInfo userInfo = UserSession.getUserInfo();
                    if (userInfo != null) {
                        if (BUS_UPDATE_SEX.equals(bus))
                            userInfo.setSex(sex);
                        if (BUS_UPDATE_AREA.equals(bus)) {
                            userInfo.setProvince(province);
                            userInfo.setCity(city);
                        }
                        if (BUS_UPDATE_BIRTH.equals(bus))
                            userInfo.setBirthdate(birth);
                    }
                    EventBus.postSuccess(bus);
                } else {
                    EventBus.postFailure(bus, resultStore.getMessage());
                }
            }
        });
    }

    /**
     * 信息更新
     */
    private static ResultStore updateRequest(final int sex, final String nickname,
                                             final String province, final String city, final String birth) {
        ConfigRequest request = new ConfigRequest(115);
        // -1 marks sex as not set. Calling updateSex(-1) sends no sex param, yet on success the
        // cached sex is still set to -1.
        if (sex != -1) request.addParam("sex", sex);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves that field out of the
        // request.
        if (!TextUtils.isEmpty(nickname)) request.addParam("nickname", nickname);
        if (!TextUtils.isEmpty(province)) request.addParam("province", province);
        if (!TextUtils.isEmpty(city)) request.addParam("city", city);
        if (!TextUtils.isEmpty(birth)) request.addParam("birth", birth);
        return request.execute();
    }
}
