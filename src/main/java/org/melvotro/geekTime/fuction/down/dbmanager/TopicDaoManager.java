/*
 * Stores topic rows per user and offers a save that updates the row when the current user already
 * has one with the same id, and otherwise inserts it. get is the only public read; insert and
 * update are private and reached only through save. Errors are printed and turned into -1 or null.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import java.util.List;

import org.melvotro.geekTime.bean.function.down.db.TopicDbInfo;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.TopicDbInfoDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class TopicDaoManager {
    private static volatile TopicDaoManager instance = null;
    private TopicDbInfoDao topicDbInfoDao;

    private TopicDaoManager() {
        DBManager dbManager = DBManager.getInstance();
        topicDbInfoDao = dbManager.getTopicDbInfoDao();
    }

    public static TopicDaoManager getInstance() {
        if (instance == null) {
            synchronized (TopicDaoManager.class) {
                if (instance == null) {
                    instance = new TopicDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Always overwrites the topic's uid with the current user id before a plain insert. Returns -1
     * on failure.
     */
    private long insert(TopicDbInfo topic) {
        long result = -1;
        try {
            topic.setUid(BaseFunction.getUserId(BaseApplication.getContext()));
            result = topicDbInfoDao.insert(topic);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns 1 when the DAO update completes and -1 if it throws.
     */
    private long update(TopicDbInfo topic) {
        long result = -1;
        try {
            topic.setUid(BaseFunction.getUserId(BaseApplication.getContext()));
            topicDbInfoDao.update(topic);
            result = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void updateInfo(TopicDbInfo data, TopicDbInfo source) {

    }

    /**
     * Returns null without querying when no user id is available. The two where calls are combined
     * with AND, and the first match is returned.
     */
    public TopicDbInfo get(int topicId) {
        TopicDbInfo tmp = null;
        try {
            String curUid = BaseFunction.getUserId(BaseApplication.getContext());
            if (!StrOperationUtil.isEmpty(curUid)) {
                QueryBuilder<TopicDbInfo> qb = topicDbInfoDao.queryBuilder();
                qb.where(TopicDbInfoDao.Properties.Id.eq(topicId));
                qb.where(TopicDbInfoDao.Properties.Uid.eq(curUid));
                List<TopicDbInfo> result = qb.list();
                if (!CollectionUtil.isEmpty(result)) {
                    tmp = result.get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmp;
    }

    /**
     * For id 7 with an existing row for this user, the stored row, after updateInfo, is written
     * back and 1 or -1 is returned. With no such row, data itself is inserted and its row id
     * returned. Null data gives -1.
     */
    public long save(TopicDbInfo data) {
        if (data != null) {
            TopicDbInfo source = get(data.getId());
            if (source != null) {
                updateInfo(data, source);
                return update(source);
            } else {
                return insert(data);
            }
        }
        return -1;
    }
}
