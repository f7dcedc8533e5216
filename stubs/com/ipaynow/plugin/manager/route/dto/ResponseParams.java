// Stand-in for the Ipaynow plugin's ResponseParams (the pay result handed to ReceivePayResult).
package com.ipaynow.plugin.manager.route.dto;

public class ResponseParams {
    public String respCode;
    public String errorCode;
    public String respMsg;
}
