/*
 * Models the live list response: a time value and a list of groups, each group a list of ListBean
 * entries. getTotalLiveCount counts entries across all groups, skipping empty groups. ListBean
 * carries one live entry's fields plus local fields: date text, header id, and group size and
 * position. The adapter reads these local fields to draw sticky headers and the timeline.
 */
package org.melvotro.geekTime.fuction.live.activity.result;

import com.core.util.CollectionUtil;

import java.util.List;

import org.melvotro.geekTime.bean.GkBean;

public class LiveListResult extends GkBean {
    
    private long time;
    private List<List<ListBean>> list;
    
    public List<List<ListBean>> getList() {
        return list;
    }
    
    public long getTime() {
        return time;
    }
    
    public int getTotalLiveCount() {
        // An outer list that CollectionUtil reports as empty yields 0 without iterating.
        if (CollectionUtil.isEmpty(list)) return 0;
        int totalListCount = 0;
        for (List<ListBean> groupList : list) {
            // Empty groups are skipped, so groups [[a, b], [], [c]] count 3.
            if (CollectionUtil.isEmpty(groupList)) continue;
            for (ListBean item : groupList) {
                totalListCount++;
            }
        }
        return totalListCount;
    }
    
    public void setList(List<List<ListBean>> list) {
        this.list = list;
    }
    
    public void setTime(long time) {
        this.time = time;
    }
    
    public static class ListBean {
        
        private String cover;
        private int id;
        private long live_time;
        /**
         * The adapter treats 1 as preview, 2 as live, and 3 or 4 as ended.
         */
        private int status;
        private String subtitle;
        private String title;
        /**
         * The adapter reads this only for status 1, to choose between the subscribed label with a
         * check icon and the subscribe button.
         */
        private boolean is_sub;
        private String localDate = "";
        private int headerPosition;
        /**
         * Returned by the adapter as the sticky header id.
         */
        private long localHeaderId;//用于区分一整组 头部悬浮吸顶开始位
        private int localGroupSize;//同一网络请求组size
        /**
         * Expected to run from 0 to localGroupSize minus 1, because the adapter treats
         * localGroupSize minus 1 as the group's last row.
         */
        private int localGroupPostion;//同一网络请求组当前item的positon
        
        public String getCover() {
            return cover;
        }
        
        public int getHeaderPosition() {
            return headerPosition;
        }
        
        public int getId() {
            return id;
        }
        
        public long getLive_time() {
            return live_time;
        }
        
        public String getLocalDate() {
            return localDate;
        }
        
        public int getLocalGroupPostion() {
            return localGroupPostion;
        }
        
        public int getLocalGroupSize() {
            return localGroupSize;
        }
        
        public long getLocalHeaderId() {
            return localHeaderId;
        }
        
        public int getStatus() {
            return status;
        }
        
        public String getSubtitle() {
            return subtitle;
        }
        
        public String getTitle() {
            return title;
        }
        
        public boolean isIs_sub() {
            return is_sub;
        }
        
        public void setCover(String cover) {
            this.cover = cover;
        }
        
        public void setHeaderPosition(int headerPosition) {
            this.headerPosition = headerPosition;
        }
        
        public void setId(int id) {
            this.id = id;
        }
        
        public void setIs_sub(boolean is_sub) {
            this.is_sub = is_sub;
        }
        
        public void setLive_time(long live_time) {
            this.live_time = live_time;
        }
        
        public void setLocalDate(String localDate) {
            this.localDate = localDate;
        }
        
        public void setLocalGroupPostion(int localGroupPostion) {
            this.localGroupPostion = localGroupPostion;
        }
        
        public void setLocalGroupSize(int localGroupSize) {
            this.localGroupSize = localGroupSize;
        }
        
        public void setLocalHeaderId(long localHeaderId) {
            this.localHeaderId = localHeaderId;
        }
        
        public void setStatus(int status) {
            this.status = status;
        }
        
        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
        
        public void setTitle(String title) {
            this.title = title;
        }
    }
    
}
