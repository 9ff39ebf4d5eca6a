/*
 * Acts as a process-wide publish and subscribe hub for web page events. Callers reg a
 * CompletionHandler under an event name and a uid. post reads the "name" field of a JSON message
 * and sends the message to every handler registered under that name through setProgressData. unReg
 * removes one uid and drops the name once no handlers remain. The single instance lives in Holder
 * and is created when Holder is first loaded.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import com.core.util.CollectionUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

public class H5EventBus {

    /**
     * The outer map is keyed by event name and the inner map by uid; a second reg with the same
     * name and uid replaces the earlier handler.
     */
    private ConcurrentHashMap<String, Map<String, CompletionHandler>> subjectMapper = new ConcurrentHashMap<>();

    private H5EventBus() {
    }

    public static H5EventBus getInstance() {
        return Holder.instance;
    }

    /**
     * message must print as a JSON object; otherwise the JSONException is printed and no handler
     * is called.
     */
    public void post(Object message) {
        String s = message.toString();
        try {
            JSONObject jsonObject = new JSONObject(s);
            String s1 = jsonObject.optString("name");
            Map<String, CompletionHandler> stringCompletionHandlerMap = subjectMapper.get(s1);
            if (!CollectionUtil.isEmpty(stringCompletionHandlerMap)) {
                for (CompletionHandler completionHandler : stringCompletionHandlerMap.values()) {
                    // Each handler receives the original message object, not the parsed
                    // JSONObject. setProgressData keeps the JavaScript callback open, so one
                    // registration can receive many posts.
                    completionHandler.setProgressData(message);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner map is created on the first reg of a name and is shared by every uid under that
     * name.
     */
    public void reg(String name, String uid, final CompletionHandler completionHandler) {
        Map<String, CompletionHandler> stringCompletionHandlerMap = subjectMapper.get(name);
        if (stringCompletionHandlerMap == null) {
            stringCompletionHandlerMap = new HashMap<>();
            subjectMapper.put(name, stringCompletionHandlerMap);
        }
        stringCompletionHandlerMap.put(uid, completionHandler);
    }


    public void unReg(String name, String uid) {
        Map<String, CompletionHandler> stringCompletionHandlerMap = subjectMapper.get(name);
        if (stringCompletionHandlerMap != null) {
            stringCompletionHandlerMap.remove(uid);
            // Removing the empty inner map means a later reg for this name starts a fresh one.
            if (CollectionUtil.isEmpty(stringCompletionHandlerMap)) {
                subjectMapper.remove(name);
            }
        }
    }


    public static class Holder {
        private static H5EventBus instance = new H5EventBus();

        private Holder() {
        }

    }
}
