/*
 * Checks under Robolectric that each generated binding class in two packages inflates its layout
 * against the app theme. It gathers every failure instead of stopping at the first, then asserts
 * the list is empty and the count is large enough.
 */
package com.crlyechuhong.spzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout through its binding class, as the screens do. bind() throws when a view it
 * looks up is missing (NullPointerException) or of another type (ClassCastException).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {
    private static final String[] PACKAGES = {"com.ly.tool.databinding", "com.mitera.wklkd2.databinding"};

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The theme is set before setup() creates the activity, so the inflater it hands out
        // resolves attributes through the app theme.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        LayoutInflater inflater = controller.setup().get().getLayoutInflater();

        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String pkg : PACKAGES) {
            // Binding classes are found by listing the directory the package's resource resolves
            // to, so this works only while the compiled classes sit as files on disk; a jar URI
            // makes the File constructor throw.
            File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
            for (String file : dir.list()) {
                // Names must end in Binding.class, so inner or helper classes such as
                // FooBinding$1.class are skipped.
                if (!file.endsWith("Binding.class")) {
                    continue;
                }
                Class<?> type = Class.forName(pkg + "." + file.replace(".class", ""));
                try {
                    // Static inflate(LayoutInflater) is called with a null receiver; a failure
                    // inside it arrives wrapped in InvocationTargetException, whose cause is kept,
                    // while a binding without that method throws NoSuchMethodException and fails
                    // the test at once.
                    type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    inflated++;
                } catch (InvocationTargetException e) {
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Comparing with an empty list puts every failing binding and its cause in the assertion
        // message together.
        assertEquals(new ArrayList<String>(), failures);
        // Guards against a scan that finds nothing: the two packages hold over fifty bindings.
        assertTrue("binding classes found: " + inflated, inflated > 50);
    }
}
