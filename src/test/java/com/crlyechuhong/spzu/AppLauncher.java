package com.crlyechuhong.spzu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.tool.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start, under Robolectric: the Application is created by the runner from the
 * manifest, then this starts the launcher intent (or the activity named by -Dactivity=...), runs the
 * main looper, starts each activity the app asks for (a finished one goes back to the one under it),
 * and prints what each screen and toast shows. The device has its storage as a phone has it. The
 * user's clicks are given ahead in -Dclick=text1,text2,...: each is made, in turn, on the shown view
 * with that text (a dialog first) once it shows; an item idName=text types the text into the shown
 * EditText with that id instead. Run through
 * run.sh, not by `mvn test` (its name is not a test's); run.sh passes -Dactivity and -Dseconds on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    private static final String PACKAGE = "com.crlyechuhong.spzu";

    @Test
    public void launch() throws Exception {
        StubServer.ensureRunning();
        String name = System.getProperty("activity", "");
        long seconds = Long.getLong("seconds", 20);
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE)
                : new Intent().setClassName(PACKAGE, name.contains(".") ? name : "com.mitera.wklkd2.activity." + name);
        java.util.ArrayDeque<String> clicks = new java.util.ArrayDeque<>();
        for (String text : System.getProperty("click", "").split(",")) {
            if (!text.trim().isEmpty()) clicks.add(text.trim());
        }
        Screens.phoneStorage();
        java.util.ArrayDeque<ActivityController<? extends Activity>> screens = new java.util.ArrayDeque<>();
        Activity activity = start(screens, intent);
        String last = "";
        Toast shownToast = null;
        for (long i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && activity != null) next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) activity = start(screens, next);
            else if (next != null) System.out.println("== intent " + next.getAction() + " (outside the app)");
            if (activity.isFinishing() && screens.size() > 1) {
                screens.pop().pause().stop().destroy();
                activity = screens.peek().restart().resume().get();
                System.out.println("== back to " + activity.getClass().getName());
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            String screen = (activity == null ? "" : describe(activity.getClass().getSimpleName(), activity.getWindow().getDecorView()))
                    + (dialog != null && dialog.isShowing() ? describe("dialog", dialog.getWindow().getDecorView()) : "");
            Toast toast = ShadowToast.getLatestToast();
            if (toast != shownToast) {
                System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
                shownToast = toast;
            }
            if (!screen.equals(last)) {
                System.out.println(screen);
                last = screen;
            }
            View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            String[] typing = clicks.isEmpty() ? null : clicks.peek().split("=", 2);
            int id = typing == null || typing.length < 2 ? 0 : root.getResources().getIdentifier(typing[0], "id", PACKAGE);
            View target = clicks.isEmpty() ? null : id != 0 ? root.findViewById(id) : find(root, clicks.peek());
            if (target instanceof EditText && target.isShown()) {
                System.out.println("== type " + clicks.poll());
                ((EditText) target).setText(typing[1]);
            } else if (target != null && id == 0) {
                System.out.println("== click " + clicks.poll());
                target.performClick();
            }
        }
    }

    /** Starts the screen over the current one, which stops, or is destroyed if it is finishing. */
    private static Activity start(java.util.ArrayDeque<ActivityController<? extends Activity>> screens, Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== start " + cls.getName());
        if (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
        } else if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        screens.push(Robolectric.buildActivity(cls, intent).setup());
        return screens.peek().get();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String describe(String title, View root) {
        StringBuilder out = new StringBuilder("[" + title + "]");
        collect(root, out);
        return out.append('\n').toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
