/*
 * A function object that stores the picked language on the activity as selectedLanguage, ignoring
 * the position.
 */
package app.listeners

import com.mirorix.documentreader.pdfreader.models.LanguageModel
import com.mirorix.documentreader.pdfreader.views.activities.LanguageActivity

class LanguageSelectListener(private val activity: LanguageActivity) : (LanguageModel, Int) -> Unit {
    override fun invoke(it: LanguageModel, position: Int) {
        activity.selectedLanguage = it
    }
}
