/*
 * Holds the answer of a search as plain data with no logic of its own. SearchResult sets the two
 * type parameters of SearchListResult to ListBean for single hits and CatoryBean for category
 * groups, so code that reads the parent's typed members gets these types without casts. Each
 * nested type is a static class with private fields, a getter that returns the stored value or
 * reference as it is, and a setter that overwrites it without checks or copies. Every nested class
 * implements Serializable, so a whole result can be written as one object graph. A field that is
 * never set stays null, 0 or false.
 */
package org.melvotro.geekTime.fuction.search;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.framework.rv.PageBean;

/**
 * The answer of a search: list holds the hits of one page (each hit carries item_type and the one
 * bean of that type), search_results the hits grouped by category, ad the banner shown above the
 * hits. The other fields come from SearchListResult.
 */
public class SearchResult extends SearchListResult<SearchResult.ListBean, SearchResult.CatoryBean> {

    /**
     * No class here declares serialVersionUID, so Java computes one from each class's shape.
     * Adding, removing or retyping a field or a non-private method changes that value, and objects
     * serialized before the change then fail to read back with InvalidClassException.
     */
    public static class AdBean implements Serializable {

        /**
         * With no banner set, getBanner returns null, so callers must check it before reading
         * image, group or action.
         */
        private BannerBean banner;

        public BannerBean getBanner() {
            return banner;
        }

        public void setBanner(BannerBean banner) {
            this.banner = banner;
        }

        /**
         * Static nested classes hold no reference to an outer instance, so a BannerBean can be
         * created and serialized without an AdBean around it.
         */
        public static class BannerBean implements Serializable {

            private String image;
            private String group;
            /**
             * action is its own object, so it can be read or replaced without touching image and
             * group, and it stays null until setAction is called.
             */
            private ActionBean action;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getGroup() {
                return group;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public ActionBean getAction() {
                return action;
            }

            public void setAction(ActionBean action) {
                this.action = action;
            }

            /**
             * Nothing here checks or parses type, schema or params, so any meaning of a type value
             * or of the params text is decided by the code that reads this bean.
             */
            public static class ActionBean implements Serializable {

                /**
                 * type defaults to 0 when never set, so this bean alone cannot tell a stored 0
                 * from a missing value.
                 */
                private int type;
                private String schema;
                private String params;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getSchema() {
                    return schema;
                }

                public void setSchema(String schema) {
                    this.schema = schema;
                }

                public String getParams() {
                    return params;
                }

                public void setParams(String params) {
                    this.params = params;
                }

            }

        }

    }

    /**
     * A category group whose list holds the same ListBean type as the flat hits, so code that
     * handles a hit can take a grouped hit unchanged.
     */
    public static class CatoryBean implements Serializable {

        private String category;
        private String name;
        /**
         * Stays null until setList is called. getList returns this very list, so adding to it or
         * clearing it changes the bean.
         */
        private List<ListBean> list;
        /**
         * Each category has its own PageBean, separate from the other categories. Serializing a
         * CatoryBean writes this object too, so PageBean must be Serializable or
         * NotSerializableException is thrown.
         */
        private PageBean page;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

    }

    /**
     * Holds each per-type bean in its own field, ten of them from article to infoq, side by side.
     * Only the ones that were set are non-null, and nothing in this class ties the item_type
     * string to which field is filled.
     */
    public static class ListBean implements Serializable {

        /**
         * No code here compares item_type. A reader that picks a bean by it must still handle that
         * bean's field being null.
         */
        private String item_type;
        /**
         * An int that defaults to 0; nothing here sorts by it or checks its range.
         */
        private int score;
        private ArticleBean article;
        private ProductBean product;
        private CollectionBean collection;
        private SeriesBean series;
        private PathBean path;
        private SubjectBean subject;
        private TrainingBean training;
        private UserBean user;
        private ExperienceBean experience;
        private InfoQBean infoq;

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public ArticleBean getArticle() {
            return article;
        }

        public void setArticle(ArticleBean article) {
            this.article = article;
        }

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public CollectionBean getCollection() {
            return collection;
        }

        public void setCollection(CollectionBean collection) {
            this.collection = collection;
        }

        public SeriesBean getSeries() {
            return series;
        }

        public void setSeries(SeriesBean series) {
            this.series = series;
        }

        public PathBean getPath() {
            return path;
        }

        public void setPath(PathBean path) {
            this.path = path;
        }

        public SubjectBean getSubject() {
            return subject;
        }

        public void setSubject(SubjectBean subject) {
            this.subject = subject;
        }

        public TrainingBean getTraining() {
            return training;
        }

        public void setTraining(TrainingBean training) {
            this.training = training;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public ExperienceBean getExperience() {
            return experience;
        }

        public void setExperience(ExperienceBean experience) {
            this.experience = experience;
        }

        public InfoQBean getInfoq() {
            return infoq;
        }

        public void setInfoq(InfoQBean infoq) {
            this.infoq = infoq;
        }

        /**
         * Keeps the article's product link flat, in product_type, product_id, product_title and
         * product_author, instead of as a nested ProductBean. These values are never compared with
         * a ProductBean.
         */
        public static class ArticleBean implements Serializable {

            private int id;
            private String title;
            private String subtitle;
            private String content;
            /**
             * An int, so it holds values only up to 2,147,483,647, whatever unit it carries.
             */
            private int ctime;
            private String product_type;
            /**
             * product_id defaults to 0 when unset, so 0 cannot be told apart from a missing id.
             */
            private int product_id;
            private String product_title;
            private String product_author;
            private String author_introduction;
            private String video_cover;
            /**
             * video_time is a string and video_duration an int. They are separate fields that this
             * class never derives from each other or keeps in step.
             */
            private String video_time;
            private int video_duration;
            /**
             * An int, so it holds whole numbers only, and no scale or currency is stored with it.
             */
            private int price;
            /**
             * These three flags default to false, so an article whose flags were never set reads
             * as not subscribe, not is_preview and not can_appoint.
             */
            private boolean subscribe;
            private boolean is_preview;
            private boolean can_appoint;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCtime() {
                return ctime;
            }

            public void setCtime(int ctime) {
                this.ctime = ctime;
            }

            public String getProduct_type() {
                return product_type;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getProduct_title() {
                return product_title;
            }

            public void setProduct_title(String product_title) {
                this.product_title = product_title;
            }

            public String getProduct_author() {
                return product_author;
            }

            public void setProduct_author(String product_author) {
                this.product_author = product_author;
            }

            public String getAuthor_introduction() {
                return author_introduction;
            }

            public void setAuthor_introduction(String author_introduction) {
                this.author_introduction = author_introduction;
            }

            public String getVideo_cover() {
                return video_cover;
            }

            public void setVideo_cover(String video_cover) {
                this.video_cover = video_cover;
            }

            public String getVideo_time() {
                return video_time;
            }

            public void setVideo_time(String video_time) {
                this.video_time = video_time;
            }

            public int getVideo_duration() {
                return video_duration;
            }

            public void setVideo_duration(int video_duration) {
                this.video_duration = video_duration;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public boolean isSubscribe() {
                return subscribe;
            }

            public void setSubscribe(boolean subscribe) {
                this.subscribe = subscribe;
            }

            /**
             * The accessor name is the field name is_preview with an is prefix added, and
             * isCan_appoint follows the same pattern.
             */
            public boolean isIs_preview() {
                return is_preview;
            }

            public void setIs_preview(boolean is_preview) {
                this.is_preview = is_preview;
            }

            public boolean isCan_appoint() {
                return can_appoint;
            }

            public void setCan_appoint(boolean can_appoint) {
                this.can_appoint = can_appoint;
            }

        }

        /**
         * type here is a free-form string, unlike ActionBean's int type; the two are unrelated
         * fields of different beans.
         */
        public static class ProductBean implements Serializable {

            private int id;
            private String type;
            private String title;
            private String subtitle;
            private String cover;
            private String author_name;
            private String author_intro;
            /**
             * Defaults to false, like ArticleBean's subscribe, and the two are stored and set
             * separately.
             */
            private boolean subscribe;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }

            public String getAuthor_intro() {
                return author_intro;
            }

            public void setAuthor_intro(String author_intro) {
                this.author_intro = author_intro;
            }

            public boolean isSubscribe() {
                return subscribe;
            }

            public void setSubscribe(boolean subscribe) {
                this.subscribe = subscribe;
            }

        }

        /**
         * Keeps count as an int and play_count as a long, so the two counters have different
         * ranges.
         */
        public static class CollectionBean implements Serializable {

            private int id;
            private String title;
            private String subtitle;
            private String cover;
            private int count;
            /**
             * The only long counter in these beans, so it can go past 2,147,483,647, which count,
             * learn_count, product_count, fans and score cannot.
             */
            private long play_count;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public long getPlay_count() {
                return play_count;
            }

            public void setPlay_count(long play_count) {
                this.play_count = play_count;
            }

        }

        /**
         * SeriesBean and PathBean declare the same four fields with the same types but are
         * separate classes. One cannot be passed where the other is expected, and a change to one
         * does not reach the other.
         */
        public static class SeriesBean implements Serializable {

            private int id;
            private String title;
            private int learn_count;
            private int product_count;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getLearn_count() {
                return learn_count;
            }

            public void setLearn_count(int learn_count) {
                this.learn_count = learn_count;
            }

            public int getProduct_count() {
                return product_count;
            }

            public void setProduct_count(int product_count) {
                this.product_count = product_count;
            }

        }

        /**
         * Same shape as SeriesBean; check both classes before changing either one.
         */
        public static class PathBean implements Serializable {

            private int id;
            private String title;
            private int learn_count;
            private int product_count;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getLearn_count() {
                return learn_count;
            }

            public void setLearn_count(int learn_count) {
                this.learn_count = learn_count;
            }

            public int getProduct_count() {
                return product_count;
            }

            public void setProduct_count(int product_count) {
                this.product_count = product_count;
            }

        }

        /**
         * subTitle here is camel case, while ArticleBean and ProductBean use subtitle. Java
         * serialization matches fields by their exact name, so these are distinct fields.
         */
        public static class SubjectBean implements Serializable {

            private String title;
            private String subTitle;
            private String cover;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

        /**
         * Keeps stage and begin_time as ints and can_sign_up as a boolean, and none of the three
         * is checked against the others here.
         */
        public static class TrainingBean implements Serializable {

            private String title;
            private String cover;
            private String author_name;
            private String author_title;
            private int stage;
            /**
             * Like ctime and pub_time, this is an int and cannot hold a value above 2,147,483,647.
             */
            private int begin_time;
            private String description;
            private String url;
            /**
             * Defaults to false when never set.
             */
            private boolean can_sign_up;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }

            public String getAuthor_title() {
                return author_title;
            }

            public void setAuthor_title(String author_title) {
                this.author_title = author_title;
            }

            public int getStage() {
                return stage;
            }

            public void setStage(int stage) {
                this.stage = stage;
            }

            public int getBegin_time() {
                return begin_time;
            }

            public void setBegin_time(int begin_time) {
                this.begin_time = begin_time;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isCan_sign_up() {
                return can_sign_up;
            }

            public void setCan_sign_up(boolean can_sign_up) {
                this.can_sign_up = can_sign_up;
            }

        }

        /**
         * uid is an int that defaults to 0 when unset, so a 0 cannot be told apart from a missing
         * uid.
         */
        public static class UserBean implements Serializable {

            private int uid;
            private String avatar;
            private String name;
            private int fans;
            /**
             * has_sub, is_friend and is_pvip all default to false when never set.
             */
            private boolean has_sub;
            private String note;
            private String description;
            private boolean is_friend;
            private boolean is_pvip;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getFans() {
                return fans;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public boolean isHas_sub() {
                return has_sub;
            }

            public void setHas_sub(boolean has_sub) {
                this.has_sub = has_sub;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public boolean isIs_friend() {
                return is_friend;
            }

            public void setIs_friend(boolean is_friend) {
                this.is_friend = is_friend;
            }

            public boolean isIs_pvip() {
                return is_pvip;
            }

            public void setIs_pvip(boolean is_pvip) {
                this.is_pvip = is_pvip;
            }

        }

        /**
         * Has the same six fields as TrainingBean (cover, title, description, author_name,
         * author_title and url) with the same types. The two are still unrelated classes with no
         * common parent.
         */
        public static class ExperienceBean implements Serializable {

            private String cover;
            private String title;
            private String description;
            private String author_name;
            private String author_title;
            private String url;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }

            public String getAuthor_title() {
                return author_title;
            }

            public void setAuthor_title(String author_title) {
                this.author_title = author_title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

        /**
         * Stores summary instead of the description or content fields of the other beans, and its
         * pub_time is an int like ctime and begin_time.
         */
        public static class InfoQBean implements Serializable {

            private String title;
            private String summary;
            private String author_name;
            private String url;
            private int pub_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public void setAuthor_name(String author_name) {
                this.author_name = author_name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getPub_time() {
                return pub_time;
            }

            public void setPub_time(int pub_time) {
                this.pub_time = pub_time;
            }

        }

    }
}
