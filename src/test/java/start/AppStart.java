package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Service;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the host (Robolectric creates the application and the launcher activity) and
 * the user (the steps given on the command line), and prints and saves each screen.
 *
 * <p>Argument: one string, steps separated by ";". The first step may name the activity to open,
 * with extras: {@code open:com.brivivia.android.ui.activity.SplashActivity key=value ...}.
 * Then: {@code click:TEXT_OR_ID}, {@code type:ID=text}, {@code back}, {@code wait:MILLIS}, and
 * {@code sms:ID=PHONE} (types into ID the code the stand-in last sent to PHONE: the user reading the SMS).
 * {@code click:ID#N} and {@code type:ID#N=text} take the Nth visible match (from 1).
 *
 * <p>The host's part: external storage, the services that the app starts or binds (created, their
 * binder handed to the connection), results handed back to the activity that asked for them, the
 * system's permission dialog and all-files settings screen (the user allows), the gallery (the
 * user picks a plain PNG that the launcher writes, and keeps it whole when asked to crop), the package
 * installer (the user allows; ACTION_PACKAGE_ADDED follows) and an installed game's screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    static final String LAUNCHER = "com.brivivia.android.ui.activity.SplashActivity";

    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Who started each activity for a result, and with which intent. */
    final Map<ActivityController<? extends Activity>, Launch> launches = new HashMap<>();
    final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    final List<android.content.ServiceConnection> connected = new ArrayList<>();
    Object answeredPermissions;
    int shot;
    int picked;
    int installs;

    static class Launch {
        final ActivityController<? extends Activity> caller;
        final Intent intent;
        final int requestCode;

        Launch(ActivityController<? extends Activity> caller, Intent intent, int requestCode) {
            this.caller = caller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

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
        // A phone's shared storage.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath());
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
        open(first, -1, null);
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
            View target = find(step.substring(6).trim(), false);
            View view = target;
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view == null) System.out.println("! nothing to click: " + step);
            else if (view.isClickable()) view.performClick();
            else tap(target);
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

    /** A finger's tap on a view that reads touches rather than clicks (a float ball). */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The host's part: starts what the app asked to start, answers what it asked of the system, drops what it finished. */
    void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // The same start, as logged with its request code (-1: none).
                ShadowActivity.IntentForResult asked = top() == null ? null : shadowOf(top()).getNextStartedActivityForResult();
                open(next, asked == null ? -1 : asked.requestCode, stack.isEmpty() ? null : stack.get(stack.size() - 1));
                continue;
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                startService(service);
                continue;
            }
            if (answerPermissions()) continue;
            if (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                done.pause().stop().destroy();
                Launch launch = launches.remove(done);
                if (launch != null && launch.requestCode >= 0 && stack.contains(launch.caller)) {
                    ShadowActivity finished = shadowOf(done.get());
                    shadowOf(launch.caller.get()).receiveResult(launch.intent, finished.getResultCode(), finished.getResultIntent());
                }
                if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                continue;
            }
            return;
        }
    }

    /** Creates a service the app started or bound (once), starts it, and hands its binder to the connections waiting. */
    @SuppressWarnings("unchecked")
    void startService(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
            if (info == null) {
                System.out.println("! no service for " + intent);
                return;
            }
            component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
        }
        ServiceController<? extends Service> controller = services.get(component.getClassName());
        if (controller == null) {
            controller = Robolectric.buildService((Class<? extends Service>) Class.forName(component.getClassName()), intent).create();
            services.put(component.getClassName(), controller);
            System.out.println("host: service " + component.getShortClassName() + " created");
        }
        controller.withIntent(intent).startCommand(0, services.size());
        IBinder binder = controller.get().onBind(intent);
        for (android.content.ServiceConnection connection : shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()) {
            if (binder != null && !connected.contains(connection)) {
                connected.add(connection);
                connection.onServiceConnected(component, binder);
            }
        }
    }

    /** The system's permission dialog: the user allows what the top activity asks. */
    boolean answerPermissions() {
        if (top() == null) return false;
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null || request == answeredPermissions) return false;
        answeredPermissions = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        System.out.println("host: permission dialog " + String.join(", ", request.requestedPermissions) + " -> allowed");
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        return true;
    }

    /** The system's own screens that the app opens: the user allows all-files access, and picks a picture in the gallery. */
    boolean answerSystemScreen(Intent intent, int requestCode, ActivityController<? extends Activity> caller) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String action = intent.getAction();
        Intent result = null;
        int code = Activity.RESULT_CANCELED;
        if (Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(action)) {
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                    app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
            System.out.println("host: settings screen, all-files access -> allowed");
        } else if ((Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action))
                && String.valueOf(intent.getType()).startsWith("image/")) {
            File picture = new File("target/start/gallery/" + (++picked) + ".png").getAbsoluteFile();
            picture.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.HSVToColor(new float[] {picked * 47 % 360, 0.6f, 0.9f}));
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            result = new Intent().setData(Uri.fromFile(picture));
            code = Activity.RESULT_OK;
            System.out.println("host: gallery -> picked " + picture.getPath());
        } else if ("com.android.camera.action.CROP".equals(action) && intent.getData() != null
                && intent.getParcelableExtra("output") instanceof Uri) {
            // The gallery's crop: the user keeps the whole picture.
            File output = new File(((Uri) intent.getParcelableExtra("output")).getPath());
            java.nio.file.Files.copy(new File(intent.getData().getPath()).toPath(), output.toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            code = Activity.RESULT_OK;
            System.out.println("host: gallery crop -> " + output.getPath());
        } else if (Intent.ACTION_VIEW.equals(action) && "application/vnd.android.package-archive".equals(intent.getType())) {
            // The system's package installer: the user allows; the file's package joins the package
            // manager (its launcher activity too), and the system tells the apps. Each install reads
            // its own file: the package manager keeps what it parsed from a path.
            File apk = new File("target/start/installer-" + (++installs) + ".apk").getAbsoluteFile();
            apk.getParentFile().mkdirs();
            try (java.io.InputStream in = app.getContentResolver().openInputStream(intent.getData())) {
                java.nio.file.Files.copy(in, apk.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            PackageManager pm = app.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_ACTIVITIES);
            if (info == null) {
                System.out.println("host: package installer -> cannot read " + intent.getData());
                return true;
            }
            android.content.pm.ActivityInfo[] activities = info.activities == null ? new android.content.pm.ActivityInfo[0] : info.activities;
            info.activities = null;
            shadowOf(pm).installPackage(info);
            for (android.content.pm.ActivityInfo activity : activities) {
                android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
                filter.addCategory(Intent.CATEGORY_LAUNCHER);
                shadowOf(pm).addOrUpdateActivity(activity);
                shadowOf(pm).addIntentFilterForActivity(new ComponentName(info.packageName, activity.name), filter);
            }
            System.out.println("host: package installer, " + info.packageName + " " + info.versionName + " -> installed");
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + info.packageName)));
        } else {
            return false;
        }
        if (requestCode >= 0 && caller != null) shadowOf(caller.get()).receiveResult(intent, code, result);
        return true;
    }

    @SuppressWarnings("unchecked")
    void open(Intent intent, int requestCode, ActivityController<? extends Activity> caller) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                if (answerSystemScreen(intent, requestCode, caller)) return;
                System.out.println("! no activity for " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Application app = RuntimeEnvironment.getApplication();
        if (!component.getPackageName().equals(app.getPackageName())) {
            try {
                // An installed game (the host's): a plain screen that names it.
                android.content.pm.ApplicationInfo game = app.getPackageManager().getApplicationInfo(component.getPackageName(), 0);
                String name = app.getPackageManager().getApplicationLabel(game) + " (" + game.packageName + ")";
                System.out.println("host: game " + name + " opened");
                intent = new Intent(app, InstalledGame.class).putExtra("name", name);
                component = intent.getComponent();
            } catch (PackageManager.NameNotFoundException e) {
                // no such package here
            }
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
        launches.put(controller, new Launch(caller, intent, requestCode));
        controller.setup();
        settle();
    }

    /** An installed game's screen: it names the game. */
    public static class InstalledGame extends Activity {
        @Override
        protected void onCreate(android.os.Bundle state) {
            super.onCreate(state);
            TextView name = new TextView(this);
            name.setText(getIntent().getStringExtra("name"));
            setContentView(name);
        }
    }

    Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The newest dialog still showing over the top activity (an older one stays when a newer one closes). */
    Dialog showingDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            android.content.Context context = dialog.getContext();
            while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
                context = ((android.content.ContextWrapper) context).getBaseContext();
            }
            // A dialog stands over its own activity's window.
            if (dialog.isShowing() && (!(context instanceof Activity) || context == top())) return dialog;
        }
        return null;
    }

    /** The view of that id name (else that text); "KEY#N" takes the Nth visible match, counted from 1. */
    View find(String key, boolean editable) {
        int nth = 1;
        int hash = key.lastIndexOf('#');
        if (hash > 0 && key.substring(hash + 1).matches("\\d+")) {
            nth = Integer.parseInt(key.substring(hash + 1));
            key = key.substring(0, hash);
        }
        List<View> views = new ArrayList<>();
        Dialog dialog = showingDialog();
        if (dialog != null && dialog.getWindow() != null) collect(dialog.getWindow().getDecorView(), views);
        if (top() != null) collect(top().getWindow().getDecorView(), views);
        for (View window : floatingWindows()) collect(window, views);
        List<View> byId = new ArrayList<>();
        List<View> byText = new ArrayList<>();
        for (View v : views) {
            if (key.equals(idName(v)) && (!editable || v instanceof EditText)) byId.add(v);
            else if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) byText.add(v);
        }
        List<View> matches = byId.isEmpty() ? byText : byId;
        return nth >= 1 && nth <= matches.size() ? matches.get(nth - 1) : null;
    }

    /** Windows the app adds itself through the window manager (a float ball, a popup), besides the activity's and the dialog's. */
    List<View> floatingWindows() {
        List<View> windows = new ArrayList<>();
        android.view.WindowManagerGlobal global = android.view.WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root == null || root.getWindowToken() == null) continue;
            // Activities' and dialogs' windows are read on their own; another activity's windows are behind the top one.
            if (root instanceof com.android.internal.policy.DecorView) continue;
            android.os.IBinder token = root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    ? ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).token : null;
            if (token == null || top() == null || token == top().getWindow().getAttributes().token) windows.add(root);
        }
        return windows;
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
        for (View window : floatingWindows()) {
            System.out.println("window: " + window.getClass().getName());
            collect(window, views);
        }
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
