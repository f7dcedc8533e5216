/*
 * A composite that rewrites its children's joined output with a regular expression. start takes
 * the pattern from the first option and the replacement from the second. Until start succeeds,
 * transform passes text through unchanged.
 */
package log.pattern;

import java.util.List;
import java.util.regex.Pattern;

public class ReplaceConverter<E> extends CompositeConverter<E> {
    public Pattern pattern;
    public String replacement;

    public ReplaceConverter() {
    }

    @Override
    public void start() {
        List<String> optionList = this.optionList;
        if (optionList == null) {
            this.contextAware.addError("at least two options are expected whereas you have declared none");
        } else {
            int numOpts = optionList.size();
            if (numOpts < 2) {
                String errorMsg = "at least two options are expected whereas you have declared only " + numOpts + "" + optionList + "]";
                this.contextAware.addError(errorMsg);
            } else {
                String regex = (String)optionList.get(0);
                this.pattern = Pattern.compile(regex);
                this.replacement = (String)optionList.get(1);
                this.started = true;
            }
        }
    }

    @Override
    public String transform(E event, String in) {
        // replaceAll treats $ and backslash in the replacement specially; for example, options \d+
        // and #$0 turn "id 42" into "id #42".
        return !this.started ? in : this.pattern.matcher(in).replaceAll(this.replacement);
    }
}
