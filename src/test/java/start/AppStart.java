package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the host (Robolectric creates the application and the launcher activity) and
 * the user (the steps given on the command line), and prints and saves each screen.
 *
 * <p>Argument: one string, steps separated by ";". The first step may name the activity to open,
 * with extras: {@code open:com.brivivia.android.ui.activity.SplashActivity key=value ...}.
 * Then: {@code click:TEXT_OR_ID}, {@code type:ID=text}, {@code back}, {@code wait:MILLIS}, and
 * {@code sms:ID=PHONE} (types into ID the code the stand-in last sent to PHONE: the user reading the SMS).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    static final String LAUNCHER = "com.brivivia.android.ui.activity.SplashActivity";

    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    int shot;

    public static void main(String[] args) throws Exception {
        // The backend stand-in runs beside the app; the app's host setting points at it before
        // Robolectric creates the application.
        System.setProperty("api.host", "http://127.0.0.1:" + server.BackendServer.start(0));
        System.setProperty("start.steps", args.length > 0 ? String.join(" ", args) : "");
        // The SMS the stand-in sends, for the sms: step (through a JDK type: Robolectric loads its own copy of server.*).
        System.getProperties().put("start.sms", (UnaryOperator<String>) server.AccountHandler::sentCode);
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        List<String> steps = new ArrayList<>();
        for (String s : System.getProperty("start.steps", "").split(";")) {
            if (!s.trim().isEmpty()) steps.add(s.trim());
        }
        Intent first = new Intent();
        first.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), LAUNCHER));
        if (!steps.isEmpty() && steps.get(0).startsWith("open:")) {
            String[] words = steps.remove(0).substring(5).trim().split("\\s+");
            first.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), words[0]));
            for (int i = 1; i < words.length; i++) {
                String[] kv = words[i].split("=", 2);
                first.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        open(first);
        report("start");
        for (String step : steps) {
            perform(step);
            settle();
            report(step);
        }
    }

    void perform(String step) throws Exception {
        Dialog dialog = showingDialog();
        if (step.equals("back")) {
            if (dialog != null) dialog.onBackPressed();
            else if (top() != null) top().onBackPressed();
        } else if (step.startsWith("wait:")) {
            // Real time passes too, so the app's background requests can answer meanwhile.
            for (long left = Long.parseLong(step.substring(5).trim()); left > 0; left -= 50) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        } else if (step.startsWith("click:")) {
            View view = find(step.substring(6).trim(), false);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view == null) System.out.println("! nothing to click: " + step);
            else view.performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View view = find(kv[0].trim(), true);
            if (view instanceof TextView) ((TextView) view).setText(kv.length > 1 ? kv[1] : "");
            else System.out.println("! no text field: " + kv[0]);
        } else if (step.startsWith("sms:")) {
            String[] kv = step.substring(4).split("=", 2);
            String code = ((UnaryOperator<String>) System.getProperties().get("start.sms")).apply(kv.length > 1 ? kv[1].trim() : "");
            if (code == null) System.out.println("! no SMS for: " + step);
            else perform("type:" + kv[0].trim() + "=" + code);
        } else {
            System.out.println("! unknown step: " + step);
        }
    }

    /** The host's part: starts what the app asked to start, drops what it finished. */
    void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
                continue;
            }
            if (!stack.isEmpty() && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                continue;
            }
            return;
        }
    }

    @SuppressWarnings("unchecked")
    void open(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("! no activity for " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("! not in the build: " + component.getClassName());
            return;
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        settle();
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    View find(String key, boolean editable) {
        List<View> views = new ArrayList<>();
        Dialog dialog = showingDialog();
        if (dialog != null && dialog.getWindow() != null) collect(dialog.getWindow().getDecorView(), views);
        if (top() != null) collect(top().getWindow().getDecorView(), views);
        for (View v : views) {
            if (key.equals(idName(v)) && (!editable || v instanceof EditText)) return v;
        }
        for (View v : views) {
            if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        }
        return null;
    }

    static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "#" + v.getId();
        }
    }

    void report(String step) throws Exception {
        System.out.println("=== " + step);
        Activity activity = top();
        System.out.println("activity: " + (activity == null ? "none" : activity.getClass().getName()));
        Dialog dialog = showingDialog();
        if (dialog != null) System.out.println("dialog: " + dialog.getClass().getName());
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            String text = ShadowToast.getTextOfLatestToast();
            if ((text == null || text.isEmpty()) && toast.getView() != null) {
                List<View> parts = new ArrayList<>();
                collect(toast.getView(), parts);
                StringBuilder joined = new StringBuilder();
                for (View v : parts) if (v instanceof TextView) joined.append(((TextView) v).getText());
                text = joined.toString();
            }
            System.out.println("toast: " + text);
        }
        View root = dialog != null && dialog.getWindow() != null ? dialog.getWindow().getDecorView()
                : activity == null ? null : activity.getWindow().getDecorView();
        if (root == null) return;
        List<View> views = new ArrayList<>();
        if (activity != null) collect(activity.getWindow().getDecorView(), views);
        if (dialog != null) collect(root, views);
        for (View v : views) {
            String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : "";
            String hint = v instanceof EditText && ((EditText) v).getHint() != null ? " hint=" + ((EditText) v).getHint() : "";
            if (!text.isEmpty() || !idName(v).isEmpty()) {
                System.out.println("  " + v.getClass().getSimpleName() + " id=" + idName(v) + " text=" + text + hint);
            }
        }
        save(activity == null ? root : activity.getWindow().getDecorView(), dialog == null ? null : root);
    }

    void save(View screen, View over) throws Exception {
        int w = Math.max(1, screen.getWidth()), h = Math.max(1, screen.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (over != null) {
            canvas.translate((w - over.getWidth()) / 2f, (h - over.getHeight()) / 2f);
            over.draw(canvas);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getPath());
    }
}
