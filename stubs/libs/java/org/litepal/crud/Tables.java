// Stand-in for LitePal's storage layer: maps model fields to SQLite columns (not part of LitePal's API).
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Columns: the non-static fields of String, int, long, double, float and boolean type (boxed or
 * not) declared by the model and its superclasses below LitePalSupport. A field named "id" is not
 * a column; if it is an int or long it receives the row id.
 */
public final class Tables {
    private static SQLiteOpenHelper sHelper;
    private static final Set<Class<?>> sCreated = new HashSet<>();

    private Tables() {
    }

    public static synchronized void open(Context context, String dbName) {
        // The version is fixed at 1 and onUpgrade does nothing. LitePal instead takes the version
        // from litepal.xml and adds columns for new fields on upgrade. Because of the CREATE TABLE
        // IF NOT EXISTS in db(), a field added after its table exists gets no column here, and
        // find() leaves it at the value the constructor gives.
        sHelper = new SQLiteOpenHelper(context, dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        sCreated.clear();
    }

    /** The quoted table name; column names are quoted too, as fields may be SQL keywords (select). */
    public static String name(Class<?> modelClass) {
        return q(modelClass.getSimpleName());
    }

    private static String q(String name) {
        return '"' + name + '"';
    }

    /** The database, with the model's table created if missing. */
    public static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (sHelper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        if (sCreated.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name(modelClass))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(modelClass)) {
                Class<?> t = f.getType();
                sql.append(", ").append(q(f.getName())).append(t == String.class ? " TEXT"
                        : t == double.class || t == Double.class || t == float.class || t == Float.class
                        ? " REAL" : " INTEGER");
            }
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                // These are fewer field types than LitePal stores, since it also keeps Date and
                // byte[] fields and associations between models. Such fields are neither saved nor
                // loaded here.
                boolean supported = t == String.class || t == int.class || t == Integer.class
                        || t == long.class || t == Long.class || t == double.class || t == Double.class
                        || t == float.class || t == Float.class || t == boolean.class || t == Boolean.class;
                if (supported && !Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()
                        && !f.getName().equalsIgnoreCase("id")) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    static boolean save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        SQLiteDatabase db = db(modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(modelClass)) {
                Object v = f.get(model);
                String column = q(f.getName());
                if (v == null) {
                    values.putNull(column);
                } else if (v instanceof Boolean) {
                    values.put(column, (Boolean) v ? 1 : 0);
                } else if (v instanceof Double || v instanceof Float) {
                    values.put(column, ((Number) v).doubleValue());
                } else if (v instanceof Number) {
                    values.put(column, ((Number) v).longValue());
                } else {
                    values.put(column, (String) v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (model.baseObjId > 0) {
            return db.update(name(modelClass), values, "id = ?",
                    new String[]{String.valueOf(model.baseObjId)}) > 0;
        }
        long id = db.insert(name(modelClass), null, values);
        if (id == -1) {
            return false;
        }
        setId(model, id);
        return true;
    }

    private static void setId(LitePalSupport model, long id) {
        model.baseObjId = id;
        for (Class<?> c = model.getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (f.getName().equalsIgnoreCase("id") && !Modifier.isStatic(f.getModifiers())) {
                    try {
                        f.setAccessible(true);
                        if (t == int.class || t == Integer.class) {
                            f.set(model, (int) id);
                        } else if (t == long.class || t == Long.class) {
                            f.set(model, id);
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** Rows in id order. */
    public static <T extends LitePalSupport> List<T> find(Class<T> modelClass, String where, String[] args,
                                                          String limit) {
        List<Field> fields = columns(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db(modelClass).query(name(modelClass), null, where, args, null, null, "id", limit)) {
            while (cursor.moveToNext()) {
                Constructor<T> ctor = modelClass.getDeclaredConstructor();
                ctor.setAccessible(true);
                T model = ctor.newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0 || cursor.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    f.set(model, t == String.class ? cursor.getString(i)
                            : t == int.class || t == Integer.class ? (Object) cursor.getInt(i)
                            : t == long.class || t == Long.class ? (Object) cursor.getLong(i)
                            : t == double.class || t == Double.class ? (Object) cursor.getDouble(i)
                            : t == float.class || t == Float.class ? (Object) cursor.getFloat(i)
                            : (Object) (cursor.getInt(i) != 0));
                }
                setId(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
