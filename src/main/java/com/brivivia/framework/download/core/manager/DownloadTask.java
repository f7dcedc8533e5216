/*
 * Holds the request fields of one download as plain get and set pairs with no checks, so null,
 * empty and negative values are kept as given. DownloadFile extends it and reads fileName,
 * fileSize, ext2 and ext8 to work out its display name and shown progress. The fields ext10 and
 * ext12..ext16 live in DownloadFile, not in this class.
 */
package com.brivivia.framework.download.core.manager;

/**
 * What a caller asks the download service to fetch: the key, the source, where the file goes and
 * the caller's own values in ext1..ext11, which the service copies into the DownloadFile it keeps.
 */
public class DownloadTask {

    private String key;
    private String resUrl;
    private String filePath;
    private String fileName;
    /**
     * Same unit as DownloadFile's haveRead. While this is zero or negative, getHaveReadVirtual
     * ignores the ext8 percent. Otherwise it takes that share of this size plus the rest of the
     * real bytes, so 1000 here, ext8 "20" and 500 read give 200 + 400 = 600.
     */
    private long fileSize;
    private int classId;
    private String ext1;
    /**
     * DownloadFile.getDisplayName shows this in place of fileName unless it is null or empty.
     */
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    private String ext6;
    private String ext7;
    /**
     * Read by DownloadFile as a whole percent and clamped to 0..100, so "150" counts as 100. Null,
     * empty or non-numeric text counts as 0, which leaves the shown bytes equal to the real ones.
     */
    private String ext8;
    private String ext9;
    private String ext11;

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

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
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

    public String getExt11() {
        return ext11;
    }

    public void setExt11(String ext11) {
        this.ext11 = ext11;
    }
}
