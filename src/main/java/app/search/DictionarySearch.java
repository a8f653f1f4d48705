/*
 * Scans the bundled dictionary from the top on every call and returns, in file order, one item per
 * line whose word starts with the query. Subclasses only fix which column supplies the meaning.
 */
package app.search;

import app.model.TranslationItem;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 讀取 assets 裡的字典檔（每行：單字、發音、簡體解釋、繁體解釋，以 tab 分隔），列出以查詢字開頭的單字，
 * 不分大小寫。
 */
public abstract class DictionarySearch {
    private static final String DICTIONARY = "dictionary.tsv";

    private final Context context;
    private final int meaningColumn;

    protected DictionarySearch(Context context, int meaningColumn) {
        this.context = context;
        this.meaningColumn = meaningColumn;
    }

    public ArrayList<TranslationItem> search(String query) {
        // Locale.ROOT keeps case folding independent of the device language; an empty query
        // matches every line.
        final String prefix = query.toLowerCase(Locale.ROOT);
        final ArrayList<TranslationItem> items = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(DICTIONARY), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                final String[] columns = line.split("\t");
                // Each line needs at least meaningColumn + 1 tab-separated fields.
                if (columns[0].toLowerCase(Locale.ROOT).startsWith(prefix)) {
                    items.add(new TranslationItem(columns[0], columns[meaningColumn], columns[1]));
                }
            }
        } catch (IOException e) {
            // Read failures leave the method as an unchecked exception, so callers never get a
            // partial list.
            throw new UncheckedIOException(e);
        }
        return items;
    }
}
