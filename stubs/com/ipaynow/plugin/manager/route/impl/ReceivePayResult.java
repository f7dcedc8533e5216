// Stand-in for the Ipaynow plugin's ReceivePayResult callback.
package com.ipaynow.plugin.manager.route.impl;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;

public interface ReceivePayResult {
    void onIpaynowTransResult(ResponseParams params);

    void onPluginError(Throwable e);
}
