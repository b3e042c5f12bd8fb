// Stand-in for the LitePal ORM: models stored in and queried from SQLite, written from the app's calls.
package org.litepal;

import android.content.Context;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Tables;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Each model class gets a table named after the class, with an "id" row-id column and one column
 * per field of a supported type. Conditions are an SQL where clause with '?' marks followed by
 * their values.
 */
public class LitePal {

    /** The database is named by &lt;dbname value="..."/&gt; in assets/litepal.xml, else "litepal". */
    public static void initialize(Context context) {
        String name = "litepal";
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    name = parser.getAttributeValue(null, "value");
                }
            }
        } catch (Exception e) {
            // no litepal.xml: the default name is used
        }
        Tables.open(context.getApplicationContext(), name.endsWith(".db") ? name : name + ".db");
    }

    public static <T extends LitePalSupport> List<T> findAll(Class<T> modelClass) {
        return Tables.find(modelClass, null, null, null);
    }

    public static <T extends LitePalSupport> T findFirst(Class<T> modelClass) {
        List<T> list = Tables.find(modelClass, null, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static int deleteAll(Class<? extends LitePalSupport> modelClass, String... conditions) {
        return Tables.db(modelClass).delete(Tables.name(modelClass),
                conditions.length == 0 ? null : conditions[0], args(conditions));
    }

    static String[] args(String[] conditions) {
        return conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}
