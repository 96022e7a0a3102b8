package com.crlyechuhong.spzu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start, under Robolectric: the Application is created by the runner from the
 * manifest, then this starts the launcher intent (or the activity named by -Dactivity=...), runs the
 * main looper, starts each activity the app asks for, and prints what each screen shows. The user's
 * clicks are given ahead in -Dclick=text1,text2,...: each is made, in turn, on the shown view with
 * that text (a dialog first) once it shows. Run through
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
        Activity activity = start(intent);
        String last = "";
        for (long i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && activity != null) next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) activity = start(next);
            Dialog dialog = ShadowDialog.getLatestDialog();
            String screen = (activity == null ? "" : describe(activity.getClass().getSimpleName(), activity.getWindow().getDecorView()))
                    + (dialog != null && dialog.isShowing() ? describe("dialog", dialog.getWindow().getDecorView()) : "");
            if (!screen.equals(last)) {
                System.out.println(screen);
                last = screen;
            }
            View target = clicks.isEmpty() ? null
                    : find(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView(), clicks.peek());
            if (target != null) {
                System.out.println("== click " + clicks.poll());
                target.performClick();
            }
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== start " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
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
