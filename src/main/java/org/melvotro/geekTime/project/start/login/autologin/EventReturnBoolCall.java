/*
 * Package-private callback taking nothing and returning a primitive boolean.
 */
package org.melvotro.geekTime.project.start.login.autologin;

interface EventReturnBoolCall {
    boolean run();
}
