/*
 * Debug settings panel for the streaming SDK. onCreateView inflates the settings layout, and
 * onViewCreated wires the buttons, spinner and switches, then syncs the audio and video switches
 * with the StreamConfig option bits. Each spinner position sends a different test call through
 * StreamHelper or StreamAdapter. Tapping the panel layout hides the fragment. The soft-input
 * button reaches the player only after setPlayerFragment has been called.
 */
package com.cylara.acsdk.widget;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import com.cylara.acsdk.adapter.AcsInputEx;
import com.cylara.acsdk.adapter.StreamAdapter;
import com.cylara.acsdk.adapter.StreamConfig;
import com.cylara.acsdk.core.AcsCore;
import com.cylara.acsdk.helper.StreamHelper;
import com.cylara.utils.RandomUtil;
import com.cylara.utils.TaskExecutor;
import com.sq.sdk.cloudgame.R;

import org.json.JSONObject;

public final class TestPanelFragment extends Fragment {
    /**
     * Local copy of the transfer-admin flag; it is flipped and pushed to StreamAdapter only when
     * the config marks the user as admin.
     */
    public boolean transferAdmin = false;
    /**
     * Set through setPlayerFragment; it stays null until then, so softInputClicked checks it.
     */
    public PlayerFragment playerFragment;
    /**
     * Starts at 1, and cycleFrameAspect increments before use, so the first press sends aspect 2.
     */
    public int frameAspectIndex = 1;

    private void setupListeners(View vRoot) {
        vRoot.findViewById(R.id.btnTest).setOnClickListener(this::softInputClicked);
        vRoot.findViewById(R.id.btnFrameAspect).setOnClickListener(this::cycleFrameAspect);
        // Sends the app-switch key code through AcsInputEx.
        vRoot.findViewById(R.id.btnMultiTask).setOnClickListener(v -> AcsInputEx.sendKey(KeyEvent.KEYCODE_APP_SWITCH));
        ((Spinner) vRoot.findViewById(R.id.spinnerTest)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 has no branch, so selecting it does nothing.
                if (position == 1) {
                    toggleTransferAdmin(view.getContext());
                } else if (position == 2) {
                    StreamHelper.sendIntArray(new int[]{0, 1});
                } else if (position == 3) {
                    StreamHelper.sendIntArray(new int[]{0});
                } else if (position == 4) {
                    StreamAdapter.getInstance().setIntArray(new int[]{0, 1});
                } else if (position == 5) { // 下发剪切板
                    sendRemoteClipChanged();
                } else if (position == 6) { // 下发自定义消息
                    StreamHelper.sendCustomMessage("!efgh自定义消息测试" + RandomUtil.randomString(5));
                } else if (position == 7) { // 下发SO
                    // The upload runs on TaskExecutor rather than the UI thread.
                    TaskExecutor.getInstance().execute(() -> StreamAdapter.getInstance().uploadFile(2, "/sdcard/Download/libapptest.so", "{\"action\":\"privateUserData\",\"userId\":\"user-001\",\"filename\":\"libapptest.so\"}", 100));
                } else if (position == 8) { // 下发JSON
                    // The JSONObject constructor declares a checked JSONException, which is caught
                    // and ignored.
                    try {
                        StreamAdapter.getInstance().sendJson(new JSONObject("{\"action\":\"privateUserData\",\"userId\":\"user-001\",\"filename\":\"libapptest.so\"}"));
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Tapping the panel layout hides this fragment.
        vRoot.findViewById(R.id.layout_settings_panel).setOnClickListener(this::hideSettingsPanel);
        ((Switch) vRoot.findViewById(R.id.swCodec)).setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
        ((Switch) vRoot.findViewById(R.id.swAudio)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Options are read fresh from StreamConfig on each change, and only bit 1 is changed:
            // options 2 checked gives 3, and 3 unchecked gives 2.
            int options = StreamConfig.getOptions();
            if (isChecked) {
                StreamAdapter.getInstance().setOptions(options | 1);
            } else {
                StreamAdapter.getInstance().setOptions(options & ~1);
            }
        });
        ((Switch) vRoot.findViewById(R.id.swVideo)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same pattern for bit 2: options 1 checked gives 3, and 3 unchecked gives 1.
            int options = StreamConfig.getOptions();
            if (isChecked) {
                StreamAdapter.getInstance().setOptions(options | 2);
            } else {
                StreamAdapter.getInstance().setOptions(options & ~2);
            }
        });
    }

    private void cycleFrameAspect(View view) {
        // From the start value 1, presses send aspects 2, 3 and 4. On the press where the index
        // reaches 5, a fixed 804x414 frame size is sent and the index resets to 0, so the next
        // press sends 1.
        frameAspectIndex++;
        if (frameAspectIndex > 4) {
            StreamHelper.setFrameSize(804, 414);
            frameAspectIndex = 0;
        } else {
            StreamHelper.setFrameAspect(frameAspectIndex);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        View root = view;
        setupListeners(root);

        // The retained instance keeps the fields, such as transferAdmin and frameAspectIndex,
        // across configuration changes.
        setRetainInstance(true);

        // The listeners are already attached, so a state change made by setChecked here goes
        // through them into StreamAdapter.setOptions.
        int options = StreamConfig.getOptions();
        ((Switch) root.findViewById(R.id.swAudio)).setChecked(AcsCore.isAudioEnabled(options));
        ((Switch) root.findViewById(R.id.swVideo)).setChecked(AcsCore.isVideoEnabled(options));
    }

    private void softInputClicked(View view) {
        if (playerFragment != null) {
            playerFragment.triggerSoftInput();
        }
    }

    private void toggleTransferAdmin(Context context) {
        // Without the admin flag, only a toast is shown and transferAdmin is left unchanged.
        if (StreamAdapter.getInstance().getConfig().admin) {
            transferAdmin = !transferAdmin;
            StreamAdapter.getInstance().setTransferAdmin(transferAdmin);
            // The application context keeps the toast from holding the view's context.
            Toast.makeText(context.getApplicationContext(), "mTransferAdmin=" + transferAdmin, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context.getApplicationContext(), "你不是管理员，无权限修改!", Toast.LENGTH_SHORT).show();
        }
    }

    public void setPlayerFragment(PlayerFragment fragment) {
        this.playerFragment = fragment;
    }

    private void sendRemoteClipChanged() {
        try {
            JSONObject msgObj = new JSONObject();
            msgObj.put("type", "onRemoteClipChanged");
            // The clipboard text goes out as a single part, "1/1".
            msgObj.put("part", "1/1");
            msgObj.put("message", "!efgh剪切板测试文本" + RandomUtil.randomString(5));
            StreamHelper.sendJsonMessage(msgObj);
        } catch (Exception e) {
        }
    }

    private void hideSettingsPanel(View view) {
        // hide keeps the fragment and its state, so it can be shown again without being recreated.
        getFragmentManager().beginTransaction().hide(this).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }
}
