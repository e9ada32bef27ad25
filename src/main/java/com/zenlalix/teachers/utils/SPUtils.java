package com.zenlalix.teachers.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's stored settings, kept in one SharedPreferences file of the application.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores value under its own type: String, Integer, Boolean, Float or Long; anything else as text. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor e = sp(MyApp.getInstance()).edit();
        if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else e.putString(key, value == null ? null : value.toString());
        e.apply();
    }

    /** Reads key as the type of defaultObject, which is returned when the key is missing. */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp(MyApp.getInstance());
        if (defaultObject instanceof Integer) return sp.getInt(key, (Integer) defaultObject);
        if (defaultObject instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultObject);
        if (defaultObject instanceof Float) return sp.getFloat(key, (Float) defaultObject);
        if (defaultObject instanceof Long) return sp.getLong(key, (Long) defaultObject);
        return sp.getString(key, (String) defaultObject);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /** Stores a Serializable object as Base64 of its Java serialization; null removes it. */
    public static void putSerializableEntity(String key, Object entity) {
        if (entity == null) {
            remove(MyApp.getInstance(), key);
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(entity);
            oos.close();
            put(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The object stored by putSerializableEntity, or null when there is none or it cannot be read. */
    @SuppressWarnings("unchecked")
    public static <T> T getSerializableEntity(String key) {
        String s = (String) get(key, "");
        if (s.isEmpty()) return null;
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(s, Base64.NO_WRAP)))) {
            return (T) ois.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
