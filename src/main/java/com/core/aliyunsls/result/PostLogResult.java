/*
 * Result type for a log post that adds nothing to its base.
 */
package com.core.aliyunsls.result;

import com.core.aliyunsls.core.Result;

public class PostLogResult extends Result{


    public PostLogResult() {
        super();
    }
}
