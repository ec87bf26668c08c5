// Stands in for the device that hosts the app: it launches the manifest's launcher activity under
// Robolectric, runs the main looper with the clock advancing, follows every screen the app opens
// or closes, and lets a user (or a test) tap views by id name and press Back.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.unity3d.ads.UnityAds;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class App {
    /** Activities the app has open, oldest first; the last one is on screen. */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app sent outside itself (store page, share chooser). */
    public final List<Intent> external = new ArrayList<>();
    /** Set when the app called System.exit. */
    public boolean exited;

    /** Starts the activity the manifest names as launcher and runs until it has settled. */
    public static App launch() {
        App app = new App();
        // On a device System.exit ends the process; here an exit from com.landerex. code is
        // refused with a SecurityException and exited is set, and when that happens inside run()
        // the stack is emptied, so the app counts as gone while the host keeps going.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
                    if (frame.getClassName().startsWith("com.landerex.")) {
                        app.exited = true;
                        throw new SecurityException("System.exit(" + status + ")");
                    }
                }
            }
        });
        // A launch is a new process: the Unity stand-in's listeners (static, like the SDK's) from
        // an earlier launch in this JVM are dropped.
        try {
            Field listeners = UnityAds.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((List<?>) listeners.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        app.open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        app.advance(100);
        return app;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog showing over the screen, if any (a closed screen's dialogs went with it). */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (shown.get(i).isShowing() && context == current()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Runs the main looper for the given time in small steps, following screen changes. */
    public void advance(long millis) {
        // Unlike a device's steady clock, time moves in 50 ms jumps of the looper's clock, each
        // after a 5 ms real sleep, so wait:12 takes about 1.2 s of wall time, and a span that is
        // not a multiple of 50 rounds up (120 gives three steps, 150 ms).
        for (long done = 0; done < millis && !stack.isEmpty(); done += 50) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            run(() -> ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS));
            follow();
        }
    }

    /** Taps the view with this id name, in the open dialog first, then on the screen. */
    public void tap(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        View view = dialog() == null ? null : dialog().findViewById(id);
        if (view == null) {
            view = current().findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + describe());
        }
        View target = view;
        // A device delivers a tap as touch events; performClick only fires the click listener, so
        // handlers that listen for touches alone never see it.
        run(target::performClick);
        advance(100);
    }

    /** Back goes to the open dialog if there is one, else to the screen. */
    public void back() {
        Dialog dialog = dialog();
        run(dialog != null ? dialog::onBackPressed : current()::onBackPressed);
        advance(100);
    }

    /** The screen's class and the texts a user sees on it and in its dialog. */
    public String describe() {
        if (current() == null) {
            return exited ? "(app exited)" : "(app left)";
        }
        List<String> texts = new ArrayList<>();
        collectTexts(current().getWindow().getDecorView(), texts);
        if (dialog() != null) {
            texts.add("| dialog:");
            collectTexts(dialog().getWindow().getDecorView(), texts);
        }
        return current().getClass().getSimpleName() + " " + texts;
    }

    /** Draws the screen, and its dialog over it, into a PNG. */
    public void screenshot(File file) throws IOException {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog() != null) {
            View dialogDecor = dialog().getWindow().getDecorView();
            // On a device the window manager sizes and places the dialog; here it is measured to
            // 9/10 of the screen width and centered.
            dialogDecor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth() * 9 / 10, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.AT_MOST));
            dialogDecor.layout(0, 0, dialogDecor.getMeasuredWidth(), dialogDecor.getMeasuredHeight());
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f,
                    (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Opens the screens the app started and closes the ones it finished. */
    private void follow() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ComponentName component = intent.getComponent();
            // Intents for other packages are only recorded in external, where a device would start
            // another app.
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                external.add(intent);
                continue;
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    close(stack.get(stack.size() - 1));
                }
            } else if (current() != null && !current().isFinishing()) {
                ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                run(() -> top.pause().stop());
            }
            open(intent);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                close(stack.get(i));
                if (wasTop && !stack.isEmpty()) {
                    ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                    run(() -> top.restart().resume());
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            run(controller::setup);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void close(ActivityController<? extends Activity> controller) {
        stack.remove(controller);
        run(() -> controller.pause().stop().destroy());
    }

    /** Runs one step of the app; an app that calls System.exit leaves the host. */
    private void run(Runnable step) {
        try {
            step.run();
        } catch (SecurityException e) {
            if (!exited) {
                throw e;
            }
            stack.clear();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
