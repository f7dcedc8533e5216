/*
 * Converts V2TIM SDK objects (conversations, groups, group members, messages, search results and
 * user profiles) into the app's own holder and bean types. Each list method loops over its input,
 * calls the matching single-object converter and keeps only non-null results, so a null or empty
 * input list gives an empty list. The single-object converters return null for null input, and
 * also return null after printing the stack trace when any step throws; text content yields an
 * empty string instead. convertMessage is the hub: it copies message fields and hands each element
 * kind to a helper, and both search converters reuse it.
 */
package app.im.group2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.model2.ConversionInfoHolder;

import com.brivivia.android.imlib.base.bean.IMGroupInfo;
import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.android.imlib.base.bean.IMUserInfo;
import com.brivivia.android.imlib.base.bean.bus.IMSearchResult;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tuicore.TUIConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMConvert {

    /**
     * 查询返回 会话列表
     */
    public static List<ConversionInfoHolder<V2TIMConversation>> convertConversations(List<V2TIMConversation> v2TIMConversations) {
        // Output order follows the input, but the result can be shorter because failed or null
        // conversions are left out.
        List<ConversionInfoHolder<V2TIMConversation>> conversations = new ArrayList<>();
        if (v2TIMConversations != null && v2TIMConversations.size() != 0) {
            for (int i = 0; i < v2TIMConversations.size(); i++) {
                ConversionInfoHolder<V2TIMConversation> info
                        = convertConversation(v2TIMConversations.get(i));
                if (info != null) {
                    conversations.add(info);
                }
            }
        }
        return conversations;
    }

    /**
     * 查询返回 单个会话
     */
    @Nullable
    public static ConversionInfoHolder<V2TIMConversation> convertConversation(V2TIMConversation v2TIMConversation){
        if (v2TIMConversation == null) {
            return null;
        }
        try {
            // The holder wraps the SDK conversation as is; no fields are copied out of it.
            ConversionInfoHolder<V2TIMConversation> conversation = new ConversionInfoHolder<>();
            conversation.setConversionInfo(v2TIMConversation);
            return conversation;

        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据返回获取群组列表
     */
    public static List<IMGroupInfo<V2TIMGroupInfo>> convertGroupInfos(List<V2TIMGroupInfo> v2TIMGroupInfos) {
        List<IMGroupInfo<V2TIMGroupInfo>> groupInfos = new ArrayList<>();
        if (v2TIMGroupInfos != null && v2TIMGroupInfos.size() != 0) {
            for (int i = 0; i < v2TIMGroupInfos.size(); i++) {
                IMGroupInfo<V2TIMGroupInfo> groupInfo
                        = convertGroupInfo(v2TIMGroupInfos.get(i));
                if (groupInfo != null) {
                    groupInfos.add(groupInfo);
                }
            }
        }
        return groupInfos;
    }


    /**
     * 单个群组信息
     */
    @Nullable
    public static IMGroupInfo<V2TIMGroupInfo> convertGroupInfo(V2TIMGroupInfo v2TIMGroupInfo) {
        if (v2TIMGroupInfo == null) {
            return null;
        }
        try {

            // The raw SDK object is kept alongside the copied ID and name, so callers can reach
            // fields that are not copied.
            IMGroupInfo<V2TIMGroupInfo> IMGroupInfo = new IMGroupInfo<>();
            IMGroupInfo.setGroupInfo(v2TIMGroupInfo);
            IMGroupInfo.setGroupId(v2TIMGroupInfo.getGroupID());
            IMGroupInfo.setGroupName(v2TIMGroupInfo.getGroupName());
            return IMGroupInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据返回获取群成员列表信息
     *
     */
    public static List<IMUserInfo> convertGroupMembers(List<V2TIMGroupMemberFullInfo> v2GroupMembers) {

        List<IMUserInfo> groupMembers = new ArrayList<>();
        if (v2GroupMembers != null && v2GroupMembers.size() != 0) {
            for (int i = 0; i < v2GroupMembers.size(); i++) {
                IMUserInfo imUserInfo
                        = convertGroupMember(v2GroupMembers.get(i));
                if (imUserInfo != null) {
                    groupMembers.add(imUserInfo);
                }
            }
        }
        return groupMembers;
    }

    @Nullable
    public static IMUserInfo convertGroupMember(V2TIMGroupMemberFullInfo v2TIMGroupMemberFullInfo) {

        if (v2TIMGroupMemberFullInfo == null) {
            return null;
        }
        try {
            IMUserInfo IMUserInfo = new IMUserInfo();
            IMUserInfo.setUserId(v2TIMGroupMemberFullInfo.getUserID());

            // TextUtils.isEmpty is true for both null and "", so a member with nickname "" and
            // user ID "u1" gets userName "u1".
            String userName = v2TIMGroupMemberFullInfo.getNickName();
            if (TextUtils.isEmpty(userName)) {
                userName = v2TIMGroupMemberFullInfo.getUserID();
            }
            IMUserInfo.setUserName(userName);
            IMUserInfo.setFriendRemark(v2TIMGroupMemberFullInfo.getFriendRemark());
            IMUserInfo.setUserImg(v2TIMGroupMemberFullInfo.getFaceUrl());
            // Role codes go through convertRole, so unknown SDK roles end up as 0.
            IMUserInfo.setUserRole(convertRole(v2TIMGroupMemberFullInfo.getRole()));
            return IMUserInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps SDK member role codes onto the app's scale: 300 gives 1, 400 gives 2, and every other
     * value, including unknown codes, gives 0.
     */
    public static int convertRole(int role) {
        //成员类型
        int role_out = 0;
        if (role == 300) {
            //角色为管理员
            role_out = 1;
        } else if (role == 400) {
            //角色为群主
            role_out = 2;
        }
        return role_out;
    }


    /**
     * 群组消息查找结果
     */
    public static IMSearchResult convertMessageSearchResult(String tag, String groupId, V2TIMMessageSearchResult messageSearchResult) {
        // Tag, group ID and cursor are set even when no item matches; messageSearchResult must be
        // non-null, since getSearchCursor is called outside any try block.
        IMSearchResult result = new IMSearchResult();
        result.setGroupId(groupId);
        result.setResultTag(tag);
        result.setSearchCursor(messageSearchResult.getSearchCursor());
        List<IMMessageInfo> imMessageInfos = new ArrayList<>();
        List<V2TIMMessageSearchResultItem> searchResultItems = messageSearchResult.getMessageSearchResultItems();


        if (searchResultItems != null && searchResultItems.size() > 0) {
            for (int i = 0; i < searchResultItems.size(); i++) {
                // An exception inside one item is printed and the scan moves to the next item;
                // messages already added from that item stay in the list.
                try {
                    V2TIMMessageSearchResultItem item = searchResultItems.get(i);
                    if (item != null) {
                        String conversationID = item.getConversationID();
                        // Only the first item whose conversation ID equals
                        // GroupHelper.toGroupId(groupId) is used, and the break below stops the
                        // scan there; with no match, totalCount stays unset and the search list is
                        // empty.
                        if (GroupHelper.toGroupId(groupId).equals(conversationID)) {
                            //找到对应的群Id
                            result.setTotalCount(item.getMessageCount());
                            List<V2TIMMessage> imMessages = item.getMessageList();
                            if (imMessages != null && imMessages.size() > 0) {
                                for (int j = 0; j < imMessages.size(); j++) {
                                    V2TIMMessage v2TIMMessage = imMessages.get(j);
                                    if (v2TIMMessage != null) {
                                        IMMessageInfo<V2TIMMessage> imMessageInfo = convertMessage(v2TIMMessage);
                                        if (imMessageInfo != null) {
                                            imMessageInfos.add(imMessageInfo);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        result.setSearchList(imMessageInfos);
        return result;
    }

    /**
     * 群组消息查找
     */
    public static IMSearchResult convertSearchResult(String tag, String groupId, boolean isReverse, List<V2TIMMessage> imMessageInfos) {

        // With a null or empty message list, totalCount, lastSeq and searchList are all left
        // unset.
        IMSearchResult result = new IMSearchResult();
        result.setResultTag(tag);
        result.setGroupId(groupId);
        if (imMessageInfos != null && imMessageInfos.size() > 0) {
            int size = imMessageInfos.size();
            // totalCount counts every input entry, nulls and failed conversions included, so it
            // can exceed the size of searchList.
            result.setTotalCount(size);
            int value = isReverse ? -1 : 1;
            //获取最后一条消息的seq
            result.setLastSeq(imMessageInfos.get(size - 1).getSeq() + value);
            List<IMMessageInfo> messageInfos = new ArrayList<>();
            for (int j = 0; j < imMessageInfos.size(); j++) {
                V2TIMMessage v2TIMMessage = imMessageInfos.get(j);
                if (v2TIMMessage != null) {
                    IMMessageInfo<V2TIMMessage> imMessageInfo = convertMessage(v2TIMMessage);
                    if (imMessageInfo != null) {
                        messageInfos.add(imMessageInfo);
                    }
                }
            }
            result.setSearchList(messageInfos);
        }
        return result;
    }

    /**
     * 群组消息获取
     */
    public static List<IMMessageInfo<V2TIMMessage>> convertMessages(List<V2TIMMessage> imMessageInfos) {
        List<IMMessageInfo<V2TIMMessage>> groupMessages = new ArrayList<>();

        if (imMessageInfos != null && imMessageInfos.size() != 0) {
            for (int i = 0; i < imMessageInfos.size(); i++) {

                IMMessageInfo<V2TIMMessage> groupMessage = convertMessage(imMessageInfos.get(i));
                if (groupMessage != null) {
                    groupMessages.add(groupMessage);
                }
            }
        }
        return groupMessages;
    }


    /**
     * 群组消息获取
     */
    @Nullable
    public static IMMessageInfo<V2TIMMessage> convertMessage(V2TIMMessage imMessageInfo) {

        if (imMessageInfo == null) {
            return null;
        }
        try {
            // Every field is read from the same SDK message, and any exception thrown by a getter
            // or helper makes the whole conversion return null.
            IMMessageInfo<V2TIMMessage> groupMessage = new IMMessageInfo<>();
            groupMessage.setMsgId(imMessageInfo.getMsgID());
            groupMessage.setGroupId(imMessageInfo.getGroupID());
            groupMessage.setUserId(imMessageInfo.getUserID());

            groupMessage.setNickName(imMessageInfo.getNickName());
            groupMessage.setSenderId(imMessageInfo.getSender());
            groupMessage.setFriendRemark(imMessageInfo.getFriendRemark());
            groupMessage.setNameCard(imMessageInfo.getNameCard());
            groupMessage.setFaceUrl(imMessageInfo.getFaceUrl());

            groupMessage.setLocalCustomData(imMessageInfo.getLocalCustomData());
            groupMessage.setCloudCustomData(imMessageInfo.getCloudCustomData());


            // convertStatus and convertElemType return their argument unchanged, so SDK codes pass
            // through as is.
            groupMessage.setStatus(convertStatus(imMessageInfo.getStatus()));

            groupMessage.setElemType(convertElemType(imMessageInfo.getElemType()));

            groupMessage.setSelf(imMessageInfo.isSelf());
            groupMessage.setRead(imMessageInfo.isRead());
            groupMessage.setGroupAtUserList(imMessageInfo.getGroupAtUserList());
            groupMessage.setSeq(imMessageInfo.getSeq());
            // The SDK timestamp is multiplied by 1000, so 42 becomes 42000.
            groupMessage.setTimestamp(imMessageInfo.getTimestamp() * 1000);
            groupMessage.setSdkMessage(imMessageInfo);

            // Each element getter may return null; the helpers turn that into null, or "" for
            // text, so the slots for element kinds the message lacks stay empty.
            groupMessage.setTextMsgContent(convertTextContent(imMessageInfo.getTextElem()));

            groupMessage.setVideoMsgContent(convertVideoMsg(imMessageInfo.getVideoElem()));

            groupMessage.setImageMsgContent(convertImageMsg(imMessageInfo.getImageElem()));

            groupMessage.setTipsMsgContent(convertTipsMsg(imMessageInfo.getGroupTipsElem()));

            groupMessage.setCustomMsgContent(convertCustomMsg(imMessageInfo.getCustomElem()));
            return groupMessage;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns its argument unchanged, so SDK image type codes are stored as is.
     */
    public static int convertImageType(int imageType) {
        //图片类型
        return imageType;
    }


    public static IMMessageInfo.IMTipsMsgInfo convertTipsMsg(V2TIMGroupTipsElem groupTipsElem) {
        if (groupTipsElem == null) {
            return null;
        }
        try {
            // Only the tips type and group ID are copied; other tips fields are not carried over.
            IMMessageInfo.IMTipsMsgInfo conObj = new IMMessageInfo.IMTipsMsgInfo();
            conObj.setType(convertTipsType(groupTipsElem.getType()));
            conObj.setGroupId(groupTipsElem.getGroupID());
            return conObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Identity mapping; SDK tips type codes pass through.
     */
    public static int convertTipsType(int tipsType) {
        //群操作类型
        return tipsType;
    }


    public static int convertElemType(int elemType) {
        //消息类型
        return elemType;
    }

    public static int convertStatus(int status) {
        //消息状态
        return status;
    }


    public static IMMessageInfo.IMVideoMsgInfo<V2TIMVideoElem> convertVideoMsg(V2TIMVideoElem videoElem) {
        if (videoElem == null) {
            return null;
        }
        try {
            IMMessageInfo.IMVideoMsgInfo<V2TIMVideoElem> videoMsgInfo = new IMMessageInfo.IMVideoMsgInfo();
            videoMsgInfo.setVideoUUID(videoElem.getVideoUUID());

            // The local path is the TUIConfig video download directory with the UUID appended
            // directly, e.g. "/d/" plus "abc" gives "/d/abc"; no separator is added and the file
            // is not checked for existence.
            String path = TUIConfig.getVideoDownloadDir() + videoElem.getVideoUUID();
            videoMsgInfo.setVideoPath(path);
            videoMsgInfo.setVideoSize(videoElem.getVideoSize());
            videoMsgInfo.setDuration(videoElem.getDuration());
            videoMsgInfo.setSnapshotUUID(videoElem.getSnapshotUUID());


            // Built the same way from the image download directory and the snapshot UUID.
            String imgPath = TUIConfig.getImageDownloadDir() + videoElem.getSnapshotUUID();
            videoMsgInfo.setSnapshotPath(imgPath);
            videoMsgInfo.setSnapshotSize(videoElem.getSnapshotSize());
            videoMsgInfo.setSnapshotWidth(videoElem.getSnapshotWidth());
            videoMsgInfo.setSnapshotHeight(videoElem.getSnapshotHeight());
            videoMsgInfo.setSdkVideoModel(videoElem);
            return videoMsgInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String convertTextContent(V2TIMTextElem textElem) {
        // Returns "" rather than null, so callers can use the text without a null check.
        if (textElem == null || TextUtils.isEmpty(textElem.getText())) {
            return "";
        }
        return textElem.getText();
    }


    public static IMMessageInfo.IMImageMsgInfo convertImageMsg(V2TIMImageElem imageElem) {
        if (imageElem == null) {
            return null;
        }

        try {
            IMMessageInfo.IMImageMsgInfo info = new IMMessageInfo.IMImageMsgInfo();

            // The local path is set even when the image list is empty or its first entry is null,
            // in which case it is the only field filled.
            String path = imageElem.getPath();


            List<V2TIMImageElem.V2TIMImage> imageList = imageElem.getImageList();


            if (imageList != null && imageList.size() > 0) {
                //取第1个图片
                V2TIMImageElem.V2TIMImage v2TIMImage = imageList.get(0);
                if (v2TIMImage != null) {

                    info.setImgUrl(v2TIMImage.getUrl());
                    info.setUuid(v2TIMImage.getUUID());
                    info.setHeight(v2TIMImage.getHeight());
                    info.setWidth(v2TIMImage.getWidth());
                    info.setSize(v2TIMImage.getSize());
                    info.setType(convertImageType(v2TIMImage.getType()));

                }
            }
            info.setPath(path);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static IMMessageInfo.IMCustomMsgInfo convertCustomMsg(V2TIMCustomElem customElem) {
        if (customElem == null) {
            return null;
        }
        try {
            IMMessageInfo.IMCustomMsgInfo customMsgInfo = new IMMessageInfo.IMCustomMsgInfo();
            // Bytes are decoded with the platform default charset; if getData or getExtension
            // returns null, the String constructor throws and the method returns null.
            customMsgInfo.setData(new String(customElem.getData()));
            customMsgInfo.setDescription(customElem.getDescription());
            customMsgInfo.setExtension(new String(customElem.getExtension()));
            return customMsgInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据返回获取好友列表
     */
    public static List<IMUserInfo> convertUserInfos(List<V2TIMUserFullInfo> v2FriendshipInfos) {
        List<IMUserInfo> userInfos = new ArrayList<>();
        if (v2FriendshipInfos != null && v2FriendshipInfos.size() != 0) {
            for (int i = 0; i < v2FriendshipInfos.size(); i++) {
                IMUserInfo info
                        = convertUserInfo(v2FriendshipInfos.get(i));
                if (info != null) {
                    userInfos.add(info);
                }
            }
        }
        return userInfos;
    }

    /**
     * 单个好友信息
     */
    @Nullable
    public static IMUserInfo convertUserInfo(V2TIMUserFullInfo v2FriendshipInfo) {
        if (v2FriendshipInfo == null) {
            return null;
        }
        try {
            IMUserInfo info = new IMUserInfo();
            info.setUserId(v2FriendshipInfo.getUserID());
            // Same fallback as for group members: an empty nickname is replaced by the user ID.
            String userName = v2FriendshipInfo.getNickName();
            if (TextUtils.isEmpty(userName)) {
                userName = v2FriendshipInfo.getUserID();
            }
            info.setUserName(userName);
            // friendRemark receives the same display name as userName, not a separate remark from
            // the profile.
            info.setFriendRemark(userName);
            info.setUserImg(v2FriendshipInfo.getFaceUrl());
            info.setUserRole(convertRole(v2FriendshipInfo.getRole()));
            // Custom values are decoded with the default charset, and entries with null or empty
            // byte arrays are dropped, so the result map can be empty but is never null.
            Map<String, byte[]> customInfo = v2FriendshipInfo.getCustomInfo();
            Map<String, String> userOtherParams = new HashMap<>();
            if (customInfo != null && customInfo.size() > 0) {
                for (Map.Entry<String, byte[]> entry : customInfo.entrySet()) {
                    if (entry == null) {
                        continue;
                    }
                    byte[] byteData = entry.getValue();
                    if (byteData != null && byteData.length != 0) {
                        userOtherParams.put(entry.getKey(), new String(byteData));
                    }
                }
            }
            info.setUserOtherParams(userOtherParams);
            return info;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Replaces userOtherParams on each IMUserInfo in infos with decoded custom info from a
     * V2TIMUserFullInfo with the same user ID, changing and returning the same list. Users with no
     * match, or whose matches all have empty custom maps, keep their existing params. Each
     * non-null userInfo must have a non-null user ID, since equals is called on it outside any try
     * block.
     */
    public static List<IMUserInfo> mergeUserCustomInfo(List<V2TIMUserFullInfo> customInfo, List<IMUserInfo> infos) {
        if (customInfo == null || customInfo.size() <= 0 || infos == null || infos.size() <= 0) {
            return infos;
        }
        for (int i = 0; i < infos.size(); i++) {
            IMUserInfo userInfo = infos.get(i);
            if (userInfo == null) {
                continue;
            }
            for (int j = 0; j < customInfo.size(); j++) {
                V2TIMUserFullInfo fullInfo = customInfo.get(j);
                if (fullInfo == null) {
                    continue;
                }
                if (userInfo.getUserId().equals(fullInfo.getUserID())) {
                    Map<String, byte[]> sourceInfo = fullInfo.getCustomInfo();
                    // This is continue, not break, so a later entry with the same user ID and
                    // non-empty data can still be applied.
                    if (sourceInfo == null || sourceInfo.size() == 0) {
                        //获取的是空的
                        continue;
                    }
                    Map<String, String> userOtherParams = new HashMap<>();
                    for (Map.Entry<String, byte[]> entry : sourceInfo.entrySet()) {
                        if (entry == null) {
                            continue;
                        }
                        byte[] byteData = entry.getValue();
                        if (byteData != null && byteData.length != 0) {
                            userOtherParams.put(entry.getKey(), new String(byteData));
                        }
                    }
                    userInfo.setUserOtherParams(userOtherParams);
                    // The first matching entry that has data wins; any later duplicates are
                    // ignored.
                    break;
                }

            }
        }


        return infos;
    }

}
