/*
 * Weex module that keeps the Umeng push tags on the device in line with the user's notification
 * settings. Every tag change goes through the TagManager of the app's shared push agent, and every
 * result callback is empty, so JavaScript never learns whether a change succeeded. The passed
 * JSCallback is used only by the two getters. The two setters pair each add with a delete of the
 * opposite tag, then store the switch in shared preferences, and the getters read it back with
 * false as the default. Column tags are rebuilt inside the callback of getTags.
 */
package org.melvotro.geekTime.view.extend.module;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melvotro.geekTime.application.MyApplication;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;

/**
 * gkt文章消息设置
 *
 */

public class GKPushSetting extends WXModule {
    //添加推送Tag
    @JSMethod
    public void addPushTag(String id, JSCallback jsCallback) {
        // The id is added as a tag exactly as given; unlike addPushTagList, no "column_" prefix is
        // added.
        MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {

            }
        }, id);
    }

    //移除所有合集Tag
    @JSMethod
    public void removeAllPushColumnTag(JSCallback jsCallback) {
        // Inside the tag-list callback, each device tag starting with "column" is deleted with its
        // own deleteTags call.
        MyApplication.getPushAgent().getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean b, List<String> list) {
                for (String column : list) {
                    LogUtil.print(column + "&&&&");
                    if (column.startsWith("column")) {//tag的标识
                        LogUtil.print(column + "___");
                        MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                            @Override
                            public void onMessage(boolean b, ITagManager.Result result) {

                            }
                        }, column);

                    }
                }

            }
        });
        // This add is issued without waiting for the getTags callback. Its tag starts with
        // "subscribe", not "column", so the deletion filter above never removes it.
        MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {

            }
        }, "subscribe_column_update_open");
    }




    //用服务端返回的合集订阅替换设备上的Tag
    @JSMethod
    public void addPushTagList(Map<String, ArrayList<String>> columns, JSCallback jsCallback) {

        // Filled inside the callback with the device's current tags; final so the anonymous
        // callback can capture it.
        final ArrayList<String> umengTag = new ArrayList<String>();

        //服务器端某次请求回来的taglist--服务器端tag
        final ArrayList<String> hasSubscribeColumnTags = columns.get("hasSubscribeColumnTags");
        // Reading the size here requires the map to contain "hasSubscribeColumnTags"; if that key
        // is absent, this throws NullPointerException before any tag is touched.
        LogUtil.print("服务端TagList长度" + hasSubscribeColumnTags.size());

        // In the callback, every device tag is deleted (the switch tags as well, not only column
        // tags). Each server id is then added as "column_" + id, e.g. 42 becomes "column_42".
        MyApplication.getPushAgent().getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean b, List<String> list) {
                umengTag.addAll(list);

                //清除设备所有tag

                for (String column : umengTag) {
                    MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean b, ITagManager.Result result) {
                        }
                    }, column);

                }
                //添加服务器返回的合集订阅
                for (String hasSubscribeColumnTag : hasSubscribeColumnTags) {
                    LogUtil.print("服务端请求回来的Taglist" + hasSubscribeColumnTag);
                    MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean b, ITagManager.Result result) {

                        }
                    }, "column_" + hasSubscribeColumnTag);
                }
            }
        });

    }

    @JSMethod
    public void getOriginPushSwitch(JSCallback jsCallback){
        // Reads the stored switch, passing false as the default for when it was never set.
        boolean state = (boolean) SPUtil.get(MyApplication.getContext(), "ContentAndActivityUpdateSwitchEnabled", false);
        // A null callback gets no reply; otherwise it receives {"result": "success", "data":
        // state}.
        if (jsCallback != null) {
            HashMap<String, Object> resultMap = new HashMap<>();
            resultMap.put("result", "success");
            resultMap.put("data", state);
            jsCallback.invoke(resultMap);
        }
    }

    @JSMethod
    public void getColumnPushSwitch(JSCallback jsCallback){
        // Same reply shape as getOriginPushSwitch, read from the column update key.
        boolean state = (boolean) SPUtil.get(MyApplication.getContext(), "SubscribeColumnUpdateSwitchEnabled", false);
        if (jsCallback != null) {
            HashMap<String, Object> resultMap = new HashMap<>();
            resultMap.put("result", "success");
            resultMap.put("data", state);
            jsCallback.invoke(resultMap);
        }
    }

    //设置内容推送开关
    @JSMethod
    public void setOriginPushSwitch(boolean isOn, JSCallback jsCallback){
        // Turning the switch on adds the open tag and removes the close tag, and turning it off
        // does the reverse, so the device is asked to keep one tag of the pair.
        if (isOn) {
            //状态设置打开
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            }, "content_and_activity_update_open");

            //删除设置关闭的标签
            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            }, "content_and_activity_update_close");

        } else {
            //设置关闭标签
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            }, "content_and_activity_update_close");

            //删除设置打开标签
            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            }, "content_and_activity_update_open");
        }

        // The preference is written right away, without waiting for the tag calls;
        // getOriginPushSwitch reads this value back.
        SPUtil.put(MyApplication.getContext(), "ContentAndActivityUpdateSwitchEnabled", isOn);
    }

    //设置订阅合集消息开关
    @JSMethod
    public void setColumnPushSwitch(boolean isOn, JSCallback jsCallback){
        // Works like setOriginPushSwitch, with the subscribe_column_update open/close tag pair.
        if (isOn) {
            //状态设置打开
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            }, "subscribe_column_update_open");

            //删除设置关闭的标签
            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            }, "subscribe_column_update_close");

        } else {
            //设置关闭标签
            MyApplication.getPushAgent().getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            }, "subscribe_column_update_close");

            //删除设置打开标签
            MyApplication.getPushAgent().getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {
                }
            }, "subscribe_column_update_open");
        }

        // getColumnPushSwitch reads this value back.
        SPUtil.put(MyApplication.getContext(), "SubscribeColumnUpdateSwitchEnabled", isOn);
    }


}
