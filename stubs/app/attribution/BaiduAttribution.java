// Stand-in for the Baidu ad-attribution reader (outside SDK; not served by any registry), the
// twin of the GDTAction stand-in: there is no click id.
package app.attribution;

import android.content.Context;

public class BaiduAttribution {
    public static String getClickId(Context context) {
        return null;
    }
}
