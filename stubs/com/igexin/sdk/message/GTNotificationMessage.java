// Stand-in for GeTui's GTNotificationMessage (a notification push message).
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
}
