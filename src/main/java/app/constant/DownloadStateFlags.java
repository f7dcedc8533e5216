/*
 * Groups four int constants, 0 to 3, in an annotation kept only in source, not in class files.
 */
package app.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DownloadStateFlags {

    int STATE_NONE = 0;
    int STATE_ONE = 1;
    int STATE_TWO = 2;
    int STATE_THREE = 3;
}
