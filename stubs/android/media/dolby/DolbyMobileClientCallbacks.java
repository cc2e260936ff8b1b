/*
 * Stand-in for the firmware's Dolby service callback interface, which can't be had: only the
 * four callbacks that the app implements.
 */
package android.media.dolby;

public interface DolbyMobileClientCallbacks {
    void onServiceConnected();

    void onServiceDisconnected();

    void onEffectOnChanged(boolean isEffectOn);

    void onPresetChanged(int type, int preset);
}
