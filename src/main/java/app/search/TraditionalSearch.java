/*
 * Dictionary search that takes the meaning from column 3, the traditional script, and is built
 * through create().
 */
package app.search;

import android.content.Context;

/**
 * 以繁體中文解釋查詢字典。
 */
public class TraditionalSearch extends DictionarySearch {

    private TraditionalSearch(Context context) {
        super(context, 3);
    }

    public static TraditionalSearch create(Context context) {
        return new TraditionalSearch(context);
    }
}
