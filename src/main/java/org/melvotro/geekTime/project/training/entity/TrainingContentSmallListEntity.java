/*
 * Mutable bean for a single training item. It holds author, cover, timing, title and summary text,
 * flags for appointment, subscription, onboarding and video, two prices, sku and spu identifiers,
 * term numbers, and a redirect type with its parameter. Each field keeps Java's default value
 * (null, false or 0) until its setter runs. No setter validates its value or links one field to
 * another.
 */
package org.melvotro.geekTime.project.training.entity;

public class TrainingContentSmallListEntity {


    private String author;
    private String authorInfo;
    private String beginTimeStr;
    private String classOrderTitle;
    /**
     * couldAppoint and hadAppoint are stored independently, so a caller that records a new
     * appointment must update both itself.
     */
    private boolean couldAppoint;
    private String cover;

    private boolean hadAppoint;
    private boolean hasSub;
    private String info;
    /**
     * Under JavaBeans naming, isAny, isOnboard and isVideo are exposed through isAny()/setAny(),
     * isOnboard()/setOnboard() and isVideo()/setVideo(). Tools that work from accessors therefore
     * see the properties any, onboard and video, not the field names.
     */
    private boolean isAny;
    private boolean isOnboard;
    private boolean isVideo;
    /**
     * The price is a whole long, so any fractional unit has to be encoded by whoever fills it in.
     * Nothing here enforces a relation between this and salePrice.
     */
    private long marketPrice; //原价
    private String promoText;
    private String redirectParam;
    private String redirectType;
    private long salePrice; //新价
    /**
     * sku and spu have the same names and types as the two ids that the contract's trainingAppoint
     * takes. A caller can pass an item's pair straight through.
     */
    private long sku;
    private long spu;
    /**
     * termInt and subTermInt default to 0 when the source never sets them, so 0 cannot be told
     * apart from a missing value.
     */
    private int subTermInt;
    private String summary;
    private int termInt;
    private String title;


    public String getAuthor() {
        return author;
    }

    public String getAuthorInfo() {
        return authorInfo;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getClassOrderTitle() {
        return classOrderTitle;
    }

    public String getCover() {
        return cover;
    }

    public String getInfo() {
        return info;
    }

    public long getMarketPrice() {
        return marketPrice;
    }

    public String getPromoText() {
        return promoText;
    }

    public String getRedirectParam() {
        return redirectParam;
    }

    public String getRedirectType() {
        return redirectType;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public long getSku() {
        return sku;
    }

    public long getSpu() {
        return spu;
    }

    public int getSubTermInt() {
        return subTermInt;
    }

    public String getSummary() {
        return summary;
    }

    public int getTermInt() {
        return termInt;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the isAny field. The accessor name drops nothing, unlike setAny below, which drops
     * the "is" prefix.
     */
    public boolean isAny() {
        return isAny;
    }

    public boolean isCouldAppoint() {
        return couldAppoint;
    }

    public boolean isHadAppoint() {
        return hadAppoint;
    }

    public boolean isHasSub() {
        return hasSub;
    }

    public boolean isOnboard() {
        return isOnboard;
    }

    public boolean isVideo() {
        return isVideo;
    }

    /**
     * The parameter is named any but writes the field isAny, so a rename of either must keep the
     * pairing.
     */
    public void setAny(boolean any) {
        isAny = any;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorInfo(String authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public void setClassOrderTitle(String classOrderTitle) {
        this.classOrderTitle = classOrderTitle;
    }

    public void setCouldAppoint(boolean couldAppoint) {
        this.couldAppoint = couldAppoint;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHadAppoint(boolean hadAppoint) {
        this.hadAppoint = hadAppoint;
    }

    public void setHasSub(boolean hasSub) {
        this.hasSub = hasSub;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMarketPrice(long marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setOnboard(boolean onboard) {
        isOnboard = onboard;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public void setRedirectParam(String redirectParam) {
        this.redirectParam = redirectParam;
    }

    public void setRedirectType(String redirectType) {
        this.redirectType = redirectType;
    }

    public void setSalePrice(long salePrice) {
        this.salePrice = salePrice;
    }

    public void setSku(long sku) {
        this.sku = sku;
    }

    public void setSpu(long spu) {
        this.spu = spu;
    }

    public void setSubTermInt(int subTermInt) {
        this.subTermInt = subTermInt;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTermInt(int termInt) {
        this.termInt = termInt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
