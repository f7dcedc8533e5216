/*
 * Default listener: ignores finished input and passes changed input through unchanged.
 */
package raldedor;

public abstract class InputListenerBase implements InputListener {
    @Override
    public void onInputFinish(String input) {

    }

    @Override
    public String onInputChange(String input) {
        return input;
    }
}
