package com.brivivia.android.ui.widget.player;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.brivivia.android.R;
import com.brivivia.android.data.loader.DanmuLoader;
import com.brivivia.android.ui.widget.danmuku.DanMuView;
import com.brivivia.sdk.common.entity.DanmuConfig;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import java.util.ArrayList;
import java.util.List;

import app.model.Sprite;
import app.request2.ResultStore;
import app.util.EventBus;
import app.util.ToastUtils;

/**
 * The danmu part of a video player: the on/off button, the danmu layer, loading the danmu of the
 * current target (DanmuLoader) and sending new ones. The config (is_open, send_interval,
 * word_limit, paging) comes with the target's data.
 */
public class DanmuController implements View.OnClickListener, EventBus.Subscriber {

    /** Word limit while the config names none. */
    private static final int DEFAULT_CONTENT_LIMIT = 30;

    private final AlphaImageView danmuButton;
    private final DanMuView danmuView;
    private DanmuConfig config;
    private String id;
    // The viewer's own switch, on until the button turns it off.
    private boolean switchedOn = true;
    private long lastSendTime;
    private DanmuSendListener sendListener;

    public DanmuController(AlphaImageView danmuButton, DanMuView danmuView) {
        this.danmuButton = danmuButton;
        this.danmuView = danmuView;
        danmuButton.setOnClickListener(this);
        updateViews();
        EventBus.registerOnMain(this, DanmuLoader.BUS_DANMU_MSG_LOAD);
        EventBus.registerOnMain(this, DanmuLoader.BUS_DANMU_MSG_SUBMIT);
    }

    /**
     * A new config or target drops the danmu shown so far and loads the target's own.
     */
    public void setDanmuConfig(DanmuConfig config, String id) {
        this.config = config;
        this.id = id;
        danmuView.clear();
        updateViews();
        if (isConfigOpen()) {
            DanmuLoader.loadDanmuAsync(config, id);
        }
    }

    /**
     * Sends one danmu for the current target. The listener hears the outcome: true once the
     * server took it, false when it was refused or sent again too soon.
     */
    public void addDanmu(String content) {
        if (TextUtils.isEmpty(content) || !isConfigOpen()) {
            notifySent(false);
            return;
        }
        long now = SystemClock.elapsedRealtime();
        int interval = config.getSendInterval();
        if (lastSendTime > 0 && interval > 0 && now - lastSendTime < interval * 1000L) {
            ToastUtils.showShortToast("发送太频繁，请" + interval + "秒后再试");
            notifySent(false);
            return;
        }
        lastSendTime = now;
        DanmuLoader.submitDanmuAsync(content, id);
    }

    @Override
    public void onBusCall(String eventName, Object... eventParam) {
        if (DanmuLoader.BUS_DANMU_MSG_LOAD.equals(eventName)) {
            List<?> messages = (List<?>) eventParam[0];
            List<Sprite> sprites = new ArrayList<>();
            for (Object message : messages) {
                sprites.add(newSprite(String.valueOf(message)));
            }
            danmuView.setClips(sprites);
        } else if (DanmuLoader.BUS_DANMU_MSG_SUBMIT.equals(eventName)) {
            ResultStore result = (ResultStore) eventParam[0];
            String content = (String) eventParam[1];
            boolean sent = result != null && result.hasSuccess();
            if (sent) {
                // The viewer's own danmu goes in front of the waiting ones.
                danmuView.insertClip(0, newSprite(content));
            } else {
                String message = result == null ? null : result.getMessage();
                ToastUtils.showShortToast(TextUtils.isEmpty(message) ? "弹幕发送失败" : message);
            }
            notifySent(sent);
        }
    }

    /** One line of white text running from right to left. */
    private Sprite newSprite(String content) {
        Sprite sprite = new Sprite();
        sprite.subtitle = content;
        sprite.letterSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                danmuView.getResources().getDisplayMetrics());
        sprite.lineCount = Color.WHITE;
        sprite.enabled = false;
        sprite.setZOrder(1);
        return sprite;
    }

    @Override
    public void onClick(View v) {
        switchedOn = !switchedOn;
        updateViews();
    }

    private void updateViews() {
        boolean configOpen = isConfigOpen();
        danmuButton.setVisibility(configOpen ? View.VISIBLE : View.GONE);
        danmuButton.setImageResource(switchedOn ? R.drawable.app_ic_danmu_open : R.drawable.app_ic_danmu_close);
        danmuView.setMuted(!(configOpen && switchedOn));
    }

    private boolean isConfigOpen() {
        return config != null && config.getIsOpen() == 1;
    }

    private void notifySent(boolean sent) {
        if (sendListener != null) {
            sendListener.onDanmuSent(sent);
        }
    }

    public InputFilter[] getContentFilters() {
        return new InputFilter[]{new InputFilter.LengthFilter(getContentLimit())};
    }

    public int getContentLimit() {
        return config != null && config.getWordLimit() > 0 ? config.getWordLimit() : DEFAULT_CONTENT_LIMIT;
    }

    /** Danmu can be shown and sent: the target allows it and the viewer has it switched on. */
    public boolean isDanmuOpen() {
        return isConfigOpen() && switchedOn;
    }

    public void setOnDanmuSendListener(DanmuSendListener listener) {
        this.sendListener = listener;
    }

    public void release() {
        EventBus.unregisterSubscriber(this);
        sendListener = null;
        danmuView.release();
    }

    public interface DanmuSendListener {
        /**
         * @param isCensored true once the server took the danmu
         */
        void onDanmuSent(boolean isCensored);
    }
}
