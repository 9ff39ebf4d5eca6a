/*
 * Empty model class implementing the publish contract's M marker interface.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.mvp;

public class PublishModel implements PublishContact.M {

}
