/*
 * Holds four lists of HomeGameClassBean, which Gson fills from the JSON keys all_class, class,
 * trait_class and server_class, and carries them through an Android Parcel. writeToParcel, the
 * Parcel constructor and readFromParcel handle the lists in the same order. Adding or reordering a
 * field means changing all three together, or lists are read back into the wrong fields.
 */
package com.brivivia.android.ui2.weldadex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 游戏大厅分类对象
 */
public class WeldaDexClassInfo implements Parcelable {

    @SerializedName("all_class")
    private List<HomeGameClassBean> allClassList;

    @SerializedName("class")
    private List<HomeGameClassBean> classList;

    @SerializedName("trait_class")
    private List<HomeGameClassBean> traitClassList;

    @SerializedName("server_class")
    private List<HomeGameClassBean> serverClassList;

    public List<HomeGameClassBean> getAllClassList() {
        return allClassList;
    }

    public void setAllClassList(List<HomeGameClassBean> allClassList) {
        this.allClassList = allClassList;
    }

    public List<HomeGameClassBean> getClassList() {
        return classList;
    }

    public void setClassList(List<HomeGameClassBean> classList) {
        this.classList = classList;
    }

    public List<HomeGameClassBean> getServerClassList() {
        return serverClassList;
    }

    public void setServerClassList(List<HomeGameClassBean> serverClassList) {
        this.serverClassList = serverClassList;
    }

    public List<HomeGameClassBean> getTraitClassList() {
        return traitClassList;
    }

    public void setTraitClassList(List<HomeGameClassBean> traitClassList) {
        this.traitClassList = traitClassList;
    }

    public WeldaDexClassInfo() {
    }

    /**
     * Refills an existing instance with the same steps as the Parcel constructor and replaces all
     * four lists. The Parcel must be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        allClassList = source.createTypedArrayList(HomeGameClassBean.CREATOR);
        classList = source.createTypedArrayList(HomeGameClassBean.CREATOR);
        traitClassList = source.createTypedArrayList(HomeGameClassBean.CREATOR);
        serverClassList = source.createTypedArrayList(HomeGameClassBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero because only typed lists are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null list is written as a -1 length marker and read back as null, so null and empty
        // lists both keep their state across the round trip.
        parcel.writeTypedList(allClassList);
        parcel.writeTypedList(classList);
        parcel.writeTypedList(traitClassList);
        parcel.writeTypedList(serverClassList);
    }

    public WeldaDexClassInfo(Parcel source) {
        allClassList = source.createTypedArrayList(HomeGameClassBean.CREATOR);
        classList = source.createTypedArrayList(HomeGameClassBean.CREATOR);
        traitClassList = source.createTypedArrayList(HomeGameClassBean.CREATOR);
        serverClassList = source.createTypedArrayList(HomeGameClassBean.CREATOR);
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an array with every slot null.
     */
    public static final Creator<WeldaDexClassInfo> CREATOR = new Creator<WeldaDexClassInfo>() {
        @Override
        public WeldaDexClassInfo createFromParcel(Parcel source) {
            return new WeldaDexClassInfo(source);
        }

        @Override
        public WeldaDexClassInfo[] newArray(int size) {
            return new WeldaDexClassInfo[size];
        }
    };

}
