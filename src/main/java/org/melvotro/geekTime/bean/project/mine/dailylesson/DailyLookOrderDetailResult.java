/*
 * Result types for one ordered viewing list: the class extends ListResult typed with its nested
 * ListBean and adds an Info object carrying a cover, a name, a DailyShareBean and a UserBean with
 * header and name. ListBean wraps a DailyVideoInfo together with a sku string, int ids, ctime and
 * utime, and a long sort_order, and implements Parcelable so it can be written to an Android
 * Parcel and rebuilt from it. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, because a Parcel is read back by position with no field names.
 */
package org.melvotro.geekTime.bean.project.mine.dailylesson;

import android.os.Parcel;
import android.os.Parcelable;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class DailyLookOrderDetailResult extends ListResult<DailyLookOrderDetailResult.ListBean> {
    private Info info;

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Static nested holder, so it can be created without an outer DailyLookOrderDetailResult
     * instance.
     */
    public static class Info {
        private String cover;
        private String name;
        private DailyShareBean sharedata;
        private UserBean user;

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public DailyShareBean getSharedata() {
            return sharedata;
        }

        public UserBean getUser() {
            return user;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSharedata(DailyShareBean sharedata) {
            this.sharedata = sharedata;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Static nested holder for a user's header string and name, reached through Info.getUser.
         */
        public static class UserBean {
            private String header;
            private String name;

            public String getHeader() {
                return header;
            }

            public String getName() {
                return name;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class ListBean implements Parcelable {

        /**
         * Android looks up this public static CREATOR field to rebuild ListBean objects;
         * createFromParcel delegates to the Parcel constructor and newArray allocates an array of
         * the requested size filled with nulls.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
        private DailyVideoInfo detail;
        private String sku;
        private int id;
        private int utime;
        private long sort_order;
        private int ctime;
        private int list_id;

        /**
         * Reads fields in exactly the order writeToParcel writes them: detail, sku, id, utime,
         * sort_order, ctime, list_id. Swapping two int reads, such as utime and ctime, would
         * silently exchange their values, while an int read in place of the long would misalign
         * every value after it.
         */
        public ListBean(Parcel parcel){
            // readParcelable needs a class loader that can find DailyVideoInfo; a null detail
            // written by writeParcelable comes back as null.
            detail = parcel.readParcelable(DailyVideoInfo.class.getClassLoader());
            sku = parcel.readString();
            id = parcel.readInt();
            utime = parcel.readInt();
            // sort_order is the only long here, so readLong must match the writeLong on the other
            // side; reading it as int would shift ctime and list_id.
            sort_order = parcel.readLong();
            ctime = parcel.readInt();
            list_id = parcel.readInt();
        }

        /**
         * Returning 0 declares that no file descriptors are among the written contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public int getCtime() {
            return ctime;
        }

        public DailyVideoInfo getDetail() {
            return detail;
        }

        public int getId() {
            return id;
        }

        public int getList_id() {
            return list_id;
        }

        public String getSku() {
            return sku;
        }

        public long getSort_order() {
            return sort_order;
        }

        public int getUtime() {
            return utime;
        }

        public void setCtime(int ctime) {
            this.ctime = ctime;
        }

        public void setDetail(DailyVideoInfo detail) {
            this.detail = detail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setList_id(int list_id) {
            this.list_id = list_id;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSort_order(long sort_order) {
            this.sort_order = sort_order;
        }

        public void setUtime(int utime) {
            this.utime = utime;
        }

        /**
         * Writes the same seven fields in the order the Parcel constructor reads them; any new
         * field must be added at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the DailyVideoInfo class name and then its own fields,
            // passing the caller's flags through.
            dest.writeParcelable(detail,flags);
            dest.writeString(sku);
            dest.writeInt(id);
            dest.writeInt(utime);
            dest.writeLong(sort_order);
            dest.writeInt(ctime);
            dest.writeInt(list_id);
        }
    }
}
