package model;

/**
 * What a game instance registers with the message service: its key id, the cid and did read from
 * the cid file, the user id, the package name and the apk info.
 */
public class RegisterBody {

    public String accessKeyId;
    public String cid;
    public String did;
    public String uid;
    public String packageName;
    public String apkInfo;

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setApkInfo(String apkInfo) {
        this.apkInfo = apkInfo;
    }
}
