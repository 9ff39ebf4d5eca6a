/*
 * Bundles the project, the log store name and the log group needed to post a log batch, with JSON
 * as the content type.
 */
package com.core.aliyunsls.request;

import com.core.aliyunsls.core.Request;
import com.core.aliyunsls.model.ReportInfoGroup;

public class PostLogRequest extends Request {

    public String logContentType =  "application/json";



    public PostLogRequest(String project, String logStoreName, ReportInfoGroup logGroup) {
        mProject = project;
        mLogStoreName = logStoreName;
        mLogGroup = logGroup;
    }


    public String mProject;
    public String mLogStoreName;
    public ReportInfoGroup mLogGroup;
}
