package com.cydadex.naruto.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydadex.naruto.Api;
import com.cydadex.naruto.R;
import com.cydadex.naruto.view.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass
    public static void api() {
        Api.start();
    }

    @Test
    public void launchShowsFirstPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        Api.await(() -> list.getAdapter() != null);
        for (int i = 0; i < 6; i++) {
            System.out.println("COUNT " + list.getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            try { Thread.sleep(500); } catch (Exception e) {}
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(30, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        View first = list.getChildAt(0);
        assertEquals(View.GONE, first.findViewById(R.id.iv_premium).getVisibility());
    }
}
