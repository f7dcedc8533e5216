package model;

/**
 * The three comma-separated values of a game's cid file, in file order.
 */
public class ApkCidInfo {

    public String cid;
    public String did;
    public String apkInfo;

    public ApkCidInfo(String cid, String did, String apkInfo) {
        this.cid = cid;
        this.did = did;
        this.apkInfo = apkInfo;
    }

    public String getCid() {
        return cid;
    }

    public String getDid() {
        return did;
    }

    public String getApkInfo() {
        return apkInfo;
    }
}
