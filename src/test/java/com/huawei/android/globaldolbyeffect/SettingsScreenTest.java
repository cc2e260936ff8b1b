package com.huawei.android.globaldolbyeffect;

import static com.huawei.android.globaldolbyeffect.DolbyState.headset;
import static com.huawei.android.globaldolbyeffect.DolbyState.items;
import static com.huawei.android.globaldolbyeffect.DolbyState.plugged;
import static com.huawei.android.globaldolbyeffect.DolbyState.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private ActivityController<GlobalDolbyEffectActivity> mController;
    private PreferenceFragment mFragment;

    private void open() {
        mController = Robolectric.buildActivity(GlobalDolbyEffectActivity.class).setup();
        // The activity is expected to host its preference fragment in the content view; every
        // helper below looks preferences up through it.
        mFragment = (PreferenceFragment) mController.get().getFragmentManager()
                .findFragmentById(android.R.id.content);
    }

    private Preference pref(int keyId) {
        // Preference keys are string resources, so each is resolved through the fragment before
        // the lookup.
        return mFragment.findPreference(mFragment.getString(keyId));
    }

    private CharSequence summary(int keyId) {
        return pref(keyId).getSummary();
    }

    private void click(int keyId) {
        pref(keyId).performClick(mFragment.getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean checked() {
        return ((CheckBoxPreference) pref(R.string.pref_key_dolby_effect_on)).isChecked();
    }

    @Test
    public void opensWithStateFromServiceOnSpeaker() {
        prefs().edit().putBoolean("global_audio_speaker_bypass", true).commit();
        open();

        assertTrue(checked());
        assertEquals(items(R.array.dialog_items_audio_speaker)[0],
                summary(R.string.pref_key_audio_effect));
        assertEquals(items(R.array.dialog_items_video_speaker)[1],
                summary(R.string.pref_key_video_effect));
    }

    @Test
    public void opensWithHeadsetPresetAndBypass() {
        // Stored audio preset 2 shows as headset row 3, and the stored video bypass as row 0.
        prefs().edit().putInt("global_audio_preset", 2)
                .putBoolean("global_video_headset_bypass", true).commit();
        plugged(1);
        open();

        assertEquals(items(R.array.dialog_items_audio_headset)[3],
                summary(R.string.pref_key_audio_effect));
        assertEquals(items(R.array.dialog_items_video_headset)[0],
                summary(R.string.pref_key_video_effect));
    }

    @Test
    public void checkboxOffDisablesEntriesAndOnAppliesPresetZeroOnSpeaker() {
        prefs().edit().putInt("global_audio_preset", 3).putInt("preset_category", 1).commit();
        open();

        // Turning off clears both effect flags and disables both entries with the off summary.
        // Turning on while on speaker applies preset 0 in category 0 with bypass off, even though
        // category 1 and audio preset 3 were stored.
        click(R.string.pref_key_dolby_effect_on);
        assertFalse(checked());
        assertFalse(prefs().getBoolean("effect_on", true));
        assertFalse(prefs().getBoolean("global_effect_on", true));
        String off = mFragment.getString(R.string.item_dolby_off);
        for (int key : new int[] {R.string.pref_key_audio_effect, R.string.pref_key_video_effect}) {
            assertFalse(pref(key).isEnabled());
            assertEquals(off, summary(key));
        }

        click(R.string.pref_key_dolby_effect_on);
        assertTrue(checked());
        assertTrue(prefs().getBoolean("effect_on", false));
        assertTrue(pref(R.string.pref_key_audio_effect).isEnabled());
        assertFalse(prefs().getBoolean("bypass", true));
        assertEquals(0, prefs().getInt("preset_category", -1));
        assertEquals(0, prefs().getInt("preset", -1));
    }

    @Test
    public void checkboxOnAppliesStoredHeadsetPresetOrBypass() {
        // On headset, turning on applies the stored audio preset 4 with bypass off; after the
        // headset bypass is stored, an off-on cycle applies bypass instead.
        prefs().edit().putBoolean("effect_on", false).putInt("global_audio_preset", 4).commit();
        plugged(1);
        open();
        assertFalse(checked());

        click(R.string.pref_key_dolby_effect_on);
        assertTrue(prefs().getBoolean("global_effect_on", false));
        assertFalse(prefs().getBoolean("bypass", true));
        assertEquals(4, prefs().getInt("preset", -1));

        prefs().edit().putBoolean("global_audio_headset_bypass", true).commit();
        click(R.string.pref_key_dolby_effect_on);
        click(R.string.pref_key_dolby_effect_on);
        assertTrue(prefs().getBoolean("bypass", false));
    }

    @Test
    public void checkboxOnBypassesWhereSpeakerBypassIsStored() {
        // On speaker, a stored audio speaker bypass becomes bypass on the service when the effect
        // is turned on.
        prefs().edit().putBoolean("effect_on", false)
                .putBoolean("global_audio_speaker_bypass", true).commit();
        open();

        click(R.string.pref_key_dolby_effect_on);
        assertTrue(prefs().getBoolean("bypass", false));
    }

    @Test
    public void headsetPlugSwitchesSummaries() {
        prefs().edit().putInt("global_video_preset", 1).commit();
        open();

        // Video preset 1 reads as headset row 2 after the plug broadcast and returns to speaker
        // row 1 after the unplug.
        mController.get().sendBroadcast(headset(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(items(R.array.dialog_items_video_headset)[2],
                summary(R.string.pref_key_video_effect));

        mController.get().sendBroadcast(headset(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(items(R.array.dialog_items_video_speaker)[1],
                summary(R.string.pref_key_video_effect));
    }

    @Test
    public void entriesOpenDialogAndConfirmedPresetShowsInSummary() {
        plugged(1);
        open();

        // Each entry starts the dialog activity with its category extra; started intents are read
        // back in the order they were started, so video comes first.
        click(R.string.pref_key_video_effect);
        Intent video = shadowOf(mController.get()).getNextStartedActivity();
        assertEquals(1, video.getIntExtra("dolbycategory", -1));

        click(R.string.pref_key_audio_effect);
        Intent audio = shadowOf(mController.get()).getNextStartedActivity();
        assertEquals(DolbyEffectAlertDialog.class.getName(), audio.getComponent().getClassName());
        assertEquals(0, audio.getIntExtra("dolbycategory", -1));

        // The settings are paused, a choice of row 6 (preset 5) is confirmed in the dialog, and
        // then the settings resume; the summary is expected to be re-read on resume.
        mController.pause();
        Robolectric.buildActivity(DolbyEffectAlertDialog.class, audio).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(6);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        mController.resume();

        assertEquals(items(R.array.dialog_items_audio_headset)[6],
                summary(R.string.pref_key_audio_effect));
    }

    @Test
    public void upClosesSettings() {
        open();
        // The home (up) item is expected to finish the activity.
        shadowOf(mController.get()).clickMenuItem(android.R.id.home);
        assertTrue(mController.get().isFinishing());
    }
}
