package com.bramelor;

/**
 * Supplies the membership fields that BramelorAnaly adds to the user profile.
 */
public interface BusinessInfoGetOInterface {

    String getPvipStatusStr();

    String getUserCurrentPVipBenefit();

    String getUserWillPVipBenefits();
}
