/*
 * Describes share-sale state: two flags, a SharesaleBean with code, text and poster layout, and a
 * UserBean with avatar and nickname. The poster layout nests four beans under PosterDataBean, one
 * each for avatar, background, name and QR code, made of int positions and sizes plus a few
 * strings. No field has an initializer, so booleans start false, ints 0 and every reference null,
 * and a read such as getSharesale().getPoster_data().getQr().getSize() needs a null check at each
 * step. Setters store values as given with no range or format check.
 */
package org.melvotro.geekTime.project.columnIntro.bean;

import java.io.Serializable;

public class ColumnShareSaleBean implements Serializable {

    /**
     * Both flags default to false; because the getters add an is prefix to the field name, the
     * second one reads as isIs_sharesale.
     */
    private boolean had_sub;
    private boolean is_sharesale;
    /**
     * Nothing here requires sharesale to be set when is_sharesale is true, or to be null when it
     * is false.
     */
    private SharesaleBean sharesale;
    /**
     * user is a separate object from sharesale; its avatar and nickname are not copied into the
     * poster beans by any code here.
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
     * Two strings with no defaults, so an unset avatar or nickname reads as null.
     */
    public static class UserBean implements Serializable {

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
     * This class is Serializable, and so are PosterDataBean and its nested beans. A null or
     * non-null poster_data serializes fine.
     */
    public static class SharesaleBean implements Serializable {

        /**
         * All five fields start null; code, description, title and type are kept as raw strings
         * with no parsing.
         */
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
         * Groups the four layout beans; any of them may be null, so a poster lacking one part
         * still holds the others.
         */
        public static class PosterDataBean implements Serializable {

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
             * Four ints, left, top, size and padding; none is computed from the others, and any
             * int, including a negative one, is stored unchanged.
             */
            public static class QrBean implements Serializable {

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

            /**
             * color and color2 are stored as plain strings and never parsed here, so a malformed
             * color is not caught by this bean.
             */
            public static class NameBean implements Serializable {

                private String color;
                private String color2;
                /**
                 * left, top, size, weight and width are independent ints defaulting to 0; width is
                 * not computed from size or from any text, so every value must be set explicitly.
                 */
                private int left;
                private int size;
                private int top;
                private int weight;
                private int width;

                public String getColor() {
                    return color;
                }

                public String getColor2() {
                    return color2;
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

                public void setColor2(String color2) {
                    this.color2 = color2;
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
             * w and h are ints defaulting to 0, kept apart from the two image strings img and
             * img2; nothing checks that either image is set.
             */
            public static class BgBean implements Serializable {

                private int h;
                private String img;
                private String img2;
                private int w;

                public int getH() {
                    return h;
                }

                public String getImg() {
                    return img;
                }

                public String getImg2() {
                    return img2;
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

                public void setImg2(String img2) {
                    this.img2 = img2;
                }

                public void setW(int w) {
                    this.w = w;
                }
            }

            /**
             * Has the same left, top and size ints as QrBean but no padding, and the two are
             * distinct types, so one cannot be stored where the other is expected.
             */
            public static class AvatarBean implements Serializable {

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
        }
    }
}
