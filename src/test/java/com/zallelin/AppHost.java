package com.zallelin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zallelin.design.SplashActivity;
import com.zallelin.utils.AppPreferences;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import server.TemplateServer;

/**
 * The host's part under Robolectric, as Android does it: the app's server stand-in on the port that
 * the app's remote config default names, and each activity the app starts created from its intent.
 */
public final class AppHost {
    /** The port of base_url_zallelin in res/xml/remote_config.xml. */
    public static final int PORT = 8089;

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();
    private static final File STORAGE = new File("target/test-storage").getAbsoluteFile();
    private static Application storageOwner;

    private AppHost() {
    }

    /**
     * The device's Google Play services, installed before the app starts (a test with a lazy application):
     * the package that holds the messaging permission, and its registration service answering the messaging
     * library's Messenger requests with a registration id. Returns the requests it received.
     */
    public static List<Bundle> playServices() {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.setLongVersionCode(12_000_000);
        gms.requestedPermissions = new String[]{"com.google.android.c2dm.permission.SEND"};
        gms.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        ActivityThread thread = (ActivityThread) RuntimeEnvironment.getActivityThread();
        shadowOf(((Context) thread.getSystemContext()).getPackageManager()).installPackage(gms);
        List<Bundle> requests = new ArrayList<>();
        Messenger service = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message request) {
                Bundle data = request.getData().getBundle("data");
                requests.add(data);
                Bundle answer = new Bundle();
                answer.putString("registration_id", data.getString("gcm.topic", "token:" + data.getString("appid")));
                Message reply = Message.obtain(null, 0, request.arg1, 0);
                reply.getData().putBundle("data", answer);
                try {
                    request.replyTo.send(reply);
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        Object instrumentation = Shadow.extract(thread.getInstrumentation());
        ReflectionHelpers.callInstanceMethod(instrumentation, "setComponentNameAndServiceForBindServiceForIntent",
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(gms.packageName)),
                ReflectionHelpers.ClassParameter.from(ComponentName.class, new ComponentName(gms.packageName, "Registration")),
                ReflectionHelpers.ClassParameter.from(IBinder.class, service.getBinder()));
        return requests;
    }

    /** Starts the server stand-in and points the app's setting (preference ZallelinUrl) at it. */
    public static void startServer() throws IOException {
        // Once per JVM (a system property, as each Robolectric sandbox loads this class anew). Another
        // process's server on the port (a test run in another checkout) is waited out, not used.
        for (long end = System.currentTimeMillis() + 600_000; System.getProperty("AppHost.server") == null; ) {
            try {
                TemplateServer.start(PORT);
                System.setProperty("AppHost.server", "started");
            } catch (BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                idle(1_000);
            }
        }
        AppPreferences.getEditor(RuntimeEnvironment.getApplication())
                .putString("ZallelinUrl", "http://127.0.0.1:" + PORT).apply();
    }

    /** Stops the server stand-in, as when the server is down. */
    public static void stopServer() {
        TemplateServer.stop(PORT);
        System.clearProperty("AppHost.server");
    }

    /** Launches SplashActivity and follows the activities it starts until one of class {@code until} shows. */
    public static Activity launch(Class<? extends Activity> until, long timeoutMs) {
        // As on a device, the public folders (Download, Pictures, ...) are in the external storage: one
        // folder for the JVM, as FileProvider keeps its roots for the process, emptied for each test.
        if (storageOwner != RuntimeEnvironment.getApplication()) {
            storageOwner = RuntimeEnvironment.getApplication();
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(STORAGE.toPath())) {
                files.sorted(java.util.Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            } catch (IOException noFolderYet) {
                // Nothing to empty.
            }
            STORAGE.mkdirs();
        }
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        CONTROLLERS.put(splash.get(), splash);
        return follow(splash.get(), until, timeoutMs);
    }

    /** Lets the main looper run, creating each activity the app starts, until one of class {@code until} shows. */
    public static Activity follow(Activity current, Class<? extends Activity> until, long timeoutMs) {
        Application app = RuntimeEnvironment.getApplication();
        for (long waited = 0; waited < timeoutMs && !until.isInstance(current); waited += 100) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
            } else {
                idle(100);
            }
        }
        return current;
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The lifecycle of an activity the host started: pause().stop() is the home key, restart().resume() coming back (restart() starts it). */
    public static ActivityController<? extends Activity> controller(Activity activity) {
        return CONTROLLERS.get(activity);
    }

    /** Runs the main looper for ms of its clock, giving background threads (network, ffmpeg) real time too. */
    public static void idle(long ms) {
        for (long i = 0; i < ms; i += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets the app run (up to 20 s of real time) until done holds. */
    public static void waitFor(BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle(100);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The user allows the permissions the activity asked for last. */
    public static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }

    /** ffprobe's width, height and duration of the first video stream of a media file. */
    public static Map<String, String> probe(File file) {
        Map<String, String> out = new HashMap<>();
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                    "stream=width,height,duration", "-of", "default=nw=1", file.getPath()).start();
            for (String line : new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                String[] kv = line.split("=", 2);
                if (kv.length == 2) {
                    out.put(kv[0], kv[1]);
                }
            }
            p.waitFor();
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** The JSON the server stand-in on port answers for an /api/v5/ call with this form. */
    public static JsonObject post(int port, String call, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/api/v5/" + call).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the visible TextViews on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first visible TextView on the screen whose text is {@code text}, or null. */
    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** The first visible TextView under root (a screen's or a dialog's window) whose text is {@code text}, or null. */
    public static TextView findText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return (TextView) view;
            }
        }
        return null;
    }

    /** A finger tap (down, up) at the centre of a view, delivered through its window as Android does. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
