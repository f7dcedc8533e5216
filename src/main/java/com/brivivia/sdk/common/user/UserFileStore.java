/*
 * Keeps user account records as encoded JSON files named after the user id. One copy goes in an
 * internal directory and, when external storage is mounted, a second copy goes in an external one.
 * saveUser encrypts the name and phone fields in place, encodes the JSON with XorCodec, writes
 * both copies and records the file name in the settings cache and in a per-package config entry.
 * The read methods reverse this: they read bytes (external copy first), decode and parse them, and
 * under the channel check drop records whose brand differs from the current brand. loadCurrentUser
 * chains the sources: cloud-supplied user, settings-recorded file, package mapping, then the first
 * cached file.
 */
package com.brivivia.sdk.common.user;

import android.text.TextUtils;

import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.utils.SdkConfigStore;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.StoragePaths;
import com.brivivia.sdk.common.utils.XorCodec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.config.SdkContext;
import app.log.Logger2;
import app.overlay.ChannelHelper;
import app.util.EncryptUtil;
import app.util.FileUtils;
import app.util.StorageUtils;

import brand.BrandManager;

public final class UserFileStore {

    /**
     * Tag that saveUser passes to Logger2.
     */
    public static final String LOG_TAG = "UserUtil";

    /**
     * Maps a user id to its cache file name by appending ".uc", so "42" becomes "42.uc"; a null or
     * empty id yields "", which readUserFile and deleteUserFiles treat as no file.
     */
    public static String getUserFileName(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return "";
        }
        return uid + ".uc";
    }

    /**
     * Overwrites the name and bound phone number on the caller's object with EncryptUtil output,
     * unless SdkUtils.isFromAppFlag() is true. Each field is replaced only when encryption gives a
     * non-empty string shorter than 25 characters; otherwise, or if encrypt throws, that field
     * keeps its plain value. A record can therefore end up with one field encrypted and the other
     * not.
     */
    public static void encryptUserInfo(UserInfo userInfo) {
        if (!SdkUtils.isFromAppFlag()) {
            String decryptedUserName = userInfo.getUserName();
            try {
                String encryptedUserName = EncryptUtil.encrypt(decryptedUserName);
                // A 24-character result is accepted; a 25-character one leaves the plain value in
                // place.
                if (!TextUtils.isEmpty(encryptedUserName) && encryptedUserName.length() < 25) {
                    userInfo.setUserName(encryptedUserName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String decryptedPhoneNumber = userInfo.getBindPhoneNum();
            try {
                String encryptedPhoneNumber = EncryptUtil.encrypt(decryptedPhoneNumber);
                if (!TextUtils.isEmpty(encryptedPhoneNumber) && encryptedPhoneNumber.length() < 25) {
                    userInfo.setBindPhoneNum(encryptedPhoneNumber);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 清除所有用户缓存（external 与 internal）
     */
    public static boolean clearUserFiles() {
        try {
            String externalPath = StoragePaths.ucacheDir;
            String internalPath = StoragePaths.ucacheFilesDir;

            // The external directory is touched only when storage is mounted; the internal one is
            // removed regardless. The method returns true even when neither directory existed, and
            // false only on an exception.
            if (StorageUtils.isExternalStorageMounted() && FileUtils.exists(externalPath)) {
                FileUtils.deleteFile(externalPath);
            }
            if (FileUtils.exists(internalPath)) {
                FileUtils.deleteFile(internalPath);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除指定用户对应的缓存文件（external 与 internal）
     */
    public static boolean deleteUserFiles(UserInfo userInfo) {
        if (userInfo == null) {
            return false;
        }
        try {
            // An empty key means the user has no id; the method returns false without touching the
            // disk.
            String fileKey = getUserFileKey(userInfo);
            if (TextUtils.isEmpty(fileKey)) {
                return false;
            }
            // For uid "42" this is ucacheDir + "42.uc", and the internal path is built the same
            // way.
            String externalPath = StoragePaths.ucacheDir + fileKey;
            String internalPath = StoragePaths.ucacheFilesDir + fileKey;

            if (StorageUtils.isExternalStorageMounted() && FileUtils.exists(externalPath)) {
                FileUtils.deleteFile(externalPath);
            }
            if (FileUtils.exists(internalPath)) {
                FileUtils.deleteFile(internalPath);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取全量缓存用户（可能包含未绑定手机号者），过滤后仅返回绑定手机号的用户
     */
    public static List<UserInfo> getAllUsers() {
        List<UserInfo> users = loadAllUsers();
        List<UserInfo> filtered = new ArrayList<>();
        // loadAllUsers may return null; the list returned here is never null, just empty when
        // nothing is cached.
        if (users != null && users.size() > 0) {
            for (UserInfo userInfo : users) {
                // Drops records with a null or empty bound phone number, which may be stored in
                // its encrypted form.
                if (!TextUtils.isEmpty(userInfo.getBindPhoneNum())) {
                    filtered.add(userInfo);
                }
            }
        }
        return filtered;
    }

    /**
     * 扫描并解析所有用户缓存（优先 external，其次 internal）
     */
    public static ArrayList<UserInfo> loadAllUsers() {
        try {
            List<File> fileList = null;
            String externalPath = StoragePaths.ucacheDir;
            String internalPath = StoragePaths.ucacheFilesDir;

            // The internal directory is listed only when the external one is unmounted, missing or
            // empty. The two are never merged, so internal-only records stay hidden while the
            // external directory has any files.
            if (StorageUtils.isExternalStorageMounted() && FileUtils.exists(externalPath)) {
                fileList = FileUtils.listFiles(externalPath);
            }
            if (fileList == null || fileList.size() == 0) {
                if (FileUtils.exists(internalPath)) {
                    fileList = FileUtils.listFiles(internalPath);
                }
            }
            // Returns null when no files are found. An empty list means files exist but every one
            // was skipped.
            if (fileList == null || fileList.size() == 0) {
                return null;
            }

            int brandId = BrandManager.getCurrentBrandId();

            ArrayList<UserInfo> userList = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                File file = fileList.get(i);
                byte[] data = FileUtils.readBytes(file.getAbsolutePath());
                // Unreadable, empty, undecodable or unparsable files are skipped one by one
                // instead of aborting the scan.
                if (data == null || data.length <= 0) {
                    continue;
                }
                String jsonStr = XorCodec.decode(new String(data));
                if (TextUtils.isEmpty(jsonStr)) {
                    continue;
                }
                UserInfo user = UserInfo.fromJsonObject(jsonStr);
                if (user == null) {
                    continue;
                }
                // Under the channel check, a record is kept only when the current brand id is
                // positive and equals the record's brand, so a brand id of 0 drops every record.
                // Without the check, every parsed record is kept.
                if (ChannelHelper.isYyChannelCheck()) {
                    // 需要区分品牌
                    if (brandId > 0 && brandId == user.getBrand()) {
                        Logger2.logDebug("BRANDTEST", "-->>AA 命中缓存，添加到列表，sd卡中缓存的账号 uid：" + user.getUserId());
                        userList.add(user);
                    }
                } else {
                    Logger2.logDebug("BRANDTEST", "--AA 正常返回 sd卡中缓存的账号：" + user.getUserId());
                    userList.add(user);
                }
            }
            // Order follows FileUtils.listFiles, and selectBestUser relies on it.
            return userList;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通过外部包名映射读取上次记录的用户文件（优先 external，其次 internal）
     */
    public static UserInfo loadPackageUser() {
        try {
            // In cloud game or cloud hook mode the local file lookup is disabled; loadCurrentUser
            // takes those users from the helpers instead.
            if (CloudGameHelper.checkCloudMark()) {
                return null;
            }
            if (CloudHookHelper.checkCloudHookMark()) {
                return null;
            }
            String packageName = SdkContext.getAppContext().getPackageName();
            // The config entry is keyed by this app's package name and holds the file name
            // saveUser wrote while external storage was mounted; a null or empty value makes
            // readUserFile return null.
            String fileKey = SdkConfigStore.getInstance().getString(packageName);

            return readUserFile(fileKey);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读取偏好记录中的用户文件（优先 external，其次 internal）
     */
    public static UserInfo loadPreferenceUser() {
        try {
            if (CloudGameHelper.checkCloudMark()) {
                return null;
            }
            if (CloudHookHelper.checkCloudHookMark()) {
                return null;
            }
            // The file name that saveUser records right after the internal write.
            String fileKey = SdkSettingCache.getInstance().getLastUserDataFilePath();
            return readUserFile(fileKey);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 读取当前上次保存的用户数据
     */
    public static UserInfo loadCurrentUser() {
        try {
            // Each cloud branch returns the helper's user, even when it is null, without falling
            // back to local files; a non-null user also turns on auto login.
            if (CloudGameHelper.checkCloudMark()) {
                // 云游戏模式-盒子传过来的
                UserInfo userInfo = CloudGameHelper.getCloudUser();
                if (userInfo != null) {
                    Logger2.logDebug("btgo", "云游戏模式-盒子传过来的账号：" + userInfo.getUserId());
                    SdkSettingCache.getInstance().setUserAutoLogin(true);
                }
                return userInfo;
            }
            if (CloudHookHelper.checkCloudHookMark()) {
                // 云挂机模式-盒子传过来的
                UserInfo userInfo = CloudHookHelper.getCloudHookUser();
                if (userInfo != null) {
                    Logger2.logDebug("btgo", "云挂机模式-盒子传过来的账号：" + userInfo.getUserId());
                    SdkSettingCache.getInstance().setUserAutoLogin(true);
                }
                return userInfo;
            }
            // 优先返回 SP 中记录的用户
            UserInfo currentUser = loadPreferenceUser();
            if (currentUser != null) {
                Logger2.logDebug("btgo", "SP中找到账号：" + currentUser.getUserId());
                return currentUser;
            }
            // 其次根据包名从sd卡中查找账号
            currentUser = loadPackageUser();
            if (currentUser != null) {
                Logger2.logDebug("btgo", "sd卡中根据包名找到账号：" + currentUser.getUserId());
                return currentUser;
            }
            // 最后从sd卡中选取一个
            currentUser = selectBestUser();
            if (currentUser != null) {
                Logger2.logDebug("btgo", "sd卡中挑选到最优的账号：" + currentUser.getUserId());
                return currentUser;
            }
        } catch (Exception e) {
            // Any exception in the chain ends with null instead of trying the remaining sources.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 选取缓存列表中的第一个用户
     */
    public static UserInfo selectBestUser() {
        if (CloudGameHelper.checkCloudMark()) {
            return null;
        }
        if (CloudHookHelper.checkCloudHookMark()) {
            return null;
        }
        // "Best" here is just element 0 of the brand-filtered list, in file-listing order, with no
        // ranking.
        ArrayList<UserInfo> allUserList = loadAllUsers();

        if (allUserList == null || allUserList.size() <= 0) {
            return null;
        }
        return allUserList.get(0);
    }

    public static UserInfo findUserByName(String userName) {
        // No cloud check is made here. When several records match, the first in listing order is
        // returned.
        ArrayList<UserInfo> allUserList = loadAllUsers();

        if (allUserList == null || allUserList.size() <= 0) {
            return null;
        }
        for (UserInfo userInfo : allUserList) {
            // Exact comparison against the stored name, which saveUser may have replaced with its
            // encrypted form, so a plain name may not match such a record.
            if (TextUtils.equals(userName, userInfo.getUserName())) {
                return userInfo;
            }
        }
        return null;
    }

    public static UserInfo loadUserByUid(String userId) {
        // Direct lookup of "<uid>.uc" with the same brand rules as readUserFile.
        String fileKey = getUserFileName(userId);
        return readUserFile(fileKey);
    }

    /**
     * 根据文件名读取用户缓存
     */
    public static UserInfo readUserFile(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        byte[] data = null;

        String externalPath = StoragePaths.ucacheDir;
        // The external file is read only if its directory exists; the internal copy is tried only
        // when that read returned null.
        if (StorageUtils.isExternalStorageMounted() && FileUtils.exists(externalPath)) {
            data = FileUtils.readBytes(externalPath + fileName);
        }
        if (data == null) {
            String internalPath = StoragePaths.ucacheFilesDir;
            if (FileUtils.exists(internalPath)) {
                data = FileUtils.readBytes(internalPath + fileName);
            }
        }
        if (data == null || data.length <= 0) {
            return null;
        }
        String jsonStr = XorCodec.decode(new String(data));
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        UserInfo user = UserInfo.fromJsonObject(jsonStr);
        if (user == null) {
            return null;
        }

        // 判断当前环境是否是需要进行多品牌逻辑处理
        if (!ChannelHelper.isYyChannelCheck()) {
            Logger2.logDebug("BRANDTEST", "-->BB normal back："  + user);
            return user;
        }
        // 获取品牌，进行相关业务处理
        int brandId = BrandManager.getCurrentBrandId();
        // 如果正常指定了匹配的品牌
        if(brandId > 0) {// 有品牌，执行品牌逻辑
            // 当前是指定品牌的环境
            if(brandId == user.getBrand()) {
                Logger2.logDebug("BRANDTEST", "-->BB 命中缓存, 返回对应品牌账号,getUserId：" + user.getUserId());
                return user;
            }
        }
        return null; // 指定品牌 && 没有找到对应品牌账号
    }

    /**
     * 保存用户缓存（external 与 internal）
     */
    public static boolean saveUser(UserInfo userInfo) {
        if (userInfo == null) {
            return false;
        }
        try {
            if (CloudGameHelper.checkCloudMark()) {
                return false;
            }
            if (CloudHookHelper.checkCloudHookMark()) {
                return false;
            }

            // Plain values are captured before encryptUserInfo overwrites the fields; the caller's
            // object stays modified after return.
            String userName = userInfo.getUserName();
            String phoneNum = userInfo.getBindPhoneNum();
            encryptUserInfo(userInfo);
            Logger2.logDebug(LOG_TAG, "saveUserData,解密前,name=" + userName + ",phone=" + phoneNum + "\n解密后,Name=" + userInfo.getUserName() + ",phone=" + userInfo.getBindPhoneNum());

            String fileKey = getUserFileKey(userInfo);

            String externalPath = StoragePaths.ucacheDir + fileKey;
            String internalPath = StoragePaths.ucacheFilesDir + fileKey;

            // Serialized after encryption, so the file holds the encrypted fields.
            String jsonStr = userInfo.toString();
            if (TextUtils.isEmpty(jsonStr)) {
                return false;
            }
            byte[] data = XorCodec.encode(jsonStr).getBytes();
            // The internal copy is always written first; createFile runs only when the file is
            // absent, then writeBytes overwrites its content.
            if (!FileUtils.exists(internalPath)) {
                FileUtils.createFile(internalPath, 1);
            }
            FileUtils.writeBytes(internalPath, data);

            // 存储 偏好记录中用户文件 key
            SdkSettingCache.getInstance().setLastUserDataFilePath(fileKey);

            // The external copy and the package mapping are written only when storage is mounted,
            // so loadPackageUser sees only saves made in that state.
            if (StorageUtils.isExternalStorageMounted()) {
                if (!FileUtils.exists(externalPath)) {
                    FileUtils.createFile(externalPath, 1);
                }
                FileUtils.writeBytes(externalPath, data);
                SdkConfigStore.getInstance().putString(SdkContext.getAppContext().getPackageName(), fileKey);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Uses the same naming as getUserFileName; a null user yields "".
     */
    public static String getUserFileKey(UserInfo userInfo) {
        if (userInfo == null) {
            return "";
        }
        return getUserFileName(userInfo.getUserId());
    }
}
