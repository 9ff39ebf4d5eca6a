/*
 * Holds share-for-sale data as nested plain objects. Each has private fields and a getter and
 * setter per field, with no logic or validation. The top level carries two flags, the sharing
 * user's avatar and nickname, and a SharesaleBean with a code, texts, a type and poster layout
 * data. PosterDataBean groups four parts of a poster. The avatar, name and QR parts each carry
 * left, top and size integers, and the background part carries an image string. Reference fields
 * stay null and ints stay zero until a setter runs.
 */
package org.melvotro.geekTime.bean.function.audio;

/**
 * The boolean getters are named isHad_sub and isIs_sharesale, after the field names; code that
 * looks up accessors by name must use these spellings.
 */
public class ShareForSaleBean {

    private boolean had_sub;
    private boolean is_sharesale;
    /**
     * Null until setSharesale runs; callers that chain into the poster data need a null check at
     * each level.
     */
    private SharesaleBean sharesale;
    /**
     * May be null like sharesale; getUser().getNickname() throws NullPointerException when no user
     * was set.
     */
    private UserBean user;

    public SharesaleBean getSharesale() {
        return sharesale;
    }

    public UserBean getUser() {
        return user;
    }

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
     * Holds the avatar and nickname as plain strings, with no format check.
     */
    public static class UserBean {

        private String avatar;
        private String nickname;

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
     * code and type are kept as raw strings and never parsed or compared here.
     */
    public static class SharesaleBean {

        private String code;
        private String description;
        private PosterDataBean poster_data;
        private String title;
        private String type;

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
         * Each of the four parts may be null independently, so getQr().getSize() needs a null
         * check on getQr() first.
         */
        public static class PosterDataBean {

            private AvatarBean avatar;
            private BgBean bg;
            private NameBean name;
            private QrBean qr;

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
             * All three ints default to 0 when not set.
             */
            public static class AvatarBean {

                private int left;
                private int size;
                private int top;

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
             * Holds an image string and two int fields, all unset by default.
             */
            public static class BgBean {

                private int h;
                private String img;
                private int w;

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

            /**
             * The color is kept as a string and not parsed; weight and width are ints that default
             * to 0.
             */
            public static class NameBean {

                private String color;
                private int left;
                private int size;
                private int top;
                private int weight;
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
             * Adds padding to the left, top and size fields the avatar part also has; all four
             * default to 0.
             */
            public static class QrBean {

                private int left;
                private int padding;
                private int size;
                private int top;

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
        }
    }
}
