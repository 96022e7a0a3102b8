package com.mitera.wklkd2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.crlyechuhong.spzu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The two generators refuse an empty prompt with a hint, before login or any request. */
@RunWith(RobolectricTestRunner.class)
public class VideoMainActivityTest {

    @Test
    public void emptyPromptIsRefusedOnBothTabs() {
        for (int tab = 0; tab < 2; tab++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoMainActivity.class).putExtra("EXTRA_TYPE", tab);
            VideoMainActivity activity = Robolectric.buildActivity(VideoMainActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper();
            View page = activity.getSupportFragmentManager().getFragments().get(tab).requireView();
            page.findViewById(R.id.llConfirm).performClick();
            assertEquals("请输入你要生成的视频内容", ShadowToast.getTextOfLatestToast());
        }
    }
}
