/*
 * Stand-in for the firmware's Dolby service client, which can't be had: only the members that the
 * app calls. The service's state is kept in the app's SharedPreferences, so every client of the app
 * sees the same state, as with the one real service.
 */
package android.media.dolby;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DolbyMobileAudioEffectClient {
    private static final String PREFS = "dolby_service";

    private final List<DolbyMobileClientCallbacks> mCallbacks = new ArrayList<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private SharedPreferences mState;

    public void registerCallback(DolbyMobileClientCallbacks callback) {
        mCallbacks.add(callback);
    }

    public void unregisterCallback(DolbyMobileClientCallbacks callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Connects, then tells each registered callback on the main thread after this call has
     * returned, as a bound service does.
     */
    public void bindToRemoteRunningService(Context context) {
        mState = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (DolbyMobileClientCallbacks callback : mCallbacks) {
                    callback.onServiceConnected();
                }
            }
        });
    }

    public void unBindFromRemoteRunningService(Context context) {
        mHandler.removeCallbacksAndMessages(null);
        mState = null;
    }

    public boolean getDolbyEffectOn() {
        return mState.getBoolean("effect_on", true);
    }

    public void setDolbyEffectOn(boolean on) {
        mState.edit().putBoolean("effect_on", on).apply();
    }

    public void setGlobalEffectOn(boolean on) {
        mState.edit().putBoolean("global_effect_on", on).apply();
    }

    public void setDolbyEffectByPass(boolean bypass) {
        mState.edit().putBoolean("bypass", bypass).apply();
    }

    /** Applies a preset of the category (0 audio, 1 video) and makes that category current. */
    public void setDolbyEffect(int category, int preset) {
        mState.edit().putInt("preset_category", category).putInt("preset", preset).apply();
    }

    public int getPresetCategory() {
        return mState.getInt("preset_category", 0);
    }

    public int getGlobalAudioPreset() {
        return mState.getInt("global_audio_preset", 0);
    }

    public void setGlobalAudioPreset(int preset) {
        mState.edit().putInt("global_audio_preset", preset).apply();
    }

    public int getGlobalVideoPreset() {
        return mState.getInt("global_video_preset", 0);
    }

    public void setGlobalVideoPreset(int preset) {
        mState.edit().putInt("global_video_preset", preset).apply();
    }

    public boolean getGlobalAudioHeadsetByPass() {
        return mState.getBoolean("global_audio_headset_bypass", false);
    }

    public void setGlobalAudioHeadsetByPass(boolean bypass) {
        mState.edit().putBoolean("global_audio_headset_bypass", bypass).apply();
    }

    public boolean getGlobalAudioSpeakerByPass() {
        return mState.getBoolean("global_audio_speaker_bypass", false);
    }

    public void setGlobalAudioSpeakerByPass(boolean bypass) {
        mState.edit().putBoolean("global_audio_speaker_bypass", bypass).apply();
    }

    public boolean getGlobalVideoHeadsetByPass() {
        return mState.getBoolean("global_video_headset_bypass", false);
    }

    public void setGlobalVideoHeadsetByPass(boolean bypass) {
        mState.edit().putBoolean("global_video_headset_bypass", bypass).apply();
    }

    public boolean getGlobalVideoSpeakerByPass() {
        return mState.getBoolean("global_video_speaker_bypass", false);
    }

    public void setGlobalVideoSpeakerByPass(boolean bypass) {
        mState.edit().putBoolean("global_video_speaker_bypass", bypass).apply();
    }
}
