/*
 * Confirm-button handler on the language screen. It records that a language was chosen, stores the
 * selected ISO code, and applies that code as the default Locale and to the activity's resources.
 * It then starts the next screen and finishes the language activity. Which screen comes next
 * depends on openedFromMain and the first-install preference.
 */
package app.listeners;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import preferences.AppPreferences;
import com.mirorix.documentreader.pdfreader.models.LanguageModel;
import com.mirorix.documentreader.pdfreader.views.activities.LanguageActivity;
import com.mirorix.documentreader.pdfreader.views.activities.MainActivity;
import com.mirorix.documentreader.pdfreader.views.activities.TutorialActivity;

import java.util.Locale;

public final class LanguageConfirmClickListener implements View.OnClickListener {
    private final LanguageActivity activity;
    @Override
    public final void onClick(View view) {
        LanguageActivity languageActivity = activity;
        AppPreferences.put(Boolean.TRUE, "KEY_CHOOSE_LANGUAGE");
        // With no selected language, null is written, and the read that follows passes "en" as its
        // default.
        String languageCode = null;
        LanguageModel selectedLanguage = languageActivity.selectedLanguage;
        if (selectedLanguage != null) {
            languageCode = selectedLanguage.getIsoLanguage();
        }
        AppPreferences.put(languageCode, "KEY_LANGUAGE_CODE");
        String language = (String) AppPreferences.get("en", "KEY_LANGUAGE_CODE");
        // The locale is set as the JVM default and on a copy of the resource configuration, which
        // updateConfiguration then installs with the current display metrics.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = languageActivity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Intent intent = new Intent(languageActivity, MainActivity.class);
        if (!languageActivity.openedFromMain && AppPreferences.get(Boolean.TRUE, "IS_FIRST_INSTALL_APP")) {
            // On the first run the tutorial comes between the language choice and the main screen.
            intent.setClass(languageActivity, TutorialActivity.class);
        }
        // Coming from the main screen always leads to MainActivity, because the tutorial branch
        // requires openedFromMain to be false.
        if (languageActivity.openedFromMain) {
            // This clears the existing task so MainActivity is rebuilt.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        languageActivity.startActivity(intent);
        languageActivity.finish();
    }
    public LanguageConfirmClickListener(LanguageActivity activity) {
        this.activity = activity;
    }
}
