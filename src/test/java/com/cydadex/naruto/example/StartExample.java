package com.cydadex.naruto.example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cydadex.naruto.Api;
import com.cydadex.naruto.R;
import com.cydadex.naruto.models.Photo;
import com.cydadex.naruto.view.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: Robolectric hosts the launcher screen against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        Api.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        Api.await(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView first = list.getChildAt(0).findViewById(R.id.img_wallpaper);
        Api.await(() -> first.getDrawable() != null);

        Field field = MainActivity.class.getDeclaredField("photos");
        field.setAccessible(true);
        StringBuilder shown = new StringBuilder();
        for (Photo photo : (List<Photo>) field.get(activity)) {
            shown.append(photo == null ? "[loading] " : photo.getPhotoId() + (photo.getPremium() ? "*" : "") + " ");
        }
        System.out.println("The list shows (* premium): " + shown);

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screenshot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
