/*
 * Declares a singleton object with no members.
 */
package org.melvotro.utils

object NetWorkUtil {

}
