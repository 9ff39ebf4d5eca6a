/*
 * Mutable serializable holder grouping an article's progress data: a list of RateBean entries, a
 * FavBean, a LearnBean and a Work, plus finished and unlocked flags and an integer percent. Each
 * object field starts as a new empty object, so a fresh instance's getters return non-null values
 * until a setter replaces one, possibly with null. Getters return the stored references
 * themselves, so changing a returned list or object changes this bean.
 */
package org.melvotro.geekTime.bean.article;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.melvotro.geekTime.bean.article.extra.LearnBean;
import org.melvotro.geekTime.bean.article.extra.RateBean;
import org.melvotro.geekTime.bean.article.extra.Work;
import org.melvotro.geekTime.bean.product.extra.FavBean;

public class ExtraBean implements Serializable {

    /**
     * getRate hands out this same list and setRate swaps in the caller's list by reference, so
     * both sides share later edits.
     */
    private List<RateBean> rate = new ArrayList<>();
    private FavBean fav = new FavBean();
    private boolean is_finished;//是否完成
    /**
     * Writing false here gives the same value the field would get by default.
     */
    private boolean is_unlocked = false;
    /**
     * A plain int: nothing here keeps it within 0 to 100 or derives it from the rate entries.
     */
    private int rate_percent;//学习进度
    private LearnBean learn = new LearnBean();
    private Work work = new Work();

    public FavBean getFav() {
        return fav;
    }

    public LearnBean getLearn() {
        return learn;
    }

    public List<RateBean> getRate() {
        return rate;
    }

    public int getRate_percent() {
        return rate_percent;
    }

    public Work getWork() {
        return work;
    }

    public boolean isIs_finished() {
        return is_finished;
    }

    public boolean isIs_unlocked() {
        return is_unlocked;
    }

    public void setFav(FavBean fav) {
        this.fav = fav;
    }

    public void setIs_finished(boolean is_finished) {
        this.is_finished = is_finished;
    }

    public void setIs_unlocked(boolean is_unlocked) {
        this.is_unlocked = is_unlocked;
    }

    public void setLearn(LearnBean learn) {
        this.learn = learn;
    }

    public void setRate(List<RateBean> rate) {
        this.rate = rate;
    }

    /**
     * The parameter is named differently from the field but is stored unchanged.
     */
    public void setRate_percent(int RatePercent) {
        this.rate_percent = RatePercent;
    }

    public void setWork(Work work) {
        this.work = work;
    }
}
