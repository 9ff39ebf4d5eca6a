/*
 * Wraps a list of TribeTopic, the item type RecommendTopicAdapter shows; getList returns null if
 * the list was never set.
 */
package org.melvotro.geekTime.project.tribe.channel.bean;

import java.util.List;

import org.melvotro.geekTime.project.tribe.bean.TribeTopic;

//推荐话题列表
public class RecommendTopicResult {
    private List<TribeTopic> list;

    public List<TribeTopic> getList() {
        return list;
    }

    public void setList(List<TribeTopic> list) {
        this.list = list;
    }
}
