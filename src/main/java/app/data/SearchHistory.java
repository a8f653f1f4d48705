/*
 * Keeps recent and saved words in one SQLite table, told apart by a type column holding the enum
 * name. The AUTOINCREMENT _id grows with each insert, so ordering by _id is ordering by when a
 * word was added, and every list method relies on that. A single instance built on the application
 * context serves the whole process, and its stored context is used only to read the recent-entry
 * limit from Preferences.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 最近查詢（RECENT）與收藏（SAVE）的單字，存於 SQLite，依加入順序排列。
 */
public class SearchHistory extends SQLiteOpenHelper {

    public enum HistoryType {RECENT, SAVE}

    public enum SortOrder {ASC, DESC}

    private static final String TABLE = "history";

    private static SearchHistory instance;

    private final Context context;

    private SearchHistory(Context context) {
        super(context, "history.db", null, 1);
        this.context = context;
    }

    public static synchronized SearchHistory getInstance(Context context) {
        if (instance == null) {
            instance = new SearchHistory(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, word TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 回傳新資料的 id。
     */
    public long insert(HistoryType type, String word) {
        final ContentValues values = new ContentValues();
        values.put("type", type.name());
        values.put("word", word);
        // SQLiteDatabase.insert returns -1 when the row cannot be added.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    /**
     * 從 id 往回數，只保留最新的 AMOUNT 筆最近查詢，更舊的刪除；id 本身那筆不刪。
     */
    public void delete(long id) {
        final String recent = HistoryType.RECENT.name();
        final String amount = String.valueOf(Preferences.getInstance(context).getAmount());
        // Worked example with AMOUNT 3 and id 10, where RECENT rows have ids 4, 6, 8 and 10: the
        // subquery keeps 10, 8 and 6, so only 4 is deleted. Rows newer than id and all SAVE rows
        // are never touched. The limit is cast because selection arguments are bound as text.
        getWritableDatabase().delete(TABLE, "type = ? AND _id < ? AND _id NOT IN (SELECT _id FROM " + TABLE
                        + " WHERE type = ? AND _id <= ? ORDER BY _id DESC LIMIT CAST(? AS INTEGER))",
                new String[]{recent, String.valueOf(id), recent, String.valueOf(id), amount});
    }

    public boolean contains(HistoryType type, String word) {
        // Counts matching rows, so the result is true whether one or several duplicates exist.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "type = ? AND word = ?",
                new String[]{type.name(), word}) > 0;
    }

    public ArrayList<String> listEntries(HistoryType type, SortOrder order) {
        final ArrayList<String> words = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"word"}, "type = ?",
                new String[]{type.name()}, null, null, "_id " + order.name())) {
            while (cursor.moveToNext()) {
                words.add(cursor.getString(0));
            }
        }
        return words;
    }

    /**
     * 最新的在前，每筆含 "_id" 與 "word"。
     */
    public ArrayList<HashMap<String, String>> listRows(HistoryType type) {
        final ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"_id", "word"}, "type = ?",
                new String[]{type.name()}, null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                final HashMap<String, String> row = new HashMap<>();
                // The id is kept as text so it can be passed straight back to removeEntry as a
                // selection argument.
                row.put("_id", cursor.getString(0));
                row.put("word", cursor.getString(1));
                rows.add(row);
            }
        }
        return rows;
    }

    public void removeEntry(String id) {
        getWritableDatabase().delete(TABLE, "_id = ?", new String[]{id});
    }

    public void clearEntries(HistoryType type) {
        // Removes every row of one type only, so clearing RECENT leaves SAVE rows in place.
        getWritableDatabase().delete(TABLE, "type = ?", new String[]{type.name()});
    }
}
