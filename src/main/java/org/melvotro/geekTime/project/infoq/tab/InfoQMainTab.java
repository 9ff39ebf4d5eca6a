/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package org.melvotro.geekTime.project.infoq.tab;

public class InfoQMainTab {

}
