/*
 * Runs the search screen, which has two modes sharing one list view. While the input holds text,
 * each edit searches right away with the traditional or simplified engine, picked by a stored
 * preference, and shows the matches through resultsAdapter. When the input is empty, the list
 * instead shows recent history, and each row is marked if the same word is also saved. Switching
 * modes swaps the adapter, the button visibility and the list background. The lastQuery and
 * skipRecord fields decide when a query is written to recent history. Views come from a binding
 * that is valid only between onCreateView and onDestroyView.
 */
package app.ui;

import app.R;

import app.search.SimplifiedSearch;
import app.search.TraditionalSearch;
import app.model.TranslationItem;

import app.data.Preferences;
import app.data.SearchHistory;
import app.data.SearchHistory.HistoryType;
import app.data.SearchHistory.SortOrder;

import app.adapter.SelectableStringAdapter;
import app.adapter.TranslationAdapter;
import app.databinding.SearchBarBinding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Shared instance handed out by getInstance, created on first request.
     */
    private static SearchFragment instance;

    private SearchBarBinding binding;
    private SearchHistory history;
    private TranslationAdapter resultsAdapter;
    /**
     * The same list object is handed to resultsAdapter and is refilled in place, so the adapter
     * always sees the current matches.
     */
    private ArrayList<TranslationItem> results = new ArrayList<>();
    /**
     * Last query recorded as recent. saveRecent skips a query equal to it, and refreshHistory
     * resets it to the newest recent entry.
     */
    private String lastQuery = "";
    /**
     * Set when a history row is clicked, so the text change that click causes is not recorded
     * again. The next non-empty text change clears it.
     */
    private boolean skipRecord = false;

    public static SearchFragment getInstance() {
        if (instance == null) {
            synchronized (SearchFragment.class) {
                if (instance == null) {
                    instance = new SearchFragment();
                }
            }
        }
        return instance;
    }

    /* Override Methods */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchBarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final LinearLayoutManager linear = new LinearLayoutManager(requireActivity());
        binding.resultList.setLayoutManager(linear);

        // One watcher object handles both text edits and focus changes for the input.
        final SearchInputWatcher watcher = new SearchInputWatcher();
        binding.searchInput.addTextChangedListener(watcher);
        binding.searchInput.setOnFocusChangeListener(watcher);

        binding.backButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);

        history = SearchHistory.getInstance(requireActivity());
        resultsAdapter = new TranslationAdapter(requireActivity(), results);

        // Starts in history mode. Then the spinner is set up, and its selection listener re-runs
        // the search if the input already holds text.
        refreshHistory();
        setupSpinner();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with RESULT_OK puts the returned "data" extra into the input, which the
        // watcher then searches. Request 1 when cancelled reloads history only if the input is
        // empty. Request 0 re-runs the current search, or reloads history if the input is empty.
        // Other codes are ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    binding.searchInput.setText(data.getStringExtra("data"));
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (TextUtils.isEmpty(binding.searchInput.getText().toString()))
                        refreshHistory();
                }
                break;
            case 0:
                if (!TextUtils.isEmpty(binding.searchInput.getText().toString())) {
                    showResults(binding.searchInput.getText().toString());
                } else {
                    refreshHistory();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /* Interface Methods */

    @Override
    public void onClick(View v) {
        // Clearing the text fires afterTextChanged with an empty string, which switches back to
        // history mode.
        if (v == binding.backButton) {
            binding.searchInput.setText("");
        } else if (v == binding.clearButton && !binding.clearButton.isSelected() && !results.isEmpty()) {
            // 若已經標註過的話就不再回應
            history.insert(HistoryType.SAVE, binding.searchInput.getText().toString());
            binding.clearButton.setSelected(true);
            this.showSnackbar(binding.bottomLayout, R.string.savedMessage);
        }
    }

    /* Inner Class */

    private class SearchInputWatcher implements TextWatcher, View.OnFocusChangeListener {

        /* Override Methods */

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs on every edit. Typing "abc" searches, and unless skipRecord is set records,
            // "a", "ab" and "abc" in turn, and highlights the save button whenever the current
            // text is already saved.
            final String str = editable.toString();
            if (!TextUtils.isEmpty(str)) {
                // 實現即時搜尋
                showResults(str);
                // 若資料已經標註過的話就要高亮按鈕
                binding.clearButton.setSelected(history.contains(HistoryType.SAVE, str));
                // 搜尋完成後記錄搜尋字
                if (!skipRecord) {
                    saveRecent(str);
                } else {
                    skipRecord = false;
                }
            } else {
                // 清理搜尋結果並更新歷史紀錄
                refreshHistory();
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // When the input loses focus, hide the soft keyboard and drop focus.
            if (!hasFocus && v != null) {
                // 透過 InputMethodManager 隱藏鍵盤
                final InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                binding.searchInput.clearFocus();
            }
        }
    }

    /* Private Methods */

    private void refreshHistory() {
        // Entries come newest first, so index 0 becomes lastQuery, and retyping the newest word is
        // not recorded twice. An empty history leaves lastQuery unchanged.
        final ArrayList<String> list = history.listEntries(HistoryType.RECENT, SortOrder.DESC);
        if (list.size() >= 1) {
            lastQuery = list.get(0);
        }
        // 紀錄單字是否保存
        final boolean[] chosen = new boolean[list.size()];
        final SelectableStringAdapter adapter = new SelectableStringAdapter(list, chosen);
        adapter.setListener(new SelectableStringAdapter.OnItemActionListener() {
            @Override
            public void onItemClicked(String s) {
                // Set before setText, because setText calls afterTextChanged at once and that call
                // must see the flag.
                skipRecord = true;
                binding.searchInput.setText(s);
            }

            @Override
            public void onItemSelected(String s) {
                history.insert(HistoryType.SAVE, s);
                showSnackbar(binding.bottomLayout, R.string.savedMessage);
            }
        });

        if (binding.resultList.getAdapter() != adapter) {
            binding.resultList.setAdapter(adapter);
        }

        // History mode hides both buttons and clears the highlight background.
        binding.backButton.setVisibility(View.INVISIBLE);
        binding.clearButton.setVisibility(View.INVISIBLE);
        // 這邊註記單字是否已經保存的紀錄
        binding.resultList.setBackgroundColor(Color.TRANSPARENT);
        ArrayList<String> addedSave = history.listEntries(HistoryType.SAVE, SortOrder.DESC);
        for (int i = 0; i < list.size(); i++) {
            chosen[i] = addedSave.contains(list.get(i));
        }
        adapter.notifyDataSetChanged();
    }

    private void setupSpinner() {
        // Only the first two names are used: position 0 means simplified and position 1 means
        // traditional.
        final String[] languages = getResources().getStringArray(R.array.languageNames);
        // 建立資料
        final List<Map<String, Object>> data = new ArrayList<>();
        final Map<String, Object> item0 = new HashMap<>();
        item0.put("name", languages[0]);
        data.add(item0);
        final Map<String, Object> item1 = new HashMap<>();
        item1.put("name", languages[1]);
        data.add(item1);

        final SimpleAdapter adapter = new SimpleAdapter(requireContext(), data, R.layout.spinner_item, new String[]{"name"}, new int[]{R.id.textId});

        binding.languageSpinner.setAdapter(adapter);
        binding.languageSpinner.setSelection(Preferences.getInstance(requireContext()).isTraditional() ? 1 : 0, true);
        binding.languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the choice as a boolean: true only for position 1.
                Preferences.getInstance(requireContext()).setTraditional(position == 1);
                // 在還沒清除輸入框時“切換語言”該重新顯示搜尋結果
                if (!TextUtils.isEmpty(binding.searchInput.getText().toString())) {
                    showResults(binding.searchInput.getText().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Appends to results without clearing first, so callers must clear the list, as showResults
     * does.
     */
    private void search(String query) {
        if (Preferences.getInstance(requireActivity()).isTraditional()) {
            results.addAll(TraditionalSearch.create(requireActivity()).search(query));
        } else {
            results.addAll(SimplifiedSearch.create(requireActivity()).search(query));
        }
    }

    /**
     * Clears and refills the shared list, notifies the adapter, switches the list to
     * resultsAdapter if it is not already shown, and turns on result mode (buttons visible,
     * highlight background).
     */
    private void showResults(String query) {
        results.clear();
        search(query);
        resultsAdapter.notifyDataSetChanged();

        if (binding.resultList.getAdapter() != resultsAdapter) {
            binding.resultList.setAdapter(resultsAdapter);
        }

        binding.backButton.setVisibility(View.VISIBLE);
        binding.clearButton.setVisibility(View.VISIBLE);
        binding.resultList.setBackgroundColor(getResources().getColor(R.color.highlight));
    }

    /* Public Methods */

    public boolean hasInput() {
        // Reads through the binding, so this call works only while the view exists.
        return !TextUtils.isEmpty(binding.searchInput.getText().toString());
    }

    public void clearInput() {
        binding.searchInput.setText("");
    }

    // 若 query 不為空且稍微有修改的話才註記
    public void saveRecent(String query) {
        // Records only a non-empty query that differs from lastQuery. With lastQuery "ab", the
        // query "abc" is inserted and becomes lastQuery, and a second "abc" is then skipped.
        if (!TextUtils.isEmpty(query) && !TextUtils.equals(query, lastQuery)) {
            final long insertId = history.insert(HistoryType.RECENT, query);
            history.delete(insertId);
            Log.i(tag, "新增了第 " + insertId + " 條最近查詢資料");
            lastQuery = query;
        }
    }
}
