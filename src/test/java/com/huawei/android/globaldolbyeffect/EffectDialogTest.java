package com.huawei.android.globaldolbyeffect;

import static com.huawei.android.globaldolbyeffect.DolbyState.context;
import static com.huawei.android.globaldolbyeffect.DolbyState.headset;
import static com.huawei.android.globaldolbyeffect.DolbyState.items;
import static com.huawei.android.globaldolbyeffect.DolbyState.plugged;
import static com.huawei.android.globaldolbyeffect.DolbyState.prefs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EffectDialogTest {
    /**
     * Controller of the activity most recently opened by open; each open replaces it, so
     * finishing() checks the latest activity.
     */
    private ActivityController<DolbyEffectAlertDialog> mController;

    private AlertDialog open(int category) {
        Intent intent = new Intent(context(), DolbyEffectAlertDialog.class)
                .putExtra("dolbycategory", category);
        // setup() takes the activity through create, start and resume, so the dialog it shows is
        // already the latest alert dialog.
        mController = Robolectric.buildActivity(DolbyEffectAlertDialog.class, intent).setup();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(AlertDialog dialog, int row) {
        shadowOf(dialog).clickOnItem(row);
        idle();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    private static void back(AlertDialog dialog) {
        dialog.cancel();
        idle();
    }

    private boolean finishing() {
        return mController.get().isFinishing();
    }

    private static void assertApplied(boolean bypass, int category, int preset) {
        assertEquals(bypass, prefs().getBoolean("bypass", !bypass));
        assertEquals(category, prefs().getInt("preset_category", 0));
        assertEquals(preset, prefs().getInt("preset", -1));
    }

    private static CharSequence title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle();
    }

    @Test
    public void effectOffAsksFirstAndOkTurnsItOn() {
        // With both effect switches off, the activity first asks to turn Dolby on; OK is expected
        // to set both flags and replace the question with the music list, still showing.
        prefs().edit().putBoolean("effect_on", false).putBoolean("global_effect_on", false)
                .commit();
        AlertDialog ask = open(0);
        assertEquals(context().getString(R.string.dialog_title_dolby_digital_plus_on), title(ask));

        press(ask, AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs().getBoolean("effect_on", false));
        assertTrue(prefs().getBoolean("global_effect_on", false));
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context().getString(R.string.dialog_title_music_settings), title(list));
        assertTrue(list.isShowing());
    }

    @Test
    public void effectOffCancelOrBackCloses() {
        prefs().edit().putBoolean("effect_on", false).commit();
        // The negative button and back (cancel) on the question each finish the activity.
        press(open(1), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(finishing());

        back(open(1));
        assertTrue(finishing());
        // The default of true makes this fail if the key was removed rather than left false.
        assertFalse(prefs().getBoolean("effect_on", true));
    }

    @Test
    public void audioHeadsetPreviewsAndOkStoresPresetOrBypass() {
        prefs().edit().putInt("global_audio_preset", 2).commit();
        plugged(1);
        AlertDialog dialog = open(0);
        assertArrayEquals(items(R.array.dialog_items_audio_headset), shadowOf(dialog).getItems());
        // Stored preset 2 is checked as row 3 in the headset list, because row 0 is bypass.
        assertEquals(3, dialog.getListView().getCheckedItemPosition());

        // Tapping previews at once, before any button: row 0 sets bypass, and row 5 applies preset
        // 4 in the audio category with bypass off.
        tap(dialog, 0);
        assertTrue(prefs().getBoolean("bypass", false));
        tap(dialog, 5);
        assertApplied(false, 0, 4);
        // OK stores the previewed preset as the audio default, clears the headset bypass and
        // finishes.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(4, prefs().getInt("global_audio_preset", -1));
        assertFalse(prefs().getBoolean("global_audio_headset_bypass", true));
        assertTrue(finishing());

        // Confirming row 0 on reopening stores only the headset bypass; the stored preset stays 4.
        dialog = open(0);
        tap(dialog, 0);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs().getBoolean("global_audio_headset_bypass", false));
        assertEquals(4, prefs().getInt("global_audio_preset", -1));
    }

    @Test
    public void audioCancelOrBackRestoresOpeningPreset() {
        prefs().edit().putInt("global_audio_preset", 2).commit();
        plugged(1);
        AlertDialog dialog = open(0);
        tap(dialog, 0);
        // Cancel rolls the bypass preview back to the preset stored at opening, 2, with bypass
        // off.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertApplied(false, 0, 2);
        assertTrue(finishing());

        // With the headset bypass stored, the dialog opens checked on row 0, and back after
        // previewing row 5 restores bypass rather than keeping preset 4.
        prefs().edit().putBoolean("global_audio_headset_bypass", true).commit();
        dialog = open(0);
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        tap(dialog, 5);
        back(dialog);
        assertTrue(prefs().getBoolean("bypass", false));
        assertTrue(finishing());
        assertEquals(2, prefs().getInt("global_audio_preset", -1));
    }

    @Test
    public void audioOnSpeakerShowsNoticeAndStoresOnlyBypass() {
        prefs().edit().putInt("global_audio_preset", 2).commit();
        // With no sticky headset broadcast the activity is on speaker: it shows a toast and the
        // speaker list, where row 0 is bypass and row 1 is checked while bypass is off.
        AlertDialog dialog = open(0);
        assertEquals(context().getString(R.string.msg_more_audio_effect),
                ShadowToast.getTextOfLatestToast());
        assertArrayEquals(items(R.array.dialog_items_audio_speaker), shadowOf(dialog).getItems());
        assertEquals(1, dialog.getListView().getCheckedItemPosition());

        tap(dialog, 0);
        // Confirming bypass on speaker writes only the speaker bypass flag; the headset flag and
        // the stored preset 2 are untouched.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs().getBoolean("global_audio_speaker_bypass", false));
        assertFalse(prefs().getBoolean("global_audio_headset_bypass", false));
        assertEquals(2, prefs().getInt("global_audio_preset", -1));
    }

    @Test
    public void videoHeadsetPreviewsInVideoCategoryAndOkStoresPreset() {
        // Category 1 is current, so video taps preview: stored video preset 1 is checked as row 2,
        // and row 7 applies preset 6 in category 1.
        prefs().edit().putInt("preset_category", 1).putInt("global_video_preset", 1).commit();
        plugged(1);
        AlertDialog dialog = open(1);
        assertEquals(context().getString(R.string.dialog_title_video_settings), title(dialog));
        assertArrayEquals(items(R.array.dialog_items_video_headset), shadowOf(dialog).getItems());
        assertEquals(2, dialog.getListView().getCheckedItemPosition());

        tap(dialog, 7);
        assertApplied(false, 1, 6);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(6, prefs().getInt("global_video_preset", -1));
        assertFalse(prefs().getBoolean("global_video_headset_bypass", true));

        // Back after previewing bypass restores the confirmed preset 6 in category 1 with bypass
        // off.
        dialog = open(1);
        tap(dialog, 0);
        back(dialog);
        assertApplied(false, 1, 6);
    }

    @Test
    public void videoDoesNotPreviewWhileAnotherCategoryIsCurrent() {
        // No category is stored, so audio is current; video taps and cancel must leave bypass true
        // and preset 3 unchanged.
        prefs().edit().putBoolean("bypass", true).putInt("preset", 3).commit();
        plugged(1);
        AlertDialog dialog = open(1);
        tap(dialog, 7);
        assertApplied(true, 0, 3);
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertApplied(true, 0, 3);
    }

    @Test
    public void videoOnSpeakerOkStoresOnlyBypass() {
        // With no headset broadcast, video opens on speaker, and confirming row 0 writes only the
        // video speaker bypass.
        AlertDialog dialog = open(1);
        assertArrayEquals(items(R.array.dialog_items_video_speaker), shadowOf(dialog).getItems());
        tap(dialog, 0);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(prefs().getBoolean("global_video_speaker_bypass", false));
        assertFalse(prefs().getBoolean("global_video_headset_bypass", false));
    }

    @Test
    public void headsetPlugRollsBackAndReopensWithOtherList() {
        prefs().edit().putInt("global_audio_preset", 2).commit();
        AlertDialog speaker = open(0);
        tap(speaker, 0);

        // The speaker bypass preview is still live when the plug broadcast arrives. The activity
        // is expected to leave bypass off, category 0 and preset 0, close that dialog and show the
        // headset list with stored preset 2 checked as row 3.
        mController.get().sendBroadcast(headset(1));
        idle();
        assertApplied(false, 0, 0);
        assertFalse(speaker.isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(items(R.array.dialog_items_audio_headset), shadowOf(dialog).getItems());
        assertEquals(3, dialog.getListView().getCheckedItemPosition());

        prefs().edit().putInt("preset_category", 1).commit();
        AlertDialog video = open(1);
        tap(video, 4);
        // The unplug rolls the video preview of row 4 back to category 1 preset 0 and brings back
        // the speaker list.
        mController.get().sendBroadcast(headset(0));
        idle();
        assertApplied(false, 1, 0);
        assertArrayEquals(items(R.array.dialog_items_video_speaker),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    @Test
    public void pauseRollsBackAndFinishes() {
        prefs().edit().putInt("global_audio_preset", 2).commit();
        plugged(1);
        AlertDialog dialog = open(0);
        tap(dialog, 0);
        // Pausing mid-preview restores the opening audio preset 2 with bypass off, dismisses the
        // dialog and finishes. In the video case no video preset is stored, so preset 0 is
        // restored.
        mController.pause();
        assertApplied(false, 0, 2);
        assertFalse(dialog.isShowing());
        assertTrue(finishing());

        prefs().edit().putInt("preset_category", 1).commit();
        dialog = open(1);
        tap(dialog, 4);
        mController.pause();
        assertApplied(false, 1, 0);
        assertTrue(finishing());
    }
}
