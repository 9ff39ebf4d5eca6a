/*
 * Declares a public class with no fields, methods or supertype beyond Object.
 */
package org.melvotro.geekTime.view.activity;

public class WXPageActivity {
}
