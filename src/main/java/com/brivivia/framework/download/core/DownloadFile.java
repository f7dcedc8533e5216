package com.brivivia.framework.download.core;

import android.text.TextUtils;

import com.brivivia.framework.download.core.manager.DownloadTask;

/**
 * One download: the task it was asked as (where it comes from and goes to, the caller's values),
 * how far it got, and ext10, ext12..ext16 besides (the app's downloads keep 1 app id, 2 name,
 * 3 package, 4 version code, 5 version name, 6 icon, 7 class name, 8 virtual progress, 9 anim key,
 * 11 local repack flag).
 */
public class DownloadFile extends DownloadTask {

    /** How a download is going; the service keeps it up to date. */
    public static class Statis {
        private long createAt;
        private long downloadTime;
        private int speed;
        private int progress;
        private int averageSpeed;
        private int maxSpeed;

        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        /** Milliseconds spent downloading. */
        public long getDownloadTime() {
            return downloadTime;
        }

        public void setDownloadTime(long downloadTime) {
            this.downloadTime = downloadTime;
        }

        /** KB per second. */
        public int getSpeed() {
            return speed;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        /** Percent done. */
        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        /** KB per second over the whole download. */
        public int getAverageSpeed() {
            return averageSpeed;
        }

        public void setAverageSpeed(int averageSpeed) {
            this.averageSpeed = averageSpeed;
        }

        /** The highest speed seen, KB per second. */
        public int getMaxSpeed() {
            return maxSpeed;
        }

        public void setMaxSpeed(int maxSpeed) {
            this.maxSpeed = maxSpeed;
        }
    }

    private long id;
    private long haveRead;
    private String mimeType;
    private int state;
    private int delete;
    private final Statis statis = new Statis();
    private String ext10;
    private String ext12;
    private String ext13;
    private String ext14;
    private String ext15;
    private String ext16;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getHaveRead() {
        return haveRead;
    }

    public void setHaveRead(long haveRead) {
        this.haveRead = haveRead;
    }

    /**
     * The bytes read as the progress bar shows them: the virtual progress in ext8 (a percent)
     * counts as done from the start, and the bytes really read fill the rest.
     */
    public long getHaveReadVirtual() {
        int virtualPercent = 0;
        try {
            virtualPercent = TextUtils.isEmpty(getExt8()) ? 0 : Math.max(0, Math.min(100, Integer.parseInt(getExt8())));
        } catch (NumberFormatException e) {
            virtualPercent = 0;
        }
        if (virtualPercent == 0 || getFileSize() <= 0) {
            return haveRead;
        }
        return getFileSize() * virtualPercent / 100 + haveRead * (100 - virtualPercent) / 100;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** 1 when the user deleted it. */
    public int isDelete() {
        return delete;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public Statis getStatis() {
        return statis;
    }

    /** The app name in ext2, else the file name. */
    public String getDisplayName() {
        return TextUtils.isEmpty(getExt2()) ? getFileName() : getExt2();
    }

    public String getExt10() {
        return ext10;
    }

    public void setExt10(String ext10) {
        this.ext10 = ext10;
    }

    public String getExt12() {
        return ext12;
    }

    public void setExt12(String ext12) {
        this.ext12 = ext12;
    }

    public String getExt13() {
        return ext13;
    }

    public void setExt13(String ext13) {
        this.ext13 = ext13;
    }

    public String getExt14() {
        return ext14;
    }

    public void setExt14(String ext14) {
        this.ext14 = ext14;
    }

    public String getExt15() {
        return ext15;
    }

    public void setExt15(String ext15) {
        this.ext15 = ext15;
    }

    public String getExt16() {
        return ext16;
    }

    public void setExt16(String ext16) {
        this.ext16 = ext16;
    }
}
