/*
 * Shows a preference screen that switches a global audio effect on or off and summarizes the
 * current audio and video presets, keeping it in step with an effect client service and with
 * headset plugging. onCreate binds the client, and every screen refresh goes through updateUI. A
 * refresh is triggered when the service connects, when a headset plug broadcast arrives, on
 * onResume and after a toggle click. The headset state from the broadcast is kept in a field and
 * decides whether headset or speaker settings are read and applied. Choosing the audio or video
 * entry opens a dialog activity for that category.
 */
package com.huawei.android.globaldolbyeffect;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.dolby.DolbyMobileAudioEffectClient;
import android.media.dolby.DolbyMobileClientCallbacks;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.util.Log;

public class GlobalDolbyEffectFragment extends PreferenceFragment implements
        Preference.OnPreferenceClickListener{
    private static final String TAG = "GlobalDolbyEffectActivity";

    /**
     * Set in onAttach, which the fragment lifecycle calls before onCreate, so onCreate can
     * register the receiver and bind the client with it.
     */
    private Activity mContext;

    private CheckBoxPreference mDolbyEffectOn = null;
    private Preference mAudioEffect = null;
    private Preference mVideoEffect = null;
    /**
     * Reused for whichever array is being summarized; index 0 holds the bypass text and later
     * indexes hold the presets.
     */
    private String[] mItems;    // summary texts of the preset choices
    /**
     * updateUI reuses this as an index into mItems, so it does not always hold a raw preset
     * number.
     */
    private int mCurrentPreset = 1;
    private boolean mIsDolbyEffectOn = true;
    /**
     * Holds the last headset plug broadcast's "state" extra, where 1 means plugged. It is 0 until
     * a broadcast arrives, so speaker settings are used until then.
     */
    private int mIsHeadset = 0;

    private DolbyMobileAudioEffectClient mDolbyClient = null;

    BroadcastReceiver mHeadsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                mIsHeadset = intent.getIntExtra("state", 0);
                // A failing refresh is logged and dropped, so the screen keeps its previous
                // values.
                try { updateUI(); } catch (Exception e) { Log.e(TAG, "updateUI() failed."); }
            }
        }
    };

    DolbyMobileClientCallbacks callback = new DolbyMobileClientCallbacks() {
        // Effect and preset changes reported by the service are ignored; the screen catches up
        // only on the next refresh.
        public void onEffectOnChanged(boolean isEffectOn) { }
        public void onPresetChanged(int type, int preset) { }
        // Refreshes the screen once the binding to the service is up.
        public void onServiceConnected() {
            try { updateUI(); } catch (Exception e) { Log.e(TAG, "updateUI() failed."); }
        }
        public void onServiceDisconnected() {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        mContext.registerReceiver(mHeadsetPlugReceiver,
                new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        initDolbyMobileAudioEffectClient();
        addPreferencesFromResource(R.xml.global_dolby_effect_settings);
        initPreference();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        mContext = context;
    }

    private void initPreference() {
        mDolbyEffectOn = (CheckBoxPreference) findPreference(getString(
                R.string.pref_key_dolby_effect_on));
        mDolbyEffectOn.setOnPreferenceClickListener(this);

        mAudioEffect = findPreference(getString(R.string.pref_key_audio_effect));
        mAudioEffect.setOnPreferenceClickListener(this);

        mVideoEffect = findPreference(getString(R.string.pref_key_video_effect));
        mVideoEffect.setOnPreferenceClickListener(this);
    }

    public boolean onPreferenceClick(Preference preference) {
        boolean result = false;
        String key = preference.getKey();

        if (key.equals(getString(R.string.pref_key_dolby_effect_on))) {
            // The new state negates the client's value, not the checkbox's, so the toggle follows
            // the service even if the screen is stale.
            mIsDolbyEffectOn = !mDolbyClient.getDolbyEffectOn();
            mDolbyEffectOn.setChecked(mIsDolbyEffectOn);
            mDolbyClient.setDolbyEffectOn(mIsDolbyEffectOn);
 
            // The per-client switch and the global switch are both written with the same value.
            mDolbyClient.setGlobalEffectOn(mIsDolbyEffectOn);

            // Switching on re-applies bypass or preset for the current output; switching off
            // writes nothing further.
            if (mIsDolbyEffectOn) {
                if (mIsHeadset == 1) {
                    if (mDolbyClient.getGlobalAudioHeadsetByPass()) {
                        mDolbyClient.setDolbyEffectByPass(true);
                    } else {
                        mDolbyClient.setDolbyEffectByPass(false);
                        mCurrentPreset = mDolbyClient.getGlobalAudioPreset();
                        // With a headset, the stored global audio preset is applied under category
                        // 0.
                        mDolbyClient.setDolbyEffect(0, mCurrentPreset);
                    }
                } else {
                    if (mDolbyClient.getGlobalAudioSpeakerByPass()) {
                        mDolbyClient.setDolbyEffectByPass(true);
                    } else {
                        mDolbyClient.setDolbyEffectByPass(false);
                        // The speaker path has no stored preset and always applies preset 0.
                        mDolbyClient.setDolbyEffect(0, 0);
                    }
                }
            }
            // Refreshes the screen by reading state back from the client rather than trusting the
            // local fields.
            try { updateUI(); } catch (Exception e) { Log.e(TAG, "updateUI() failed."); }

            result = true;
        } else if (key.equals(getString(R.string.pref_key_audio_effect))) {
            Intent intent = new Intent(mContext, DolbyEffectAlertDialog.class);
            // Category 0 opens the dialog for audio; the video entry passes 1.
            intent.putExtra("dolbycategory", 0);
            startActivity(intent);
            result = true;
        } else if (key.equals(getString(R.string.pref_key_video_effect))) {
            Intent intent = new Intent(mContext, DolbyEffectAlertDialog.class);
            intent.putExtra("dolbycategory", 1);
            startActivity(intent);
            result = true;
        }

        // Unknown keys return false, so default preference handling still runs.
        return result;
    }

    private void updateUI() {
        mIsDolbyEffectOn = mDolbyClient.getDolbyEffectOn();
        mDolbyEffectOn.setChecked(mIsDolbyEffectOn);
        if (mIsDolbyEffectOn) {
            mAudioEffect.setEnabled(true);
            mVideoEffect.setEnabled(true);

            if (mIsHeadset == 1) {
                mItems = getResources().getStringArray(R.array.dialog_items_audio_headset);
                if (mDolbyClient.getGlobalAudioHeadsetByPass()) {
                    mCurrentPreset = 0;
                } else {
                    // The +1 skips the bypass entry at index 0; for example, a stored preset of 2
                    // shows mItems[3].
                    mCurrentPreset = mDolbyClient.getGlobalAudioPreset() + 1;
                }
                mAudioEffect.setSummary(mItems[mCurrentPreset]);

                mItems = getResources().getStringArray(R.array.dialog_items_video_headset);
                if (mDolbyClient.getGlobalVideoHeadsetByPass()) {
                    mCurrentPreset = 0;
                } else {
                    mCurrentPreset = mDolbyClient.getGlobalVideoPreset() + 1;
                }
                mVideoEffect.setSummary(mItems[mCurrentPreset]);
            } else {
                mItems = getResources().getStringArray(R.array.dialog_items_audio_speaker);
                if (mDolbyClient.getGlobalAudioSpeakerByPass()) {
                    mCurrentPreset = 0;
                } else {
                    // Speaker arrays show index 1 whenever the output is not bypassed.
                    mCurrentPreset = 1;
                }
                mAudioEffect.setSummary(mItems[mCurrentPreset]);

                mItems = getResources().getStringArray(R.array.dialog_items_video_speaker);
                if (mDolbyClient.getGlobalVideoSpeakerByPass()) {
                    mCurrentPreset = 0;
                } else {
                    mCurrentPreset = 1;
                }
                mVideoEffect.setSummary(mItems[mCurrentPreset]);
            }
        } else {
            // When the effect is off, both entries are disabled and show the same off text.
            mAudioEffect.setEnabled(false);
            mAudioEffect.setSummary(getString(R.string.item_dolby_off));
            mVideoEffect.setEnabled(false);
            mVideoEffect.setSummary(getString(R.string.item_dolby_off));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the screen each time the fragment returns to view, picking up changes made
        // while it was not shown.
        try { updateUI(); } catch (Exception e) { Log.e(TAG, "updateUI() failed."); }
    }

    @Override
    public void onDestroy() {
        mContext.unregisterReceiver(mHeadsetPlugReceiver);
        // The binding is released and the callback removed only if a client was created.
        if (mDolbyClient != null) {
            mDolbyClient.unBindFromRemoteRunningService(mContext);
            mDolbyClient.unregisterCallback(callback);
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void initDolbyMobileAudioEffectClient() {
        mDolbyClient = new DolbyMobileAudioEffectClient();
        // The callback is registered before binding, so onServiceConnected can reach this
        // fragment.
        mDolbyClient.registerCallback(callback);
        mDolbyClient.bindToRemoteRunningService(mContext);
    }
}
