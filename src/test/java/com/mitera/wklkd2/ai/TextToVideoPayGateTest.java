/*
 * Registers an account with no points and subscribes the test object itself to the default
 * EventBus for NextBus events. It then calls textToVideoResponse with a button showing 生成中. The
 * request must stop at a showing PayDialog, set the button back to 生成视频 and post no NextBus, since
 * any such event would be collected in submitted.
 */
package com.mitera.wklkd2.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.crlyechuhong.spzu.StubServer;
import com.ly.tool.activity.Screens;
import com.ly.tool.constants.Constant;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.dialog.PayDialog;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.RegisterUserDto;
import com.ly.tool.util.LoginDataStore;
import com.ly.tool.util.RsaUtil;
import com.mitera.wklkd2.eventbus.NextBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Text-to-video without points: the request stops at the pay dialog and nothing is submitted. */
@RunWith(RobolectricTestRunner.class)
public class TextToVideoPayGateTest {
    /**
     * Every NextBus posted while the test is registered is added here, so an empty list means
     * nothing was submitted.
     */
    final List<NextBus> submitted = new ArrayList<>();

    @Subscribe
    public void onNext(NextBus event) {
        submitted.add(event);
    }

    @Test
    public void withoutPointsTheRequestStopsAtThePayDialog() throws Exception {
        StubServer.ensureRunning();
        LoginDataStore.saveLoginData(HttpUtils.getService(CommonApiService.class)
                .registerLogin(new RegisterUserDto(RsaUtil.encrypt("k_t2v_unpaid"), RsaUtil.encrypt("pw123456"))).getData());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare TextView outside any layout; only its text is read back.
        TextView button = new TextView(activity);
        button.setText("生成中");
        // Registered before the call so an event posted during it is caught. The test unregisters
        // before its assertions so it does not stay on the shared default bus.
        EventBus.getDefault().register(this);
        new AiVideoInterface().textToVideoResponse(activity, SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO.getKeyName(),
                "海边的日落", Constant.sizeName.get(0), null, button);
        Screens.waitFor("the pay dialog", () -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        Screens.waitFor("the button's text back", () -> "生成视频".equals(button.getText().toString()));
        EventBus.getDefault().unregister(this);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, submitted.size());
    }
}
