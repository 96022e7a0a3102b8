/*
 * Keeps one picture by hand, an 8x8 JPEG saved at the default image cache path with its DrawBean
 * added to FavoriteCache. It then hosts RecordFragment in a bare FragmentActivity, switches to the
 * drawings tab and taps the first grid item. The DrawBean carried by the started intent opens
 * DrawingActivity. The share button there must start a chooser whose inner intent carries the
 * picture as a FileProvider URI.
 */
package com.mitera.wklkd2.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.crlyechuhong.spzu.R;
import com.ly.tool.constants.Constant;
import com.ly.tool.activity.Screens;
import com.mitera.wklkd2.activity.DrawingActivity;
import com.mitera.wklkd2.bean.DrawBean;
import com.mitera.wklkd2.database.FavoriteCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawings tab lists the kept pictures and opens one in DrawingActivity, which shares it. */
@RunWith(RobolectricTestRunner.class)
public class DrawingsGalleryTest {

    @Test
    public void drawingsTabListsKeptPicturesAndOpensOne() throws Exception {
        // The nanoTime suffix gives each run a new login name.
        Screens.loginAs("u" + System.nanoTime(), "secret1");
        DrawBean drawBean = new DrawBean();
        drawBean.setContent("雪山下的小屋");
        drawBean.setTitle("AI绘画");
        drawBean.setWidth(1024);
        drawBean.setHeight(1024);
        drawBean.setTime(System.currentTimeMillis());
        String path = Constant.getDefaultImageCache();
        drawBean.setImagePath(path);
        ImageUtils.save(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), path, Bitmap.CompressFormat.JPEG);
        FavoriteCache.addFavorite(drawBean);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecordFragment records = new RecordFragment();
        // commitNow attaches the fragment at once, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();
        // The video tab's load, started on resume, hides the drawings grid when it ends, so it must end first.
        Screens.waitFor("the video tab's load", () -> records.requireView().findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        records.requireView().findViewById(R.id.linDrawing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = records.requireView().findViewById(R.id.recyclerViewHH);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getItemCount());
        // Without a measure and layout pass the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition(0) would return null; the 1000x4000 bounds leave room
        // for the item.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();

        // Taking the next started activity also removes it, so later reads see only newer starts.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DrawingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("雪山下的小屋", ((DrawBean) next.getParcelableExtra("drawBean")).getContent());

        Screens.phoneStorage();
        DrawingActivity drawing = Robolectric.buildActivity(DrawingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        drawing.findViewById(R.id.llShare).performClick();
        Intent[] share = new Intent[1];
        // The share is polled for rather than read once; a poll that finds nothing takes nothing
        // away.
        Screens.waitFor("the share", () -> (share[0] = shadowOf(drawing).getNextStartedActivity()) != null);
        // The chooser wraps the send intent under EXTRA_INTENT, and that intent's EXTRA_STREAM is
        // the picture's URI.
        Uri picture = ((Intent) share[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.crlyechuhong.spzu.utilcode.fileprovider", picture.getAuthority());
    }
}
