// Stand-in for the MMKV key-value store (native on Android): a pure-Java store kept in SharedPreferences, written from the app's calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

/**
 * Numbers and booleans are kept as text, so a value can be read back as another numeric type, as
 * with MMKV. A value that cannot be read as the asked type gives the default.
 */
public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context sContext;
    private static MMKV sDefault;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext();
        sDefault = null;
    }

    /** The crypt key is not supported (the app passes null). */
    public static synchronized MMKV defaultMMKV(int mode, String cryptKey) {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // The mode and crypt key are both ignored. MMKV uses the mode for locking between
        // processes and the key to encrypt its file. Here every call shares one private
        // SharedPreferences file, with no encryption and no sync between processes.
        if (sDefault == null) {
            sDefault = new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    private void put(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            mPrefs.edit().putString(key, value).apply();
        }
    }

    private String get(String key) {
        Object value = mPrefs.getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    public void encode(String key, String value) {
        put(key, value);
    }

    public void encode(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void encode(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void encode(String key, float value) {
        put(key, String.valueOf(value));
    }

    public void encode(String key, long value) {
        put(key, String.valueOf(value));
    }

    public void encode(String key, double value) {
        put(key, String.valueOf(value));
    }

    public void encode(String key, byte[] value) {
        put(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public void encode(String key, Set<String> value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            mPrefs.edit().putStringSet(key, value).apply();
        }
    }

    /** Marshalled with its class name, so it reads back without the class given. */
    public void encode(String key, Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public int decodeInt(String key, int defaultValue) {
        try {
            return (int) Long.parseLong(get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return Long.parseLong(get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public double decodeDouble(String key, double defaultValue) {
        try {
            return Double.parseDouble(get(key));
        } catch (NumberFormatException | NullPointerException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        return (float) decodeDouble(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key);
        return "true".equals(value) || (!"false".equals(value) && defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : value;
    }

    public byte[] decodeBytes(String key) {
        String value = get(key);
        try {
            return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = mPrefs.getAll().get(key);
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable value = parcel.readParcelable((tClass != null ? tClass : MMKV.class).getClassLoader());
            return tClass == null || tClass.isInstance(value) ? (T) value : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        mPrefs.edit().remove(key).apply();
    }

    public void clearAll() {
        mPrefs.edit().clear().apply();
    }
}
