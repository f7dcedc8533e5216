/*
 * Callback for login events: init, an account switch with user id and token, and an account bind
 * with status and type.
 */
package ads;

public interface LoginCallback {

    void onInit();

    void onAccountSwitch(String userId, String token);

    void onAccountBind(String status, String account_type);
}
