/*
 * Base for the payment screens. Each subclass registers itself in a shared map keyed by class,
 * then runs its own data and view setup. A subclass can start an asynchronous task chosen by
 * function type, and the result comes back through the TaskCallback this class implements. The
 * shared map lets any screen finish every registered screen at once, which is done on bad task
 * input. Subclasses call register() after super.onCreate, so the map entry exists before initData
 * and initView run.
 */
package com.torvovio.core.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.torvovio.api.enums.ErrorCode;
import com.torvovio.core.enums.FunctionType;
import com.torvovio.utils.log.Logger;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import callback.TaskCallback;
import runner.TaskRunner;
import sdk.PaySdk;
import task.OrderTask;
import app.payment.PayResultQueryTask;
import task.TaskGenerator;
import text.Strings;
import util.OrientationUtil;

public abstract class BaseActivity extends Activity implements TaskCallback {

    /**
     * 存放需要finish掉的Activity对象
     */
    public static HashMap<Class<? extends BaseActivity>, BaseActivity> activities = new HashMap<>(3);

    /**
     * 页面注册
     */
    public void register() {
        // Registration comes first, so that a finishAll triggered inside initData or initView also
        // finishes this screen.
        activities.put(getClass(), this);
        initData();
        initView();
    }

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 根据功能类型执行异步任务
     *
     * @param functionType 功能类型
     * @param params       任务参数
     */
    public void executeTask(FunctionType functionType, String... params) {

        // 参数校验
        if (functionType == null || params.length == 0) {
            // A null type or empty varargs reports E999 to the SDK callback and closes every
            // registered screen instead of starting a task.
            Logger.info(Strings.of("任务参数为空！params：").append(params).toString());
            PaySdk.instance.callback.onError(ErrorCode.E999,"SDK任务参数为空，请联系SDK开发者");
            finishAll();
            return;
        }

        TaskGenerator generator = null;

        // 初始化具体的异步任务
        switch (functionType) {
            // Each function type maps to its own task generator. The runner gets this activity as
            // the callback that later receives onTaskResult.
            case ORDER:
                generator = new OrderTask();
                break;
            case QUERY_RESULT:
                generator = new PayResultQueryTask();
                break;
            default:
                Logger.warn("未知功能");
        }

        // 执行任务
        new TaskRunner(generator, this).execute(params);
    }

    /**
     * 结束所有的activity
     */
    public void finishAll() {
        // Each registered screen is finished and then the map is cleared. The overridden finish()
        // does not touch the map, so no entries are removed while it is being iterated.
        for (Map.Entry<Class<? extends BaseActivity>, BaseActivity> baseActivityEntry : activities.entrySet()) {
            Logger.info(Strings.of("结束Activity：").append(baseActivityEntry.getValue().getLocalClassName()).toString());
            baseActivityEntry.getValue().finish();
        }
        activities.clear();
    }

    @Override
    public void finish() {
        super.finish();
        // 设置界面跳转动画
        int no_anim = getResources().getIdentifier("no_anim", "drawable", this.getPackageName());
        overridePendingTransition(no_anim, no_anim);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // 适配Android 8.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && OrientationUtil.needsFixOrientation(this)) {
            boolean result = true;

            try {
                Field field = Activity.class.getDeclaredField("mActivityInfo");
                field.setAccessible(true);
                ActivityInfo o = (ActivityInfo) field.get(this);
                o.screenOrientation = -1;
                field.setAccessible(false);
            } catch (Exception e) {
                e.printStackTrace();
                // Any reflection failure is swallowed; the flag only feeds the log line below.
                result = false;
            }

            Logger.error("pay:onCreate fixOrientation when Oreo, result = " + result);
        }

        // 设置界面跳转动画
        int no_anim = getResources().getIdentifier("no_anim", "drawable", this.getPackageName());
        overridePendingTransition(no_anim, no_anim);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {

        Logger.info(getClass().getSimpleName() + "执行 onDestroy");
        // The entry is removed only if it still points at this instance, so a newer screen of the
        // same class that replaced it stays registered.
        if (activities.get(getClass()) == this) {
            activities.remove(getClass());
        }

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info(getClass().getSimpleName() + "执行 onResume");

    }

    @Override
    public void onStop() {
        Logger.info(getClass().getSimpleName() + "执行 onStop");
        super.onStop();
    }

}
