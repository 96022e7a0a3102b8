package com.mitera.wklkd2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crlyechuhong.spzu.R;
import com.mitera.wklkd2.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The word library, the video records, a record's screen and the inspiration clips, driven from their screens. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a word dialog from its row, ticks the given cells and confirms it. */
    private static void pick(FragmentActivity screen, int row, int... cells) {
        screen.findViewById(row).performClick();
        idle();
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog0")).requireView();
        RecyclerView grid = dialog.findViewById(R.id.recyclerView);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        for (int cell : cells) {
            grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        }
        dialog.findViewById(R.id.tvClickYes).performClick();
        idle();
    }

    @Test
    public void wordChoicesGoIntoThePrompt() {
        BaseApplication.Companion.setMWordStrApp1("");
        FragmentActivity main = Robolectric.buildActivity(VideoMainActivity.class).setup().get();
        idle();
        EditText prompt = main.findViewById(R.id.etContent);
        prompt.setText("雪山");
        main.findViewById(R.id.llLexicon).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), next.getComponent().getClassName());

        WordActivity words = Robolectric.buildActivity(WordActivity.class, next).setup().get();
        pick(words, R.id.llJt, 2);
        pick(words, R.id.llGY, 1);
        words.findViewById(R.id.llSubmit).performClick();
        idle();
        assertTrue(words.isFinishing());
        assertEquals("雪山镜头为手持镜头,光影为阳光、灯光", prompt.getText().toString());
    }
}
