/*
 * Keeps download progress rows in the local greenDAO database, tied to the signed-in user through
 * a uid column. A lazily built singleton holds one ProgressDao taken from DBManager. Every query
 * filters on the uid read from BaseFunction at call time, and writes stamp that uid when a user is
 * logged in. Failures are printed and passed to CatchHook, then turned into return values of -1,
 * false, null or an empty list, so callers must check results instead of catching exceptions.
 */
package org.melvotro.geekTime.fuction.down.dbmanager;

import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.function.down.db.Progress;
import org.melvotro.geekTime.framework.db.DBManager;
import org.melvotro.geekTime.gen.ProgressDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class ProgressDaoManager {
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * manager.
     */
    private static volatile ProgressDaoManager instance = null;
    private ProgressDao progressDao;

    /**
     * Returns the row id from insertOrReplace, or -1 for a null bean or any failure. An existing
     * row with the same key is overwritten, and when nobody is logged in the bean keeps whatever
     * uid it already had.
     */
    public long insert(Progress bean) {
        if (bean == null) return -1;
        long result = -1;
        try {
            if (BaseFunction.isLogin(BaseApplication.getContext())) {
                bean.uid = BaseFunction.getUserId(BaseApplication.getContext());
            }
            result = progressDao.insertOrReplace(bean);
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return result;
    }

    /**
     * Runs the whole batch in one session transaction. Each single insert catches its own
     * exceptions, so a failing row is reported and skipped without rolling back the others.
     * Per-row results are discarded.
     */
    public void insert(final List<Progress> beans) {
        if (CollectionUtil.isEmpty(beans)) return;
        progressDao.getSession().runInTx(new Runnable() {
            @Override
            public void run() {
                for (Progress bean : beans) {
                    insert(bean);
                }
            }
        });
    }

    private ProgressDaoManager() {
        DBManager dbManager = DBManager.getInstance();
        progressDao = dbManager.getProgressDao();
    }

    /**
     * The unsynchronized check keeps the common path free of locking. The second check inside the
     * lock stops two threads that both saw null from building two managers.
     */
    public static ProgressDaoManager getInstance() {
        if (instance == null) {
            synchronized (ProgressDaoManager.class) {
                if (instance == null) {
                    instance = new ProgressDaoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Deletes the rows of every user, not just the current one. Returns 1 on success and -1 on
     * failure.
     */
    public long clear() {
        long result = -1;
        try {
            progressDao.deleteAll();
            result = 1;
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }

        return result;
    }

    /**
     * Looks the row up through get, so only the current user's row with this tag is targeted.
     * Returns false only when the lookup or the delete throws.
     */
    public boolean delete(String tag) {
        try {
            progressDao.delete(get(tag));
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
            return false;
        }
        return true;
    }

    /**
     * Both conditions are combined with AND. If several rows match, the first one the query
     * returns wins. Null means there was no match or the query failed.
     */
    public Progress get(String tag) {
        Progress result = null;
        try {
            QueryBuilder<Progress> qb = progressDao.queryBuilder();
            String uid = BaseFunction.getUserId(BaseApplication.getContext());
            qb.where(ProgressDao.Properties.Tag.eq(tag), ProgressDao.Properties.Uid.eq(uid));
            List<Progress> tmp = qb.list();
            if (!CollectionUtil.isEmpty(tmp)) {
                result = tmp.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return result;
    }

    /**
     * Starts from an empty list, so a failed query still returns a non-null list. On success the
     * rows are ordered by Date, oldest first.
     */
    public List<Progress> getAll() {
        List<Progress> result = new ArrayList<>();
        try {
            QueryBuilder<Progress> qb = progressDao.queryBuilder();
            qb.where(ProgressDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            result = qb.orderAsc(ProgressDao.Properties.Date).list();
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return result;
    }

    /**
     * Unlike getAll, an empty result comes back as null, so callers must check for null.
     */
    public List<Progress> getDownWaiting() {
        try {
            QueryBuilder<Progress> qb = progressDao.queryBuilder();

            qb.where(ProgressDao.Properties.Status.eq(1),
                    ProgressDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<Progress> result = qb.orderAsc(ProgressDao.Properties.Date).list();
            if (CollectionUtil.isEmpty(result)) return null;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
            return null;
        }
    }

    /**
     * Keeps every status except 0 and 5, so rows with status 1, 2, 3 or 4 pass. Returns null when
     * none match or the query fails.
     */
    public List<Progress> getDownloading() {
        try {
            QueryBuilder<Progress> qb = progressDao.queryBuilder();

            qb.where(ProgressDao.Properties.Status.notEq(0),
                    ProgressDao.Properties.Status.notEq(5),
                    ProgressDao.Properties.Uid.eq(BaseFunction.getUserId(BaseApplication.getContext())));
            List<Progress> result = qb.orderAsc(ProgressDao.Properties.Date).list();
            if (CollectionUtil.isEmpty(result)) return null;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
            return null;
        }
    }

    /**
     * Returns 1 after the DAO update and -1 on failure. The uid is stamped again first, so the row
     * stays with the current user.
     */
    public long update(Progress bean) {
        long result = -1;
        try {
            if (bean != null && BaseFunction.isLogin(BaseApplication.getContext())) {
                bean.uid = BaseFunction.getUserId(BaseApplication.getContext());
            }
            progressDao.update(bean);
            result = 1;
        } catch (Exception e) {
            e.printStackTrace();
            CatchHook.catchHook(e);
        }
        return result;
    }


}
