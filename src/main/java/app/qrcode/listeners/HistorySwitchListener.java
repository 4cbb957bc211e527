/*
 * Saves the history switch's checked state in AppPreferences under KEY_SWITCH_HISTORY whenever the
 * switch is toggled.
 */
package app.qrcode.listeners;

import android.widget.CompoundButton;

import preferences.AppPreferences;

public final class HistorySwitchListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppPreferences.put(isChecked, "KEY_SWITCH_HISTORY");
    }
}
