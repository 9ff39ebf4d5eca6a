/*
 * Serializable record of one earned certificate, as shown in the certificate list.
 * UniversityCertItemBinders reads it to group rows by local_finish_year and local_finish_time, to
 * build the title, and to fill the certificate preview. The remaining fields are carried values
 * with matching getters and setters, and no setter validates its input.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.bean;

import java.io.Serializable;

public class CertificateBean implements Serializable {
    /**
     * Most String fields start as an empty string, so their getters return non-null unless a
     * setter is given null. student_number and share_link have no initializer and stay null until
     * set.
     */
    private String username = "";
    /**
     * Passed together with certificate_id when the detail screen is opened from a list row.
     */
    private int type;
    private String certificate_id = "";
    private String column_title = "";
    private String new_certificate_img = "";
    private String certificate_img = "";
    /**
     * The binder multiplies each of the three timestamps by 1000 before formatting them as dates.
     */
    private long start_time;
    private long end_time;
    private long finish_time;
    /**
     * Adjacent rows with an equal value here are joined by dividers. A change in value between
     * neighbours closes a year group.
     */
    private int local_finish_year;
    /**
     * Compared with equals against the previous row's value to decide whether a date header
     * appears. It must therefore be non-null for any row that follows another certificate.
     */
    private String local_finish_time = "";
    private String student_number;
    private String share_link;
    private String author_signature = "";
    /**
     * Forwarded with author_signature to the certificate paper, which decides how the signature is
     * shown.
     */
    private boolean hide_author_signature;
    /**
     * A true has_award together with a false has_accept appends the coupon tag to the list title.
     */
    private boolean has_award;
    private boolean has_accept;
    /**
     * Handed to the paper's isHonor call each time the row is bound.
     */
    private boolean is_honor;
    private long score;
    private long product_id;
    private int author_signature_width;
    private int author_signature_height;

    public String getAuthor_signature() {
        return author_signature;
    }

    public int getAuthor_signature_height() {
        return author_signature_height;
    }

    public int getAuthor_signature_width() {
        return author_signature_width;
    }

    public String getCertificate_id() {
        return certificate_id;
    }

    public String getCertificate_img() {
        return certificate_img;
    }

    public String getColumn_title() {
        return column_title;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getFinish_time() {
        return finish_time;
    }

    public String getLocal_finish_time() {
        return local_finish_time;
    }

    public int getLocal_finish_year() {
        return local_finish_year;
    }

    public String getNew_certificate_img() {
        return new_certificate_img;
    }

    public long getProduct_id() {
        return product_id;
    }

    public long getScore() {
        return score;
    }

    public String getShare_link() {
        return share_link;
    }

    public long getStart_time() {
        return start_time;
    }

    public String getStudent_number() {
        return student_number;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public boolean isHas_accept() {
        return has_accept;
    }

    public boolean isHas_award() {
        return has_award;
    }

    public boolean isHide_author_signature() {
        return hide_author_signature;
    }

    public boolean isIs_honor() {
        return is_honor;
    }

    public void setAuthor_signature(String author_signature) {
        this.author_signature = author_signature;
    }

    public void setAuthor_signature_height(int author_signature_height) {
        this.author_signature_height = author_signature_height;
    }

    public void setAuthor_signature_width(int author_signature_width) {
        this.author_signature_width = author_signature_width;
    }

    public void setCertificate_id(String certificate_id) {
        this.certificate_id = certificate_id;
    }

    public void setCertificate_img(String certificate_img) {
        this.certificate_img = certificate_img;
    }

    public void setColumn_title(String column_title) {
        this.column_title = column_title;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setFinish_time(long finish_time) {
        this.finish_time = finish_time;
    }

    public void setHas_accept(boolean has_accept) {
        this.has_accept = has_accept;
    }

    public void setHas_award(boolean has_award) {
        this.has_award = has_award;
    }

    public void setHide_author_signature(boolean hide_author_signature) {
        this.hide_author_signature = hide_author_signature;
    }

    public void setIs_honor(boolean is_honor) {
        this.is_honor = is_honor;
    }

    public void setLocal_finish_time(String local_finish_time) {
        this.local_finish_time = local_finish_time;
    }

    public void setLocal_finish_year(int local_finish_year) {
        this.local_finish_year = local_finish_year;
    }

    public void setNew_certificate_img(String new_certificate_img) {
        this.new_certificate_img = new_certificate_img;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStudent_number(String student_number) {
        this.student_number = student_number;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
