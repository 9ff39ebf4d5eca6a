/* Stand-in for the Umeng SDK (push), which no registry serves: only the members this app calls. Tags are kept on this device: adding, deleting and listing work on that set. */
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    public interface TagListCallBack {
        void onMessage(boolean isSuccess, List<String> tags);
    }

    /**
     * Tags live only in this object's memory, so each new TagManager starts empty and callbacks
     * run at once; the Umeng SDK stores tags on its push server instead.
     */
    private final Set<String> tags = new LinkedHashSet<>();

    public void addTags(TCallBack callBack, String... add) {
        synchronized (tags) {
            for (String t : add) {
                if (t != null && !t.isEmpty()) {
                    tags.add(t);
                }
            }
        }
        reply(callBack);
    }

    public void deleteTags(TCallBack callBack, String... delete) {
        synchronized (tags) {
            for (String t : delete) {
                tags.remove(t);
            }
        }
        reply(callBack);
    }

    public void getTags(TagListCallBack callBack) {
        List<String> list;
        synchronized (tags) {
            list = new ArrayList<>(tags);
        }
        if (callBack != null) {
            callBack.onMessage(true, list);
        }
    }

    private void reply(TCallBack callBack) {
        if (callBack != null) {
            ITagManager.Result result = new ITagManager.Result(ITagManager.SUCCESS, "");
            result.remain = Math.max(0, 1024 - tags.size());
            callBack.onMessage(true, result);
        }
    }
}
