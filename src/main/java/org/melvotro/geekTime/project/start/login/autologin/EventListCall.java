/*
 * Package-private callback receiving a whole list of Integer positions at once.
 */
package org.melvotro.geekTime.project.start.login.autologin;

import java.util.List;

interface EventListCall {
    void run(List<Integer> positions);
}
