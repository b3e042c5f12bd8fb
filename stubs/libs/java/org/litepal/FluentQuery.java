// Stand-in for LitePal's FluentQuery: a where clause run against a model's SQLite table.
package org.litepal;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.Tables;

import java.util.List;

public class FluentQuery {
    private String[] mConditions = new String[0];

    /** A later where replaces the earlier conditions. */
    public FluentQuery where(String... conditions) {
        mConditions = conditions;
        return this;
    }

    public <T extends LitePalSupport> List<T> find(Class<T> modelClass) {
        return Tables.find(modelClass, mConditions.length == 0 ? null : mConditions[0],
                LitePal.args(mConditions), null);
    }
}
