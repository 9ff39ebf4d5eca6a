/*
 * Collects the optional extra sections of a product, such as sale, certificate, learning, rating,
 * subscription, tab, university and VIP data, each held as its own bean type, along with a cid and
 * a list of first_aids ids. The class is Serializable, so every bean it holds must be Serializable
 * as well for Java serialization to succeed. Most accessors store and return references unchanged,
 * and any section can be null when it was never set.
 */
package org.melvotro.geekTime.bean.product;

import java.io.Serializable;
import java.util.List;

import org.melvotro.geekTime.bean.product.extra.AnyReadBean;
import org.melvotro.geekTime.bean.product.extra.CertBean;
import org.melvotro.geekTime.bean.product.extra.ChannelBean;
import org.melvotro.geekTime.bean.product.extra.ExtraUniversityBean;
import org.melvotro.geekTime.bean.product.extra.FavBean;
import org.melvotro.geekTime.bean.product.extra.FirstAward;
import org.melvotro.geekTime.bean.product.extra.FirstPromoBean;
import org.melvotro.geekTime.bean.product.extra.GroupBuyBean;
import org.melvotro.geekTime.bean.product.extra.HelperBean;
import org.melvotro.geekTime.bean.product.extra.ModuleBean;
import org.melvotro.geekTime.bean.product.extra.NpsBean;
import org.melvotro.geekTime.bean.product.extra.ProductVip;
import org.melvotro.geekTime.bean.product.extra.PromoBean;
import org.melvotro.geekTime.bean.product.extra.QconApplyBean;
import org.melvotro.geekTime.bean.product.extra.QconLearnBean;
import org.melvotro.geekTime.bean.product.extra.RateBean;
import org.melvotro.geekTime.bean.product.extra.ShareSaleBean;
import org.melvotro.geekTime.bean.product.extra.SubBean;
import org.melvotro.geekTime.bean.product.extra.TabBean;

public class ExtraBean implements Serializable {
    private AnyReadBean any_read;
    private QconApplyBean appoint;  //报名情况
    private CertBean cert;  //证书
    private ChannelBean channel;
    private long cid;
    private FavBean fav;
    private FirstAward first_award; //大奖
    private FirstPromoBean first_promo;
    private GroupBuyBean group_buy; //组团
    /**
     * GroupTag and StudyPlanBean have no import because they sit in this same package, while the
     * other section types come from the extra subpackage.
     */
    private GroupTag group_tag;
    private List<HelperBean> helper;
    private QconLearnBean learn;    //学习情况
    private List<Integer> first_aids;
    private List<ModuleBean> modules;
    private NpsBean nps;
    private PromoBean promo;
    private RateBean rate;
    private ShareSaleBean sharesale;
    private StudyPlanBean study_plan;
    private SubBean sub;
    private TabBean tab;
    private ExtraUniversityBean university;
    private ProductVip vip;

    public AnyReadBean getAny_read() {
        return any_read;
    }

    public QconApplyBean getAppoint() {
        return appoint;
    }

    public CertBean getCert() {
        return cert;
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public long getCid() {
        return cid;
    }

    public FavBean getFav() {
        return fav;
    }

    public List<Integer> getFirst_aids() {
        return first_aids;
    }

    public FirstAward getFirst_award() {
        return first_award;
    }

    public FirstPromoBean getFirst_promo() {
        return first_promo;
    }

    public GroupBuyBean getGroup_buy() {
        return group_buy;
    }

    public GroupTag getGroup_tag() {
        return group_tag;
    }

    /**
     * The field holds List<HelperBean>, but this getter is typed List<?>, so callers get elements
     * as Object and must cast to read them as HelperBean.
     */
    public List<?> getHelper() {
        return helper;
    }

    /**
     * As with getHelper, the getter is typed List<?> while the field and setter use
     * List<ModuleBean>, so elements come back as Object.
     */
    public List<?> getModules() {
        return modules;
    }

    public NpsBean getNps() {
        return nps;
    }

    public PromoBean getPromo() {
        return promo;
    }

    public RateBean getRate() {
        return rate;
    }

    public ShareSaleBean getSharesale() {
        return sharesale;
    }

    public StudyPlanBean getStudy_plan() {
        return study_plan;
    }

    public SubBean getSub() {
        return sub;
    }

    public TabBean getTab() {
        return tab;
    }

    public ExtraUniversityBean getUniversity() {
        return university;
    }

    public ProductVip getVip() {
        return vip;
    }

    public void setAny_read(AnyReadBean any_read) {
        this.any_read = any_read;
    }

    public void setAppoint(QconApplyBean appoint) {
        this.appoint = appoint;
    }

    public void setCert(CertBean cert) {
        this.cert = cert;
    }

    public void setChannel(ChannelBean channel) {
        this.channel = channel;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setFav(FavBean fav) {
        this.fav = fav;
    }

    public void setFirst_aids(List<Integer> first_aids) {
        this.first_aids = first_aids;
    }

    public void setFirst_award(FirstAward first_award) {
        this.first_award = first_award;
    }

    public void setFirst_promo(FirstPromoBean first_promo) {
        this.first_promo = first_promo;
    }

    public void setGroup_buy(GroupBuyBean group_buy) {
        this.group_buy = group_buy;
    }

    public void setGroup_tag(GroupTag group_tag) {
        this.group_tag = group_tag;
    }

    /**
     * The typed setter is the way to supply the list. The list reference is stored as given, with
     * no copy made.
     */
    public void setHelper(List<HelperBean> helper) {
        this.helper = helper;
    }

    public void setModules(List<ModuleBean> modules) {
        this.modules = modules;
    }

    public void setNps(NpsBean nps) {
        this.nps = nps;
    }

    public void setPromo(PromoBean promo) {
        this.promo = promo;
    }

    public void setRate(RateBean rate) {
        this.rate = rate;
    }

    public void setSharesale(ShareSaleBean sharesale) {
        this.sharesale = sharesale;
    }

    public void setStudy_plan(StudyPlanBean study_plan) {
        this.study_plan = study_plan;
    }

    public void setSub(SubBean sub) {
        this.sub = sub;
    }

    public void setTab(TabBean tab) {
        this.tab = tab;
    }

    public void setUniversity(ExtraUniversityBean university) {
        this.university = university;
    }

    public void setVip(ProductVip vip) {
        this.vip = vip;
    }
}
