package org.melvotro.geekTime.bean.project.common;

import org.melvotro.geekTimeKtx.project.mine.setting.data.PostalAddressEntity;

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
    /**
     * Sent by the server with the user info: whether profile edits are paused for maintenance,
     * and how many days remain before the avatar, nickname or introduction may change again
     * (0 = now).
     */
    private boolean info_maintenance;
    private int avatar_wait_days;
    private int nickname_wait_days;
    private int description_wait_days;
    private PostalAddressEntity postal_address;
    /** 1 when the user receives the shot (line note) messages. */
    private int shot_message;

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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setIs_student(int is_student) {
        this.is_student = is_student;
    }

    public int getStudent_expire_time() {
        return student_expire_time;
    }

    public void setStudent_expire_time(int student_expire_time) {
        this.student_expire_time = student_expire_time;
    }

    public PostalAddressEntity getPostalAddress() {
        return postal_address;
    }

    public void setPostalAddress(PostalAddressEntity postalAddress) {
        this.postal_address = postalAddress;
    }

    public int getShot_message() {
        return shot_message;
    }

    public int getCert() {
        return cert;
    }

    public void setCert(int cert) {
        this.cert = cert;
    }

    /** Equal when every field is equal, so a refreshed copy that changed nothing is not stored again. */
    /**
     * -2: edits are paused for maintenance; -1: the avatar may change now; otherwise the days to
     * wait.
     */
    public int checkAvatarCanChange() {
        return checkCanChange(avatar_wait_days);
    }

    /** Same result codes as checkAvatarCanChange, for the nickname. */
    public int checkNickNameCanChange() {
        return checkCanChange(nickname_wait_days);
    }

    /** Same result codes as checkAvatarCanChange, for the introduction. */
    public int checkDesNameCanChange() {
        return checkCanChange(description_wait_days);
    }

    private int checkCanChange(int waitDays) {
        if (info_maintenance) {
            return -2;
        }
        return waitDays > 0 ? waitDays : -1;
    }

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
                && Objects.equals(graduation, that.graduation) && info_maintenance == that.info_maintenance
                && avatar_wait_days == that.avatar_wait_days && nickname_wait_days == that.nickname_wait_days
                && description_wait_days == that.description_wait_days && shot_message == that.shot_message
                && Objects.equals(postal_address, that.postal_address);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, nickname, avatar, cellphone, country, type, passworded, gender, birthday,
                description, graduation, is_student, student_expire_time, cert, info_maintenance,
                avatar_wait_days, nickname_wait_days, description_wait_days, postal_address, shot_message);
    }
}
