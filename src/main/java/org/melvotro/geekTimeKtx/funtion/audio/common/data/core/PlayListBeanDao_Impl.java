/*
 * Stores, updates, deletes and loads PlayListBean rows in the Room table table_audio_play_list for
 * a Kotlin suspend DAO interface. The constructor builds three statement adapters on the shared
 * database, one each for insert, delete and update. Each adapter pairs a SQL string with a bind
 * method that writes bean fields into numbered placeholders, so the field order in bind must match
 * the column order in the SQL. The write methods run one adapter inside an explicit transaction
 * through CoroutinesRoom.execute. The two read methods bind arguments into a pooled query, look up
 * cursor columns by name and rebuild beans field by field, and deleteUserOld runs the interface's
 * own default body inside withTransaction.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data.core;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.melvotro.geekTime.bean.function.audio.PlayListBean;

/**
 * Implements every PlayListBeanDao method directly against the RoomDatabase it is given. No state
 * is kept between calls apart from the database and the three adapters built once in the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayListBeanDao_Impl implements PlayListBeanDao {
  // Shared by all three adapters and every query below. Transactions are begun, marked successful
  // and ended on this object, so the write methods depend on its per-thread transaction state.
  private final RoomDatabase __db;

  // Built once and reused by each insert call. Its SQL replaces a conflicting row instead of
  // failing.
  private final EntityInsertionAdapter<PlayListBean> __insertionAdapterOfPlayListBean;

  // Deletes by rowId alone; the other bean fields are never read when deleting.
  private final EntityDeletionOrUpdateAdapter<PlayListBean> __deletionAdapterOfPlayListBean;

  // Rewrites every column of the row whose rowId equals the bean's rowId.
  private final EntityDeletionOrUpdateAdapter<PlayListBean> __updateAdapterOfPlayListBean;

  // Only builds the adapters here; no SQL runs until a DAO method uses them. Each adapter takes
  // __db so its statement is prepared against this same database.
  public PlayListBeanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass whose createQuery gives the SQL and whose bind fills its 46 placeholders
    // from one bean.
    this.__insertionAdapterOfPlayListBean = new EntityInsertionAdapter<PlayListBean>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Lists 46 columns and 46 placeholders; bind below fills positions 1 to 46 in the same
        // order. The first value passes through nullif(?, 0), so a bean whose rowId is 0 is
        // written with a NULL key, which lets SQLite choose the rowId when rowId is the table's
        // integer key. For example, rowId 0 gets a fresh key, while rowId 7 replaces whatever row
        // already holds 7 because of OR REPLACE. The key SQLite picks is not copied back into the
        // bean, since insert below returns Unit.
        return "INSERT OR REPLACE INTO `table_audio_play_list` (`rowId`,`userKey`,`audio_time`,`column_bgcolor`,`column_id`,`article_could_preview`,`audio_title`,`view_count`,`audio_download_url`,`column_cover`,`id`,`had_viewed`,`column_had_sub`,`had_liked`,`author_name`,`audio_url`,`audio_md5`,`score`,`article_summary`,`chapter_id`,`article_title`,`like_count`,`article_sharetitle`,`audio_size`,`article_subtitle`,`article_ctime`,`article_cover`,`audio_dubber`,`article_id`,`album_id`,`business_id`,`album_name`,`album_updated_count`,`albumimgurl`,`product_type`,`product_id`,`column_type`,`column_begin_time`,`column_subtitle`,`sub_count`,`author_intro`,`is_include_audio`,`column_price_market`,`sku`,`article_features`,`isAI`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds by position only. Adding, removing or reordering a column means changing the SQL
      // string and these indices together, or values shift into the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlayListBean value) {
        // Bound as a plain long, even when it is 0; the nullif in the SQL makes that 0 a NULL.
        stmt.bindLong(1, value.rowId);
        // Every String field uses this null test, so a null field is stored as SQL NULL and the
        // isNull checks in the query methods turn it back into null rather than an empty string.
        if (value.userKey == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userKey);
        }
        if (value.audio_time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.audio_time);
        }
        if (value.column_bgcolor == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.column_bgcolor);
        }
        // Primitive int field with no null case; bindLong widens it losslessly, and the readers
        // take it back with getInt.
        stmt.bindLong(5, value.column_id);
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers treat any
        // nonzero value as true.
        final int _tmp = value.article_could_preview ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.audio_title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.audio_title);
        }
        // view_count is another primitive, so a bean that never set it stores 0, not NULL.
        stmt.bindLong(8, value.view_count);
        if (value.audio_download_url == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.audio_download_url);
        }
        if (value.column_cover == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.column_cover);
        }
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.id);
        }
        // The same 1 or 0 conversion is applied to each of the three flags in positions 12, 13 and
        // 14.
        final int _tmp_1 = value.had_viewed ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2 = value.column_had_sub ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3 = value.had_liked ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.author_name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.author_name);
        }
        if (value.audio_url == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.audio_url);
        }
        if (value.audio_md5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.audio_md5);
        }
        if (value.score == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.score);
        }
        if (value.article_summary == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.article_summary);
        }
        if (value.chapter_id == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.chapter_id);
        }
        if (value.article_title == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.article_title);
        }
        // like_count goes in at position 22, between the two title strings, matching the column
        // list in the SQL.
        stmt.bindLong(22, value.like_count);
        if (value.article_sharetitle == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.article_sharetitle);
        }
        // audio_size is read back with getLong, so the full 64-bit value survives the round trip.
        stmt.bindLong(24, value.audio_size);
        if (value.article_subtitle == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.article_subtitle);
        }
        // article_ctime is bound and read as a long in the same way.
        stmt.bindLong(26, value.article_ctime);
        if (value.article_cover == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.article_cover);
        }
        if (value.audio_dubber == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.audio_dubber);
        }
        if (value.article_id == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.article_id);
        }
        if (value.album_id == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.album_id);
        }
        // business_id is read back with getInt, so only values that fit in an int round-trip
        // unchanged.
        stmt.bindLong(31, value.business_id);
        if (value.album_name == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.album_name);
        }
        stmt.bindLong(33, value.album_updated_count);
        if (value.albumimgurl == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.albumimgurl);
        }
        if (value.product_type == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.product_type);
        }
        // Positions 36 to 38 are three primitives in a row with no null branches; product_id and
        // column_type are read with getInt, column_begin_time with getLong.
        stmt.bindLong(36, value.product_id);
        stmt.bindLong(37, value.column_type);
        stmt.bindLong(38, value.column_begin_time);
        if (value.column_subtitle == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.column_subtitle);
        }
        stmt.bindLong(40, value.sub_count);
        if (value.author_intro == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.author_intro);
        }
        // is_include_audio becomes 1 or 0 at position 42, just before the price and sku numbers.
        final int _tmp_4 = value.is_include_audio ? 1 : 0;
        stmt.bindLong(42, _tmp_4);
        stmt.bindLong(43, value.column_price_market);
        // sku is read back with getLong, unlike column_price_market just above, which is read with
        // getInt.
        stmt.bindLong(44, value.sku);
        if (value.article_features == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.article_features);
        }
        // The last placeholder, 46, is the isAI flag, which matches the final column named in the
        // SQL.
        final int _tmp_5 = value.isAI ? 1 : 0;
        stmt.bindLong(46, _tmp_5);
      }
    };
    // Delete adapter: handle and handleMultiple run its statement once per bean, and only the
    // bean's rowId is bound.
    this.__deletionAdapterOfPlayListBean = new EntityDeletionOrUpdateAdapter<PlayListBean>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Matches on rowId alone, so a bean whose rowId is not in the table deletes nothing and
        // raises no error.
        return "DELETE FROM `table_audio_play_list` WHERE `rowId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlayListBean value) {
        // The single placeholder takes the rowId. A bean that was inserted with rowId 0 and never
        // reloaded still holds 0 here, so it would not match the row SQLite created for it.
        stmt.bindLong(1, value.rowId);
      }
    };
    // Update adapter: same field binding as the insert adapter, plus one extra placeholder for the
    // WHERE clause.
    this.__updateAdapterOfPlayListBean = new EntityDeletionOrUpdateAdapter<PlayListBean>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Has 47 placeholders: 46 SET values in the same column order as the insert, then the
        // rowId in WHERE. OR ABORT makes a constraint violation fail this statement with an
        // exception; the transaction in update then ends without being marked successful. If no
        // row has that rowId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `table_audio_play_list` SET `rowId` = ?,`userKey` = ?,`audio_time` = ?,`column_bgcolor` = ?,`column_id` = ?,`article_could_preview` = ?,`audio_title` = ?,`view_count` = ?,`audio_download_url` = ?,`column_cover` = ?,`id` = ?,`had_viewed` = ?,`column_had_sub` = ?,`had_liked` = ?,`author_name` = ?,`audio_url` = ?,`audio_md5` = ?,`score` = ?,`article_summary` = ?,`chapter_id` = ?,`article_title` = ?,`like_count` = ?,`article_sharetitle` = ?,`audio_size` = ?,`article_subtitle` = ?,`article_ctime` = ?,`article_cover` = ?,`audio_dubber` = ?,`article_id` = ?,`album_id` = ?,`business_id` = ?,`album_name` = ?,`album_updated_count` = ?,`albumimgurl` = ?,`product_type` = ?,`product_id` = ?,`column_type` = ?,`column_begin_time` = ?,`column_subtitle` = ?,`sub_count` = ?,`author_intro` = ?,`is_include_audio` = ?,`column_price_market` = ?,`sku` = ?,`article_features` = ?,`isAI` = ? WHERE `rowId` = ?";
      }

      // Positions 1 to 46 are bound exactly as in the insert adapter, so the two bind methods must
      // be changed together.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PlayListBean value) {
        // The SET value for rowId is the same number later used in WHERE at position 47, so the
        // key is rewritten to itself and never changes.
        stmt.bindLong(1, value.rowId);
        if (value.userKey == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userKey);
        }
        if (value.audio_time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.audio_time);
        }
        if (value.column_bgcolor == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.column_bgcolor);
        }
        stmt.bindLong(5, value.column_id);
        // Booleans are again stored as 1 or 0 so reads see the same encoding the insert wrote.
        final int _tmp = value.article_could_preview ? 1 : 0;
        stmt.bindLong(6, _tmp);
        if (value.audio_title == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.audio_title);
        }
        stmt.bindLong(8, value.view_count);
        if (value.audio_download_url == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.audio_download_url);
        }
        if (value.column_cover == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.column_cover);
        }
        if (value.id == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.id);
        }
        final int _tmp_1 = value.had_viewed ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2 = value.column_had_sub ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3 = value.had_liked ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.author_name == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.author_name);
        }
        if (value.audio_url == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.audio_url);
        }
        if (value.audio_md5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.audio_md5);
        }
        if (value.score == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.score);
        }
        if (value.article_summary == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.article_summary);
        }
        if (value.chapter_id == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.chapter_id);
        }
        if (value.article_title == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.article_title);
        }
        stmt.bindLong(22, value.like_count);
        if (value.article_sharetitle == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.article_sharetitle);
        }
        stmt.bindLong(24, value.audio_size);
        if (value.article_subtitle == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.article_subtitle);
        }
        stmt.bindLong(26, value.article_ctime);
        if (value.article_cover == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.article_cover);
        }
        if (value.audio_dubber == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.audio_dubber);
        }
        if (value.article_id == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.article_id);
        }
        if (value.album_id == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.album_id);
        }
        stmt.bindLong(31, value.business_id);
        if (value.album_name == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.album_name);
        }
        stmt.bindLong(33, value.album_updated_count);
        if (value.albumimgurl == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.albumimgurl);
        }
        if (value.product_type == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.product_type);
        }
        stmt.bindLong(36, value.product_id);
        stmt.bindLong(37, value.column_type);
        stmt.bindLong(38, value.column_begin_time);
        if (value.column_subtitle == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.column_subtitle);
        }
        stmt.bindLong(40, value.sub_count);
        if (value.author_intro == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.author_intro);
        }
        final int _tmp_4 = value.is_include_audio ? 1 : 0;
        stmt.bindLong(42, _tmp_4);
        stmt.bindLong(43, value.column_price_market);
        stmt.bindLong(44, value.sku);
        if (value.article_features == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.article_features);
        }
        final int _tmp_5 = value.isAI ? 1 : 0;
        stmt.bindLong(46, _tmp_5);
        // Position 47 is the WHERE rowId. For example, a bean with rowId 12 updates only row 12,
        // even though all 46 columns are rewritten.
        stmt.bindLong(47, value.rowId);
      }
    };
  }

  // Empty because every bean field is a String, int, long or boolean, and all of those bind
  // directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Kotlin suspend function as seen from Java: the Continuation is the coroutine, and the Object
  // return is either Unit or the suspension marker. Passing true asks CoroutinesRoom to run the
  // callable as a write inside a transaction.
  @Override
  public Object insert(final PlayListBean entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, then end in finally. If insert throws, setTransactionSuccessful
        // is skipped, so endTransaction rolls the write back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayListBean.insert(entity);
          // Must come after the write and before endTransaction; without it the insert would be
          // rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure, so the transaction is always closed and the
          // database's transaction state is not left open.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each bean in the list by its rowId within one transaction, so either all of the
  // deletes apply or, if any throws, none of them. An empty list runs no statement and commits an
  // empty transaction.
  @Override
  public Object delete(final List<? extends PlayListBean> users, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the delete statement once per element. Duplicates in the
          // list are harmless, because a second delete of the same rowId matches no row.
          __deletionAdapterOfPlayListBean.handleMultiple(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites the stored row that has the bean's rowId inside one transaction. The affected-row
  // count from handle is discarded, so the caller cannot tell whether any row matched.
  @Override
  public Object update(final PlayListBean entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPlayListBean.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the first row whose userKey and article_id equal the two arguments, or null. The
  // audioKey argument is compared with the article_id column. The false flag runs it as a read
  // without a transaction, and the cancellation signal lets a cancelled coroutine abort the query.
  @Override
  public Object getByKey(final String userKey, final String audioKey,
      final Continuation<? super PlayListBean> continuation) {
    final String _sql = "SELECT * FROM table_audio_play_list WHERE userKey = ? AND article_id = ?";
    // Takes a pooled query object sized for 2 arguments; it must be handed back, which the finally
    // block at the end does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // In SQL, userKey = NULL is never true, so a null key binds NULL and the query matches no
    // rows; getByKey then returns null instead of rows with a null userKey.
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // Position 2 belongs to the article_id condition in the WHERE clause.
    _argIndex = 2;
    if (audioKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, audioKey);
    }
    // Bound to the coroutine, so cancelling the caller cancels the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlayListBean>() {
      @Override
      public PlayListBean call() throws Exception {
        // false means the cursor is returned as is, not copied first; it is closed in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once, before reading rows, so the column order of
          // SELECT * does not matter. A missing column throws right away rather than reading the
          // wrong data.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
          final int _cursorIndexOfAudioTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_time");
          final int _cursorIndexOfColumnBgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "column_bgcolor");
          final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "column_id");
          final int _cursorIndexOfArticleCouldPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "article_could_preview");
          final int _cursorIndexOfAudioTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_title");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
          final int _cursorIndexOfAudioDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_download_url");
          final int _cursorIndexOfColumnCover = CursorUtil.getColumnIndexOrThrow(_cursor, "column_cover");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHadViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "had_viewed");
          final int _cursorIndexOfColumnHadSub = CursorUtil.getColumnIndexOrThrow(_cursor, "column_had_sub");
          final int _cursorIndexOfHadLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "had_liked");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfAudioMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfArticleSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "article_summary");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
          final int _cursorIndexOfArticleSharetitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_sharetitle");
          final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_size");
          final int _cursorIndexOfArticleSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_subtitle");
          final int _cursorIndexOfArticleCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "article_ctime");
          final int _cursorIndexOfArticleCover = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover");
          final int _cursorIndexOfAudioDubber = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_dubber");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
          final int _cursorIndexOfAlbumUpdatedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "album_updated_count");
          final int _cursorIndexOfAlbumimgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "albumimgurl");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfColumnType = CursorUtil.getColumnIndexOrThrow(_cursor, "column_type");
          final int _cursorIndexOfColumnBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "column_begin_time");
          final int _cursorIndexOfColumnSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "column_subtitle");
          final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_count");
          final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "author_intro");
          final int _cursorIndexOfIsIncludeAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_include_audio");
          final int _cursorIndexOfColumnPriceMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "column_price_market");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfArticleFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "article_features");
          final int _cursorIndexOfIsAI = CursorUtil.getColumnIndexOrThrow(_cursor, "isAI");
          final PlayListBean _result;
          // Only the first row is used. If several rows share the same userKey and article_id, the
          // rest are ignored, and with no ORDER BY which one comes first is not fixed.
          if (_cursor.moveToFirst()) {
            _result = new PlayListBean();
            // Primitive fields are read with no isNull test, so they can never come back as null.
            _result.rowId = _cursor.getLong(_cursorIndexOfRowId);
            // Each String column is checked for NULL first and given a null field, mirroring the
            // bindNull branches in the adapters.
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _result.userKey = null;
            } else {
              _result.userKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            if (_cursor.isNull(_cursorIndexOfAudioTime)) {
              _result.audio_time = null;
            } else {
              _result.audio_time = _cursor.getString(_cursorIndexOfAudioTime);
            }
            if (_cursor.isNull(_cursorIndexOfColumnBgcolor)) {
              _result.column_bgcolor = null;
            } else {
              _result.column_bgcolor = _cursor.getString(_cursorIndexOfColumnBgcolor);
            }
            _result.column_id = _cursor.getInt(_cursorIndexOfColumnId);
            final int _tmp;
            // Read as an int and compared with 0, so 1 becomes true and 0 becomes false, undoing
            // the 1 or 0 encoding from bind.
            _tmp = _cursor.getInt(_cursorIndexOfArticleCouldPreview);
            _result.article_could_preview = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfAudioTitle)) {
              _result.audio_title = null;
            } else {
              _result.audio_title = _cursor.getString(_cursorIndexOfAudioTitle);
            }
            _result.view_count = _cursor.getInt(_cursorIndexOfViewCount);
            if (_cursor.isNull(_cursorIndexOfAudioDownloadUrl)) {
              _result.audio_download_url = null;
            } else {
              _result.audio_download_url = _cursor.getString(_cursorIndexOfAudioDownloadUrl);
            }
            if (_cursor.isNull(_cursorIndexOfColumnCover)) {
              _result.column_cover = null;
            } else {
              _result.column_cover = _cursor.getString(_cursorIndexOfColumnCover);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHadViewed);
            _result.had_viewed = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfColumnHadSub);
            _result.column_had_sub = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHadLiked);
            _result.had_liked = _tmp_3 != 0;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _result.author_name = null;
            } else {
              _result.author_name = _cursor.getString(_cursorIndexOfAuthorName);
            }
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _result.audio_url = null;
            } else {
              _result.audio_url = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            if (_cursor.isNull(_cursorIndexOfAudioMd5)) {
              _result.audio_md5 = null;
            } else {
              _result.audio_md5 = _cursor.getString(_cursorIndexOfAudioMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _result.score = null;
            } else {
              _result.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfArticleSummary)) {
              _result.article_summary = null;
            } else {
              _result.article_summary = _cursor.getString(_cursorIndexOfArticleSummary);
            }
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _result.chapter_id = null;
            } else {
              _result.chapter_id = _cursor.getString(_cursorIndexOfChapterId);
            }
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _result.article_title = null;
            } else {
              _result.article_title = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            _result.like_count = _cursor.getInt(_cursorIndexOfLikeCount);
            if (_cursor.isNull(_cursorIndexOfArticleSharetitle)) {
              _result.article_sharetitle = null;
            } else {
              _result.article_sharetitle = _cursor.getString(_cursorIndexOfArticleSharetitle);
            }
            // getLong is used here to match the long field; getInt is used for the int fields.
            _result.audio_size = _cursor.getLong(_cursorIndexOfAudioSize);
            if (_cursor.isNull(_cursorIndexOfArticleSubtitle)) {
              _result.article_subtitle = null;
            } else {
              _result.article_subtitle = _cursor.getString(_cursorIndexOfArticleSubtitle);
            }
            _result.article_ctime = _cursor.getLong(_cursorIndexOfArticleCtime);
            if (_cursor.isNull(_cursorIndexOfArticleCover)) {
              _result.article_cover = null;
            } else {
              _result.article_cover = _cursor.getString(_cursorIndexOfArticleCover);
            }
            if (_cursor.isNull(_cursorIndexOfAudioDubber)) {
              _result.audio_dubber = null;
            } else {
              _result.audio_dubber = _cursor.getString(_cursorIndexOfAudioDubber);
            }
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _result.article_id = null;
            } else {
              _result.article_id = _cursor.getString(_cursorIndexOfArticleId);
            }
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _result.album_id = null;
            } else {
              _result.album_id = _cursor.getString(_cursorIndexOfAlbumId);
            }
            _result.business_id = _cursor.getInt(_cursorIndexOfBusinessId);
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _result.album_name = null;
            } else {
              _result.album_name = _cursor.getString(_cursorIndexOfAlbumName);
            }
            _result.album_updated_count = _cursor.getInt(_cursorIndexOfAlbumUpdatedCount);
            if (_cursor.isNull(_cursorIndexOfAlbumimgurl)) {
              _result.albumimgurl = null;
            } else {
              _result.albumimgurl = _cursor.getString(_cursorIndexOfAlbumimgurl);
            }
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _result.product_type = null;
            } else {
              _result.product_type = _cursor.getString(_cursorIndexOfProductType);
            }
            _result.product_id = _cursor.getInt(_cursorIndexOfProductId);
            _result.column_type = _cursor.getInt(_cursorIndexOfColumnType);
            _result.column_begin_time = _cursor.getLong(_cursorIndexOfColumnBeginTime);
            if (_cursor.isNull(_cursorIndexOfColumnSubtitle)) {
              _result.column_subtitle = null;
            } else {
              _result.column_subtitle = _cursor.getString(_cursorIndexOfColumnSubtitle);
            }
            _result.sub_count = _cursor.getInt(_cursorIndexOfSubCount);
            if (_cursor.isNull(_cursorIndexOfAuthorIntro)) {
              _result.author_intro = null;
            } else {
              _result.author_intro = _cursor.getString(_cursorIndexOfAuthorIntro);
            }
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsIncludeAudio);
            _result.is_include_audio = _tmp_4 != 0;
            _result.column_price_market = _cursor.getInt(_cursorIndexOfColumnPriceMarket);
            // sku is read with getLong, which preserves values that were bound from a long field.
            _result.sku = _cursor.getLong(_cursorIndexOfSku);
            if (_cursor.isNull(_cursorIndexOfArticleFeatures)) {
              _result.article_features = null;
            } else {
              _result.article_features = _cursor.getString(_cursorIndexOfArticleFeatures);
            }
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAI);
            _result.isAI = _tmp_5 != 0;
          } else {
            // No matching row, for example because a key was null or absent, gives a null result,
            // which the Kotlin side receives as a nullable bean.
            _result = null;
          }
          return _result;
        } finally {
          // Close the cursor first, then release the statement back to the pool. Both run even if
          // reading a column throws, so neither is leaked.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads every row whose userKey equals the argument, in no fixed order. No match gives an empty
  // list rather than null, and a null userKey also gives an empty list because NULL never compares
  // equal.
  @Override
  public Object queryByUserKey(final String userKey,
      final Continuation<? super List<? extends PlayListBean>> continuation) {
    final String _sql = "SELECT * FROM table_audio_play_list WHERE userKey = ?";
    // Pooled query with one argument; it is released in the finally block after the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userKey);
    }
    // As in getByKey, cancelling the coroutine stops the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends PlayListBean>>() {
      @Override
      public List<? extends PlayListBean> call() throws Exception {
        // Runs outside a transaction because the false flag was passed to execute; the cursor is
        // used directly and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once and then reused for every row, not looked up
          // again per row.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfUserKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
          final int _cursorIndexOfAudioTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_time");
          final int _cursorIndexOfColumnBgcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "column_bgcolor");
          final int _cursorIndexOfColumnId = CursorUtil.getColumnIndexOrThrow(_cursor, "column_id");
          final int _cursorIndexOfArticleCouldPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "article_could_preview");
          final int _cursorIndexOfAudioTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_title");
          final int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "view_count");
          final int _cursorIndexOfAudioDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_download_url");
          final int _cursorIndexOfColumnCover = CursorUtil.getColumnIndexOrThrow(_cursor, "column_cover");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHadViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "had_viewed");
          final int _cursorIndexOfColumnHadSub = CursorUtil.getColumnIndexOrThrow(_cursor, "column_had_sub");
          final int _cursorIndexOfHadLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "had_liked");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
          final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_url");
          final int _cursorIndexOfAudioMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfArticleSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "article_summary");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
          final int _cursorIndexOfArticleTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_title");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
          final int _cursorIndexOfArticleSharetitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_sharetitle");
          final int _cursorIndexOfAudioSize = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_size");
          final int _cursorIndexOfArticleSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "article_subtitle");
          final int _cursorIndexOfArticleCtime = CursorUtil.getColumnIndexOrThrow(_cursor, "article_ctime");
          final int _cursorIndexOfArticleCover = CursorUtil.getColumnIndexOrThrow(_cursor, "article_cover");
          final int _cursorIndexOfAudioDubber = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_dubber");
          final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "album_id");
          final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_id");
          final int _cursorIndexOfAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "album_name");
          final int _cursorIndexOfAlbumUpdatedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "album_updated_count");
          final int _cursorIndexOfAlbumimgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "albumimgurl");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfColumnType = CursorUtil.getColumnIndexOrThrow(_cursor, "column_type");
          final int _cursorIndexOfColumnBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "column_begin_time");
          final int _cursorIndexOfColumnSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "column_subtitle");
          final int _cursorIndexOfSubCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_count");
          final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "author_intro");
          final int _cursorIndexOfIsIncludeAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_include_audio");
          final int _cursorIndexOfColumnPriceMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "column_price_market");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfArticleFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "article_features");
          final int _cursorIndexOfIsAI = CursorUtil.getColumnIndexOrThrow(_cursor, "isAI");
          // The cursor's row count sizes the list up front, so rows are added without the list
          // having to grow.
          final List<PlayListBean> _result = new ArrayList<PlayListBean>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext moves onto row one,
          // and the loop ends once it returns false after the last row.
          while (_cursor.moveToNext()) {
            final PlayListBean _item;
            // A new bean for each row; no objects are shared between elements of the list.
            _item = new PlayListBean();
            _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
            if (_cursor.isNull(_cursorIndexOfUserKey)) {
              _item.userKey = null;
            } else {
              _item.userKey = _cursor.getString(_cursorIndexOfUserKey);
            }
            if (_cursor.isNull(_cursorIndexOfAudioTime)) {
              _item.audio_time = null;
            } else {
              _item.audio_time = _cursor.getString(_cursorIndexOfAudioTime);
            }
            if (_cursor.isNull(_cursorIndexOfColumnBgcolor)) {
              _item.column_bgcolor = null;
            } else {
              _item.column_bgcolor = _cursor.getString(_cursorIndexOfColumnBgcolor);
            }
            _item.column_id = _cursor.getInt(_cursorIndexOfColumnId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfArticleCouldPreview);
            // Uses the same any-nonzero-is-true rule as the single-row reader.
            _item.article_could_preview = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfAudioTitle)) {
              _item.audio_title = null;
            } else {
              _item.audio_title = _cursor.getString(_cursorIndexOfAudioTitle);
            }
            _item.view_count = _cursor.getInt(_cursorIndexOfViewCount);
            if (_cursor.isNull(_cursorIndexOfAudioDownloadUrl)) {
              _item.audio_download_url = null;
            } else {
              _item.audio_download_url = _cursor.getString(_cursorIndexOfAudioDownloadUrl);
            }
            if (_cursor.isNull(_cursorIndexOfColumnCover)) {
              _item.column_cover = null;
            } else {
              _item.column_cover = _cursor.getString(_cursorIndexOfColumnCover);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHadViewed);
            _item.had_viewed = _tmp_1 != 0;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfColumnHadSub);
            _item.column_had_sub = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHadLiked);
            _item.had_liked = _tmp_3 != 0;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _item.author_name = null;
            } else {
              _item.author_name = _cursor.getString(_cursorIndexOfAuthorName);
            }
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _item.audio_url = null;
            } else {
              _item.audio_url = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            if (_cursor.isNull(_cursorIndexOfAudioMd5)) {
              _item.audio_md5 = null;
            } else {
              _item.audio_md5 = _cursor.getString(_cursorIndexOfAudioMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _item.score = null;
            } else {
              _item.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfArticleSummary)) {
              _item.article_summary = null;
            } else {
              _item.article_summary = _cursor.getString(_cursorIndexOfArticleSummary);
            }
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _item.chapter_id = null;
            } else {
              _item.chapter_id = _cursor.getString(_cursorIndexOfChapterId);
            }
            if (_cursor.isNull(_cursorIndexOfArticleTitle)) {
              _item.article_title = null;
            } else {
              _item.article_title = _cursor.getString(_cursorIndexOfArticleTitle);
            }
            _item.like_count = _cursor.getInt(_cursorIndexOfLikeCount);
            if (_cursor.isNull(_cursorIndexOfArticleSharetitle)) {
              _item.article_sharetitle = null;
            } else {
              _item.article_sharetitle = _cursor.getString(_cursorIndexOfArticleSharetitle);
            }
            // Each field uses the same getter width as in getByKey, so both readers build
            // identical beans from identical rows.
            _item.audio_size = _cursor.getLong(_cursorIndexOfAudioSize);
            if (_cursor.isNull(_cursorIndexOfArticleSubtitle)) {
              _item.article_subtitle = null;
            } else {
              _item.article_subtitle = _cursor.getString(_cursorIndexOfArticleSubtitle);
            }
            _item.article_ctime = _cursor.getLong(_cursorIndexOfArticleCtime);
            if (_cursor.isNull(_cursorIndexOfArticleCover)) {
              _item.article_cover = null;
            } else {
              _item.article_cover = _cursor.getString(_cursorIndexOfArticleCover);
            }
            if (_cursor.isNull(_cursorIndexOfAudioDubber)) {
              _item.audio_dubber = null;
            } else {
              _item.audio_dubber = _cursor.getString(_cursorIndexOfAudioDubber);
            }
            if (_cursor.isNull(_cursorIndexOfArticleId)) {
              _item.article_id = null;
            } else {
              _item.article_id = _cursor.getString(_cursorIndexOfArticleId);
            }
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _item.album_id = null;
            } else {
              _item.album_id = _cursor.getString(_cursorIndexOfAlbumId);
            }
            _item.business_id = _cursor.getInt(_cursorIndexOfBusinessId);
            if (_cursor.isNull(_cursorIndexOfAlbumName)) {
              _item.album_name = null;
            } else {
              _item.album_name = _cursor.getString(_cursorIndexOfAlbumName);
            }
            _item.album_updated_count = _cursor.getInt(_cursorIndexOfAlbumUpdatedCount);
            if (_cursor.isNull(_cursorIndexOfAlbumimgurl)) {
              _item.albumimgurl = null;
            } else {
              _item.albumimgurl = _cursor.getString(_cursorIndexOfAlbumimgurl);
            }
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _item.product_type = null;
            } else {
              _item.product_type = _cursor.getString(_cursorIndexOfProductType);
            }
            _item.product_id = _cursor.getInt(_cursorIndexOfProductId);
            _item.column_type = _cursor.getInt(_cursorIndexOfColumnType);
            _item.column_begin_time = _cursor.getLong(_cursorIndexOfColumnBeginTime);
            if (_cursor.isNull(_cursorIndexOfColumnSubtitle)) {
              _item.column_subtitle = null;
            } else {
              _item.column_subtitle = _cursor.getString(_cursorIndexOfColumnSubtitle);
            }
            _item.sub_count = _cursor.getInt(_cursorIndexOfSubCount);
            if (_cursor.isNull(_cursorIndexOfAuthorIntro)) {
              _item.author_intro = null;
            } else {
              _item.author_intro = _cursor.getString(_cursorIndexOfAuthorIntro);
            }
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsIncludeAudio);
            _item.is_include_audio = _tmp_4 != 0;
            _item.column_price_market = _cursor.getInt(_cursorIndexOfColumnPriceMarket);
            _item.sku = _cursor.getLong(_cursorIndexOfSku);
            if (_cursor.isNull(_cursorIndexOfArticleFeatures)) {
              _item.article_features = null;
            } else {
              _item.article_features = _cursor.getString(_cursorIndexOfArticleFeatures);
            }
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAI);
            _item.isAI = _tmp_5 != 0;
            // Appended in cursor order, which is the order SQLite returned the rows.
            _result.add(_item);
          }
          // Always a non-null list, possibly empty.
          return _result;
        } finally {
          // Close the cursor, then release the pooled statement, even if an exception occurs while
          // reading.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Runs the body of deleteUserOld that the interface itself defines, reached through
  // PlayListBeanDao.DefaultImpls, with this object as the DAO. Wrapping it in withTransaction
  // makes any DAO calls that body makes on the same database share one transaction, so they commit
  // together or, if one throws, roll back together.
  @Override
  public Object deleteUserOld(final String userKey, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlayListBeanDao.DefaultImpls.deleteUserOld(PlayListBeanDao_Impl.this, userKey, __cont), continuation);
  }
}
