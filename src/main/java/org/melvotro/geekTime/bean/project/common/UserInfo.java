package org.melvotro.geekTime.bean.project.common;

import java.io.Serializable;
import java.util.Objects;

/**
 * The signed-in user as the account service answers it (login, account/user) and as the app keeps
 * it in preferences under "userInfo" (Gson).
 */
public class UserInfo implements Serializable {

    private long uid;
    private String nickname;
    private String avatar;
    private String cellphone;
    /** The phone's country code, e.g. "86". */
    private String country;
    /** "register" when this login created the account. */
    private String type;
    private boolean passworded;
    private String gender;
    private String birthday;
    private String description;
    private String graduation;
    private int is_student;
    private int student_expire_time;
    /** 1 once the user passed the real-name check. */
    private int cert;

    public long getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCountry() {
        return country;
    }

    public String getType() {
        return type;
    }

    public boolean isPassworded() {
        return passworded;
    }

    public void setPassworded(boolean passworded) {
        this.passworded = passworded;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGraduation() {
        return graduation;
    }

    public void setGraduation(String graduation) {
        this.graduation = graduation;
    }

    public int getIs_student() {
        return is_student;
    }

    public int getStudent_expire_time() {
        return student_expire_time;
    }

    public int getCert() {
        return cert;
    }

    public void setCert(int cert) {
        this.cert = cert;
    }

    /** Equal when every field is equal, so a refreshed copy that changed nothing is not stored again. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserInfo that = (UserInfo) o;
        return uid == that.uid && passworded == that.passworded && is_student == that.is_student
                && student_expire_time == that.student_expire_time && cert == that.cert
                && Objects.equals(nickname, that.nickname) && Objects.equals(avatar, that.avatar)
                && Objects.equals(cellphone, that.cellphone) && Objects.equals(country, that.country)
                && Objects.equals(type, that.type) && Objects.equals(gender, that.gender)
                && Objects.equals(birthday, that.birthday) && Objects.equals(description, that.description)
                && Objects.equals(graduation, that.graduation);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, nickname, avatar, cellphone, country, type, passworded, gender, birthday,
                description, graduation, is_student, student_expire_time, cert);
    }
}
