// Stand-in for Qiyu's UICustomization (settings the app fills in).
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean titleCenter;
    public String rightAvatar;
}
