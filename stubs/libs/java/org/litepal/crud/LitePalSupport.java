// Stand-in for LitePal's model base class: save() inserts or updates the object's row, delete() removes it.
package org.litepal.crud;

public class LitePalSupport {
    /** Row id, 0 while not saved. Transient so Gson leaves it out of the model's JSON. */
    transient long baseObjId;

    public boolean save() {
        return Tables.save(this);
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int count = Tables.db(getClass()).delete(Tables.name(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return count;
    }
}
