package com.mitera.wklkd2.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.crlyechuhong.spzu.StubServer;
import com.google.gson.Gson;
import com.ly.tool.util.ContextInitializer;
import com.mitera.wklkd2.ai.AiInterfaceTest;
import com.mitera.wklkd2.bean.DrawBean;
import com.mitera.wklkd2.bean.ResultBean;
import com.mitera.wklkd2.bean.TaskBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;

/**
 * A text-to-image task through FaceService, from submit to its pictures, against the stand-in
 * DashScope, for an account whose points order the test marks paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FaceServiceTest {

    private final Gson gson = new Gson();

    @Before
    public void setUp() throws Exception {
        StubServer.ensureRunning();
        ContextInitializer.init(RuntimeEnvironment.getApplication());
        AiInterfaceTest.signIn(true);
    }

    @Test
    public void pictureTaskEndsWithOnePicturePerImageAtTheSizeAsked() throws Exception {
        ResultBean.DataDTO result = run("湖边的小木屋,", 2).getOutput();
        assertEquals("SUCCEEDED", result.getTask_status());
        assertEquals(2, result.getResults().size());
        for (ResultBean.DataDTO.SubTaskResultListDTO picture : result.getResults()) {
            try (InputStream in = new URL(picture.getUrl()).openStream()) {
                ByteBuffer png = ByteBuffer.wrap(in.readAllBytes());
                assertEquals(0x89504E47, png.getInt(0));
                assertEquals(720, png.getInt(16));
                assertEquals(1280, png.getInt(20));
            }
        }
    }

    @Test
    public void pictureTaskWithAListedWordFailsWithTheServiceMessage() throws Exception {
        ResultBean failed = run("赌博的场面,", 1);
        assertFalse(failed.getOutput().isSuccess());
        assertEquals("FAILED", failed.getOutput().getTask_status());
        assertEquals("Output data may contain inappropriate content.", failed.getBaiduErrorMsg());
    }

    private ResultBean run(String prompt, int count) throws Exception {
        DrawBean drawBean = new DrawBean();
        drawBean.setContent(prompt);
        drawBean.setWidth(720);
        drawBean.setHeight(1280);
        drawBean.setCount(count);
        drawBean.setInterfaceType("文本生成图像");
        TaskBean task = gson.fromJson(FaceService.aiPicture(drawBean), TaskBean.class);
        String taskId = task.getOutput().getTask_id();
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            ResultBean result = gson.fromJson(FaceService.taskAiPicResult(taskId), ResultBean.class);
            String status = result.getOutput().getTask_status();
            if (!"PENDING".equals(status) && !"RUNNING".equals(status)) {
                return result;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(300);
        }
    }
}
