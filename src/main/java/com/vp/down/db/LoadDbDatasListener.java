/*
 * Callback that receives the download records loaded from the database.
 */
package com.vp.down.db;

import java.util.List;

public interface LoadDbDatasListener {
    void onLoadSuccess(List<AliyunDownloadMediaInfo> datas);
}
