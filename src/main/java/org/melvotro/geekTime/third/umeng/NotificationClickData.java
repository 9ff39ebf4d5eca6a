/*
 * Parcelable holder for the fields of a clicked push notification, so the data can travel as an
 * Intent extra to MainActivity. getBramelorParams parses the receipt_properties JSON into a map of
 * six tracking ids for analytics events.
 */
package org.melvotro.geekTime.third.umeng;

import android.os.Parcel;
import android.os.Parcelable;

import com.core.http.utils.GsonFaultCreator;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class NotificationClickData implements Parcelable {
    /**
     * Each instance gets its own Gson built by GsonFaultCreator. This field is not written to the
     * Parcel; the parcel constructor builds a new one.
     */
    private final Gson gson = GsonFaultCreator.createFaultGsonObject().create();
    public String data;
    public String jump;
    public String urlScheme;
    public String title;
    public String text;
    public String receipt_properties;// 神策所需要的埋点数据

    public NotificationClickData() {

    }


    /**
     * Reads fields in exactly the order writeToParcel writes them: title, text, data, jump,
     * urlScheme, receipt_properties. Reordering one side without the other swaps field values.
     */
    public NotificationClickData(Parcel in) {
        title = in.readString();
        text = in.readString();
        data = in.readString();
        jump = in.readString();
        urlScheme = in.readString();
        receipt_properties = in.readString();
    }

    public static final Creator<NotificationClickData> CREATOR = new Creator<NotificationClickData>() {
        @Override
        public NotificationClickData createFromParcel(Parcel in) {
            return new NotificationClickData(in);
        }

        @Override
        public NotificationClickData[] newArray(int size) {
            return new NotificationClickData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns an empty map when receipt_properties is null or empty. Otherwise it always returns
     * all six keys, and fields missing from the JSON keep the "" default. For example,
     * {"sf_msg_id":"m1"} gives sf_msg_id "m1" and "" for the other five. Malformed JSON makes Gson
     * throw.
     */
    public Map<String, Object> getBramelorParams() {
        Map<String, Object> params = new HashMap<>();
        if (StrOperationUtil.isEmpty(receipt_properties)) {
            return params;
        }

        BramelorProperTies properTies = gson.fromJson(receipt_properties, BramelorProperTies.class);
        params.put("sf_msg_id", properTies.sf_msg_id);// 消息推送ID
        params.put("sf_plan_id", properTies.sf_plan_id);// 下发计划ID
        params.put("sf_plan_type", properTies.sf_plan_type);// 下发计划类型
        params.put("sf_plan_audience_id", properTies.sf_plan_audience_id);// 计划编号
        params.put("sf_plan_strategy_id", properTies.sf_plan_strategy_id);// 策略编号
        params.put("sf_strategy_unit_id", properTies.sf_strategy_unit_id);// 策略单元编号

        return params;
    }


    @Override
    public String toString() {
        return "NotificationClickData{" +
                ", title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", data='" + data + '\'' +
                ", jump='" + jump + '\'' +
                ", urlScheme='" + urlScheme + '\'' +
                ", receipt_properties='" + receipt_properties + '\'' +
                '}';
    }


    /**
     * Target type for Gson. The "" initializers survive for absent JSON fields because Gson builds
     * the object through its no-argument constructor.
     */
    public static class BramelorProperTies {
        // 神策所需要的埋点数据，下面是字段
        public String sf_msg_id = "";
        public String sf_plan_id = "";
        public String sf_plan_type = "";
        public String sf_plan_audience_id = "";
        public String sf_plan_strategy_id = "";
        public String sf_strategy_unit_id = "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor.
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(data);
        dest.writeString(jump);
        dest.writeString(urlScheme);
        dest.writeString(receipt_properties);
    }
}
