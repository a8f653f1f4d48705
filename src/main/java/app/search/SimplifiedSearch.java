/*
 * Dictionary search that takes the meaning from column 2, the simplified script, and is built
 * through create().
 */
package app.search;

import android.content.Context;

/**
 * 以簡體中文解釋查詢字典。
 */
public class SimplifiedSearch extends DictionarySearch {

    private SimplifiedSearch(Context context) {
        super(context, 2);
    }

    public static SimplifiedSearch create(Context context) {
        return new SimplifiedSearch(context);
    }
}
