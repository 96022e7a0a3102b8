/*
 * Sends a text-to-video request through AiVideoInterface.textToVideoResponse2 whose prompt holds
 * the censor-listed word 赌博, using a service token from BailianToken. The listener records the id
 * of the accepted task, any result, any error and the id given at completion. The test idles the
 * main looper until onComplete fires. It then expects the same id accepted and completed, no
 * result, and a DataInspectionFailed error tagged with the product.
 */
package com.mitera.wklkd2.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.dashscope.aigc.videosynthesis.VideoSynthesisResult;
import com.crlyechuhong.spzu.StubServer;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.util.ContextInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A text-to-video task through AiVideoInterface and the DashScope SDK whose prompt holds a word of
 * the censor list: accepted, then polled until it ends FAILED, and reported with its code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AiVideoInterfaceTest {

    @Test
    public void videoTaskWithAListedWordEndsFailedWithItsCode() throws Exception {
        StubServer.ensureRunning();
        ContextInitializer.init(RuntimeEnvironment.getApplication());
        // Runs the same setup as AiInterfaceTest's @Before, since that method does not run for
        // this class, then reuses its signIn for a paid account.
        AiInterfaceTest.signIn(true);
        Context context = RuntimeEnvironment.getApplication();
        // The enum's key name serves both as the apiKey for the request and as the product for the
        // token.
        String apiKey = SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO.getKeyName();
        AtomicReference<String> accepted = new AtomicReference<>();
        AtomicReference<String> result = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        AtomicReference<String> completed = new AtomicReference<>();
        new AiVideoInterface().textToVideoResponse2(context, apiKey, "街头赌博的场面", "16:9", new AiVideoInterface.Listener() {
            @Override
            public void onSucceed(String answer, String id) {
                result.set(answer);
            }

            @Override
            public void onError(String code, String message, String id, SysConfigEnum sce) {
                error.set(code + ": " + message + " " + sce);
            }

            @Override
            public void onInProgress(VideoSynthesisResult task) {
                accepted.set(task.getOutput().getTaskId());
            }

            @Override
            public void onComplete(String id) {
                completed.set(id);
            }
        }, BailianToken.getServiceAuth(apiKey, context).getData());
        // A 30-second limit. Each pass idles the main looper so callbacks posted there can run,
        // then sleeps 50 ms.
        long deadline = System.currentTimeMillis() + 30_000;
        while (completed.get() == null) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // onComplete must report the same task id that onInProgress received when the task was
        // accepted.
        assertEquals(accepted.get(), completed.get());
        assertNull(result.get());
        // The error text is the code, the message and the SysConfigEnum that onError received.
        assertEquals("DataInspectionFailed: Output data may contain inappropriate content. AMOUNT_PER_USE_TEXT2VIDEO", error.get());
    }
}
