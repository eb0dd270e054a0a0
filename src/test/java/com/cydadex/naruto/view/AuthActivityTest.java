package com.cydadex.naruto.view;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;
import apistub.ApiServer;
import com.cydadex.naruto.Api;
import com.cydadex.naruto.R;
import com.cydadex.naruto.view.activities.AuthActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
    private final ApiServer api = Api.start();

    private AuthActivity signIn(String email) {
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_email)).setText(email);
        ((TextView) activity.findViewById(R.id.et_name)).setText("Naruto");
        activity.findViewById(R.id.btn_sign_in).performClick();
        return activity;
    }

    @Test
    public void signInPostsUserAndFinishes() {
        String email = "a" + System.nanoTime() + "@konoha.jp";
        AuthActivity activity = signIn(email);
        Api.await(activity::isFinishing);
        assertTrue(api.users().toString().contains('"' + email + '"'));
    }

    @Test
    public void emptyEmailShowsErrorAndStays() {
        AuthActivity activity = signIn("");
        View progress = activity.findViewById(R.id.progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        Api.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Ocurrio un error inesperado, vuelve a intentarlo.",
                ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress.getVisibility());
        assertFalse(activity.isFinishing());
    }
}
