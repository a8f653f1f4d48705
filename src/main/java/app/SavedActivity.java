/*
 * Lists saved words newest first, read from SearchHistory rows of type SAVE. The adapter is given
 * the words list once, and refresh() reloads that same list in place and then notifies the
 * adapter, so onCreate and each removal share one path. Tapping a word returns it to the caller as
 * RESULT_OK. The row button deletes that row by its _id and reloads.
 */
package app;

import app.adapter.WordMapAdapter;
import app.data.SearchHistory;
import app.data.SearchHistory.HistoryType;
import app.databinding.ListScreenBinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收藏單字畫面：點選單字回到搜尋畫面查詢（extra "data"），按鈕移除該筆收藏。
 */
public class SavedActivity extends AppCompatActivity implements WordMapAdapter.OnWordActionListener {

    /**
     * Each map holds the row's "_id" and "word" as strings, as listRows builds them.
     */
    private final ArrayList<HashMap<String, String>> words = new ArrayList<>();
    private WordMapAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ListScreenBinding binding = ListScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.titleView.setText(getTitle());
        adapter = new WordMapAdapter(words);
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        refresh();
    }

    private void refresh() {
        words.clear();
        words.addAll(SearchHistory.getInstance(this).listRows(HistoryType.SAVE));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(String word) {
        setResult(RESULT_OK, new Intent().putExtra("data", word));
        finish();
    }

    @Override
    public void onItemSelected(String id, String word) {
        SearchHistory.getInstance(this).removeEntry(id);
        refresh();
    }

    /**
     * Leaving by the up arrow sets no result, so the caller receives the activity's default
     * RESULT_CANCELED.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
