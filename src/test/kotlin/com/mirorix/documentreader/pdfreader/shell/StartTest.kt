/*
 * Tests the start path of the app under Robolectric: what the splash screen starts, the language
 * screen, the tutorial and the ad timers. JUnit builds a new instance for each test, so every test
 * gets its own startProcess() and ends it through endProcess(). splash() builds the splash
 * activity from the given intent, gives it time through runMain, destroys it and returns the
 * intent it started, which is the next screen. Stored choices are written and read through
 * AppPreferences under the same keys the app uses, which is how each test sets up a first run or a
 * later one.
 */
package com.mirorix.documentreader.pdfreader.shell

import com.mirorix.documentreader.pdfreader.app
import com.mirorix.documentreader.pdfreader.tap
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import app.document.LanguageViewModel
import app.settings.InterstitialAdTimer
import com.mirorix.documentreader.pdfreader.R
import com.mirorix.documentreader.pdfreader.bases.ad.open_app.AppOpenManager
import com.mirorix.documentreader.pdfreader.views.activities.LanguageActivity
import com.mirorix.documentreader.pdfreader.views.activities.MainActivity
import com.mirorix.documentreader.pdfreader.views.activities.SplashActivity
import com.mirorix.documentreader.pdfreader.views.activities.TutorialActivity
import com.mirorix.documentreader.pdfreader.views.activities.documents.DocumentReaderActivity
import com.mirorix.documentreader.pdfreader.views.activities.documents.PdfReaderActivity
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import preferences.AppPreferences
import java.io.File

/** App start: splash routing, the language choice, the tutorial, and the remote-config ad timers. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartTest {
    private val app = startProcess()

    @After
    fun end() = endProcess()

    /** Starts the launcher's activity with the intent's action and data, as the system would; the next screen. */
    private fun splash(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        runMain(3000)
        // The splash finished; the app then goes to the background (the test starts nothing more).
        splash.pause().stop().destroy()
        runMain(1000)
        // The intent the splash started; null when it started nothing, and callers then fail on
        // component!!.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun firstRunGoesToTheLanguageScreenLaterOnesToTheMainScreenEvenWithAdsRemoved() {
        // With nothing stored, the run counts as a first run and goes to the language screen.
        assertEquals(LanguageActivity::class.java.name, splash().component!!.className)
        AppPreferences.put(true, "KEY_CHOOSE_LANGUAGE")
        AppPreferences.put(true, "REMOVE_ADS")
        // Once a language is stored, the main screen follows, and the REMOVE_ADS flag does not
        // change that.
        assertEquals(MainActivity::class.java.name, splash().component!!.className)
    }

    @Test
    fun aFileOpenedFromAnotherAppGoesToTheReaderItsTypeCallsFor() {
        AppPreferences.put(true, "KEY_CHOOSE_LANGUAGE")
        // The files hold only "x", so the test expects the reader to be chosen from the name and
        // URI and not from the contents.
        for ((name, reader) in listOf("a.pdf" to PdfReaderActivity::class.java, "b.docx" to DocumentReaderActivity::class.java)) {
            val uri = Uri.fromFile(File(Environment.getExternalStorageDirectory(), name).apply { writeText("x") })
            val next = splash(Intent(Intent.ACTION_VIEW, uri))
            assertEquals(reader.name, next.component!!.className)
            // The reader gets the original URI and a flag marking that another app opened the
            // file.
            assertEquals(uri, next.getParcelableExtra("EXTRA_URI_INTENT"))
            assertTrue(next.getBooleanExtra("IS_OPEN_OTHER_APP", false))
        }
    }

    @Test
    fun theChosenLanguageIsStoredAppliedAndKeptThenTheTutorialShowsOnce() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // The third entry of the list is expected to be German, as the assertion on "de" shows.
        language.binding.languageList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        language.binding.doneButton.performClick()
        assertEquals("de", AppPreferences.get("", "KEY_LANGUAGE_CODE"))
        assertEquals(TutorialActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Hawk is torn down and built again, so the language the tutorial uses must come from what
        // was persisted, as after a restart.
        Hawk.destroy()
        Hawk.init(app).build()
        val next = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        assertEquals("de", next.resources.configuration.locales[0].language)

        // The tutorial: Skip and Next until the last page, where Start leads to the main screen, once.
        val pages = next.mBinding
        runMain(500)
        assertEquals(View.VISIBLE, pages.tvSkip.visibility)
        assertEquals("Überspringen", pages.tvSkip.text.toString()) // the app's own texts in German
        // Three taps on Next go from page 0 to page 3, the last page, where Next is hidden and
        // Start shows.
        repeat(3) { tap(pages.tvNext) }
        assertEquals(3, pages.pager.currentItem)
        assertEquals(View.GONE, pages.tvNext.visibility)
        tap(pages.tvStart)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The first-install flag is cleared, which is what keeps the tutorial from showing again.
        assertFalse(AppPreferences.get(true, "IS_FIRST_INSTALL_APP"))
    }

    /** Each language the screen offers gets texts of its own, through the locale the app sets from its code ("in", "fil" too). */
    @Test
    fun eachOfferedLanguageShowsItsOwnTexts() {
        val texts = LanguageViewModel().languages.map {
            AppPreferences.put(it.isoLanguage, "KEY_LANGUAGE_CODE")
            // Only create() runs, which is enough to read a string through the activity's
            // resources in the stored language.
            Robolectric.buildActivity(LanguageActivity::class.java).create().get().getString(R.string.text_tutorial_1_content)
        }
        // Equal sizes mean every text is different; two languages falling back to the same texts
        // would make the set smaller.
        assertEquals(texts.size, texts.toSet().size)
    }

    @Test
    fun reopenedFromTheDrawerTheLanguageScreenKeepsTheStoredChoice() {
        AppPreferences.put("de", "KEY_LANGUAGE_CODE")
        val intent = Intent(app, LanguageActivity::class.java).putExtra("KEY_OPEN_FROM_MAIN", true)
        // Done is pressed without choosing anything, so the stored "de" must survive.
        Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get().binding.doneButton.performClick()
        assertEquals("de", AppPreferences.get("", "KEY_LANGUAGE_CODE"))
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK means the main screen replaces the whole task instead of being
        // added on top of it.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun theRemoteConfigAdTimersReachTheAdManagers() {
        // The timers start from values the splash must overwrite, so the assertions show that the
        // splash wrote the new ones.
        InterstitialAdTimer.instance!!.timeoutMs = 0
        AppOpenManager.intervalMultiplier = 5
        splash()
        runMain(1000)
        // 10000 ms reaches the interstitial timer, the open-app multiplier and the stored
        // TIMER_SHOW_FULL_ADS alike.
        assertEquals(10000, InterstitialAdTimer.instance!!.timeoutMs)
        assertEquals(1, AppOpenManager.intervalMultiplier)
        assertEquals(10000, AppPreferences.get(0, "TIMER_SHOW_FULL_ADS"))
    }
}
