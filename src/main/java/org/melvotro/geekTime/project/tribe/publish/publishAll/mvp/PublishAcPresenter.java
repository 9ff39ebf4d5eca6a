/*
 * Concrete presenter for the publish screen, adding nothing to PublishContact.P.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.mvp;

public class PublishAcPresenter extends PublishContact.P {

}
