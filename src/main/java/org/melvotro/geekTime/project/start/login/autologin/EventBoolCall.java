/*
 * Package-private callback receiving one boxed Boolean, which may be null.
 */
package org.melvotro.geekTime.project.start.login.autologin;

interface EventBoolCall {
    void run(Boolean bool);
}
