/*
 * Empty marker type that makes the adapter draw the lock row.
 */
package org.melvotro.geekTime.project.common.video.tab

class WrodsLockModel() {

}
