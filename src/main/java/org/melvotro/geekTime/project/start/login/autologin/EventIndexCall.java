/*
 * Package-private callback receiving a single primitive int position.
 */
package org.melvotro.geekTime.project.start.login.autologin;

interface EventIndexCall {
    void run(int position);
}
