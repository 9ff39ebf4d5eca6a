/*
 * Declares a public class with no fields, methods or supertype beyond Object.
 */
package org.melvotro.geekTime.presenter;

public class TestPresenter {
}
