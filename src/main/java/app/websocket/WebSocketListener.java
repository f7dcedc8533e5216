/*
 * Callbacks for websocket open, close, incoming text and failed connection attempts.
 */
package app.websocket;

public interface WebSocketListener
{
	void onTextMessage(String message);

	void onOpen();

	void onClose();

	void onConnectFailed();
}
