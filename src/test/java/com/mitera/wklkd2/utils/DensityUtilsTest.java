package com.mitera.wklkd2.utils;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;



import com.crlyechuhong.spzu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi", application = android.app.Application.class)
public class DensityUtilsTest {
    @Test
    public void dp2pxRoundsWithTheDisplayDensityAndAppResourcesLoad() {
        assertEquals(3f, Resources.getSystem().getDisplayMetrics().density, 0f);
        assertEquals(31, DensityUtils.dp2px(10.2f));
        assertEquals("AI Video", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
