/*
 * Immutable value built by DictionarySearch for each matching dictionary line. The meaning holds
 * only the script column that the chosen search subclass reads, and the pronunciation comes from
 * the file's second column.
 */
package app.model;

/**
 * One dictionary entry: the English word, its meaning in one script and its pronunciation.
 */
public class TranslationItem {
    private final String word;
    private final String meaning;
    private final String pronunciation;

    public TranslationItem(String word, String meaning, String pronunciation) {
        this.word = word;
        this.meaning = meaning;
        this.pronunciation = pronunciation;
    }

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getPronunciation() {
        return pronunciation;
    }
}
