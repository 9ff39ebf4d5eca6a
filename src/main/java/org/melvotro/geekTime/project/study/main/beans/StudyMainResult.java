/*
 * Carries the parsed study-index reply that the study model requests and the presenter passes on
 * to the view. Top-level flags and lists sit beside nested serializable types: counts as name,
 * value and title strings; rate blocks, each with a title, a more flag, a product type prefix and
 * a list of learning sublist entries; and a race summary holding a medal. Before the view sees the
 * result, the presenter walks the rate blocks and can change their list entries after parsing. The
 * sub-title list item reads a block's title and its more flag.
 */
package org.melvotro.geekTime.project.study.main.beans;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.GkBean;
import org.melvotro.geekTime.bean.article.ArticleInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.project.study.learning.LearningResult;

public class StudyMainResult extends GkBean {

    /**
     * Medal record reached through the race summary; it holds only a title.
     */
    public static class MedalBean implements Serializable{
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    private boolean is_benefit;

    public boolean isIs_buy() {
        return is_buy;
    }

    public void setIs_buy(boolean is_buy) {
        this.is_buy = is_buy;
    }

    private boolean is_buy;

    public StudyRaceBean getStudy_race() {
        return study_race;
    }

    private StudyRaceBean study_race;


    /**
     * The getters return the stored list references as they are, with no copy, so callers see and
     * can change these same list objects.
     */
    private List<CountsBean> counts;
    private List<RatesBean> rates;
    private List<ProductInfo> products;
    private List<ArticleInfo> articles;

    public List<ArticleInfo> getArticles() {
        return articles;
    }

    public List<CountsBean> getCounts() {
        return counts;
    }

    public List<ProductInfo> getProducts() {
        return products;
    }

    public List<RatesBean> getRates() {
        return rates;
    }

    public boolean isIs_benefit() {
        return is_benefit;
    }

    public void setArticles(List<ArticleInfo> articles) {
        this.articles = articles;
    }

    public void setCounts(List<CountsBean> counts) {
        this.counts = counts;
    }

    public void setIs_benefit(boolean is_benefit) {
        this.is_benefit = is_benefit;
    }

    public void setProducts(List<ProductInfo> products) {
        this.products = products;
    }

    public void setRates(List<RatesBean> rates) {
        this.rates = rates;
    }

    public void setStudy_race(final StudyRaceBean study_race) {
        this.study_race = study_race;
    }

    /**
     * One titled block of learning entries. The presenter flags entries as locally downloaded
     * videos only when product_type_prefix equals "d". The sub-title item shows a guide link only
     * when more is true.
     */
    public static class RatesBean implements Serializable{
        /**
         * more : true
         * list : []
         */
        private boolean more;
        /**
         * Entries use the learning result's sublist type. Flags set on them here, such as the
         * local-video mark, stay on the same objects the view binds later.
         */
        private List<LearningResult.SublistBean> list;

        private String title;


        private String product_type_prefix;

        public List<LearningResult.SublistBean> getList() {
            return list;
        }

        public String getProduct_type_prefix() {
            return product_type_prefix;
        }



        public String getTitle() {
            return title;
        }

        public boolean isMore() {
            return more;
        }

        public void setList(List<LearningResult.SublistBean> list) {
            this.list = list;
        }

        public void setMore(boolean more) {
            this.more = more;
        }


        public void setProduct_type_prefix(String product_type_prefix) {
            this.product_type_prefix = product_type_prefix;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * Plain name, value and title strings. The value is held as text rather than a number, so it
     * is shown exactly as received.
     */
    public static class CountsBean implements Serializable{
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        private String title;

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }





    /**
     * Race summary. Identifiers and member counts are longs and the join state is a boolean. The
     * medal is a nested object that stays null unless it is set.
     */
    public static class StudyRaceBean implements Serializable{

        private long id;
        private boolean is_join;

        public long getId() {
            return id;
        }

        public long getLast_race_id() {
            return last_race_id;
        }

        public long getLearn_member_nums() {
            return learn_member_nums;
        }

        public MedalBean getMedal() {
            return medal;
        }

        public long getMember_nums() {
            return member_nums;
        }

        public long getPoints() {
            return points;
        }

        public String getTitle() {
            return title;
        }

        private long last_race_id;
        private long learn_member_nums;

        /**
         * Unlike the other fields, this one has package access, so code in the same package can
         * read or set it directly as well as through the accessors.
         */
        MedalBean medal;
        private long member_nums;
        private long points;
        private String title;

        public boolean isIs_join() {
            return is_join;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIs_join(boolean is_join) {
            this.is_join = is_join;
        }

        public void setLast_race_id(long last_race_id) {
            this.last_race_id = last_race_id;
        }

        public void setLearn_member_nums(long learn_member_nums) {
            this.learn_member_nums = learn_member_nums;
        }

        public void setMedal(final MedalBean medal) {
            this.medal = medal;
        }

        public void setMember_nums(long member_nums) {
            this.member_nums = member_nums;
        }

        public void setPoints(long points) {
            this.points = points;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
