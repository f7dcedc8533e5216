package model;

import com.brivivia.android.common.entity.GoodsInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the buy-role cmds (12111, 12117, 19105): the goods being bought and the name and id
 * of the buyer's role it will go to. message is the server's message, copied on by
 * GoodsTradeLoader.
 */
public class RoleInfo {

    @SerializedName("goodsinfo")
    private GoodsInfo goodsInfo;
    @SerializedName("rolename")
    private String roleName;
    @SerializedName("roleid")
    private String roleId;

    private String message;

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
