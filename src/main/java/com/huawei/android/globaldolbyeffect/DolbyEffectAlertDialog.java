/*
 * Shows a translucent dialog for choosing a Dolby audio or video effect preset, asking first to
 * switch Dolby on when it is off. onCreate registers a headset-plug receiver and binds the Dolby
 * client; the dialog appears only when the service reports it is connected. Choosing a list item
 * previews the preset live, OK saves it to the global headset or speaker settings, and Cancel,
 * Back, leaving the screen or a headset change put back the preset that was active when the dialog
 * opened. Every way out of a dialog finishes the activity, and onDestroy unbinds the client and
 * unregisters the receiver.
 */
package com.huawei.android.globaldolbyeffect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.dolby.DolbyMobileAudioEffectClient;
import android.media.dolby.DolbyMobileClientCallbacks;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

/**
 * Translucent activity that shows the Dolby audio or video effect selection
 * dialog, asking first to turn the Dolby effect on if it is off.
 */

public class DolbyEffectAlertDialog extends Activity {
    private static final String TAG = "DolbyEffectAlertDialog";

    /**
     * Read from the "dolbycategory" extra: 0 picks the audio dialog and 1 the video dialog.
     * Without the extra it stays 0, so the audio dialog is shown; any other value shows no
     * selection dialog.
     */
    private int mDolbyCategory;

    /**
     * Created in initDolbyMobileAudioEffectClient; onDestroy checks it for null before unbinding.
     */
    private DolbyMobileAudioEffectClient mDolbyClient = null;

    /**
     * 1 means a headset is plugged in. It comes from the "state" extra of each ACTION_HEADSET_PLUG
     * broadcast and picks the headset or the speaker item list.
     */
    private int mIsHeadset = 0;

    /**
     * Index 0 is always the bypass (effect off) entry; index n stands for Dolby preset n-1.
     */
    private String[] mItems;

    private AlertDialog mAudioDialog = null;

    private AlertDialog mVideoDialog = null;

    private AlertDialog mDolbyOnDialog = null;

    /**
     * List index that is currently checked, using the same mapping as mItems: 0 means bypass,
     * otherwise preset id + 1.
     */
    private int mCurrentPreset = 1;

    /**
     * Index captured when a dialog is built, used to undo the live preview when the user backs
     * out.
     */
    private int mPrePreset = 1;

    /**
     * When the output changes while a selection dialog is showing, undoes the preview, dismisses
     * the dialog and rebuilds it so the list matches the new output.
     */
    private BroadcastReceiver mHeadsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                mIsHeadset = intent.getIntExtra("state", 0);
                // Restore the previous preset and show the dialog again for the new output
                if (mAudioDialog != null && mAudioDialog.isShowing()) {
                    // The preview only changed the effect when the client's preset category
                    // matched the dialog type (0 audio), so the restore is limited in the same
                    // way.
                    if (mDolbyClient.getPresetCategory() == 0) {
                        if (0 == mPrePreset) {
                            mDolbyClient.setDolbyEffectByPass(true);
                        } else {
                            mDolbyClient.setDolbyEffectByPass(false);
                            // Turns the list index back into a preset id; for example, mPrePreset
                            // 3 restores preset 2.
                            mDolbyClient.setDolbyEffect(0, mPrePreset - 1);
                        }
                    }
                    Log.e(TAG, "dismiss()");
                    mAudioDialog.dismiss();
                    // Rebuilding re-reads mIsHeadset and the stored bypass/preset, and resets
                    // mPrePreset for the new dialog.
                    showAudioEffectDialog();
                } else if (mVideoDialog != null && mVideoDialog.isShowing()) {
                    if (mDolbyClient.getPresetCategory() == 1) {
                        if (0 == mPrePreset) {
                            mDolbyClient.setDolbyEffectByPass(true);
                        } else {
                            mDolbyClient.setDolbyEffectByPass(false);
                            mDolbyClient.setDolbyEffect(1, mPrePreset - 1);
                        }
                    }
                    mVideoDialog.dismiss();
                    // Same restore-and-rebuild as the audio branch, using category 1.
                    showVideoEffectDialog();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is looked up by name; 0 means it does not exist on this device, so the default
        // theme is kept. It has to be set before super.onCreate.
        int themeID = this.getResources().getIdentifier(
                "androidhwext:style/Theme.Emui.Translucent.NoTitleBar", null, null);
        if (0 != themeID) {
            super.setTheme(themeID);
        }

        super.onCreate(savedInstanceState);

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mHeadsetPlugReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));

        // No dialog is shown here; the connection callback shows it once the service is bound.
        initDolbyMobileAudioEffectClient();
    }

    /**
     * Call the corresponding dialog box according to the parameters
     */
    private void showDolbyEffectDialog() {
        // Dialog Selection Parameters
        Intent intent = getIntent();
        // When the extra is missing, mDolbyCategory keeps its earlier value.
        if (intent.hasExtra("dolbycategory")) {
            mDolbyCategory = intent.getIntExtra("dolbycategory", -1);
        }

        // If Dolby Digital Plus is off, pop a dialog box to turn it on
        if (mDolbyClient.getDolbyEffectOn()) {
            if (mDolbyCategory == 0) {
                showAudioEffectDialog();
            } else if (mDolbyCategory == 1) {
                showVideoEffectDialog();
            }
        } else {
            mDolbyOnDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_dolby_digital_plus_on)
                    .setMessage(R.string.dialog_msg_dolby_effect_on)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Switches on both the Dolby effect and the global effect before
                            // moving on to the matching selection dialog.
                            mDolbyClient.setDolbyEffectOn(true);
                            mDolbyClient.setGlobalEffectOn(true);
                            if (mDolbyCategory == 0) {
                                showAudioEffectDialog();
                            } else if (mDolbyCategory == 1) {
                                showVideoEffectDialog();
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining to turn Dolby on ends the activity without showing a
                            // selection list.
                            finish();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            finish();
                        }
                    }).create();

            Log.e(TAG, "DIALOG CREATED.");
            mDolbyOnDialog.show();
        }
    }

    /**
     * Display audio effect dialog box
     */
    public boolean showAudioEffectDialog() {
        // Choose the items and the current preset according to the output
        // (headset or speaker)
        if (mIsHeadset == 1) {
            // Headset list: a bypass entry followed by one entry per preset.
            mItems = this.getResources().getStringArray(R.array.dialog_items_audio_headset);
            if (mDolbyClient.getGlobalAudioHeadsetByPass()) {
                mCurrentPreset = 0;
            } else {
                // The +1 accounts for the bypass entry at index 0; for example, global preset 2 is
                // shown checked at index 3.
                mCurrentPreset = mDolbyClient.getGlobalAudioPreset() + 1;
            }
        } else {
            // The speaker list only offers bypass (0) or on (1), so the stored preset is not read
            // and on always maps to index 1.
            Toast.makeText(this, R.string.msg_more_audio_effect, Toast.LENGTH_LONG).show();
            mItems = this.getResources().getStringArray(R.array.dialog_items_audio_speaker);
            if (mDolbyClient.getGlobalAudioSpeakerByPass()) {
                mCurrentPreset = 0;
            } else {
                mCurrentPreset = 1;
            }
        }

        // Snapshot used by Cancel, Back, onPause and the plug receiver to undo previews.
        mPrePreset = mCurrentPreset;
        // Create and display Dialog of SingleChoiceItems
        mAudioDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_music_settings)
                .setSingleChoiceItems(mItems, mCurrentPreset,
                        new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The preview applies the effect live but saves nothing; the global
                        // settings are written only by OK.
                        mCurrentPreset = whichButton;
                        if (mDolbyClient.getPresetCategory() == 0) {
                            if (0 == mCurrentPreset) {
                                mDolbyClient.setDolbyEffectByPass(true);
                            } else {
                                mDolbyClient.setDolbyEffectByPass(false);
                                mDolbyClient.setDolbyEffect(0, mCurrentPreset - 1);
                            }
                        }
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Headset saves both the bypass flag and the preset (for example, index 2
                        // saves preset 1). Speaker saves only the bypass flag, because its list
                        // has no preset choice.
                        if (1 == mIsHeadset) {
                            if (0 == mCurrentPreset) {
                                mDolbyClient.setGlobalAudioHeadsetByPass(true);
                            } else {
                                mDolbyClient.setGlobalAudioHeadsetByPass(false);
                                mDolbyClient.setGlobalAudioPreset(mCurrentPreset - 1);
                            }
                        } else {
                            if (0 == mCurrentPreset) {
                                mDolbyClient.setGlobalAudioSpeakerByPass(true);
                            } else {
                                mDolbyClient.setGlobalAudioSpeakerByPass(false);
                            }
                        }
                        // The previewed effect is left in place, since it is now the saved choice.
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel reverts the live preview to the preset in effect when the
                                // dialog opened.
                                if (mDolbyClient
                                        .getPresetCategory() == 0) {
                                    if (0 == mPrePreset) {
                                        mDolbyClient.setDolbyEffectByPass(true);
                                    } else {
                                        mDolbyClient.setDolbyEffectByPass(false);
                                        mDolbyClient.setDolbyEffect(0,
                                                mPrePreset - 1);
                                    }
                                }
                                finish();
                            }

                        })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Back key or touching outside the dialog reverts the preview the same way as
                    // Cancel.
                    public void onCancel(DialogInterface dialog) {
                        Log.e(TAG, "onCancel()");
                        if (mDolbyClient.getPresetCategory() == 0) {
                            if (0 == mPrePreset) {
                                mDolbyClient.setDolbyEffectByPass(true);
                            } else {
                                mDolbyClient.setDolbyEffectByPass(false);
                                mDolbyClient.setDolbyEffect(0, mPrePreset - 1);
                            }
                        }
                        finish();
                    }
                })
                .create();

        mAudioDialog.show();

        // Always returns true; callers ignore the result.
        return true;
    }

    /**
     * Display video effect dialog box
     */
    public boolean showVideoEffectDialog() {
        // Choose the items and the current preset according to the output
        // (headset or speaker)
        if (mIsHeadset == 1) {
            // Mirrors the audio dialog with the video item arrays, video bypass/preset getters and
            // preset category 1.
            mItems = this.getResources().getStringArray(R.array.dialog_items_video_headset);
            if (mDolbyClient.getGlobalVideoHeadsetByPass()) {
                mCurrentPreset = 0;
            } else {
                mCurrentPreset = mDolbyClient.getGlobalVideoPreset() + 1;
            }
        } else {
            // Reuses the audio-effect message string for the speaker hint.
            Toast.makeText(this, R.string.msg_more_audio_effect, Toast.LENGTH_LONG).show();
            mItems = this.getResources().getStringArray(R.array.dialog_items_video_speaker);
            if (mDolbyClient.getGlobalVideoSpeakerByPass()) {
                mCurrentPreset = 0;
            } else {
                mCurrentPreset = 1;
            }
        }

        mPrePreset = mCurrentPreset;
        // Create and display Dialog of SingleChoiceItems
        mVideoDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_video_settings)
                .setSingleChoiceItems(mItems, mCurrentPreset, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mCurrentPreset = whichButton;
                        // Previews only when the client's preset category is 1 (video).
                        if (mDolbyClient.getPresetCategory() == 1) {
                            if (0 == mCurrentPreset) {
                                mDolbyClient.setDolbyEffectByPass(true);
                            } else {
                                mDolbyClient.setDolbyEffectByPass(false);
                                mDolbyClient.setDolbyEffect(1, mCurrentPreset - 1);
                            }
                        }
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saves to the video settings with the same headset/speaker split as the
                        // audio OK handler.
                        if (1 == mIsHeadset) {
                            if (0 == mCurrentPreset) {
                                mDolbyClient.setGlobalVideoHeadsetByPass(true);
                            } else {
                                mDolbyClient.setGlobalVideoHeadsetByPass(false);
                                mDolbyClient.setGlobalVideoPreset(mCurrentPreset - 1);
                            }
                        } else {
                            if (0 == mCurrentPreset) {
                                mDolbyClient.setGlobalVideoSpeakerByPass(true);
                            } else {
                                mDolbyClient.setGlobalVideoSpeakerByPass(false);
                            }
                        }
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Reverts the video preview to mPrePreset before closing.
                        if (mDolbyClient.getPresetCategory() == 1) {
                            if (0 == mPrePreset) {
                                mDolbyClient.setDolbyEffectByPass(true);
                            } else {
                                mDolbyClient.setDolbyEffectByPass(false);
                                mDolbyClient.setDolbyEffect(1, mPrePreset - 1);
                            }
                        }
                        finish();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        // Back or an outside touch reverts the preview the same way as Cancel.
                        if (mDolbyClient.getPresetCategory() == 1) {
                            if (0 == mPrePreset) {
                                mDolbyClient.setDolbyEffectByPass(true);
                            } else {
                                mDolbyClient.setDolbyEffectByPass(false);
                                mDolbyClient.setDolbyEffect(1, mPrePreset - 1);
                            }
                        }
                        finish();
                    }
                }).create();

        mVideoDialog.show();

        return true;
    }

    /**
     * Shows the dialog once the Dolby service is connected
     */
    private DolbyMobileClientCallbacks callback = new DolbyMobileClientCallbacks() {
        @Override
        public void onServiceConnected() {
            showDolbyEffectDialog();
        }

        @Override
        public void onServiceDisconnected() {
        }

        @Override
        public void onEffectOnChanged(boolean onOff) {
        }

        @Override
        public void onPresetChanged(int presetType, int presetID) {
        }
    };

    /*
     * initialize DolbyMobileAudioEffectClient
     */
    private void initDolbyMobileAudioEffectClient() {
        mDolbyClient = new DolbyMobileAudioEffectClient();
        // The callback is registered before binding, so it is in place when the connection is
        // reported.
        mDolbyClient.registerCallback(callback);
        mDolbyClient.bindToRemoteRunningService(this);
    }

    @Override
    protected void onPause() {
        // Leaving the screen (for example, the Home key) reverts any live preview and closes
        // whichever dialog is showing; only one can be showing, hence the else-if chain.
        if (mAudioDialog != null && mAudioDialog.isShowing()) {
            Log.e(TAG, "HOME KEY PRESSED.");
            if (mDolbyClient.getPresetCategory() == 0) {
                if (0 == mPrePreset) {
                    mDolbyClient.setDolbyEffectByPass(true);
                } else {
                    mDolbyClient.setDolbyEffectByPass(false);
                    mDolbyClient.setDolbyEffect(0, mPrePreset - 1);
                }
            }
            mAudioDialog.dismiss();
        } else if (mVideoDialog != null && mVideoDialog.isShowing()) {
            if (mDolbyClient.getPresetCategory() == 1) {
                if (0 == mPrePreset) {
                    mDolbyClient.setDolbyEffectByPass(true);
                } else {
                    mDolbyClient.setDolbyEffectByPass(false);
                    mDolbyClient.setDolbyEffect(1, mPrePreset - 1);
                }
            }
            mVideoDialog.dismiss();
        } else if (mDolbyOnDialog != null && mDolbyOnDialog.isShowing()) {
            mDolbyOnDialog.dismiss();
        }
        // Finishes even when no dialog is showing, so this activity never stays in the background.
        finish();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (null != mDolbyClient) {
            mDolbyClient.unBindFromRemoteRunningService(this);
        }

        // unregisterReceiver throws if the receiver is not registered; the failure is only logged
        // so the rest of onDestroy still runs.
        try {
            unregisterReceiver(mHeadsetPlugReceiver);
        } catch (Exception e) {
            Log.e(TAG, "unregist headset state receiver failed.");
        }

        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Dialogs are left as they are on a configuration change.
        super.onConfigurationChanged(newConfig);

    }
}
