/*
 * Hosts GlobalDolbyEffectFragment as the whole window content, under the EMUI theme when the
 * device has it. It shows an action-bar Up button, which closes the activity.
 */
package com.huawei.android.globaldolbyeffect;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

public class GlobalDolbyEffectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set Theme
        int themeID = this.getResources().getIdentifier("androidhwext:style/Theme.Emui", null,
                null);
        if (0 != themeID) {
            super.setTheme(themeID);
        }
        super.onCreate(savedInstanceState);

        // replace puts the fragment in android.R.id.content so it fills the window.
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, new GlobalDolbyEffectFragment()).commit();

        // Some themes have no action bar, so the Up button is only enabled when one exists.
        if (this.getActionBar() != null) {
            // Display back buttons on the title bar
            this.getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        // Any options menu item, including the Up button, closes this activity
        if (featureId == Window.FEATURE_OPTIONS_PANEL) {
            finish();
        }
        // Default handling still runs after finish is requested.
        return super.onMenuItemSelected(featureId, item);
    }
}
