/*
 * Builds a fixed list of four tutorial pages once, when the view model is created. Each page pairs
 * an image with its title and content strings, which are resolved through the application context.
 */
package app.document

import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.app.GlobalApp
import com.mirorix.documentreader.pdfreader.models.TutorialModel
import ui.BaseViewModel

class TutorialViewModel : BaseViewModel() {
    lateinit var tutorials : List<TutorialModel>

    init {
        // The strings are read once here, so a later language change is not picked up until a new
        // view model is created. List order is the order in which the pages are shown.
        tutorials = listOf(
            TutorialModel(R.drawable.img_tutorial_1, GlobalApp.context.resources.getString(R.string.text_tutorial_1_title), GlobalApp.context.resources.getString(R.string.text_tutorial_1_content)),
            TutorialModel(R.drawable.img_tutorial_2, GlobalApp.context.resources.getString(R.string.text_tutorial_2_title), GlobalApp.context.resources.getString(R.string.text_tutorial_2_content)),
            TutorialModel(R.drawable.img_tutorial_3, GlobalApp.context.resources.getString(R.string.text_tutorial_3_title), GlobalApp.context.resources.getString(R.string.text_tutorial_3_content)),
            TutorialModel(R.drawable.img_tutorial_4, GlobalApp.context.resources.getString(R.string.text_tutorial_4_title), GlobalApp.context.resources.getString(R.string.text_tutorial_4_content))
        )
    }
}
