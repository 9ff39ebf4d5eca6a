/*
 * An empty final class: it declares no members and cannot be subclassed.
 */
package org.melvotro.geekTime.framework.application;

public final class ApplicationConstants {
}
