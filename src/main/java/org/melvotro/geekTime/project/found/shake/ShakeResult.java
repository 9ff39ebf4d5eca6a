/*
 * Holds the answer of the shake call: prize says which kind was won, and one nested bean per kind
 * carries the details for it. Getters only return what was filled; a part missing from the answer
 * stays null, and primitive fields stay 0 or false. Every nested bean implements Serializable as
 * well, since Java serialization of this object walks into its fields.
 */
package org.melvotro.geekTime.project.found.shake;

import java.io.Serializable;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;

/**
 * Answer of the shake call: the kind of prize ("coin", "sentence", "geek_news", "mactalk", "daily_lesson",
 * "coupon", "activity") and the part that describes it.
 */
public class ShakeResult implements Serializable {

    /**
     * Selects which of the fields below describes the win; the others are not tied to it by this
     * class.
     */
    private String prize;
    private CoinBean coin;
    private SentenceBean sentence;
    /**
     * geek_news and mactalk share one bean type: a title, its text and a PlayListBean for
     * playback.
     */
    private AudioArticleBean geek_news;
    private AudioArticleBean mactalk;
    private DailyLessonBean daily_lesson;
    private CouponBean coupon;
    private ActivityBean activity;

    public String getPrize() {
        return prize;
    }

    public CoinBean getCoin() {
        return coin;
    }

    public SentenceBean getSentence() {
        return sentence;
    }

    public AudioArticleBean getGeek_news() {
        return geek_news;
    }

    public AudioArticleBean getMactalk() {
        return mactalk;
    }

    public DailyLessonBean getDaily_lesson() {
        return daily_lesson;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    /**
     * The amount is a double, so a coin prize may carry a fraction.
     */
    public static class CoinBean implements Serializable {
        private double number;

        public double getNumber() {
            return number;
        }
    }

    /**
     * A quoted sentence with its author and title, plus the id of the product it comes from.
     */
    public static class SentenceBean implements Serializable {
        private String author;
        private String content;
        private String title;
        private int product_id;

        public String getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getProduct_id() {
            return product_id;
        }
    }

    public static class AudioArticleBean implements Serializable {
        private String title;
        private String content;
        private PlayListBean audio;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public PlayListBean getAudio() {
            return audio;
        }
    }

    /**
     * A daily lesson prize: a count of days and two lines of description text.
     */
    public static class DailyLessonBean implements Serializable {
        private int days;
        private String description;
        private String description2;

        public int getDays() {
            return days;
        }

        public String getDescription() {
            return description;
        }

        public String getDescription2() {
            return description2;
        }
    }

    /**
     * A coupon's name and amount, and end_time as a long whose unit this class does not fix.
     */
    public static class CouponBean implements Serializable {
        private String name;
        private int amount;
        private long end_time;

        public String getName() {
            return name;
        }

        public int getAmount() {
            return amount;
        }

        public long getEnd_time() {
            return end_time;
        }
    }

    /**
     * An activity prize: an image, a button label and the url_schema the button points to.
     */
    public static class ActivityBean implements Serializable {
        private String activity_img;
        private String btn_text;
        private String url_schema;

        public String getActivity_img() {
            return activity_img;
        }

        public String getBtn_text() {
            return btn_text;
        }

        public String getUrl_schema() {
            return url_schema;
        }
    }
}
