package com.cydadex.naruto.services;

import static java.util.stream.Collectors.joining;
import static org.junit.Assert.*;

import apistub.ApiServer;
import com.cydadex.naruto.Api;
import com.cydadex.naruto.auth.AuthListener;
import com.cydadex.naruto.models.Photo;
import com.cydadex.naruto.models.Ringtone;
import com.cydadex.naruto.photos.PhotoListener;
import com.cydadex.naruto.ringtones.RingtoneCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest implements PhotoListener, RingtoneCallback, AuthListener {
    private static final String ERR = "Ocurrio un error inesperado, vuelve a intentarlo.";
    private final ApiServer api = Api.start();
    private final List<Object> got = new ArrayList<>();

    public void onPhotosLoaded(List<Photo> photos, int total, boolean clear) {
        got.add(photos.stream().map(Photo::getPhotoId).collect(joining(",")) + " " + total + " "
                + clear);
    }

    public void onRingtonesLoaded(List<Ringtone> list) {
        Ringtone r = list.get(0);
        got.add(list.size() + " " + r.getRingtoneId() + " " + r.getName() + " " + r.getSize()
                + " " + r.getDuration() + " " + r.getUrl());
    }

    public void onSuccess() {
        got.add("ok");
    }

    public void onError(String message) {
        got.add(message);
    }

    private Object next() {
        Api.await(() -> !got.isEmpty());
        return got.remove(0);
    }

    @Test
    public void photosPageWithAdRowsForType2() {
        PhotoService service = new PhotoService(RuntimeEnvironment.getApplication());
        String ads = "";
        for (int i = 1; i <= 30; i++) {
            ads += (i > 1 ? ",p" : "p") + i + (i % 5 == 0 && i < 30 ? ",1" : "");
        }
        service.loadPhotos(1, true, 2, this);
        assertEquals(ads + " 62 true", next());
        service.loadPhotos(1, false, 1, this);
        assertEquals(ads.replace(",1,", ",") + " 62 false", next());
        service.loadPhotos(0, true, 2, this);
        assertEquals(ERR, next());
    }

    @Test
    public void ringtonesMapped() {
        new RingtoneService(RuntimeEnvironment.getApplication()).loadRingtones(this);
        assertEquals("6 r1 Naruto Theme 2500000 30 http://localhost:8089/audio/tone1.wav", next());
    }

    @Test
    public void ringtonesOtherMessageIsError() throws IOException {
        api.stop();
        HttpServer busy = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), ApiServer.PORT), 0);
        busy.createContext("/", ex -> {
            byte[] body = "{\"data\":[],\"message\":\"busy\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        busy.start();
        try {
            new RingtoneService(RuntimeEnvironment.getApplication()).loadRingtones(this);
            assertEquals(ERR, next());
        } finally {
            busy.stop(0);
        }
    }

    @Test
    public void authenticatePostsUser() {
        FirebaseAuthenticator auth = new FirebaseAuthenticator(RuntimeEnvironment.getApplication());
        FirebaseAuth fa = FirebaseAuth.getInstance();
        String email = "s" + System.nanoTime() + "@konoha.jp";
        auth.authenticate(fa.signIn(email, "Sakura"), fa.getToken(), this);
        assertEquals("ok", next());
        Object want = JsonParser.parseString(String.format("{email:'%s',full_name:Sakura,"
                + "photo_url:'',token:'%s',application_id:YOUR_APPLICATION_ID}", email, fa.getToken()));
        assertTrue(api.users().stream().map(JsonParser::parseString).anyMatch(want::equals));
    }
}
