/*
 * Handles a push notification click delivered through the Umeng click activity and shows the
 * welcome layout while it works. It copies fields from the raw message JSON into a
 * NotificationClickData and passes it to UmengPushHelper, which starts MainActivity with that
 * data. The activity finishes itself in every case, whether parsing succeeds or fails.
 */
package org.melvotro.geekTime.third.umeng;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.core.log.PrintLog;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StatusBarCompatUtil;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.start.MainActivity;
import org.json.JSONObject;

public class MipushTestActivity extends UmengNotifyClickActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.welcome);
        new StatusBarCompatUtil.Builder(this).setSupportType(0).builder().apply();
    }

    @Override
    public void onMessage(final UMessage msg) {
        super.onMessage(msg);
        // The work is posted to the UI thread, so the activity start and finish() run there.
        runOnUiThread(() -> {
            try {
                NotificationClickData data = new NotificationClickData();
                if (msg != null) {
                    JSONObject jsonObject = msg.getRaw();
                    if (jsonObject != null) {
                        JSONObject extra = jsonObject.optJSONObject("extra");
                        if (extra != null) {
                            // optString returns "" for missing keys, so absent extras become empty
                            // strings rather than null. The scheme key is the lowercase
                            // "urlscheme".
                            data.data = extra.optString("data");
                            data.jump = extra.optString("jump");
                            data.urlScheme = extra.optString("urlscheme");
                            data.receipt_properties = extra.optString("receipt_properties");
                        }
                        // "body" holds JSON text nested as a string, so it is parsed separately.
                        // Malformed body text throws JSONException, which the catch below handles.
                        String body = jsonObject.optString("body");
                        if (!TextUtils.isEmpty(body)) {
                            JSONObject jsonBody = new JSONObject(body);
                            data.title = jsonBody.optString("title");
                            data.text = jsonBody.optString("text");
                        }
                    }
                }
                PrintLog.i("onNotificationClick", "onMessage()  data=" + data);
                UmengPushHelper.onNotificationClick(this, data);
            } catch (Exception e) {
                // On any failure the app still opens MainActivity, without notification data.
                e.printStackTrace();
                ModuleStartActivityUtil.startActivity(this, new Intent(this, MainActivity.class));
            } finally {
                // Runs after either path, so this pass-through activity never stays on screen.
                finish();
            }
        });
    }

}
