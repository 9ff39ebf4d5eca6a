/*
 * An empty class with no properties or behavior of its own.
 */
package org.melvotro.geekTime.project.training.bean

class TrainingTabBean {
}
