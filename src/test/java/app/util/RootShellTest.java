package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A shell command whose output is larger than the pipe still ends, with all of its output. */
public class RootShellTest {

    @Test(timeout = 20000)
    public void aLongOutputIsReadWhole() {
        RootShell.ExecResult result = RootShell.runCommandArray(new String[]{"seq 1 30000"}, false);

        assertEquals(0, result.exitCode);
        assertTrue(result.output.startsWith("12345") && result.output.endsWith("2999930000"));
    }
}
