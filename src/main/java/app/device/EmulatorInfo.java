/*
 * Holds one mutable record of a detection result: a flag for whether the device counts as a
 * virtual machine, a name, two tag strings and a free-text description, each readable and writable
 * either directly or through its getter and setter.
 */
package app.device;

public class EmulatorInfo {
    /**
     * Public as a field and also reached through isVm() and setVm(), so a write through either
     * path is seen by the other.
     */
    public boolean isVm;
    public String name;
    public String tag1;
    public String tag2;
    public String describe;

    public EmulatorInfo(boolean isVm, String name, String tag1, String tag2, String describe) {
        this.isVm = isVm;
        this.name = name;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.describe = describe;
    }

    public String getDescribe() {
        return this.describe;
    }

    public String getName() {
        return this.name;
    }

    public String getTag1() {
        return this.tag1;
    }

    public String getTag2() {
        return this.tag2;
    }

    public boolean isVm() {
        return this.isVm;
    }

    public void setDescribe(String newDescribe) {
        this.describe = newDescribe;
    }

    public void setName(String newName) {
        this.name = newName;
    }

    public void setTag1(String newTag1) {
        this.tag1 = newTag1;
    }

    public void setTag2(String newTag2) {
        this.tag2 = newTag2;
    }

    public void setVm(boolean newIsVm) {
        this.isVm = newIsVm;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null field prints as 'null'.
        return "EmulatorInfo{isVm=" + this.isVm + ", name='" + this.name + "', tag1='" + this.tag1 + "', tag2='" + this.tag2 + "', describe='" + this.describe + "'}";
    }
}
