/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk.model.goods;

import org.json.JSONException;
import org.json.JSONObject;

/** What to share: title, description, link and image. */
public class GoodsShareModel {
    private String title;
    private String desc;
    private String link;
    private String imgUrl;

    public GoodsShareModel(String title, String desc, String link, String imgUrl) {
        this.title = title;
        this.desc = desc;
        this.link = link;
        this.imgUrl = imgUrl;
    }

    public static GoodsShareModel fromJson(String data) {
        JSONObject json;
        try {
            json = new JSONObject(data == null ? "{}" : data);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return new GoodsShareModel(json.optString("title"), json.optString("desc"), json.optString("link"),
                json.optString("img_url"));
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getLink() {
        return link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("title", title);
            json.put("desc", desc);
            json.put("link", link);
            json.put("img_url", imgUrl);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
