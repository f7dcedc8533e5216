// Stand-in for the cloud message channel's Constant (the channel SDK is not in the tree): the
// roles a message travels between, each with the name it carries on the wire.
package com.xcloudplay.msgchannel.api;

public final class Constant {
    public enum Role {
        CLIENT("client"),
        GAME("game"),
        SYSTEM("system");

        public final String desc;

        Role(String desc) {
            this.desc = desc;
        }

        public static Role who(String desc) {
            for (Role role : values()) {
                if (role.desc.equals(desc)) {
                    return role;
                }
            }
            return null;
        }
    }
}
