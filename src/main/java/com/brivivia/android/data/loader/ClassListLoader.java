/*
 * Fetches class entries through a config request and reports the result on an event bus.
 * loadClassListAsync hands fetchClassList to TaskHelper; fetchClassList blocks on the request,
 * then posts either the list or an error message under one key, along with the caller's tag.
 */
package com.brivivia.android.data.loader;

import app.util.EventBus;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;
import net.ConfigRequest;
import app.request2.ResultStore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 获取游戏分类
 */
public class ClassListLoader {

    /**
     * Success and failure both post under this key, so listeners tell them apart by payload type.
     */
    public static final String BUS_GET_GEME_CENTER_CLASSLIST = "BUS_GET_GEME_CENTER_CLASSLIST";

    public static final int GAME_PLATFORM_TYPE_ALL = 0;
    public static final int GAME_PLATFORM_TYPE_IOS = 1;
    public static final int GAME_PLATFORM_TYPE_ANDROID = 2;

    public static final int GAME_TYPE_ALL = 3;
    public static final int GAME_TYPE_RAIDERS = 4;
    public static final int GAME_TYPE_WELFARE = 5;
    public static final int GAME_TYPE_CLOUD = 6;

    /**
     * Takes tag before toptype, the reverse of fetchClassList's parameter order.
     */
    public static void loadClassListAsync(int tag, final int toptype) {
        // 多线程处理
        TaskHelper.execute(() -> fetchClassList(toptype, tag));
    }

    public static void fetchClassList(int toptype, int tag) {
        // The feature flag picks the command id, which is used both to build the request and as
        // its cmd param.
        int extendCmd = 10214;
        if (FeatureFlags.isExtendedChannelAlt()) {
            extendCmd = 10238;
        }

        Type returnType = new TypeToken<ArrayList<ClassInfo>>() {}.getType();
        ConfigRequest configRequest = new ConfigRequest(extendCmd, returnType);
        configRequest.addParam("cmd", extendCmd);
        configRequest.addParam("ptype", 1);
        configRequest.addParam("toptype", toptype);

        ResultStore resultStore = configRequest.execute();
        if (resultStore != null && resultStore.hasSuccess()) {
            EventBus.post(BUS_GET_GEME_CENTER_CLASSLIST, tag, (List<ClassInfo>) resultStore.getResult());
        } else {
            // A null result still posts, with an empty message.
            EventBus.post(BUS_GET_GEME_CENTER_CLASSLIST, tag, resultStore != null ? resultStore.getMessage() : "");
        }
    }
}
