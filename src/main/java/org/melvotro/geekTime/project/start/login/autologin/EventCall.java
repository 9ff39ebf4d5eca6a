/*
 * Package-private callback taking no arguments and returning nothing.
 */
package org.melvotro.geekTime.project.start.login.autologin;

interface EventCall {
    void run();
}
