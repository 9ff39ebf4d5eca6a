/*
 * Empty class; an instance carries nothing beyond its own type.
 */
package org.melvotro.geekTime.project.common.video.tab

class AILockModel {
}
