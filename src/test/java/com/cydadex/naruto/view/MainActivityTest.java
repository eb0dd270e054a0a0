package com.cydadex.naruto.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cydadex.naruto.Api;
import com.cydadex.naruto.R;
import com.cydadex.naruto.view.activities.MainActivity;
import com.cydadex.naruto.view.activities.RingtonesActivity;
import com.cydadex.naruto.view.activities.WallpaperActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView list;

    @BeforeClass
    public static void api() {
        Api.start();
    }

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
        Api.await(() -> list.getAdapter() != null);
    }

    private View row(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void launchShowsFirstPageWithSmallImagesAndPremiumBadges() {
        ImageView image = row(0).findViewById(R.id.img_wallpaper);
        Api.await(() -> image.getDrawable() != null);
        assertEquals(120, image.getDrawable().getIntrinsicWidth());
        assertEquals(View.GONE, row(0).findViewById(R.id.iv_premium).getVisibility());
        // p7 is premium
        assertEquals(View.VISIBLE, row(6).findViewById(R.id.iv_premium).getVisibility());
    }

    @Test
    public void theLoadingFooterIsReplacedByTheNextPage() {
        assertEquals(31, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(30));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Api.await(() -> list.getAdapter().getItemCount() == 60);
        assertEquals(0, list.getAdapter().getItemViewType(59));
    }

    @Test
    public void tapOpensTheWallpaperAtItsPosition() {
        row(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void menuOpensTheRingtones() {
        shadowOf(activity).clickMenuItem(R.id.action_ringtones);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(RingtonesActivity.class.getName(), intent.getComponent().getClassName());
    }
}
