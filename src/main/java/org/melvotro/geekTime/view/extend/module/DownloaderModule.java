/*
 * Declares a public class with no fields, methods or supertype beyond Object.
 */
package org.melvotro.geekTime.view.extend.module;

public class DownloaderModule {
}
