/*
 * Holds one header entry as three strings: name, title and value.
 */
package org.melvotro.geekTime.project.study.bean;

public class StudyHomeHeaderItemModel {
    public String name;
    public String title;
    public String value;
}
