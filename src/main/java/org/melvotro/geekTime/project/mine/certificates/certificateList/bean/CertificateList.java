/*
 * Binds ListResult to CertificateBean so a result holds certificate items.
 */
package org.melvotro.geekTime.project.mine.certificates.certificateList.bean;

import org.melvotro.geekTime.bean.framework.rv.ListResult;

public class CertificateList extends ListResult<CertificateBean> {
}
