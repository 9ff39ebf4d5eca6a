/*
 * Declares an open class with no members, which other code can extend or create.
 */
package org.melvotro.utils

open class NetWorkStatusHandler
{

}
