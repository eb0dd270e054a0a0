// Stand-in for Gson under its short name: the real Gson, with field names taken from @c.
package com.google.a;

import com.google.a.a.c;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class e_2 {
    private final Gson gson = new GsonBuilder()
        .setFieldNamingStrategy(field -> field.isAnnotationPresent(c.class)
            ? field.getAnnotation(c.class).a() : field.getName())
        .create();

    /** To JSON. */
    public String a(Object src) {
        return gson.toJson(src);
    }

    /** From JSON. */
    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
