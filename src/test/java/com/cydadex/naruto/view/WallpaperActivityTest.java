package com.cydadex.naruto.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydadex.naruto.Api;
import com.cydadex.naruto.R;
import com.cydadex.naruto.helpers.App;
import com.cydadex.naruto.view.activities.AuthActivity;
import com.cydadex.naruto.view.activities.WallpaperActivity;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperActivityTest.Wallpapers.class)
public class WallpaperActivityTest {
    private static final String PERM = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private WallpaperActivity activity;
    private RecyclerView list;
    private LinearLayoutManager lm;

    // Robolectric 4.18.1's own WallpaperManager shadow needs an SDK 36 class
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        static Bitmap bitmap;

        @Implementation
        protected int setBitmap(Bitmap set, Rect crop, boolean backup, int which) {
            bitmap = set;
            return 1;
        }
    }

    private void start() {
        Api.start();
        FirebaseAuth.getInstance().signOut();
        Intent intent = new Intent().putExtra("position", 35);
        activity = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.list);
        lm = (LinearLayoutManager) list.getLayoutManager();
        Api.await(() -> list.getAdapter() != null);
    }

    private View row(int position) {
        list.scrollToPosition(position);
        Api.await(() -> lm.findFirstVisibleItemPosition() == position);
        return lm.findViewByPosition(position);
    }

    private void click(int position, int id) {
        row(position).findViewById(id).performClick();
    }

    private String weight(int position) {
        return ((TextView) row(position).findViewById(R.id.tv_weight)).getText().toString();
    }

    private Intent started() {
        Api.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static File saved(String name) {
        return new File(Environment.getExternalStoragePublicDirectory("Pictures"), "Wallpapers/" + name);
    }

    private static Uri media(int id) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Test
    public void pageWithAdRowsThenNextPage() {
        start();
        assertEquals(6, lm.findFirstVisibleItemPosition());
        assertEquals("2.76 MB", weight(6));
        Api.await(() -> ((ImageView) row(6).findViewById(R.id.img_wallpaper)).getDrawable() != null);
        row(34);
        assertEquals(36, list.getAdapter().getItemCount());
        assertTrue(((ViewGroup) row(35)).getChildAt(0) instanceof ProgressBar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Api.await(() -> list.getAdapter().getItemCount() == 37);
        assertEquals("1.15 MB", weight(36));
        assertEquals(37, list.getAdapter().getItemCount());
        for (int i = 0; i < 35; i++) {
            TextView ad = row(i).findViewById(R.id.adView);
            assertEquals(i % 6 == 5, ad != null && "Ad".contentEquals(ad.getText()));
        }
    }

    @Test
    public void setAsBackground() {
        start();
        ViewGroup progress = row(6).findViewById(R.id.fabProgressChange);
        for (int i = 0; i < 3; i++) {
            click(6, R.id.fab_change_wallpaper);
            Api.await(() -> progress.getChildAt(0).getVisibility() == View.GONE);
        }
        assertEquals(360, Wallpapers.bitmap.getWidth());
        assertEquals(3, ((App) activity.getApplication()).getCounter());
    }

    @Test
    public void shareAsksPermissionThenSends() {
        start();
        click(6, R.id.fab_shared);
        assertEquals(PERM, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(1, new String[] {PERM}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(media(1), started().getParcelableExtra(Intent.EXTRA_STREAM));
        shadowOf(activity.getApplication()).grantPermissions(PERM);
        click(6, R.id.fab_shared);
        Intent send = started();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(media(2), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void downloadAsksSignInAndPermissionPremiumNeedsVideo() {
        start();
        click(6, R.id.fab_download);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(AuthActivity.class.getName(), started().getComponent().getClassName());
        FirebaseAuth.getInstance().signIn("n@example.com", "N");
        click(6, R.id.fab_download);
        assertEquals(PERM, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        String needed = "La aplicación necesita el permiso para poder descargar la imagen";
        for (boolean rationale : new boolean[] {true, false}) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PERM, rationale);
            activity.onRequestPermissionsResult(1, new String[] {PERM}, new int[] {PackageManager.PERMISSION_DENIED});
            assertEquals(rationale ? null : needed, ShadowToast.getTextOfLatestToast());
        }
        assertEquals(needed, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        click(4, R.id.fab_download);
        activity.onRequestPermissionsResult(1, new String[] {PERM}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() instanceof android.support.v7.app.AlertDialog);
        assertFalse(saved("p36.png").exists());
        shadowOf(activity.getApplication()).grantPermissions(PERM);
        click(6, R.id.fab_download);
        Api.await(() -> saved("p36.png").exists());
        click(4, R.id.fab_download);
        AlertDialog premium = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(premium instanceof android.support.v7.app.AlertDialog);
        assertFalse(saved("p35.jpg").exists());
        premium.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Api.await(() -> saved("p35.jpg").exists());
    }

    @Test
    public void premiumBadgeToast() {
        start();
        assertEquals(View.GONE, row(6).findViewById(R.id.iv_premium).getVisibility());
        assertEquals(View.VISIBLE, row(4).findViewById(R.id.iv_premium).getVisibility());
        click(4, R.id.iv_premium);
        assertEquals("Premium Image", ShadowToast.getTextOfLatestToast());
    }
}
