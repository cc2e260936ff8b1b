package com.huawei.android.globaldolbyeffect;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

/** Test helper: the state that the Dolby client stand-in keeps, and the headset plug broadcast. */
final class DolbyState {
    private DolbyState() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return context().getSharedPreferences("dolby_service", Context.MODE_PRIVATE);
    }

    static Intent headset(int state) {
        return new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state);
    }

    /** A headset that is plugged in or out before the activity starts. */
    static void plugged(int state) {
        context().sendStickyBroadcast(headset(state));
    }

    static String[] items(int arrayId) {
        return context().getResources().getStringArray(arrayId);
    }
}
