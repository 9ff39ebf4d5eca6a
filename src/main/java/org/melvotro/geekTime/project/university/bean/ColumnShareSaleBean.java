/*
 * Holds a user's nickname and avatar, two flags, and a sharesale entry whose poster data groups
 * four layout blocks, as a tree of plain Serializable objects. Every class here only stores and
 * returns values through getters and setters. None of them validates, copies or derives anything,
 * so keeping the flags consistent with the nested objects is up to whoever fills them. Each nested
 * class is static, so its instances need no enclosing ColumnShareSaleBean and can be built on
 * their own before being attached.
 */
package org.melvotro.geekTime.project.university.bean;

import java.io.Serializable;

/**
 * Object fields start as null and boolean fields as false until a setter runs, so readers of
 * getUser or getSharesale must handle null.
 */
public class ColumnShareSaleBean implements Serializable {

    private UserBean user;
    private boolean had_sub;//是否订阅了该专栏
    /**
     * is_sharesale is a separate flag from the sharesale object, and nothing here keeps them in
     * step: sharesale may be non-null while the flag is false, or the reverse.
     */
    private boolean is_sharesale;
    private SharesaleBean sharesale;

    public SharesaleBean getSharesale() {
        return sharesale;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * had_sub and is_sharesale are set independently; setting one never touches the other or the
     * nested objects.
     */
    public boolean isHad_sub() {
        return had_sub;
    }

    public boolean isIs_sharesale() {
        return is_sharesale;
    }

    public void setHad_sub(boolean had_sub) {
        this.had_sub = had_sub;
    }

    public void setIs_sharesale(boolean is_sharesale) {
        this.is_sharesale = is_sharesale;
    }

    public void setSharesale(SharesaleBean sharesale) {
        this.sharesale = sharesale;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * The nested beans implement Serializable too, because Java serialization of the outer object
     * fails with NotSerializableException if any non-null field it reaches holds a
     * non-serializable object.
     */
    public static class UserBean implements Serializable {

        /**
         * nickname and avatar are stored as given, so null or empty strings pass through
         * unchanged.
         */
        private String nickname;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * Groups the text fields and the poster layout for one sharesale entry; poster_data stays null
     * until setPoster_data is called.
     */
    public static class SharesaleBean implements Serializable {

        private String title;
        private String description;
        private PosterDataBean poster_data;
        /**
         * type and code are free strings with no check on their content or format.
         */
        private String type;
        private String code;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public PosterDataBean getPoster_data() {
            return poster_data;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setPoster_data(PosterDataBean poster_data) {
            this.poster_data = poster_data;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Only links the four layout blocks. Any of name, avatar, qr or bg may be null, and no
         * block refers to another.
         */
        public static class PosterDataBean implements Serializable {

            private NameBean name;
            private AvatarBean avatar;
            private QrBean qr;
            private BgBean bg;

            public AvatarBean getAvatar() {
                return avatar;
            }

            public BgBean getBg() {
                return bg;
            }

            public NameBean getName() {
                return name;
            }

            public QrBean getQr() {
                return qr;
            }

            public void setAvatar(AvatarBean avatar) {
                this.avatar = avatar;
            }

            public void setBg(BgBean bg) {
                this.bg = bg;
            }

            public void setName(NameBean name) {
                this.name = name;
            }

            public void setQr(QrBean qr) {
                this.qr = qr;
            }

            /**
             * Positions and sizes are plain ints with no range checks, so zero, negative or very
             * large values are kept as given, and unset values read as 0.
             */
            public static class NameBean implements Serializable {

                private int weight;
                /**
                 * color is kept as a string; nothing here parses or validates it.
                 */
                private String color;
                private int size;
                private int top;
                private int left;
                private int width;

                public String getColor() {
                    return color;
                }

                public int getLeft() {
                    return left;
                }

                public int getSize() {
                    return size;
                }

                public int getTop() {
                    return top;
                }

                public int getWeight() {
                    return weight;
                }

                public int getWidth() {
                    return width;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }

            /**
             * Carries only size, top and left, with no width, weight or color as NameBean has.
             */
            public static class AvatarBean implements Serializable {

                private int size;
                private int top;
                private int left;

                public int getLeft() {
                    return left;
                }

                public int getSize() {
                    return size;
                }

                public int getTop() {
                    return top;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setTop(int top) {
                    this.top = top;
                }
            }

            /**
             * padding is stored next to size and position with no relation enforced between them.
             */
            public static class QrBean implements Serializable {

                private int top;
                private int padding;
                private int left;
                private int size;

                public int getLeft() {
                    return left;
                }

                public int getPadding() {
                    return padding;
                }

                public int getSize() {
                    return size;
                }

                public int getTop() {
                    return top;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setPadding(int padding) {
                    this.padding = padding;
                }

                public void setSize(int size) {
                    this.size = size;
                }

                public void setTop(int top) {
                    this.top = top;
                }
            }

            /**
             * img is a string stored as given, and h and w are ints that read as 0 until set.
             */
            public static class BgBean implements Serializable {

                private int h;
                private int w;
                private String img;

                public int getH() {
                    return h;
                }

                public String getImg() {
                    return img;
                }

                public int getW() {
                    return w;
                }

                public void setH(int h) {
                    this.h = h;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setW(int w) {
                    this.w = w;
                }
            }
        }
    }
}
