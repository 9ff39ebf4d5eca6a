/*
 * Passes each request on unchanged, then hands the reply's Set-Ticket header value to
 * AppFunction.synTicket and returns the response untouched. The value is null when the header is
 * absent and is passed on anyway.
 */
package org.melvotro.geekTime.framework.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.melvotro.geekTime.framework.application.AppFunction;

public class SetTicketInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(request);
        String setTicket = proceed.headers().get("Set-Ticket");
        AppFunction.synTicket(setTicket);
        return proceed;
    }
}
