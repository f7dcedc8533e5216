package binding;

import android.view.View;

import butterknife.internal.Utils;

/**
 * The lookups that some view bindings call under their own names; each is one of ButterKnife's
 * required lookups, which throw when the view is missing or of another type.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View find(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T findView(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static <T> T castRequiredView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
