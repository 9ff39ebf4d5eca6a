/*
 * Has no fields; callers act only on the bind request's success.
 */
package org.melvotro.geekTime.project.common.helper.bindthird;

public class OauthBindResult {
}
