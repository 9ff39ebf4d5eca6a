/*
 * Manages push preferences through Umeng tags. Two switches, column updates and content/activity
 * updates, are each stored as a boolean preference and mirrored by an "_open"/"_close" tag pair.
 * The getters read the stored boolean back, defaulting to false. Other methods add or remove a
 * single tag, delete tags beginning with "column", or reconcile "column_<id>" tags against a list
 * of subscribed ids. Tag operations are asynchronous, and most of their callbacks ignore the
 * result.
 */
package org.melvotro.geekTime.weex.module;

import com.core.app.BaseApplication;
import com.core.util.SPUtil;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.third.umeng.UmengUtils;

public class GKPushModule extends WXModule {

    @JSMethod
    public void getColumnPushSwitch(JSCallback callback) {
        // Defaults to false if the preference was never set. The reply is {"result": "success",
        // "data": bool}, and nothing is sent when the callback is null.
        boolean switchStatus =
            (Boolean) SPUtil.get(BaseApplication.getContext(), "subscribe_column_update_switch_enabled", false);
        if (callback != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("result", "success");
            params.put("data", switchStatus);
            callback.invoke(params);
        }
    }

    @JSMethod
    public void getOriginPushSwitch(JSCallback callback) {
        // Same read and reply shape as above, for the content-and-activity switch key.
        boolean switchStatus =
            (Boolean) SPUtil.get(BaseApplication.getContext(), "content_and_activity_update_switch_enabled", false);
        if (callback != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("result", "success");
            params.put("data", switchStatus);
            callback.invoke(params);
        }
    }

    @JSMethod
    public void setColumnPushSwitch(boolean switchEnable, JSCallback callback) {
        // Enabling adds the "_open" tag and deletes the "_close" tag; disabling does the reverse.
        // The preference is written right after the calls are issued, without waiting for their
        // callbacks, and the callback parameter is never invoked.
        if (switchEnable) {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "subscribe_column_update_open");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "subscribe_column_update_close");
        } else {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "subscribe_column_update_close");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "subscribe_column_update_open");
        }
        SPUtil.put(BaseApplication.getContext(), "subscribe_column_update_switch_enabled", switchEnable);
    }

    @JSMethod
    public void setOriginPushSwitch(boolean switchEnable, JSCallback callback) {
        // Same open/close tag swap and preference write as setColumnPushSwitch, for the
        // content_and_activity_update pair.
        if (switchEnable) {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "content_and_activity_update_open");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "content_and_activity_update_close");
        } else {
            UmengUtils.addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "content_and_activity_update_close");
            UmengUtils.deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            }, "content_and_activity_update_open");
        }
        SPUtil.put(BaseApplication.getContext(), "content_and_activity_update_switch_enabled", switchEnable);
    }

    @JSMethod
    public void addPushTag(String tagName, JSCallback callback) {
        // The reply's "result" is "success" or "fail", taken from the Umeng boolean.
        UmengUtils.addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean b, ITagManager.Result result) {
                if (callback != null) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("result", b ? "success" : "fail");
                    callback.invoke(params);
                }
            }
        }, tagName);
    }

    @JSMethod
    public void removePushTag(String tagName, JSCallback callback) {
        UmengUtils.deleteTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean b, ITagManager.Result result) {
                // Same reply shape as addPushTag, for the deletion.
                if (callback != null) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("result", b ? "success" : "fail");
                    callback.invoke(params);
                }
            }
        }, tagName);
    }

    @JSMethod
    public void removeAllPushColumnTag(JSCallback callback) {
        //1.获得所有标签
        UmengUtils.getTags(new TagManager.TagListCallBack() {
            // The tag list arrives asynchronously. The default subscribe_column_update_open tag
            // below is requested as soon as getTags is issued, not after the deletions.
            @Override
            public void onMessage(boolean b, List<String> list) {
                //2. 移除所有的推送 column_标签
                for (String tag : list) {
                    // Matches any tag starting with "column", which includes the "column_<id>"
                    // tags. The subscribe_column_update_* tags do not start with it and are kept.
                    if (tag.startsWith("column")) {
                        UmengUtils.deleteTags(new TagManager.TCallBack() {
                            @Override
                            public void onMessage(boolean b, ITagManager.Result result) {

                            }
                        }, tag);
                    }
                }
            }
        });

        //3.添加 订阅专栏推送的默认标签
        UmengUtils.addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean b, ITagManager.Result result) {

            }
        }, "subscribe_column_update_open");

    }

    // 按已订阅的专栏列表更新推送标签
    @JSMethod
    public void addPushTagList(Map<String, ArrayList<String>> tagsMap, JSCallback callback) {
        // Declared final so the callback can fill it with the current tag list.
        final ArrayList<String> lastArrayList = new ArrayList<>();
        //2. 获取当前最新的专栏ID
        ArrayList<String> hasSubscribeColumnTags = tagsMap.get("hasSubscribeColumnTags");

        //1.获得所有标签
        UmengUtils.getTags(new TagManager.TagListCallBack() {
            // Expects tagsMap to hold "hasSubscribeColumnTags" as bare ids without the "column_"
            // prefix. The list is read once, before the asynchronous call.
            @Override
            public void onMessage(boolean b, List<String> list) {
                lastArrayList.addAll(list);

                //====================================== 移除旧的标签 开始=========================================
                for (String tag : lastArrayList) {
                    // Deletes only "column_" tags whose id is not subscribed. With existing
                    // column_12 and column_34 and subscribed [34, 56], only column_12 is deleted.
                    if (!tag.startsWith("column_")
                        || hasSubscribeColumnTags.contains(tag.substring("column_".length()))) {
                        continue;
                    }
                    UmengUtils.deleteTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean b, ITagManager.Result result) {

                        }
                    }, tag);
                }

                //====================================== 移除旧的标签 结束=========================================

                //====================================== 添加新的标签 开始=========================================

                for (String tag : hasSubscribeColumnTags) {

                    // Every subscribed id is then requested with the prefix. In the example that
                    // is column_34 and column_56, so existing tags are requested again.
                    tag = "column_" + tag;
                    UmengUtils.addTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean b, ITagManager.Result result) {

                        }
                    }, tag);
                }

                //====================================== 添加最新的标签 结束=========================================
            }
        });

    }
}
