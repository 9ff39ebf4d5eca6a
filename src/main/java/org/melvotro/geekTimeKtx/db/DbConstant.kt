/*
 * Table and database names shared by Room entities and queries; migration SQL repeats the table
 * names as literals, so renaming one means editing both.
 */
package org.melvotro.geekTimeKtx.db

const val TABLE_HTTP_CACHED = "table_http_cached" //agent缓存
const val TABLE_APP_OFFLINE_COLUMN = "table_app_offline_column" //专栏离线化
const val TABLE_APP_OFFLINE_UPDATE = "table_app_offline_update" //文章更新离线化
const val TABLE_STUDY_REPORT_TIME_FRAME =
    "table_study_report_time_frame" //学习统计-时间条

const val TABLE_ARTICLE_CANDY_TIPS = "table_article_candy_tips" //离线化更新数据 作为标识用,一天只显示一次

const val TABLE_SKU_TO_VIP = "table_sku_to_vip" //sku跟vip的中间

const val TABLE_SKU_TO_PRODUCT = "table_sku_to_product" //sku搜索成product
/**
 * 数据库名称
 */
const val DATABASE_NAME = "geektime-db"
