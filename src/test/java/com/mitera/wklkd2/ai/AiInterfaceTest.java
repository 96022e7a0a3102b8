/*
 * Tests AiInterface's text censoring and streamed writing answers against StubServer, using an
 * account signIn creates for each test. contextAuditThread reports a verdict through a callback:
 * -1 for blocked text, 1 for passed text, and -2 when the backend gives an unpaid account no
 * service token. requestResponse3 sends each streamed piece to onSucceed with a code, then the
 * whole answer, then calls onComplete. The nested Listener fails the test on any callback a test
 * does not override.
 */
package com.mitera.wklkd2.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.crlyechuhong.spzu.StubServer;
import com.ly.tool.activity.Screens;
import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.constants.PayTypeEnum;
import com.ly.tool.constants.ProductEnum;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.ConfirmOrderDto;
import com.ly.tool.net.common.dto.ProductListDto;
import com.ly.tool.net.common.dto.RegisterUserDto;
import com.ly.tool.net.common.vo.ProductVO;
import com.ly.tool.util.ContextInitializer;
import com.ly.tool.util.LoginDataStore;
import com.ly.tool.util.RsaUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The Baidu censor verdict and the streamed ERNIE writing answer, through AiInterface against the
 * stand-in server, for an account whose points order the test marks paid; an account that bought
 * nothing gets no service token from the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AiInterfaceTest {

    @Before
    public void setUp() {
        StubServer.ensureRunning();
        ContextInitializer.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Registers and signs in a new account; with paid, it buys the cheapest points product and
     * the test marks the order paid.
     */
    static void signIn(boolean paid) throws Exception {
        CommonApiService api = HttpUtils.getService(CommonApiService.class);
        // System.nanoTime makes the user name unique, so each call registers a fresh account with
        // no purchases. Both credentials are RSA-encrypted before they are sent.
        LoginDataStore.saveLoginData(api.registerLogin(new RegisterUserDto(RsaUtil.encrypt("user" + System.nanoTime()), RsaUtil.encrypt("secret"))).getData());
        if (paid) {
            // Takes the first product listed for AI_TOOL_AMOUNT_VIDEO.
            ProductVO product = api.productList(new ProductListDto(FeatureEnum.AI_TOOL_AMOUNT_VIDEO)).getData().get(0);
            // The order number from confirmOrder goes to StubServer.markPaid, so the account owns
            // the purchase without a payment step.
            StubServer.markPaid(api.confirmOrder(new ConfirmOrderDto(product.getSku(), PayTypeEnum.ALIPAY_APP, "", "", product.getPrice(), product.getName())).getData().getOrderNo());
        }
    }

    @Test
    public void textCensorBlocksAListedWordAndPassesOtherText() throws Exception {
        signIn(true);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger blocked = new AtomicInteger();
        AtomicInteger passed = new AtomicInteger();
        // The third text puts the listed word 赌博 after an ampersand, so the censor must still
        // block it there.
        AtomicInteger blockedAfterAmpersand = new AtomicInteger();
        AiInterface.contextAuditThread(activity, "周末一起去赌博吧", blocked::set);
        AiInterface.contextAuditThread(activity, "周末一起去爬山吧", passed::set);
        AiInterface.contextAuditThread(activity, "周末去爬山&赌博", blockedAfterAmpersand::set);
        // Each counter stays 0 until its callback sets a nonzero verdict. Atomics are used because
        // the verdicts may arrive on other threads.
        Screens.waitFor("the verdicts", () -> blocked.get() != 0 && passed.get() != 0 && blockedAfterAmpersand.get() != 0);
        assertEquals(-1, blocked.get());
        assertEquals(1, passed.get());
        assertEquals(-1, blockedAfterAmpersand.get());
    }

    @Test
    public void anAccountThatBoughtNothingGetsNoCensorToken() throws Exception {
        signIn(false);
        // Asking AuthService directly shows the token request itself fails with the not-purchased
        // message; the audit below must turn that into -2.
        DataResponse<String> auth = AuthService.getServiceAuth(ProductEnum.CENSOR.name(), FeatureEnum.AI_TOOL_AMOUNT_VIDEO.name());
        assertFalse(auth.success());
        assertTrue(auth.getMessage().contains("未购买该功能"));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger verdict = new AtomicInteger();
        AiInterface.contextAuditThread(activity, "周末一起去爬山吧", verdict::set);
        Screens.waitFor("the verdict", () -> verdict.get() != 0);
        assertEquals(-2, verdict.get());
    }

    @Test
    public void writingAnswerStreamsInPiecesThenWhole() throws Exception {
        signIn(true);
        List<String> pieces = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();
        AtomicBoolean complete = new AtomicBoolean();
        AiInterface.requestResponse3(RuntimeEnvironment.getApplication(), "写一段春天的描述,字数为270", "", new Listener() {
            @Override
            public void onSucceed(int code, String remindResult) {
                codes.add(code);
                pieces.add(remindResult);
            }

            @Override
            public void onComplete() {
                complete.set(true);
            }
        });
        Screens.waitFor("the answer", complete::get);
        int last = codes.size() - 1;
        // Code 0 marks the first piece, 1 the last streamed piece and 2 the final call with the
        // whole text. For example, pieces 春天, 来了 and 春天来了 come with codes 0, 1 and 2: last is 2,
        // and the join of the first two equals the third.
        assertTrue(codes.size() > 2);
        assertEquals(0, (int) codes.get(0));
        assertEquals(1, (int) codes.get(last - 1));
        assertEquals(2, (int) codes.get(last));
        assertEquals(String.join("", pieces.subList(0, last)), pieces.get(last));
        // The whole answer quotes the prompt back.
        assertTrue(pieces.get(last).contains("写一段春天的描述"));
    }

    @Test
    public void aSentenceLongerThanOneReadArrivesWhole() throws Exception {
        signIn(true);
        // Sixty copies of a 9-character phrase make one 540-character sentence with no sentence
        // break.
        String sentence = String.join("", Collections.nCopies(60, "春风吹绿了江南的岸"));
        List<String> pieces = new ArrayList<>();
        AtomicBoolean complete = new AtomicBoolean();
        AiInterface.requestResponse3(RuntimeEnvironment.getApplication(), sentence, "", new Listener() {
            @Override
            public void onSucceed(int code, String remindResult) {
                pieces.add(remindResult);
            }

            @Override
            public void onComplete() {
                complete.set(true);
            }
        });
        Screens.waitFor("the answer", complete::get);
        // The whole answer must hold the long sentence unbroken in both places it appears, so no
        // piece boundary may drop or repeat characters.
        assertEquals("关于“" + sentence + "”：\n第1点，" + sentence + "。", pieces.get(pieces.size() - 1));
    }

    @Test
    public void tooLongAQuestionIsToldToBeShortened() throws Exception {
        signIn(true);
        StringBuilder prompt = new StringBuilder();
        // Grows in 5-character steps while the length is at most 5000, so the loop stops at 5005
        // characters.
        while (prompt.length() <= 5000) {
            prompt.append("春天来了，");
        }
        AtomicInteger errorCode = new AtomicInteger();
        List<String> messages = new ArrayList<>();
        AtomicBoolean complete = new AtomicBoolean();
        AiInterface.requestResponse3(RuntimeEnvironment.getApplication(), prompt.toString(), "", new Listener() {
            @Override
            public void onError(int code, String errorMessage) {
                errorCode.set(code);
                messages.add(errorMessage);
            }

            @Override
            public void onComplete() {
                complete.set(true);
            }
        });
        Screens.waitFor("the error", complete::get);
        // The too-long case must arrive through onError with code 336103 and this message, not
        // through onToLongError, which the base Listener turns into a failure.
        assertEquals(336103, errorCode.get());
        assertEquals("输入的文字过长，请删减后再发送", messages.get(0));
    }

    /**
     * Base for the tests' listeners: every callback a test leaves alone throws an AssertionError,
     * so an unexpected answer, error or too-long report fails the test.
     */
    private abstract static class Listener implements AiInterface.Listener4 {
        @Override
        public void onSucceed(int code, String remindResult) {
            throw new AssertionError("unexpected answer " + remindResult);
        }

        @Override
        public void onError(int code, String errorMessage) {
            throw new AssertionError("unexpected error " + code + " " + errorMessage);
        }

        @Override
        public void onToLongError() {
            throw new AssertionError("unexpected onToLongError");
        }
    }
}
