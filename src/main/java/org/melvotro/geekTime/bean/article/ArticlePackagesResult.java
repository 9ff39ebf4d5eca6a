/*
 * Wraps a list of packages, each pairing a long id with an OfflineBean; the list has no default,
 * so getList returns null until it is set.
 */
package org.melvotro.geekTime.bean.article;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.project.found.OfflineBean;

public class ArticlePackagesResult implements Serializable {

    private List<ArticlePackagesBean> list;

    public List<ArticlePackagesBean> getList() {
        return list;
    }

    public void setList(List<ArticlePackagesBean> list) {
        this.list = list;
    }

    public static class ArticlePackagesBean implements Serializable {
        private long id;
        /**
         * The accessors are named getOfflineBean and setOfflineBean, yet they read and write this
         * field called offline.
         */
        private OfflineBean offline;

        public long getId() {
            return id;
        }

        public OfflineBean getOfflineBean() {
            return offline;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setOfflineBean(OfflineBean offline) {
            this.offline = offline;
        }
    }
}
