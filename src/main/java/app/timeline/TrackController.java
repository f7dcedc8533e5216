package app.timeline;

import app.model.Sprite;

import java.util.List;

/**
 * setClips and replaceClips each take a whole list, insertClip takes a position, and addClip takes
 * none.
 */
public interface TrackController {
    /**
     * 设置片段
     * @param clips 片段列表
     */
    void setClips(List<Sprite> clips);

    void setLooping(boolean looping);

    /**
     * 添加一个片段
     * @param clip 片段
     */
    void addClip(Sprite clip);

    /**
     * 清空所有片段
     */
    void clear();

    /**
     * 移除某个片段
     * @param clip 片段
     */
    void removeClip(Sprite clip);

    /**
     * 替换所有片段
     * @param clips 片段列表
     */
    void replaceClips(List<Sprite> clips);

    /**
     * 播放
     */
    void play();

    /**
     * 暂停
     */
    void pause();

    /**
     * 是否正在播放
     * @return true播放，false其它
     */
    boolean isPlaying();

    /**
     * 停止
     */
    void stop();

    /**
     * 插入一个片段
     * @param index 位置
     * @param clip 片段
     */
    void insertClip(int index, Sprite clip);

    /**
     * 设置是否静音
     * @param mute true静音, false开启声音
     */
    void setMuted(boolean mute);

    /**
     * 释放
     */
    void release();
}
