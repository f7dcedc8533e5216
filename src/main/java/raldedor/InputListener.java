/*
 * Text input callback: change may rewrite text, finish receives it.
 */
package raldedor;

public interface InputListener {
    void onInputFinish(String input);
    String onInputChange(String input);
}
