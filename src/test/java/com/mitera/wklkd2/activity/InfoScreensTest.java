/*
 * Checks three screens with fixed content. The about screen's title, app name, version and contact
 * texts must match fixed strings. The share screen builds its QR image asynchronously, so the test
 * sleeps and idles the main looper up to 200 times, 50 ms each, until a BitmapDrawable appears.
 * Its share button must then start a chooser. The guide screen lists six example prompts and
 * finishes on its return button.
 */
package com.mitera.wklkd2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crlyechuhong.spzu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void aboutShowsNameVersionAndContact() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("AI Video", ((TextView) activity.findViewById(R.id.tvAppName)).getText().toString());
        assertEquals("V 1.0", ((TextView) activity.findViewById(R.id.tvAppVersion)).getText().toString());
        assertEquals("10001@qq.com", ((TextView) activity.findViewById(R.id.tvQQ)).getText().toString());
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tvTitleCenter)).getText().toString());
    }

    @Test
    public void shareShowsQrCodeAndSharesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(ShareActivity.class,
                new Intent().setClassName("com.crlyechuhong.spzu", ShareActivity.class.getName())).setup().get();
        ImageView qr = activity.findViewById(R.id.ivQrCode);
        // The loop caps the wait at about ten seconds (200 × 50 ms). The assertion after it turns
        // a timeout into a failure.
        for (int i = 0; i < 200 && !(qr.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        assertEquals("分享应用", ((TextView) activity.findViewById(R.id.tvTitleCenter)).getText().toString());
        activity.findViewById(R.id.tvShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertNotNull(share);
        // ACTION_CHOOSER means the share goes through the system picker rather than straight to
        // one app.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void newUserGuideListsTheExamplePromptsAndReturns() {
        Activity activity = Robolectric.buildActivity(NewHandActivity.class).setup().get();
        assertEquals(6, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        activity.findViewById(R.id.llReturn).performClick();
        // isFinishing becomes true as soon as finish() is called, before the activity is
        // destroyed.
        assertTrue(activity.isFinishing());
    }
}
