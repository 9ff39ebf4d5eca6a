/* Stand-in for the Umeng SDK (push), which no registry serves: only the members this app calls. The activity vendor channels open on a notification click; it reads the raw message JSON from the intent's "body" extra and hands it to onMessage. */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deliver(intent);
    }

    private void deliver(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null) {
            return;
        }
        onMessage(intent);
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The clicked message's intent, "body" extra included (the older form of the callback). */
    public void onMessage(Intent intent) { }

    public void onMessage(UMessage msg) { }
}
