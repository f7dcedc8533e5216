package com.brivivia.framework.download.core;

import android.text.TextUtils;

/**
 * One download: where it comes from and goes to, how far it got, and the caller's own values in
 * ext1..ext16 (the app's downloads keep 1 app id, 2 name, 3 package, 4 version code, 5 version
 * name, 6 icon, 7 class name, 8 virtual progress, 9 anim key, 11 local repack flag).
 */
public class DownloadFile {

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
    private String key;
    private String resUrl;
    private String filePath;
    private String fileName;
    private long fileSize;
    private long haveRead;
    private String mimeType;
    private int state;
    private int classId;
    private int delete;
    private final Statis statis = new Statis();
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String ext7;
    private String ext8;
    private String ext9;
    private String ext10;
    private String ext11;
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getResUrl() {
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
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
            virtualPercent = TextUtils.isEmpty(ext8) ? 0 : Math.max(0, Math.min(100, Integer.parseInt(ext8)));
        } catch (NumberFormatException e) {
            virtualPercent = 0;
        }
        if (virtualPercent == 0 || fileSize <= 0) {
            return haveRead;
        }
        return fileSize * virtualPercent / 100 + haveRead * (100 - virtualPercent) / 100;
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

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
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
        return TextUtils.isEmpty(ext2) ? fileName : ext2;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getExt2() {
        return ext2;
    }

    public void setExt2(String ext2) {
        this.ext2 = ext2;
    }

    public String getExt3() {
        return ext3;
    }

    public void setExt3(String ext3) {
        this.ext3 = ext3;
    }

    public String getExt4() {
        return ext4;
    }

    public void setExt4(String ext4) {
        this.ext4 = ext4;
    }

    public String getExt5() {
        return ext5;
    }

    public void setExt5(String ext5) {
        this.ext5 = ext5;
    }

    public String getExt6() {
        return ext6;
    }

    public void setExt6(String ext6) {
        this.ext6 = ext6;
    }

    public String getExt7() {
        return ext7;
    }

    public void setExt7(String ext7) {
        this.ext7 = ext7;
    }

    public String getExt8() {
        return ext8;
    }

    public void setExt8(String ext8) {
        this.ext8 = ext8;
    }

    public String getExt9() {
        return ext9;
    }

    public void setExt9(String ext9) {
        this.ext9 = ext9;
    }

    public String getExt10() {
        return ext10;
    }

    public void setExt10(String ext10) {
        this.ext10 = ext10;
    }

    public String getExt11() {
        return ext11;
    }

    public void setExt11(String ext11) {
        this.ext11 = ext11;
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
