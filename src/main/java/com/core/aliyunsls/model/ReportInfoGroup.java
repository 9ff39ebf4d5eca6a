/*
 * Collects ReportInfo entries under a topic and source, and serializes them as one JSON object
 * with fastjson. Callers add entries with PutLog and then call LogGroupToJsonString. getContent
 * returns the live list, so changes made through it alter later output. The two-argument
 * constructor replaces an empty topic or source with the defaults.
 */
package com.core.aliyunsls.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ReportInfoGroup {

    private String mTopic = "Android";
    private String mSource = "GeekTime";
    private List<ReportInfo> mContent = new ArrayList<ReportInfo>();

    public ReportInfoGroup() {
        mTopic = "Android";
        mSource = "GeekTime";
    }

    public ReportInfoGroup(String topic, String source) {
        mTopic = topic;
        mSource = source;
        if (TextUtils.isEmpty(mTopic)) {
            mTopic = "Android";
        }
        if (TextUtils.isEmpty(mSource)) {
            mSource = "GeekTime";
        }
    }

    /**
     * Unlike the two-argument constructor, these setters keep null or empty values as they are.
     */
    public void PutTopic(String topic) {
        mTopic = topic;
    }

    public void PutSource(String source) {
        mSource = source;
    }

    public void PutLog(ReportInfo log) {
        mContent.add(log);
    }

    public String LogGroupToJsonString() {
        JSONObject productLog = new JSONObject();
        JSONArray array = new JSONArray();

        productLog.put("__source__", mSource);
        productLog.put("__topic__", mTopic);
        for (ReportInfo log : mContent) {
            // Each entry's map, including its __time__ field, becomes one element of the __logs__
            // array.
            JSONObject json = new JSONObject(log.getContent());
            array.add(json);
        }
        productLog.put("__logs__", array);
        return productLog.toJSONString();
    }

    public List<ReportInfo> getContent() {
        return mContent;
    }

    public String getSource() {
        return mSource;
    }

    public String getTopic() {
        return mTopic;
    }
}
