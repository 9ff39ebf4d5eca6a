/*
 * Declares an entry point whose main method does nothing when run.
 */
package org.melvotro.geekTime;

public class Test{

    public static void main(String[] args) {
    }
}
