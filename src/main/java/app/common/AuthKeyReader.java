/*
 * Reads the raw resource named "btgo_authkey", looked up by name at runtime, and returns its
 * content only when it has exactly one non-empty line. Empty lines are skipped. Zero or several
 * remaining lines, or any read failure, give null, and both streams are closed in the finally
 * block.
 */
package app.common;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import app.support.AppContext;

public class AuthKeyReader {
    public static String readAuthKey() {
        InputStream in = null;
        BufferedReader reader = null;
        try {
            in = AppContext.getContext().getResources().openRawResource(DeviceInfoUtils.getResourceId("btgo_authkey", "raw", AppContext.getContext()));
            reader = new BufferedReader(new InputStreamReader(in));
            String line;
            List<String> authkeys = new ArrayList<String>();
            while ((line = reader.readLine()) != null) {
                if (!TextUtils.isEmpty(line)) {
                    authkeys.add(line);
                }
            }

            // A file with two non-empty lines therefore returns null rather than its first line.
            if (authkeys.size() == 1) {
                return authkeys.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }

                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
                ;
            }
        }
        return null;
    }
}
