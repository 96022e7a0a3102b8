/*
 * Drives the video feature through its screens. Word picks made on WordActivity end up in
 * VideoMainActivity's prompt. RecordFragment lists and deletes the signed-in user's rows from the
 * Room database. The record and inspiration screens copy a prompt to the clipboard, save a clip
 * and pass their settings to VideoMainActivity through fields on BaseApplication. Each test first
 * sets the state its screen depends on, such as database rows, the application's current record,
 * the default EventBus or ClickDebounce, and then builds the activity.
 */
package com.mitera.wklkd2.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crlyechuhong.spzu.R;
import com.google.android.exoplayer2.Player;
import com.ly.tool.activity.Screens;
import com.ly.tool.util.LoginDataStore;
import com.mitera.wklkd2.base.BaseApplication;
import com.mitera.wklkd2.database.DatabaseSingle;
import com.mitera.wklkd2.database.dao.VideoRecordInfoDao;
import com.mitera.wklkd2.database.entity.VideoRecordInfo;
import com.mitera.wklkd2.fragment.RecordFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import com.ly.tool.constants.SysConfigEnum;
import android.content.ClipboardManager;
import android.content.Context;
import com.mitera.wklkd2.utils.ClickDebounce;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The word library, the video records and a record's screen, driven from their screens. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    private static void idle() {
        // Runs the tasks waiting on Robolectric's paused main looper, so posted work such as
        // dialog shows and fragment commits finishes before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room refuses the main thread, so the test's own reads and writes run off it, as the app's do. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // Each call makes its own single-thread executor, and get() blocks the test until the work
        // returns, rethrowing its failure wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static VideoRecordInfo record(String content, int status, String user) throws Exception {
        // Builds and stores a row for user with the given status. The eighth argument is 0 for
        // status 2 and 2000 otherwise. Status 2 is the state the list later shows with its loading
        // view, and status 0 the one it shows with its retry view.
        VideoRecordInfo info = new VideoRecordInfo(SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO.getKeyName(), content, "", "", "", "1280*720",
                1000, status == 2 ? 0 : 2000, status, user);
        // insert returns the new row id as a long, which is set back on the entity so the returned
        // object carries its stored id.
        info.setId(offMain(() -> DatabaseSingle.getInstance().db.videoRecordInfoDao().insert(info)).intValue());
        return info;
    }

    /** Opens a word dialog from its row, ticks the given cells and confirms it. */
    private static void pick(FragmentActivity screen, int row, int... cells) {
        screen.findViewById(row).performClick();
        idle();
        // Depends on the row click having shown its dialog under the tag dialog0; if nothing
        // opened, the cast gets null and requireView fails.
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog0")).requireView();
        RecyclerView grid = dialog.findViewById(R.id.recyclerView);
        // A RecyclerView has no size until it is measured and laid out, and
        // findViewHolderForAdapterPosition returns null for positions that are not bound. The 1000
        // by 2000 box lays out enough cells for the positions tapped.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        for (int cell : cells) {
            // cells are adapter positions inside the dialog's grid, tapped in the order given.
            grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        }
        dialog.findViewById(R.id.tvClickYes).performClick();
        idle();
    }

    @Test
    public void wordChoicesGoIntoThePrompt() {
        // Resets mWordStrApp1 to empty before the main screen is built, so a value left by another
        // test in the same application does not reach this one.
        BaseApplication.Companion.setMWordStrApp1("");
        FragmentActivity main = Robolectric.buildActivity(VideoMainActivity.class).setup().get();
        idle();
        EditText prompt = main.findViewById(R.id.etContent);
        prompt.setText("雪山");
        main.findViewById(R.id.llLexicon).performClick();
        // getNextStartedActivity takes the intent Robolectric recorded without starting anything,
        // so the test builds WordActivity from that intent itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), next.getComponent().getClassName());

        WordActivity words = Robolectric.buildActivity(WordActivity.class, next).setup().get();
        // Position 2 in the llJt dialog, then position 1 in the llGY dialog. The expected text
        // below is the typed words followed by one clause per dialog, joined with a comma.
        pick(words, R.id.llJt, 2);
        pick(words, R.id.llGY, 1);
        words.findViewById(R.id.llSubmit).performClick();
        idle();
        assertTrue(words.isFinishing());
        // The field checked is the one on the main screen built earlier, so the submitted words
        // must reach that still-open screen.
        assertEquals("雪山镜头为手持镜头,光影为阳光、灯光", prompt.getText().toString());
    }

    @Test
    public void videoTabListsTheUsersRecordsAndDeletesOne() throws Exception {
        // The default EventBus outlives each test: a main-thread post cut off by an earlier test's end stalls its queue.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static instance cleared, the next EventBus.getDefault() builds a fresh bus for
        // this test.
        bus.set(null, null);
        SettingActivityTest.login();
        String user = LoginDataStore.getUserName();
        // Two rows belong to the signed-in user and one to someone_else, so a list of exactly two
        // shows the user filter at work.
        record("失败的视频", 0, user);
        record("生成中的视频", 2, user);
        record("别人的视频", 1, "someone_else");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordFragment records = new RecordFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();
        RecyclerView list = records.requireView().findViewById(R.id.recyclerView);
        // The count is waited for instead of read once because the records load asynchronously.
        Screens.waitFor("the user's two records", () -> list.getAdapter().getItemCount() == 2);
        TextView name = records.requireView().findViewById(R.id.tvUserName);
        assertTrue(name.isShown());
        assertEquals("ID：" + user, name.getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The checks expect the failed record at position 0 and the generating one at position 1.
        View running = list.findViewHolderForAdapterPosition(1).itemView;
        View failed = list.findViewHolderForAdapterPosition(0).itemView;
        // Status 2 shows llLoading. Status 0 shows llRetry and hides llLoading.
        assertEquals(View.VISIBLE, running.findViewById(R.id.llLoading).getVisibility());
        assertEquals(View.VISIBLE, failed.findViewById(R.id.llRetry).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.llLoading).getVisibility());

        // Tapping delete only opens a confirmation dialog in the fragment's child manager under
        // the tag publicDialog9; the row goes only after its Yes is tapped.
        failed.findViewById(R.id.imgClickDelete).performClick();
        idle();
        ((DialogFragment) records.getChildFragmentManager().findFragmentByTag("publicDialog9"))
                .requireView().findViewById(R.id.tvClickYes).performClick();
        VideoRecordInfoDao dao = DatabaseSingle.getInstance().db.videoRecordInfoDao();
        Screens.waitFor("the list without the deleted record", () -> list.getAdapter().getItemCount() == 1);
        // The database is checked too, not just the adapter: only the generating row is left for
        // the user.
        assertEquals("生成中的视频", offMain(() -> dao.getInfoInTypeAll2(user)).get(0).getContent());
        assertEquals(1, offMain(() -> dao.getInfoInTypeAll2(user)).size());
    }

    @Test
    public void recordScreenCopiesThePromptAndMakesTheSame() throws Exception {
        File video = File.createTempFile("record", ".mp4");
        // The file only has to exist, since its path is what the record carries; its three bytes
        // are not a playable video.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        VideoRecordInfo info = new VideoRecordInfo(SysConfigEnum.AMOUNT_PER_USE_TEXT2VIDEO.getKeyName(), "海边的日落", "", "", video.getPath(), "720*1280", 1, 2, 1, "u");
        // The activity is built with no intent extras, so the record it shows is set on the
        // application before it is built.
        BaseApplication.Companion.getAppContext().setVideoRecordInfo(info);
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();
        idle();
        screen.findViewById(R.id.tvContext2).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("海边的日落", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // lastClickTime is static. Zeroing it keeps the copy tap just before from making the
        // submit tap count as a repeat click.
        ClickDebounce.lastClickTime = 0;
        screen.findViewById(R.id.llSubmit).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoMainActivity.class.getName(), next.getComponent().getClassName());
        // The record screen sends EXTRA_TYPE 0 and puts the record's prompt in mStrContext for
        // VideoMainActivity.
        assertEquals(0, next.getIntExtra("EXTRA_TYPE", -1));
        assertEquals("海边的日落", BaseApplication.Companion.getAppContext().mStrContext);
    }

    @Test
    public void inspirationClipIsCopiedSavedAndMadeTheSame() throws Exception {
        // Environment.isExternalStorageManager reads the first external dir, which Robolectric leaves empty.
        Screens.phoneStorage();
        // With type 1 and type2 1, the screen loads the clip whose saved bytes are later compared
        // with R.raw.video1.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VideoInspirationActivity.class).putExtra("type", 1).putExtra("type2", 1);
        VideoInspirationActivity screen = Robolectric.buildActivity(VideoInspirationActivity.class, start).setup().get();
        // A clip the player can't read is a playback error, which closes the screen.
        Screens.waitFor("the clip to load", () -> screen.player.getPlayerError() != null
                || screen.player.getPlaybackState() == Player.STATE_READY || screen.player.getPlaybackState() == Player.STATE_ENDED);
        // Fails here if the wait ended on a playback error rather than a loaded clip.
        assertNull(screen.player.getPlayerError());
        screen.findViewById(R.id.tvContext2).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("法国尼斯"));

        // The download button first asks in a dialog tagged publicDialog17; the save starts only
        // after Yes is tapped.
        screen.findViewById(R.id.imgDown).performClick();
        idle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("publicDialog17")).requireView().findViewById(R.id.tvClickYes).performClick();
        // savedPaths stays null until the save finishes. Index 0 is the video copy and index 1 a
        // second non-empty file, which later becomes imgPath.
        Screens.waitFor("the saved clip", () -> screen.savedPaths != null);
        assertArrayEquals(screen.getResources().openRawResource(R.raw.video1).readAllBytes(), Files.readAllBytes(new File(screen.savedPaths[0]).toPath()));
        assertTrue(new File(screen.savedPaths[1]).length() > 0);

        screen.findViewById(R.id.llSubmit).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoMainActivity.class.getName(), next.getComponent().getClassName());
        // Making the same clip hands VideoMainActivity a 1:1 ratio and the saved second file, then
        // closes the inspiration screen.
        assertEquals("1:1", BaseApplication.Companion.getAppContext().mRadioSize);
        assertEquals(screen.savedPaths[1], BaseApplication.Companion.getAppContext().imgPath);
        assertTrue(screen.isFinishing());
    }
}
