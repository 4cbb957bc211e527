/*
 * Supplies the fixed list of app languages that a language screen can show, built once when the
 * view model is created. The two extension functions expose that list and set a model's check
 * flag, so a caller reads the list, marks the chosen entry and works on the same ArrayList the
 * view model holds.
 */
package app.document

import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.models.LanguageModel
import ui.BaseViewModel

class LanguageViewModel : BaseViewModel() {
    /**
     * Filled only in init and never replaced; getLanguages hands out this same instance, so
     * changes made through it are visible in the view model.
     */
    val languages: ArrayList<LanguageModel> = arrayListOf()

    /**
     * English comes first and the other 20 entries follow in order of language code, from cs to
     * vi; each entry passes a display name, a language code and an icon resource.
     */
    init {
        languages.add(LanguageModel("English", "en", R.drawable.ic_language_english))
        languages.add(LanguageModel("Czech", "cs", R.drawable.ic_language_czech_republic))
        languages.add(LanguageModel("German", "de", R.drawable.ic_language_german))
        languages.add(LanguageModel("Spanish", "es", R.drawable.ic_language_spanish))
        languages.add(LanguageModel("Filipino", "fil", R.drawable.ic_language_filipino))
        languages.add(LanguageModel("French", "fr", R.drawable.ic_language_france))
        languages.add(LanguageModel("Hindi", "hi", R.drawable.ic_language_hindi))
        languages.add(LanguageModel("Croatian", "hr", R.drawable.ic_language_croatia))
        // Indonesian uses the legacy code "in", which Android's Locale reports in place of "id".
        languages.add(LanguageModel("Indonesian", "in", R.drawable.ic_language_indonesian))
        languages.add(LanguageModel("Italian", "it", R.drawable.ic_language_italian))
        languages.add(LanguageModel("Japan", "ja", R.drawable.ic_language_japan))
        languages.add(LanguageModel("Korean", "ko", R.drawable.ic_language_korean))
        languages.add(LanguageModel("Malay", "ms", R.drawable.ic_language_malay))
        languages.add(LanguageModel("Dutch", "nl", R.drawable.ic_language_dutch))
        languages.add(LanguageModel("Polish", "pl", R.drawable.ic_language_polish))
        languages.add(LanguageModel("Portuguese", "pt", R.drawable.ic_language_portugal))
        languages.add(LanguageModel("Russian", "ru", R.drawable.ic_language_russian))
        languages.add(LanguageModel("Serbian", "sr", R.drawable.ic_language_serbian))
        languages.add(LanguageModel("Swedish", "sv", R.drawable.ic_language_swedish))
        languages.add(LanguageModel("Turkish", "tr", R.drawable.ic_language_turkish))
        languages.add(LanguageModel("Vietnamese", "vi", R.drawable.ic_language_vietnamese))
    }
}

/** The list of [LanguageViewModel.languages]. */
fun LanguageViewModel.getLanguages(): ArrayList<LanguageModel> = languages

/** Sets [LanguageModel.isCheck]. */
fun LanguageModel.setCheck(check: Boolean) {
    // Only this model's flag changes and the other entries keep theirs, so a single-choice list
    // must clear the previous selection itself.
    isCheck = check
}
