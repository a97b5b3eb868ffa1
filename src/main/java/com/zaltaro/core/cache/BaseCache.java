/*
 * Keeps ints, longs, strings and Serializable objects in one private SharedPreferences file, named
 * "app_default" unless the two-argument constructor gives another name. Objects go through Java
 * serialization into bytes and are then stored as Base64 text; reads reverse that path. The int,
 * long and string setters write with commit, while setSerializable queues its write with apply.
 */
package com.zaltaro.core.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 缓存管理基类
 */
public class BaseCache implements ICache {
    private String mCacheName = "app_default";

    private Context mContext;
    private SharedPreferences mSharedPreferences;

    public BaseCache(Context mContext) {
        this.mContext = mContext;
        init();
    }

    public BaseCache(Context mContext, String cacheName) {
        this.mContext = mContext;
        // The name is assigned before init so that init opens the named preferences file rather
        // than the default one.
        this.mCacheName = cacheName;
        init();
    }

    private void init() {
        mSharedPreferences = mContext.getSharedPreferences(mCacheName, Context.MODE_PRIVATE);
    }

    /**
     * Returns null for null or empty text and for empty decoded bytes; otherwise it returns the
     * single object read back. A corrupt payload throws IOException, and a class that cannot be
     * loaded throws ClassNotFoundException.
     */
    private Object fromString(String string) throws IOException, ClassNotFoundException {
        if (string == null || string.isEmpty())
            return null;
        byte[] mobileBytes = Base64.decode(string, Base64.DEFAULT);
        if (mobileBytes == null || mobileBytes.length <= 0)
            return null;

        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        Object object = objectInputStream.readObject();
        objectInputStream.close();
        return object;
    }

    /**
     * A null object skips the object stream, so it is stored as the encoding of zero bytes, which
     * fromString reads back as null.
     */
    private String toString(Serializable object) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (object != null) {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            objectOutputStream.close();
        }
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    @Override
    public void set(String key, int value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        // commit writes the change to storage before returning, so the value is persisted when set
        // returns.
        editor.commit();
    }

    @Override
    public void set(String key, long value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    @Override
    public void set(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    @Override
    public void setSerializable(String key, Serializable value) {
        // A null or empty key writes nothing.
        if (TextUtils.isEmpty(key))
            return;
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        try {
            // If serialization throws, nothing is put, so the apply below leaves the key's
            // previous value in place.
            editor.putString(key, toString(value));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // apply makes the value visible to readers at once and writes it to disk in the
        // background.
        editor.apply();
    }

    @Override
    public int get(String key, int defValue) {
        return mSharedPreferences.getInt(key, defValue);
    }

    @Override
    public long get(String key, long defValue) {
        return mSharedPreferences.getLong(key, defValue);
    }

    @Override
    public String get(String key, String defValue) {
        return mSharedPreferences.getString(key, defValue);
    }

    @Override
    public Serializable getSerializable(String key, Object defValue) {

        try {
            // A missing key returns defValue when it is serializable, otherwise null.
            if (!mSharedPreferences.contains(key))
                return defValue instanceof Serializable ? (Serializable) defValue : null;
            // The cast relies on the stored object being Serializable, which holds for values
            // written by setSerializable.
            return (Serializable) fromString(mSharedPreferences.getString(key, ""));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Decoding and class-loading failures end here, so an unreadable value yields null rather
        // than defValue.
        return null;
    }
}
