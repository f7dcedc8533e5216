// Stand-in for the WebSocket exception of the message SDK's bundled WebSocket client (not in the
// tree): thrown when a connection cannot be opened.
package com.xcloudplay.messagesdk.autobahn;

public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }
}
